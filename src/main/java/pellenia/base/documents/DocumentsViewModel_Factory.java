/*
 * Builds DocumentsViewModel instances for Dagger: each get() reads a Context and a
 * DocumentsService from the stored providers and passes them to the constructor. create() wraps
 * the providers in a factory, and newInstance() lets a caller that already holds both dependencies
 * skip the providers.
 */
package pellenia.base.documents;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.documents.service.DocumentsService;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentsService> documentsServiceProvider;

  public DocumentsViewModel_Factory(Provider<Context> contextProvider,
      Provider<DocumentsService> documentsServiceProvider) {
    this.contextProvider = contextProvider;
    this.documentsServiceProvider = documentsServiceProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Providers are read on every call, so whether the Context and service are shared is decided
    // by their bindings, not here.
    return newInstance(contextProvider.get(), documentsServiceProvider.get());
  }

  public static DocumentsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DocumentsService> documentsServiceProvider) {
    return new DocumentsViewModel_Factory(contextProvider, documentsServiceProvider);
  }

  public static DocumentsViewModel newInstance(Context context,
      DocumentsService documentsService) {
    return new DocumentsViewModel(context, documentsService);
  }
}
