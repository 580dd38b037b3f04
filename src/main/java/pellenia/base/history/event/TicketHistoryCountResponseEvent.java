/*
 * Holds a list of HistoryCountDto as an event payload. The reference is kept as passed, with no
 * copy, and the setter can replace it.
 */
package pellenia.base.history.event;

import pellenia.base.history.adapter.HistoryCountDto;

import java.util.List;

public class TicketHistoryCountResponseEvent {

    private List<HistoryCountDto> counts;

    public TicketHistoryCountResponseEvent(List<HistoryCountDto> counts) {
        this.counts = counts;
    }

    public List<HistoryCountDto> getCounts() {
        return counts;
    }

    public void setCounts(List<HistoryCountDto> counts) {
        this.counts = counts;
    }
}
