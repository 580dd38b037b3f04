/*
 * Builds RegistrationServiceImpl from a PostOffice provider and a Retrofit provider. get() takes
 * one value from each provider on every call and hands them to newInstance, so each call yields a
 * new service object; create and newInstance are the static entry points for callers that hold
 * providers or plain instances.
 */
package pellenia.base.registration.service;

import dagger.internal.Factory;

import pellenia.base.model.postoffice.PostOffice;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationServiceImpl_Factory implements Factory<RegistrationServiceImpl> {
  private final Provider<PostOffice> postOfficeProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RegistrationServiceImpl_Factory(Provider<PostOffice> postOfficeProvider,
      Provider<Retrofit> retrofitProvider) {
    this.postOfficeProvider = postOfficeProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationServiceImpl get() {
    return newInstance(postOfficeProvider.get(), retrofitProvider.get());
  }

  public static RegistrationServiceImpl_Factory create(Provider<PostOffice> postOfficeProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RegistrationServiceImpl_Factory(postOfficeProvider, retrofitProvider);
  }

  public static RegistrationServiceImpl newInstance(PostOffice postOffice, Retrofit retrofit) {
    return new RegistrationServiceImpl(postOffice, retrofit);
  }
}
