/*
 * Activates a client bonus code through the casino handler and writes the reply into the caller's
 * reference holder.
 */
package pellenia.base.bonuses.model

import pellenia.base.api.dto.app.ApiBaseResponse

import kotlin.jvm.internal.Ref

private suspend fun BonusesViewModel.activateBonusRequest(
    response: Ref.ObjectRef<ApiBaseResponse?>,
    model: BonusesViewModel,
    bonusCode: String,
) {
    response.element = model.casinoHandler.activateClientCodeBonus(bonusCode)
}
