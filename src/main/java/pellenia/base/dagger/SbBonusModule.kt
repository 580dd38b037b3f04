/*
 * Binds the two bonus service interfaces to their implementations as singletons; BonusesModule
 * receives both when it builds BonusesRepository.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.bonuses.service.AvailableBonusesService
import pellenia.base.bonuses.service.AvailableBonusesServiceImpl
import pellenia.base.spbonus.dto.service.SbBonusService
import pellenia.base.spbonus.dto.service.SbBonusServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SbBonusModule {
    @Singleton
    @Binds
    abstract fun bindsAvailableBonusesService(availableBonusesService: AvailableBonusesServiceImpl): AvailableBonusesService

    /**
     * RegistrationModule has a method with the same name, which is allowed because the two modules
     * are separate classes; each binding is keyed by its own return type.
     */
    @Singleton
    @Binds
    abstract fun bindsSbBonusService(sbBonusServiceImpl: SbBonusServiceImpl): SbBonusService
}
