/*
 * Hilt entry point onto the singleton component, which lets code that Hilt cannot inject pull
 * these dependencies through EntryPointAccessors. Each property read asks the component for its
 * binding. Scoped bindings such as TicketManager or ClientService return the shared instance,
 * while the unscoped ClientHandler is provided again on every read.
 */
package pellenia.base.dagger

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.app.linking.LinkingHelper
import pellenia.base.client.ClientHandler
import pellenia.base.client.service.ClientService
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.history.model.BuyBackManager
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.offer.service.OfferService2
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.service.signalr.SignalRService
import pellenia.base.ticket.model.BusCompatibilityListener
import pellenia.base.ticket.model.TicketManager
import pellenia.base.utils.CryptUtils
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import pellenia.base.vlc.LoyaltyCardService

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CommonEntryPoints {
    val busCompatibilityListener: BusCompatibilityListener
    val cryptUtils: CryptUtils
    val localeUtils: LocaleUtils
    val clientHandler: ClientHandler
    val shareUtils: ShareUtils
    val linkingHelper: LinkingHelper
    val ticketManager: TicketManager
    val offerSettings: OfferSettings
    val buyBackManager: BuyBackManager
    val globalConfigRepo: GlobalConfigRepo
    val postOffice: PostOffice
    val loyaltyCardService: LoyaltyCardService
    val clientService: ClientService
    val signalRService: SignalRService
    /**
     * This is the OfferModule binding, distinct from the OfferService bound in VirtualGamesModule.
     */
    val offerService: OfferService2
}
