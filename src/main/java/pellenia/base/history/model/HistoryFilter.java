/*
 * Holds the ticket history filter: a from date and a to date as strings, a ticket type, a device
 * filter and an is-filter string. A new filter starts at the defaults, running from the client's
 * registration date to today with the last type and all devices. isDefaultFilter reports whether
 * the current values still equal those defaults.
 */
package pellenia.base.history.model;

import pellenia.base.api.dto.history.ticket.DeviceFilter;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.history.enums.HistoryTicketType;
import pellenia.base.service.actual.enums.DateParam;
import pellenia.base.utils.DateUtils;
import pellenia.base.utils.ShareUtils;

public class HistoryFilter {

    private String fromDate;
    private String toDate;
    private String isFilter;
    private HistoryTicketType ticketType;
    private DeviceFilter deviceFilter;

    /**
     * Computed once when the object is created, before the constructor body runs, so a filter kept
     * past midnight still compares against its creation date.
     */
    private String defaultToDate = DateUtils.format(DateParam.TODAY, DateFormatConstant.DT_FORMATER_DMY);

    public HistoryFilter() {
        this.fromDate = DateUtils.getRegistrationDate(ShareUtils.getInstance().getKeyClientRegistrationCreated());
        this.toDate = defaultToDate;
        this.ticketType = HistoryTicketType.last;
        this.deviceFilter = DeviceFilter.all;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Both parsed getters convert the stored string with DateUtils.getFilterDate; the plain
     * getters return it unchanged.
     */
    public String getFromDateParsedFormat() {
        return DateUtils.getFilterDate(this.fromDate);
    }

    public String getToDate() {
        return toDate;
    }

    public String getToDateParsedFormat() {
        return DateUtils.getFilterDate(this.toDate);
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public HistoryTicketType getTicketType() {
        return ticketType;
    }

    public void setTicketType(HistoryTicketType ticketType) {
        this.ticketType = ticketType;
    }

    public String getIsFilter() {
        return isFilter;
    }

    public void setIsFilter(String isFilter) {
        this.isFilter = isFilter;
    }

    public boolean isDefaultFilter() {
        // A null from date counts as default, and the is-filter string is not checked at all.
        return (this.fromDate == null || this.fromDate.equals(DateUtils.getRegistrationDate(ShareUtils.getInstance().getKeyClientRegistrationCreated()))) &&
                this.toDate.equals(defaultToDate) &&
                this.ticketType == HistoryTicketType.last &&
                this.deviceFilter == DeviceFilter.all;
    }

    public DeviceFilter getDeviceFilter() {
        return deviceFilter;
    }

    public void setDeviceFilter(DeviceFilter deviceFilter) {
        this.deviceFilter = deviceFilter;
    }
}
