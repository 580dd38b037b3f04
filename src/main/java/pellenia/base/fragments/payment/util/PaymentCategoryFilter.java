/*
 * Maps payment categories to string resources for screen titles, and narrows a list of payment
 * methods to those whose method type string matches the category's type. The title can depend on
 * direction. The filter keeps list order and returns a new list.
 */
package pellenia.base.fragments.payment.util;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import pellenia.base.R;
import pellenia.base.api.dto.payment.base.ApiPaymentMethod;
import pellenia.base.payment.constants.PaymentCategory;

import java.util.Collection;
import java.util.List;

public class PaymentCategoryFilter {

    private static final String CLASS_TAG = "PaymentCategoryFilter";

    public static final String WITHDRAWAL_BANK_TRANSFER = "dxp_bc_withdrawal_24pay";

    /**
     * Only skrill and bank_transfer differ between deposit and withdrawal; any category without a
     * case falls back to the wallet title.
     */
    public static int getTitle(PaymentCategory cat, boolean isDeposit) {
        switch (cat) {
            case credit_card:
                return R.string.deposit_method_CreditCard;
            case skrill:
                return isDeposit ? R.string.deposit_method_internetwallet : R.string.payment_title_deposit_withdrawal_skrill;
            case paysafe:
                return R.string.deposit_method_cash;
            case bank_transfer:
                return isDeposit ? R.string.deposit_method_bankingtransfer : R.string.payment_title_deposit_withdrawal_bank_transfer;
            case internet_banking:
                return R.string.deposit_method_internetbanking;
            case sportbox_deposit:
                return R.string.deposit_method_sportbox;
            default:
                return R.string.wallet_title;
        }
    }

    public static List<ApiPaymentMethod> filter(PaymentCategory category, List<ApiPaymentMethod> paymentMethods) {

        // Guava's filtered collection is a live view, so it is copied into a new list below.
        // Methods with a null type are dropped rather than compared.
        Collection<ApiPaymentMethod> filter = Collections2.filter(paymentMethods, payment -> {

            return payment.getPaymentMethodType() != null && payment.getPaymentMethodType().equals(category.getPaymentMethodType().toString());
        });

        return Lists.newArrayList(filter);
    }
}
