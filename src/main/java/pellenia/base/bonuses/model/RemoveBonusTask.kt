/*
 * Asks the casino handler to remove a bonus by its code and returns the handler's reply directly.
 */
package pellenia.base.bonuses.model

import pellenia.base.api.dto.app.ApiBaseResponse

private suspend fun BonusesViewModel.removeBonusTask(model: BonusesViewModel, bonusCode: String) : ApiBaseResponse? {
   return  model.casinoHandler.removeBonus(bonusCode)
}
