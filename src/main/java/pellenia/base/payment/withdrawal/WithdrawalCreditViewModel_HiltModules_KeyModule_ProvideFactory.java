/*
 * Exposes the WithdrawalCreditViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide and checking that the result is not null.
 */
package pellenia.base.payment.withdrawal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalCreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawalCreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawalCreditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder idiom: INSTANCE is built on the first create() call and then shared, which works
   * because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final WithdrawalCreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalCreditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
