/*
 * A plain data holder for one topping entry: a time, a key, an event chance type and a match event
 * id, with getters and setters for each. It can be sent between Android components as a Parcelable
 * and also serialized as a Serializable. equals and hashCode both ignore time, so two entries that
 * differ only in time count as the same entry. For example, they collapse to one entry in a
 * HashSet.
 */
package pellenia.base.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;

import java.io.Serializable;

@Deprecated
public class OfferTopping implements Serializable, Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<OfferTopping> CREATOR = new Creator<OfferTopping>() {
        @Override
        public OfferTopping createFromParcel(Parcel source) {
            return new OfferTopping(source);
        }

        @Override
        public OfferTopping[] newArray(int size) {
            return new OfferTopping[size];
        }
    };

    private long time;
    private String key;
    private EventChanceType evcht;
    private String matchEventId;

    public OfferTopping(long time, String key, EventChanceType evcht, String matchEventId) {
        this.time = time;
        this.key = key;
        this.evcht = evcht;
        this.matchEventId = matchEventId;
    }

    /**
     * The fields must be read in the same order writeToParcel writes them: time, key, evcht,
     * matchEventId. Any other order would put values into the wrong fields.
     */
    protected OfferTopping(Parcel in) {
        time = in.readLong();
        key = in.readString();
        evcht = in.readParcelable(EventChanceType.class.getClassLoader());
        matchEventId = in.readString();
    }

    public OfferTopping() {

    }

    /**
     * The hash uses key, the event chance type's id and matchEventId, matching the fields equals
     * compares. A null evcht and a null id both add 0, so the two cases hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result + ((evcht == null || evcht.getEventChanceTypeID() == null) ? 0 : evcht.getEventChanceTypeID().hashCode());
        result = prime * result + ((matchEventId == null) ? 0 : matchEventId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        OfferTopping other = (OfferTopping) obj;
        if (key == null) {
            if (other.key != null) return false;
        } else if (!key.equals(other.key)) return false;

        // A null evcht and an evcht whose id is null are treated as the same empty value.
        // Otherwise the two ids are compared with equals, and the EventChanceType objects
        // themselves are not compared.
        if (evcht == null || evcht.getEventChanceTypeID() == null) {
            if (other.evcht != null && other.evcht.getEventChanceTypeID() != null)
                return false;
        } else if (other.evcht == null || !evcht.getEventChanceTypeID().equals(other.evcht.getEventChanceTypeID())) return false;

        if (matchEventId == null) {
            if (other.matchEventId != null) return false;
        } else if (!matchEventId.equals(other.matchEventId)) return false;
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeString(this.key);
        // evcht is written with writeParcelable, so the constructor must read it back with
        // readParcelable at this same position.
        dest.writeParcelable(this.evcht, flags);
        dest.writeString(this.matchEventId);
    }

    public long getTime() {
        return time;
    }

    public String getKey() {
        return key;
    }

    public EventChanceType getEvcht() {
        return evcht;
    }

    public String getMatchEventId() {
        return matchEventId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setEvcht(EventChanceType evcht) {
        this.evcht = evcht;
    }

    public void setMatchEventId(String matchEventId) {
        this.matchEventId = matchEventId;
    }

    @Override
    public String toString() {
        return "OfferTopping(time=" + this.getTime() + ", key=" + this.getKey() + ", evcht=" + this.getEvcht() + ", matchEventId=" + this.getMatchEventId() + ")";
    }
}
