package pellenia.base.helpers.enums;

/**
 * Status of an odd as the offer sends it ("Status"). Constant names are lowercase, so name()
 * gives the exact text compared against the odd's status.
 */
public enum OddStatus {

    active,
    suspended

}
