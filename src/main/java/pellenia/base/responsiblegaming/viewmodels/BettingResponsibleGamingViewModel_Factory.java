/*
 * Creates BettingResponsibleGamingViewModel objects for Dagger, taking a Context and a
 * ResponsibleGamingServices from providers held since construction and resolved only when a view
 * model is requested.
 */
package pellenia.base.responsiblegaming.viewmodels;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.responsiblegaming.services.ResponsibleGamingServices;

import javax.inject.Provider;

public final class BettingResponsibleGamingViewModel_Factory implements Factory<BettingResponsibleGamingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResponsibleGamingServices> servicesProvider;

  public BettingResponsibleGamingViewModel_Factory(Provider<Context> contextProvider,
      Provider<ResponsibleGamingServices> servicesProvider) {
    this.contextProvider = contextProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public BettingResponsibleGamingViewModel get() {
    // Both providers are resolved on every call and passed in constructor order, so a new view
    // model results each time.
    return newInstance(contextProvider.get(), servicesProvider.get());
  }

  public static BettingResponsibleGamingViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ResponsibleGamingServices> servicesProvider) {
    return new BettingResponsibleGamingViewModel_Factory(contextProvider, servicesProvider);
  }

  /**
   * Constructs the view model directly from dependencies already at hand, bypassing the providers.
   */
  public static BettingResponsibleGamingViewModel newInstance(Context context,
      ResponsibleGamingServices services) {
    return new BettingResponsibleGamingViewModel(context, services);
  }
}
