/*
 * Enumerates transaction kinds that arrive as string keys, each paired with the name of a label
 * string. A key can be resolved to that label name or to a text color for a history row. A static
 * map built from all constants does the lookup. getColor also shows or hides a sign overlay view
 * as a side effect, so callers must pass the row's overlay even when only the color is wanted.
 */
package pellenia.base.fragments.payment.util;

import android.content.Context;
import android.view.View;

import pellenia.base.R;

import java.util.HashMap;
import java.util.Map;

public enum PaymentTransactionType {

    DEPOSIT("deposit", "help_login_deposit_title"),
    DEPOSIT_CANCELED("deposit_storno", "payment_transaction_type_deposit_storno"),
    DEPOSIT_REQUEST("deposit_request", "payment_transaction_type_deposit_request"),

    WITHDRAWAL("withdrawal", "help_login_withdrawal_title"),
    WITHDRAWAL_CANCELED("withdrawal_storno", "withdrawal_cancel_title"),
    WITHDRAWAL_REQUEST("withdrawal_request", "payment_transaction_type_withdrawal_request"),

    PAYMENT_FEE("payment_method_fee", "wallet_deposit_fee"),

    TRANSFER_FROM_ONLINE("transfer_from_online", "payment_transaction_type_transfer_from_online"),
    TRANSFER_TO_ONLINE("transfer_to_online", "payment_transaction_type_transfer_to_online"),

    TRANSFER_FROM_CANCELED("transfer_from_online_storno", "payment_transaction_type_transfer_from_online_storno"),
    TRANSFER_TO_CANCELED("transfer_to_online_storno", "payment_transaction_type_transfer_to_online_storno"),

    BONUS("bonus", "casino_transaction_bonus_casino"),;

    /**
     * Only this status value lets an incoming or outgoing kind get the win or lose color; any
     * other status falls through to black.
     */
    private static final String APPROVED = "approved";

    /**
     * Filled by the static block below. Enum constants are created before later static
     * initializers run, so values() is complete there. All twelve keys differ, so no entry is
     * overwritten.
     */
    private static Map<String, PaymentTransactionType> map = new HashMap<>();

    PaymentTransactionType(String key, String id) {
        this.key = key;
        this.labelId = id;
    }

    public final String key;
    public final String labelId;

    static {
        for (PaymentTransactionType paymentTransactionType : PaymentTransactionType.values()) {
            map.put(paymentTransactionType.key, paymentTransactionType);
        }
    }

    /**
     * Returns a resource name, not an id. It returns null for an unknown key and for a null key,
     * because HashMap accepts a null lookup.
     */
    public static String getLabel(String key) {
        PaymentTransactionType paymentTransactionType = map.get(key);
        if (paymentTransactionType != null) {
            return paymentTransactionType.labelId;
        }
        return null;
    }

    public static int getColor(Context context, String key, String status, View signOverlay) {
        PaymentTransactionType paymentTransactionType = map.get(key);

        // Unknown keys return black without touching the overlay, so the overlay keeps whatever
        // visibility it had before.
        if (paymentTransactionType == null) {
            return context.getResources().getColor(R.color.md_black_1000);
        }
        // Example: key "deposit" with status "approved" hides the overlay and gives the win color.
        // The same key with status "pending" skips every branch and ends black, with the overlay
        // hidden.
        if ((paymentTransactionType == DEPOSIT || paymentTransactionType == BONUS || paymentTransactionType == TRANSFER_TO_ONLINE) && APPROVED.equals(status)) {
            signOverlay.setVisibility(View.INVISIBLE);
            return context.getResources().getColor(R.color.ticketHistoryWin);
        } else if ((paymentTransactionType == WITHDRAWAL || paymentTransactionType == TRANSFER_FROM_ONLINE) && APPROVED.equals(status)) {
            signOverlay.setVisibility(View.INVISIBLE);
            return context.getResources().getColor(R.color.ticketHistoryLose);
        } else if (paymentTransactionType == DEPOSIT_CANCELED || paymentTransactionType == TRANSFER_FROM_CANCELED
                || paymentTransactionType == WITHDRAWAL_CANCELED || paymentTransactionType == TRANSFER_TO_CANCELED || paymentTransactionType == WITHDRAWAL_REQUEST) {
            // Cancelled kinds and withdrawal requests show the overlay whatever their status,
            // because this branch does not test status.
            signOverlay.setVisibility(View.VISIBLE);
            return context.getResources().getColor(R.color.md_black_1000);
        }

        signOverlay.setVisibility(View.INVISIBLE);
        return context.getResources().getColor(R.color.md_black_1000);
    }
}
