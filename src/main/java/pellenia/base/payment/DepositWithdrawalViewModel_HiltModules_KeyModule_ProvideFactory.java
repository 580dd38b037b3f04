/*
 * Supplies the view model key string from KeyModule, through one shared factory instance.
 */
package pellenia.base.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepositWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first access, so the single instance is created once without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw here instead of being returned.
    return Preconditions.checkNotNullFromProvides(DepositWithdrawalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DepositWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
