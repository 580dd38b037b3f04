/*
 * Describes one file to upload as proof of a credit card, with a card, a type, a name and a
 * document side. Only the constructor that takes an ApiCreditCard sets the type to CREDIT_CARD and
 * the name to "CREDIT_CARD". The other constructors leave card, type and name null and side 0
 * until the setters fill them.
 */
package pellenia.base.fragments.identity.dto;

import pellenia.base.api.dto.payment.base.ApiCreditCard;
import pellenia.base.fragments.identity.enums.IdentityDocuments;
import pellenia.base.utils.ShareUtils;

import java.io.File;

/**
 * CreditCard
 **/
public class CreditCardUploadFileItem extends UploadFileItem {

    public CreditCardUploadFileItem() {
        super();
    }

    public CreditCardUploadFileItem(String fileName, String filePath, File file, boolean flagImage) {
        // Name and path are taken as given rather than read from the file, so they need not match
        // file.getName() or file.getPath().
        super(ShareUtils.getInstance(null).getClientLoginName(), fileName, filePath, file, flagImage);
    }

    public CreditCardUploadFileItem(ApiCreditCard creditCard, File file, boolean flagImage) {
        super(ShareUtils.getInstance().getClientLoginName(), file.getName(), file.getPath(), file, flagImage);
        this.creditCard = creditCard;
        this.type = IdentityDocuments.CreditCard.CREDIT_CARD;
        this.name = type.name();
    }

    public ApiCreditCard creditCard;

    public ApiCreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(ApiCreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public IdentityDocuments.CreditCard type;

    public String name;                                 //CREDIT_CARD

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No constructor assigns this field, so it reads 0 (NONE) until setSide is called.
     */
    public int side;                                    //0 - None, 1 - Front , 2 - Back

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public IdentityDocuments.CreditCard getType() {
        return type;
    }

    public void setType(IdentityDocuments.CreditCard type) {
        this.type = type;
    }
}
