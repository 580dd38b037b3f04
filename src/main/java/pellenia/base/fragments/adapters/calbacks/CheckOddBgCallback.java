package pellenia.base.fragments.adapters.calbacks;

/**
 * Lets the screen that animates an odd's rate change restore the odd's background afterwards:
 * selected when the odd is on the ticket, plain otherwise.
 */
public interface CheckOddBgCallback {

    /**
     * Sets the odd's background for its current ticket state.
     */
    void checkOddBg();

    /**
     * Clears the rate-change colour from the odd's background. Nothing to do by default.
     */
    default void setClearOddBgColorRate() {
    }
}
