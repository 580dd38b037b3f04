package pellenia.base.fragments.ticket;

import android.widget.Button;

import pellenia.base.fragments.ui.enums.BetButtons;

/**
 * Implemented by views that label bet buttons and report their values, keyed by BetButtons type.
 */
public interface BetButtonsSettable {

    /**
     * Sets title of a given button, according to button type.
     */
    public void setTitle(Button btn, BetButtons buttonType);

    /**
     * Returns value of bet button
     */
    public Float getValue(BetButtons buttonType);
}
