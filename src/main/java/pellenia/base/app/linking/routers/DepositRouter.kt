/*
 * Launches DepositWithdrawalActivity flows from deep links by turning one of five screen names
 * into a DepositVariant name. That name is wrapped in SingleIDRouterData and passed to
 * startActivity. The branches are checked in order and the first screen match wins.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.DepositVariant
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.payment.DepositWithdrawalActivity
import java.util.regex.Pattern

object DepositRouter : DeepLinkRoutableScreen<DepositWithdrawalActivity, SingleIDRouterData> {
    override val pattern: Pattern by lazy {
        Pattern.compile("DepositWithdrawal_Deposit|DepositWithdrawal_Withdrawal|DepositWithdrawal_BankAccount|DepositWithdrawal_Card|TransactionHistory")
    }

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        // A null deepScreen or screen compares unequal to every name, and an unlisted screen
        // matches no branch, so in both cases nothing is started.
        when {
            deepScreen?.screen.equals(AppScreens.DepositWithdrawal_Deposit.toString()) ->
                startActivity(context, SingleIDRouterData(DepositVariant.Deposit.toString()))
            deepScreen?.screen.equals(AppScreens.DepositWithdrawal_Withdrawal.toString()) ->
                startActivity(context, SingleIDRouterData(DepositVariant.Withdrawal.toString()))
            deepScreen?.screen.equals(AppScreens.DepositWithdrawal_BankAccount.toString()) ->
                startActivity(context, SingleIDRouterData(DepositVariant.BankAccount.toString()))
            deepScreen?.screen.equals(AppScreens.DepositWithdrawal_Card.toString()) ->
                startActivity(context, SingleIDRouterData(DepositVariant.Card.toString()))
            // TransactionHistory is served by the same activity through the History variant.
            deepScreen?.screen.equals(AppScreens.TransactionHistory.toString()) ->
                startActivity(context, SingleIDRouterData(DepositVariant.History.toString()))
        }
    }

    override val destination: Class<DepositWithdrawalActivity> get() {
        return DepositWithdrawalActivity::class.java
    }
}
