/*
 * Describes one file to upload as proof of a bank account and ties it to its ApiBankAccount. The
 * constructor fills the base item with the client login name from ShareUtils and the file's own
 * name and path. It then sets the type to BANK_ACCOUNT and the name to that constant's name.
 */
package pellenia.base.fragments.identity.dto;

import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.fragments.identity.enums.IdentityDocuments;
import pellenia.base.utils.ShareUtils;

import java.io.File;

/**
 * BankAccount
 **/
public class BankAccountUploadFileItem extends UploadFileItem {

    public BankAccountUploadFileItem(ApiBankAccount bankAccount, File file, boolean flagImage) {
        super(ShareUtils.getInstance().getClientLoginName(), file.getName(), file.getPath(), file, flagImage);
        this.bankAccount = bankAccount;
        this.type = IdentityDocuments.BankAccount.BANK_ACCOUNT;
        this.name = type.name();
    }

    public ApiBankAccount bankAccount;

    public IdentityDocuments.BankAccount type;

    public String name;                                 //BANK_ACCOUNT
    /**
     * Nothing in this class assigns side, so it keeps the int default 0, which is DocSide.NONE.
     */
    public int side;                                    //0 - None, 1 - Front , 2 - Back

    public String getName() {
        return name;
    }

    public int getSide() {
        return side;
    }

    public IdentityDocuments.BankAccount getType() {
        return type;
    }

    public ApiBankAccount getBankAccount() {
        return bankAccount;
    }
}
