/*
 * Supplies the view model key string from KeyModule to Dagger. get and provide both delegate to
 * KeyModule.provide, and create returns one lazily built shared factory.
 */
package pellenia.base.history.fragments.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketHistoryFiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketHistoryFiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(TicketHistoryFiltersDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TicketHistoryFiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketHistoryFiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
