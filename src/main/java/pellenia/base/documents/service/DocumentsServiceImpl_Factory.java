/*
 * Dagger factory for DocumentsServiceImpl, whose only dependency is a Retrofit instance read from
 * the stored provider on each get() call.
 */
package pellenia.base.documents.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DocumentsServiceImpl_Factory implements Factory<DocumentsServiceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public DocumentsServiceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentsServiceImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static DocumentsServiceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DocumentsServiceImpl_Factory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit and need no provider.
   */
  public static DocumentsServiceImpl newInstance(Retrofit retrofit) {
    return new DocumentsServiceImpl(retrofit);
  }
}
