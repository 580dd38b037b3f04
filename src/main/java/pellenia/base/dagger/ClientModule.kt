/*
 * Binds four client, payment and responsible gaming interfaces to their implementations as
 * singletons. Hilt creates each implementation once, through its injectable constructor, and
 * shares it with every consumer.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.client.service.ClientPhotoService
import pellenia.base.client.service.ClientPhotoServiceImpl
import pellenia.base.client.service.ClientService
import pellenia.base.client.service.ClientServiceImpl
import pellenia.base.payment.service.PaymentsService
import pellenia.base.payment.service.PaymentsServiceImpl
import pellenia.base.responsiblegaming.services.ResponsibleGamingServices
import pellenia.base.responsiblegaming.services.ResponsibleGamingServicesImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ClientModule {
    /**
     * Despite the method name, this binds the photo service; Dagger keys a binding by its return
     * type, not by the method name.
     */
    @Binds
    @Singleton
    abstract fun bindClientService(clientPhotoService: ClientPhotoServiceImpl): ClientPhotoService

    @Binds
    @Singleton
    abstract fun bindNewClientService(newClientService: ClientServiceImpl): ClientService

    /**
     * PaymentsService is a separate type from PaymentService, which PaymentModule binds.
     */
    @Binds
    @Singleton
    abstract fun bindPaymentsService(paymentService: PaymentsServiceImpl): PaymentsService

    @Binds
    @Singleton
    abstract fun bindResponsibleGamingServices(responsibleGamingServices: ResponsibleGamingServicesImpl): ResponsibleGamingServices
}
