/*
 * Pairs each credit status with a string resource id and a drawable resource id for display.
 * Constant names are lowercase, so name() yields exactly these spellings.
 */
package pellenia.base.api.dto.history.credit;

import pellenia.base.R;

public enum CreditStatus {
    /**
     * Used and expired share the same icon and differ only in text.
     */
    used(R.string.withdrawal_used, R.drawable.ic_ticket_history_lost_color),
    expired(R.string.withdrawal_expired, R.drawable.ic_ticket_history_lost_color),
    unused(R.string.withdrawal_unused, R.drawable.ic_ticket_history_winning_color),
    /**
     * Canceled reuses the freebet_disable string rather than a withdrawal string.
     */
    canceled(R.string.freebet_disable, R.drawable.ic_ticket_history_cancelled_color);

    private final Integer textSource;
    private final Integer icon;

    CreditStatus(Integer textSource, Integer icon) {
        this.textSource = textSource;
        this.icon = icon;
    }

    public Integer getTextSource() {
        return textSource;
    }

    public Integer getIcon() {
        return icon;
    }
}
