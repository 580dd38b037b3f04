/*
 * Formats card numbers in groups of four, optionally masking the middle digits, and maps a card
 * type to an icon URL.
 */
package pellenia.base.helpers

class CreditCardHelper {

    companion object {

        /**
         * Pads to 16 with leading zeros, masks indices 6 to 11, then inserts spaces whose offsets
         * count earlier spaces: "1234567890123456" masked gives "1234 56xx xxxx 3456". Longer
         * input is not cut.
         */
        @JvmStatic
        fun formatCreditCardNumber(
            cardNumber: String,
            masked: Boolean
        ) = StringBuilder(cardNumber.padStart(16, '0')).apply {
            if (masked) {
                replace(6, 12, "xxxxxx")
            }
            insert(4, ' ')
            insert(9, ' ')
            insert(14, ' ')
        }.toString()

        /**
         * Any other type, including null, gets the default icon.
         */
        @JvmStatic
        fun getBankCardIconUrl(
            type: String?
        ) = when (type) {
            "visa"          -> "https://static.sportsbook.example/mobile/html/assets/images/ic_cards_visa.png"
            "mastercard"    -> "https://static.sportsbook.example/mobile/html/assets/images/ic_cards_mastercard.png"
            else            -> "https://static.sportsbook.example/mobile/html/assets/images/ic_cards_default.png"
        }
    }
}
