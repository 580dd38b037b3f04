/*
 * Ties each payment category to a drawable, a string resource and a PaymentMethodType, so one
 * constant supplies the icon, label and method type together. Values are not unique: both mobile
 * payment entries share icon and label, the two sportbox entries differ only by name, and paysafe
 * plus both sportbox entries map to the cash type, so a lookup by method type can match several
 * constants.
 */
package pellenia.base.payment.constants;

import pellenia.base.R;
import pellenia.base.fragments.payment.enums.PaymentMethodType;

import java.io.Serializable;

public enum PaymentCategory implements Serializable {
    credit_card(R.drawable.ic_payment_credit_card, R.string.withdrawal_CreditCard,PaymentMethodType.CreditCard),
    internet_banking(R.drawable.ic_payment_internet_banking,R.string.withdrawal_internetbanking,PaymentMethodType.internetbanking),
    bank_transfer(R.drawable.ic_payment_bank_transfer,R.string.withdrawal_bankingtransfer,PaymentMethodType.bankingtransfer),
    skrill(R.drawable.ic_payment_skrill,R.string.withdrawal_internetwallet,PaymentMethodType.internetwallet),
    paysafe(R.drawable.ic_payment_paysafe_card,R.string.withdrawal_cash,PaymentMethodType.cash),
    mobilepayment(R.drawable.ic_payment_mobile,R.string.wallet_deposit_mobilepayment,PaymentMethodType.mobilepayment),
    mobilepayment_africa(R.drawable.ic_payment_mobile,R.string.wallet_deposit_mobilepayment,PaymentMethodType.mobilepayment_africa),
    sportbox_deposit(R.drawable.ic_payment_sportbox_code,R.string.withdrawal_sportboxcode,PaymentMethodType.cash),
    sportbox_withdrawal(R.drawable.ic_payment_sportbox_code,R.string.withdrawal_sportboxcode,PaymentMethodType.cash);

    private int image;
    /**
     * A string resource id, not text; resolve it through the app's resources before display.
     */
    private int name;
    private PaymentMethodType paymentMethodType;
    PaymentCategory(int image, int name, PaymentMethodType paymentMethodType){
        this.image = image;
        this.name = name;
        this.paymentMethodType = paymentMethodType;
    }

    public int getImageResource(){
        return image;
    }
    public int getName(){return name;}
    public PaymentMethodType getPaymentMethodType(){return paymentMethodType;}
}
