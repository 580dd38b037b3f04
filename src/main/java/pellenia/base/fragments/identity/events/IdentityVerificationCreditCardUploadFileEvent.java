/*
 * Upload event for a credit-card file. One constructor passes order, side, type name, file type id
 * and file to the base and sets no card. The other attaches an ApiCreditCard through the short
 * base form, which leaves docOrder 0 and fileTypeId null.
 */
package pellenia.base.fragments.identity.events;

import pellenia.base.api.dto.payment.base.ApiCreditCard;

import java.io.File;

public class IdentityVerificationCreditCardUploadFileEvent extends IdentityVerificationUploadFileEvent {

    public IdentityVerificationCreditCardUploadFileEvent(int docOrder, int docSide, String typeName, String fileTypeId, File file) {
        super(docOrder, docSide, typeName, fileTypeId, file);
    }

    public IdentityVerificationCreditCardUploadFileEvent(ApiCreditCard creditCard, int docSide, String typeName, File file) {
        super(docSide, typeName, file);
        this.creditCard = creditCard;
    }

    private ApiCreditCard creditCard;

    public ApiCreditCard getCreditCard() {
        return creditCard;
    }
}
