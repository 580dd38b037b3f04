/*
 * Binds LandingService to LandingServiceImpl as one app-wide instance; internal only limits the
 * visibility of the abstract method, not how far the binding reaches.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.landing.service.LandingService
import pellenia.base.landing.service.LandingServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LandingModule {
    @Singleton
    @Binds
    internal abstract fun bindsLandingService(landingServiceImpl: LandingServiceImpl): LandingService
}
