/*
 * Lower-case constants, so each name() equals its status string exactly, as with closed_automat.
 */
package pellenia.base.helpers.enums;

public enum ChanceTypeStatus {

    active,
    suspended,
    closed,
    closed_automat,
    evaluated,
    canceled

}
