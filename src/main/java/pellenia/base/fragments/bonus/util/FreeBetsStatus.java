/*
 * Gathers the free bet status strings as constants. The five besides all are the same labels
 * switched on in FreeBetsAdapter and FreeBetsStatusUi.
 */
package pellenia.base.fragments.bonus.util;

public class FreeBetsStatus{

    public static final String alreadyUsed = "AlreadyUsed";
    public static final String avaible = "Available";
    public static final String all = "all";
    public static final String waitingVerification = "WaitingVerification";
    public static final String expired = "Expired";
    public static final String disabled = "Disabled";
}
