/*
 * Splash grid slots, each carrying an explicit position from 0 to 3 that index() returns. Each
 * position currently equals the constant's ordinal, but it comes from the constructor argument.
 */
package pellenia.base.fragments.ui.enums;

/**
 * This enum contains info about splash grid
 */
public enum SplashGridIndex {

    LIVE(0),
    LAST_MINUTE(1),
    TODAY(2),
    TOMORROW(3);

    /* ------------------------------------------------------------------------ */
    /* MEMBERS                                                                  */
    /* ------------------------------------------------------------------------ */

    private int index;

    /* ------------------------------------------------------------------------ */
    /* CONSTRUCTOR                                                              */
    /* ------------------------------------------------------------------------ */

    SplashGridIndex(int index) {
        this.index = index;
    }

    /* ------------------------------------------------------------------------ */
    /* GETTERS                                                                  */
    /* ------------------------------------------------------------------------ */

    public int index() { return index; }

}
