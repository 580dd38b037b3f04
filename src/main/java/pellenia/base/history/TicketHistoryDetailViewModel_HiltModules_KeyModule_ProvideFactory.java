/*
 * Supplies the detail view model's key string from KeyModule through an injectable factory.
 */
package pellenia.base.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule returns null, so callers never get a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketHistoryDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final TicketHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
