/*
 * Dagger members injector that fills the localeUtils field of a FloatingTicketComponent.
 * injectMembers takes a LocaleUtils from the stored provider and passes it to the static
 * injectLocaleUtils, which can also be called directly with an instance.
 */
package pellenia.base.components;

import dagger.MembersInjector;

import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

public final class FloatingTicketComponent_MembersInjector implements MembersInjector<FloatingTicketComponent> {
  private final Provider<LocaleUtils> localeUtilsProvider;

  public FloatingTicketComponent_MembersInjector(Provider<LocaleUtils> localeUtilsProvider) {
    this.localeUtilsProvider = localeUtilsProvider;
  }

  public static MembersInjector<FloatingTicketComponent> create(
      Provider<LocaleUtils> localeUtilsProvider) {
    return new FloatingTicketComponent_MembersInjector(localeUtilsProvider);
  }

  @Override
  public void injectMembers(FloatingTicketComponent instance) {
    injectLocaleUtils(instance, localeUtilsProvider.get());
  }

  public static void injectLocaleUtils(FloatingTicketComponent instance, LocaleUtils localeUtils) {
    // Plain field assignment, which is why the component's localeUtils field is package-private.
    instance.localeUtils = localeUtils;
  }
}
