/*
 * Opens the client profile activity for six profile deep-link screens. Each screen maps to a
 * ClientProfileType name, which is wrapped in VerifiRouterData with a null second field and passed
 * to the interface's startActivity.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.os.Parcelable
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.VerifiRouterData
import pellenia.base.fragments.client.base.ClientProfileType
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.profile.ClientProfileActivity
import java.util.regex.Pattern

object ProfileRouter : DeepLinkRoutableScreen<ClientProfileActivity, Parcelable> {
    /**
     * Lists the same six screen names that the when below handles.
     */
    override val pattern: Pattern by lazy {
        Pattern.compile(
            "Profile|"
                    + "PersonalInformation|"
                    + "Settings|"
                    + "VerificationsList|"
                    + "ResponsibleGamingBetting|"
                    + "ResponsibleGamingCasino")
    }

    override val destination: Class<ClientProfileActivity>
        get() = ClientProfileActivity::class.java

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {

        // A null deepScreen or any other screen matches no branch and starts nothing. Profile maps
        // to myAccount, VerificationsList to identity_verification, ResponsibleGamingBetting to
        // responsibleGamingforSB and ResponsibleGamingCasino to responsibleGamingforCasino.
        when (deepScreen?.screen) {
            AppScreens.Profile.toString() -> {
                startActivity(context, VerifiRouterData(ClientProfileType.myAccount.toString(), null))
            }
            AppScreens.PersonalInformation.toString() -> {
                startActivity(context, VerifiRouterData(ClientProfileType.personalInfo.toString(), null))
            }
            AppScreens.Settings.toString() -> {
                startActivity(context, VerifiRouterData(ClientProfileType.settings.toString(),null))

            }
            AppScreens.VerificationsList.toString() -> {
                startActivity(context, VerifiRouterData(ClientProfileType.identity_verification.toString(), null))

            }
            AppScreens.ResponsibleGamingBetting.toString() -> {
                startActivity(context, VerifiRouterData(ClientProfileType.responsibleGamingforSB.toString(), null))

            }
            AppScreens.ResponsibleGamingCasino.toString() -> {
                startActivity(context, VerifiRouterData(ClientProfileType.responsibleGamingforCasino.toString(), null))

            }
        }
    }
}
