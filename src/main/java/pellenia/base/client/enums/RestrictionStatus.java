/*
 * Two-valued status type, used as the return type of ClientHandler.checkRestrictionStatus.
 */
package pellenia.base.client.enums;

public enum RestrictionStatus {
    ok,nok
}
