/*
 * Declares four status constants, used, unused, expired and wrong, with no fields or behavior.
 */
package pellenia.base.fragments.scan.ticket;

public enum CreditHistoryStatus {
    used,
    unused,
    expired,
    wrong,
}
