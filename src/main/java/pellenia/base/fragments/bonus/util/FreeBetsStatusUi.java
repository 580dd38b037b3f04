/*
 * Maps a free bet status string to the drawable resource used as its icon in the free bet list.
 */
package pellenia.base.fragments.bonus.util;

import pellenia.base.R;

public class FreeBetsStatusUi {

    /**
     * Switches on the status constants, and any other string falls to default and gets the expired
     * drawable. A null status throws NullPointerException, because a String switch dereferences
     * its value, so FreeBetsAdapter checks for null before calling.
     */
    public static int getColor(String status) {

        switch (status) {
            case FreeBetsStatus.avaible:
                return R.drawable.ic_bonuses_freebet_avaible;
            case FreeBetsStatus.alreadyUsed:
                return R.drawable.ic_bonuses_freebet_alredyused;
            case FreeBetsStatus.waitingVerification:
                return R.drawable.ic_bonuses_freebet_waiting;
            case FreeBetsStatus.disabled:
                return R.drawable.ic_bonuses_freebet_disabled;
            case FreeBetsStatus.expired:
                return R.drawable.ic_bonuses_freebet_expired;

            default:
                 return R.drawable.ic_bonuses_freebet_expired;
        }
    }
}
