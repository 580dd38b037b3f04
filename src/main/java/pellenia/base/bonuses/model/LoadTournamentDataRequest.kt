/*
 * Fetches tournament bonus data for a competition and publishes a loading state, then success or
 * error, to the given LiveData. Every error state keeps the data already shown.
 */
package pellenia.base.bonuses.model

import androidx.lifecycle.MutableLiveData

import pellenia.base.R
import pellenia.base.bonuses.dto.ApiCompetitionBonusData
import pellenia.base.service.DataResource

private suspend fun BonusesViewModel.loadTournamentDataRequest(
    destination : MutableLiveData<DataResource<ApiCompetitionBonusData?>>,
    model: BonusesViewModel,
    competitionId: String
) {
    try {

        destination.postValue(
            DataResource.loading(destination.value?.data)
        )

        // A null reply falls through to the run block below and posts the same error as missing
        // rankings.
        model.casinoHandler.getTournamentBonusData(competitionId, null)?.let { data ->

            if(data.rankings != null) {
                destination.postValue(
                    DataResource.success(data)
                )
            } else {

                destination.postValue(
                    DataResource.error(
                        model.context.getString(R.string.casino_bonus_failed_to_load_bonus_data),
                        destination.value?.data
                    )
                )

            }

        } ?: run {
            destination.postValue(
                DataResource.error(
                    model.context.getString(R.string.casino_bonus_failed_to_load_bonus_data),
                    destination.value?.data
                )
            )
        }

    } catch (throwable: Throwable) {

        // Any exception, whether from the handler or from posting, is printed and turned into an
        // error state rather than rethrown.
        throwable.printStackTrace()

        destination.postValue(
            DataResource.error(
                model.context.getString(R.string.casino_bonus_failed_to_load_bonus_data),
                destination.value?.data
            )
        )

    }
}
