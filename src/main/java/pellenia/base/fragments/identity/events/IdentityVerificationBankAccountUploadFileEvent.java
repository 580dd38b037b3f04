/*
 * Upload event for a bank-account file that adds the ApiBankAccount to the side, type name and
 * file held by the base. Its only constructor uses the short base form, so docOrder stays 0 and
 * fileTypeId stays null.
 */
package pellenia.base.fragments.identity.events;

import pellenia.base.api.dto.payment.base.ApiBankAccount;

import java.io.File;

public class IdentityVerificationBankAccountUploadFileEvent extends IdentityVerificationUploadFileEvent {

    public IdentityVerificationBankAccountUploadFileEvent(ApiBankAccount bankAccount, int docSide, String typeName, File file) {
        super(docSide, typeName, file);
        this.bankAccount = bankAccount;
    }

    private ApiBankAccount bankAccount;

    public ApiBankAccount getBankAccount() {
        return bankAccount;
    }
}
