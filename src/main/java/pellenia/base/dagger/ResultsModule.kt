/*
 * Binds ResultsService to ResultsServiceImpl, so every consumer gets the same instance for as long
 * as the app runs.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.results.service.ResultsService
import pellenia.base.results.service.ResultsServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ResultsModule {
    @Singleton
    @Binds
    abstract fun bindsResultsService(resultsServiceImpl: ResultsServiceImpl): ResultsService
}
