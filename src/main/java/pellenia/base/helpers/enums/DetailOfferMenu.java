/*
 * Picks which extra detail views an event offers from its statistics and analysis flags, and
 * passes that choice between Android components as a Parcelable.
 */
package pellenia.base.helpers.enums;

import android.os.Parcel;
import android.os.Parcelable;

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.config.dto.GlobalConfig;

public enum DetailOfferMenu implements Parcelable {

    DEFAULT,
    STATS,
    ANALYSIS,
    STATS_ANALYSIS;

    public static DetailOfferMenu getMenuFromEvent(EventChanceType event, GlobalConfig globalConfig){

        // The combined check comes first, so an event with both statistics and analyses gets
        // STATS_ANALYSIS rather than STATS; with neither flag it falls through to DEFAULT.
        if(event.getHasBetradarHostedStatistics() && event.hasAnalyses(globalConfig))
            return STATS_ANALYSIS;
        if(event.getHasBetradarHostedStatistics())
            return STATS;
        if(event.hasAnalyses(globalConfig))
            return ANALYSIS;

        return DEFAULT;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the ordinal is written, and createFromParcel indexes values() with it, so writing
        // and reading rely on the constant order staying the same.
        parcel.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DetailOfferMenu> CREATOR = new Creator<DetailOfferMenu>() {
        @Override
        public DetailOfferMenu createFromParcel(Parcel parcel) {
            return DetailOfferMenu.values()[parcel.readInt()];
        }

        @Override
        public DetailOfferMenu[] newArray(int size) {
            return new DetailOfferMenu[size];
        }
    };

}
