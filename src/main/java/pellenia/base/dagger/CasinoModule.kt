/*
 * Exposes CasinoHandlerImpl.getInstance() as CasinoHandler; with @Singleton, Hilt calls it once
 * and reuses that result for every injection.
 */
package pellenia.base.dagger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.casino.services.CasinoHandler
import pellenia.base.casino.services.CasinoHandlerImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CasinoModule {
    @Singleton
    @Provides
    fun provideCasinoHandler(): CasinoHandler = CasinoHandlerImpl.getInstance()

}
