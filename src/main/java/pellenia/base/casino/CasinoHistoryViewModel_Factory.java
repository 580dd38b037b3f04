/*
 * Builds `CasinoHistoryViewModel` instances for dependency injection from providers of a context,
 * a casino handler and locale utilities. `create` wraps the three providers in a factory. Each
 * `get` pulls a value from every provider and passes them to `newInstance`, which calls the view
 * model constructor directly. The resolved values come from whatever each provider returns, so
 * scoping is decided where the providers are bound.
 */
package pellenia.base.casino;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class CasinoHistoryViewModel_Factory implements Factory<CasinoHistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CasinoHandler> casinoHandlerProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public CasinoHistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<CasinoHandler> casinoHandlerProvider, Provider<LocaleUtils> localeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.casinoHandlerProvider = casinoHandlerProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public CasinoHistoryViewModel get() {
    // Each call builds a new view model.
    return newInstance(contextProvider.get(), casinoHandlerProvider.get(), localeUtilsProvider.get());
  }

  public static CasinoHistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CasinoHandler> casinoHandlerProvider, Provider<LocaleUtils> localeUtilsProvider) {
    return new CasinoHistoryViewModel_Factory(contextProvider, casinoHandlerProvider, localeUtilsProvider);
  }

  public static CasinoHistoryViewModel newInstance(Context context, CasinoHandler casinoHandler,
      LocaleUtils localeUtils) {
    return new CasinoHistoryViewModel(context, casinoHandler, localeUtils);
  }
}
