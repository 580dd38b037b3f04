/*
 * Carries one final Long odd id, from text or Long.
 */
package pellenia.base.oldticket.service.action;

public abstract class AbstractOddOperation {

    public final Long oddId;

    public AbstractOddOperation(String id) {
        // Non-numeric or null text throws NumberFormatException.
        oddId = Long.valueOf(id);
    }

    public AbstractOddOperation(final Long oddId) {
        this.oddId = oddId;
    }

    public Long getOddId() {
        return oddId;
    }

}
