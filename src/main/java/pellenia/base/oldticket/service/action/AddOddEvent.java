/*
 * An odd operation that can be built only from a textual id.
 */
package pellenia.base.oldticket.service.action;

public class AddOddEvent extends AbstractOddOperation {

    public AddOddEvent(String id) {
        super(id);
    }

}
