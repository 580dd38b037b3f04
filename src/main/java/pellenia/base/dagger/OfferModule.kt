/*
 * Binds OfferService2 to OfferServiceImpl2 as a singleton, separately from the unscoped
 * OfferService binding in VirtualGamesModule.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.offer.service.OfferService2
import pellenia.base.offer.service.OfferServiceImpl2

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class OfferModule {
    @Singleton
    @Binds
    internal abstract fun bindsOfferService(offerServiceImpl2: OfferServiceImpl2): OfferService2
}
