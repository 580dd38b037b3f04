/*
 * Three bet states, and text must match a constant name exactly, including case.
 */
package pellenia.base.api.enums;

public enum BetStatus {
    ACT,
    SUS,
    EXP
}
