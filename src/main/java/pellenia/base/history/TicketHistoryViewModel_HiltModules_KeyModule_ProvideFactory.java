/*
 * Provides KeyModule's view model key through an injectable factory. provide rejects a null
 * result, and create returns one shared instance that is built when the holder class is first
 * used.
 */
package pellenia.base.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
