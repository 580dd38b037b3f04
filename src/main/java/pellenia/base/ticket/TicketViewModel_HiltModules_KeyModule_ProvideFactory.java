/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view-model key after a null check, and create() always hands out one shared instance.
 */
package pellenia.base.ticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TicketViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, relying
   * on the JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final TicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
