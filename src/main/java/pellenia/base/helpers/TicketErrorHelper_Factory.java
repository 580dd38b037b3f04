/*
 * Dagger factory that builds a TicketErrorHelper from a Context and a LocaleUtils. get asks both
 * providers for a value on each call and passes them to newInstance, which always constructs a new
 * helper. create wraps the two providers in a factory for the injection graph.
 */
package pellenia.base.helpers;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class TicketErrorHelper_Factory implements Factory<TicketErrorHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public TicketErrorHelper_Factory(Provider<Context> contextProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public TicketErrorHelper get() {
    return newInstance(contextProvider.get(), localeUtilsProvider.get());
  }

  public static TicketErrorHelper_Factory create(Provider<Context> contextProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new TicketErrorHelper_Factory(contextProvider, localeUtilsProvider);
  }

  public static TicketErrorHelper newInstance(Context context, LocaleUtils localeUtils) {
    return new TicketErrorHelper(context, localeUtils);
  }
}
