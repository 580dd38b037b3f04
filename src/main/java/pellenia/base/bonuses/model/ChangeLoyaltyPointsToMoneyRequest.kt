/*
 * Requests an exchange of loyalty points for money through the casino handler and stores the reply
 * in the caller's reference holder.
 */
package pellenia.base.bonuses.model

import pellenia.base.api.dto.app.ApiBaseResponse

import kotlin.jvm.internal.Ref

private suspend fun BonusesViewModel.changeLoyaltyPointsToMoneyRequest(
    response: Ref.ObjectRef<ApiBaseResponse?>,
    model: BonusesViewModel
) {
    response.element = model.casinoHandler.changeLoyaltyPointsToMoney()
}
