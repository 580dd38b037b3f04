/*
 * Binds RegistrationService to RegistrationServiceImpl as a singleton. The method name plays no
 * part, because Dagger keys the binding by its return type.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.registration.service.RegistrationService
import pellenia.base.registration.service.RegistrationServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RegistrationModule {
    @Singleton
    @Binds
    abstract fun bindsSbBonusService(registrationService: RegistrationServiceImpl): RegistrationService
}
