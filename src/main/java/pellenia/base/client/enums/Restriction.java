/*
 * Enumerates restriction kinds; it declares one constant, so values() has exactly one entry.
 */
package pellenia.base.client.enums;

public enum Restriction {
    svk_for_com_disabled
}
