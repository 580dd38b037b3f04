/*
 * Binds the menu and offer services without a scope, so each injection gets a new implementation
 * instance unless the implementation class declares its own scope.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.service.actual.menu.MenuService
import pellenia.base.service.actual.menu.MenuServiceImpl
import pellenia.base.service.actual.offer.OfferService
import pellenia.base.service.actual.offer.OfferServiceImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class VirtualGamesModule {
    @Binds
    abstract fun bindsMenuService(service: MenuServiceImpl): MenuService

    @Binds
    abstract fun bindsOfferService(service: OfferServiceImpl): OfferService
}
