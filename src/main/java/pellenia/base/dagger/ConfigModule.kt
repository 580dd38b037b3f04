/*
 * Binds ConfigService to ConfigServiceImpl as a singleton, so its ConfigApi proxy is created from
 * Retrofit only once.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.config.service.ConfigService
import pellenia.base.config.service.ConfigServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ConfigModule {
    @Singleton
    @Binds
    abstract fun bindConfigService(configService: ConfigServiceImpl): ConfigService
}
