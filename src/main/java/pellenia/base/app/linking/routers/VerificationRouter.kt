/*
 * Routes the four verification deep screens to ClientProfileActivity. The pattern alternates the
 * four screen names. startDeepLinkScreen turns the matched name into a Verification value and
 * passes it as text in VerifiRouterData, together with the identity_verification profile type.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.os.Parcelable
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.VerifiRouterData
import pellenia.base.app.linking.Verification
import pellenia.base.fragments.client.base.ClientProfileType
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.profile.ClientProfileActivity
import java.util.regex.Pattern

object VerificationRouter : DeepLinkRoutableScreen<ClientProfileActivity, Parcelable> {
    override val pattern: Pattern by lazy {
        Pattern.compile(
            "(VerificationAccount|" +
                    "VerificationBankAccount|" +
                    "VerificationPhoneAccount|" +
                    "VerificationCreditCard)"
        )
    }

    override fun startDeepLinkScreen(
        context: Context?,
        deepScreen: DeepScreen?,
    ) {
        // Matches are case-sensitive, and because the names are distinct their order does not
        // matter. A null deepScreen or any other screen name falls back to PlayerAccount, so this
        // always launches something.
        val verifyType = when {
            deepScreen?.screen.equals(AppScreens.VerificationAccount.toString(), false) -> {
                Verification.PlayerAccount
            }
            deepScreen?.screen.equals(AppScreens.VerificationBankAccount.toString(), false) -> {
                Verification.BankAccount
            }
            deepScreen?.screen.equals(AppScreens.VerificationCreditCard.toString(), false) -> {
                Verification.CreditCard
            }
            deepScreen?.screen.equals(AppScreens.VerificationPhoneAccount.toString(), false) -> {
                Verification.PhoneAccount
            }
            else -> {
                Verification.PlayerAccount
            }
        }

        // Both values are sent as their toString forms; for example, VerificationCreditCard sends
        // identity_verification along with the string form of CreditCard.
        startActivity(
            context, VerifiRouterData(
                ClientProfileType.identity_verification.toString(),
                verifyType.toString()
            )
        )
    }

    override val destination: Class<ClientProfileActivity>
        get() = ClientProfileActivity::class.java
}
