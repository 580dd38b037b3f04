/*
 * Creates CasinoResponsibleGamingViewModel objects for Dagger from a Context and a
 * ResponsibleGamingServices, each obtained from a provider stored at construction and resolved per
 * request.
 */
package pellenia.base.responsiblegaming.viewmodels;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.responsiblegaming.services.ResponsibleGamingServices;

import javax.inject.Provider;

public final class CasinoResponsibleGamingViewModel_Factory implements Factory<CasinoResponsibleGamingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResponsibleGamingServices> servicesProvider;

  public CasinoResponsibleGamingViewModel_Factory(Provider<Context> contextProvider,
      Provider<ResponsibleGamingServices> servicesProvider) {
    this.contextProvider = contextProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public CasinoResponsibleGamingViewModel get() {
    // Both providers are queried on every call, in constructor order, and a fresh view model is
    // returned each time.
    return newInstance(contextProvider.get(), servicesProvider.get());
  }

  public static CasinoResponsibleGamingViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ResponsibleGamingServices> servicesProvider) {
    return new CasinoResponsibleGamingViewModel_Factory(contextProvider, servicesProvider);
  }

  /**
   * Constructs the view model directly from dependencies already resolved, without touching the
   * providers.
   */
  public static CasinoResponsibleGamingViewModel newInstance(Context context,
      ResponsibleGamingServices services) {
    return new CasinoResponsibleGamingViewModel(context, services);
  }
}
