/*
 * Event carrying ApiFreeBet entries; the list is held by reference and can be swapped through the
 * setter, so readers see whatever list was set last.
 */
package pellenia.base.payment.event.freebets;

import pellenia.base.api.dto.client.bonus.type.ApiFreeBet;

import java.util.List;

public class ListFreeBetsResponseEvent {

    private List<ApiFreeBet> freeBets;

    public ListFreeBetsResponseEvent(List<ApiFreeBet> freeBets) {
        this.freeBets = freeBets;
    }

    public List<ApiFreeBet> getFreeBets() {
        return freeBets;
    }

    public void setFreeBets(List<ApiFreeBet> freeBets) {
        this.freeBets = freeBets;
    }
}
