/*
 * Builds the single BonusesRepository by hand from the application context and five injected
 * services. Hilt resolves each of these dependencies from the other singleton modules before it
 * constructs the repository.
 */
package pellenia.base.dagger

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import pellenia.base.bonuses.model.BonusesRepository
import pellenia.base.bonuses.service.AvailableBonusesService
import pellenia.base.casino.services.CasinoHandler
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.spbonus.dto.service.SbBonusService
import pellenia.base.utils.ShareUtils

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class BonusesModule {
    /**
     * SbBonusService and AvailableBonusesService come from SbBonusModule, and CasinoHandler comes
     * from CasinoModule; the argument order must match the parameters of BonusesRepository's
     * constructor.
     */
    @Singleton
    @Provides
    fun provideBonusesRepository(
        @ApplicationContext context: Context,
        sbBonusService: SbBonusService,
        availableBonusesService: AvailableBonusesService,
        casinoHandler: CasinoHandler,
        configRepo: GlobalConfigRepo,
        shareUtils: ShareUtils,
    ): BonusesRepository =
        BonusesRepository(context, sbBonusService, availableBonusesService, casinoHandler, configRepo, shareUtils)
}
