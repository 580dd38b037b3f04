/*
 * Supplies SignalRCoreService wherever SignalRService is injected; the singleton scope makes every
 * consumer, CommonEntryPoints included, share one instance.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.service.signalr.SignalRCoreService
import pellenia.base.service.signalr.SignalRService

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreSignalRModule {
    @Binds
    @Singleton
    abstract fun bindSignalRService(signalRService: SignalRCoreService): SignalRService
}
