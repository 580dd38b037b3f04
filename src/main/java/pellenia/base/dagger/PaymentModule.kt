/*
 * Binds PaymentService to PaymentServiceImpl once per app; this type differs from PaymentsService,
 * which ClientModule binds.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.payment.service.PaymentService
import pellenia.base.payment.service.PaymentServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentModule {
    @Singleton
    @Binds
    abstract fun bindsPaymentService(paymentService: PaymentServiceImpl): PaymentService
}
