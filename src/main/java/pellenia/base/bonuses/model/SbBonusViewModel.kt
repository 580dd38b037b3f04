/*
 * Loads the sports betting welcome bonus in the background and exposes it as a loading, success or
 * error resource. It also classifies a welcome bonus from its requirement list and conditions. The
 * first read of welcomBonus starts a load, and later refreshes call loadWelcomeBonus directly.
 * Each load posts loading, then either success with the fetched data or an error that carries the
 * last known data.
 */
package pellenia.base.bonuses.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.R
import pellenia.base.bonuses.dto.APIWelcomeBonusData
import pellenia.base.bonuses.dto.WelcomeBonusData
import pellenia.base.bonuses.enums.RequirementStatus
import pellenia.base.bonuses.enums.Requirements
import pellenia.base.bonuses.enums.WelcomeBonusStatus
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.service.KotlinDataResource
import pellenia.base.spbonus.dto.service.SbBonusService
import pellenia.base.utils.LocaleUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * ViewModel For sports betting welcome bonuses
 */
class SbBonusViewModel @Inject constructor(@ApplicationContext private val context: Context,
                                           private val sbBonusService: SbBonusService,
                                           val localeUtils: LocaleUtils) : ViewModel() {

    private val _welcomeBonus = MutableLiveData<KotlinDataResource<APIWelcomeBonusData>>()

    /**
     * The lazy block runs once, so only the first access triggers a fetch.
     */
    val welcomBonus: LiveData<KotlinDataResource<APIWelcomeBonusData>> by lazy {
        loadWelcomeBonus()
        _welcomeBonus
    }

    fun loadWelcomeBonus() {
        // When offline nothing is posted, so observers keep the previous state and see no error.
        if (NetworkUtil.isOnline(context)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _welcomeBonus.postValue(KotlinDataResource.loading(_welcomeBonus.value?.data))
                    val data = sbBonusService.getWelcomeBonusJSON()
                    if (data != null) {
                        _welcomeBonus.postValue(KotlinDataResource.success(data))
                        return@launch
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
                // Reached when the service returns null or throws. A success returns early above,
                // so this error never overwrites it.
                _welcomeBonus.postValue(KotlinDataResource.error(
                    context.getString(R.string.entry_bonus_err_msg),
                    _welcomeBonus.value?.data)
                )
            }
        }
    }



    /**
     * Evaluate current welcome bonus state based on conditions and requirements
     * @param bonus welcome bonus data
     * @return Current state of the bonus
     */
    fun determineWelcomeBonusState(bonus: WelcomeBonusData): WelcomeBonusStatus? {
        val requirements = hashMapOf<Requirements, RequirementStatus>()
        val bonusRequirements = bonus.requirements ?: return null // unknown status of the bonus
        var fail = false

        // Entries with a null name or value are skipped. If either forValue call throws, the map
        // assignment fails before fail is updated, so that entry is logged and ignored even when
        // its value is fail.
        bonusRequirements.forEach {
            val name = it.name ?: return@forEach
            val value = it.value ?: return@forEach
            try {
                requirements[Requirements.forValue(name)] = RequirementStatus.forValue(value)
                if (!fail) {
                    fail = (value == RequirementStatus.fail.value)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }

        // Checked before fail, so an assigned bonus wins over any failed requirement.
        if (bonus.assigned) return WelcomeBonusStatus.assigned
        if (!fail) {
            // A missing requirement counts as fail here, so country, verification and deposit each
            // need an explicit success. Betting only needs the requirement to be present and not
            // fail.
            val countryStatus = (requirements[Requirements.countryCondition]
                ?: RequirementStatus.fail) == RequirementStatus.succes
            val verificationStatus = (requirements[Requirements.accountVerifiedCondition]
                ?: RequirementStatus.fail) == RequirementStatus.succes
            val depositStatus = (requirements[Requirements.depositCreateCondition]
                ?: RequirementStatus.fail) == RequirementStatus.succes
            val betStatus = (requirements[Requirements.waggerCreateCondition]
                ?: RequirementStatus.fail) != RequirementStatus.fail

            if (countryStatus && verificationStatus && depositStatus && betStatus) {
                val actualPart = bonus.conditions?.ActualPart
                // Example: all four conditions are met; ActualPart 6 gives assigned, while 5 or
                // null gives inProgress.
                return if (actualPart != null && actualPart == 6) WelcomeBonusStatus.assigned
                else WelcomeBonusStatus.inProgress
            }
            return WelcomeBonusStatus.conditionsPending // No requirement failed, but not all are fulfilled yet
        }
        val actualPart = bonus.conditions?.ActualPart
        // With a failed requirement, ActualPart 2 through 5 gives partAssigned, and 1, 6, null or
        // any other value gives notAssigned.
        return if (actualPart != null && actualPart in 2..5) {
            WelcomeBonusStatus.partAssigned
        } else WelcomeBonusStatus.notAssigned
    }
}
