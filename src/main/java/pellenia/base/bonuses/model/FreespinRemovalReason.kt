/*
 * Maps each freespin removal reason to a display string resource and a color resource, keyed by
 * the text in attrText. Cancelled and declined reasons show in red, except
 * cancelled_by_bonus_lost, which shows the paid text in green like every redeemed reason.
 * findReason turns an incoming attribute value into one of these constants.
 */
package pellenia.base.bonuses.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import pellenia.base.R

/**
 * findReason matches only against attrText. The annotations on textResId and colorResId let lint
 * check that string and color resources are passed.
 */
enum class FreespinRemovalReason(val attrText: String,
                                 @StringRes val textResId: Int,
                                 @ColorRes val colorResId: Int) {

    cancelled_by_administrator(
            "casino_freespin_removal_reason_cancelled_by_administrator",
            R.string.bonuses_casino_bonus_deactivated, R.color.colorRed),
    cancelled_by_bonus_lost(
            "casino_freespin_removal_reason_cancelled_by_bonus_lost",
            R.string.bonuses_casino_bonus_paid, R.color.colorGreen),
    cancelled_by_expiration(
            "casino_freespin_removal_reason_cancelled_by_expiration",
            R.string.bonuses_casino_bonus_expired, R.color.colorRed),
    cancelled_by_operator(
            "casino_freespin_removal_reason_cancelled_by_operator",
            R.string.bonuses_casino_bonus_deactivated, R.color.colorRed),
    cancelled_by_player(
            "casino_freespin_removal_reason_cancelled_by_player",
            R.string.bonuses_casino_bonus_deactivated, R.color.colorRed),
    cancelled_by_withdraw(
            "casino_freespin_removal_reason_cancelled_by_withdraw",
            R.string.bonuses_casino_bonus_deactivated, R.color.colorRed),

    declined_by_administrator(
            "casino_freespin_removal_reason_declined_by_administrator",
            R.string.bonuses_casino_bonus_rejected, R.color.colorRed),
    declined_by_expiration(
            "casino_freespin_removal_reason_declined_by_expiration",
            R.string.bonuses_casino_bonus_expired, R.color.colorRed),
    declined_by_operator(
            "casino_freespin_removal_reason_declined_by_operator",
            R.string.bonuses_casino_bonus_rejected, R.color.colorRed),
    declined_by_player(
            "casino_freespin_removal_reason_declined_by_player",
            R.string.bonuses_casino_bonus_rejected, R.color.colorRed),
    declined_by_ring_fencing_insufficient_funds(
            "casino_freespin_removal_reason_declined_by_ring_fencing_insufficient_funds",
            R.string.bonuses_casino_bonus_rejected, R.color.colorRed),
    declined_by_withdrawal(
            "casino_freespin_removal_reason_declined_by_withdrawal",
            R.string.bonuses_casino_bonus_rejected, R.color.colorRed),

    redeemed_by_threshold(
            "casino_freespin_removal_reason_redeemed_by_threshold",
            R.string.bonuses_casino_bonus_paid, R.color.colorGreen),
    redeemed_by_wagering(
            "casino_freespin_removal_reason_redeemed_by_wagering",
            R.string.bonuses_casino_bonus_paid, R.color.colorGreen),
    redeemed_immediately(
            "casino_freespin_removal_reason_redeemed_immediately",
            R.string.bonuses_casino_bonus_paid, R.color.colorGreen),
    redeemed_manually(
            "casino_freespin_removal_reason_redeemed_manually",
            R.string.bonuses_casino_bonus_paid, R.color.colorGreen);

    companion object {
        /**
         * Returns the first constant in declaration order whose attrText contains attrValue,
         * ignoring case. It returns null when attrValue is null or nothing matches. Because this
         * is a substring test, a partial value matches an earlier constant: "player" matches
         * cancelled_by_player before declined_by_player is reached.
         */
        fun findReason(attrValue: String?): FreespinRemovalReason? {
            if (attrValue != null) {
                // Each lookup is one linear pass over up to sixteen constants.
                for (reason in values()) {
                    if (reason.attrText.contains(attrValue, ignoreCase = true)) {
                        return reason
                    }
                }
            }
            return null
        }
    }
}
