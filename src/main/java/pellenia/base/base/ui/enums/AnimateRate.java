/*
 * Lists three constants, DEFAULT, UP and DOWN, with no fields or behaviour.
 */
package pellenia.base.base.ui.enums;

public enum AnimateRate {
    DEFAULT,
    UP,
    DOWN;
}
