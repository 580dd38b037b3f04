/*
 * An odd operation buildable from either a textual id or a Long.
 */
package pellenia.base.oldticket.service.action;

public class RemoveOddEvent extends AbstractOddOperation {

    public RemoveOddEvent(String id) {
        super(id);
    }

    public RemoveOddEvent(final Long oddId) {
        super(oddId);
    }

}
