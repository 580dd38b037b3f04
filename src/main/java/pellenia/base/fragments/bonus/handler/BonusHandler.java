/*
 * Declares what a bonus handler provides: an enabled check against a central ticket, applying to a
 * ticket, initialising and disabling.
 */
package pellenia.base.fragments.bonus.handler;

import pellenia.base.api.dto.ticket.ct.CentralTicket;

public interface BonusHandler {

    boolean isEnable(CentralTicket centralTicket);

    void disable();

    void set(CentralTicket centralTicket);

    void init();

}
