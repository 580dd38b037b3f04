/*
 * Builds ResponsibleGamingServicesImpl instances for Dagger from a Context and a Retrofit, each
 * pulled from its own Provider at the moment of the call rather than when the factory is made.
 */
package pellenia.base.responsiblegaming.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResponsibleGamingServicesImpl_Factory implements Factory<ResponsibleGamingServicesImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ResponsibleGamingServicesImpl_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResponsibleGamingServicesImpl get() {
    // Each call asks both providers anew and returns a new service object, so any sharing of the
    // service depends on how the caller scopes this factory.
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static ResponsibleGamingServicesImpl_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ResponsibleGamingServicesImpl_Factory(contextProvider, retrofitProvider);
  }

  public static ResponsibleGamingServicesImpl newInstance(Context context, Retrofit retrofit) {
    return new ResponsibleGamingServicesImpl(context, retrofit);
  }
}
