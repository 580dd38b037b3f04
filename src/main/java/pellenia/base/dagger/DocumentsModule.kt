/*
 * Binds DocumentsService to DocumentsServiceImpl, which Hilt creates once through its injectable
 * constructor and then shares across the whole app.
 */
package pellenia.base.dagger

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import pellenia.base.documents.service.DocumentsService
import pellenia.base.documents.service.DocumentsServiceImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DocumentsModule {
    @Singleton
    @Binds
    abstract fun bindDocumentsService(documentsService: DocumentsServiceImpl): DocumentsService
}
