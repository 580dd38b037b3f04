/*
 * Implements BonusHandler with no effect. isEnable always returns false, and disable, set and init
 * do nothing, so a holder of this handler sees the bonus as never enabled.
 */
package pellenia.base.fragments.bonus.handler.impl;

import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.fragments.bonus.handler.BonusHandler;

public class DummyBonusHandler implements BonusHandler {

    @Override
    public boolean isEnable(CentralTicket centralTicket) {
        return false;
    }

    @Override
    public void disable() {
        //do nothing
    }

    @Override
    public void set(CentralTicket centralTicket) {
        //do nothing
    }

    @Override
    public void init() {
        //do nothing
    }
}
