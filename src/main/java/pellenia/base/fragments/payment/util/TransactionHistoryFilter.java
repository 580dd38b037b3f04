/*
 * Holds the date range and transaction type chosen for a transaction history query. The defaults
 * run from the client's registration date to today, with all types. isDefaultFilter recomputes
 * both default dates on each call and compares them with the held values, so it tells whether
 * anything differs from the defaults.
 */
package pellenia.base.fragments.payment.util;

import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.fragments.payment.enums.TransactionHistoryType;
import pellenia.base.service.actual.enums.DateParam;
import pellenia.base.utils.DateUtils;
import pellenia.base.utils.ShareUtils;

import timber.log.Timber;

public class TransactionHistoryFilter {

    /**
     * Both defaults are computed once at construction, while isDefaultFilter recomputes them. It
     * returns true only while DateUtils still produces the same strings.
     */
    private String fromDate = DateUtils.getRegistrationDate(ShareUtils.getInstance().getKeyClientRegistrationCreated());
    private String toDate = DateUtils.format(DateParam.TODAY, DateFormatConstant.DT_FORMATER_DMY);

    /**
     * isDefaultFilter compares this by identity, which is exact for enum constants.
     */
    private TransactionHistoryType ticketType = TransactionHistoryType.all;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public TransactionHistoryType getTicketType() {
        return ticketType;
    }

    public void setTicketType(TransactionHistoryType ticketType) {
        this.ticketType = ticketType;
    }

    public boolean isDefaultFilter() {
        // Any failure while recomputing or comparing, such as a null fromDate set through the
        // setter, is logged and reported as not default.
        try {
            if (!fromDate.equals(DateUtils.getRegistrationDate(ShareUtils.getInstance().getKeyClientRegistrationCreated()))) {
                return false;
            }
            if (!toDate.equals(DateUtils.format(DateParam.TODAY, DateFormatConstant.DT_FORMATER_DMY))) {
                return false;
            }
            if (ticketType != TransactionHistoryType.all) {
                return false;
            }

            return true;

        } catch (Throwable th) {
            Timber.e(th);
        }

        return false;
    }
}
