/*
 * Supplies the Betting view model's key string to Dagger through a single shared factory object,
 * failing if the module's provide method returns null.
 */
package pellenia.base.responsiblegaming.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BettingResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BettingResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the one instance is created when create
    // is first called and reused after.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BettingResponsibleGamingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BettingResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BettingResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
