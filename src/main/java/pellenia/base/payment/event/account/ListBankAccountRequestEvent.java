/*
 * Holds no fields, so the event's type alone carries the request.
 */
package pellenia.base.payment.event.account;

/**
 * List bank accounts
 */
public class ListBankAccountRequestEvent {

    public ListBankAccountRequestEvent() {
    }
}
