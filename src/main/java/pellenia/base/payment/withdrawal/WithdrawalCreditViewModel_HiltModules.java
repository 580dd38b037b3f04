/*
 * Registers WithdrawalCreditViewModel for Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the class into a String-keyed map of ViewModel bindings, and KeyModule adds the
 * same key to a set of strings.
 */
package pellenia.base.payment.withdrawal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawalCreditViewModel_HiltModules {
  private WithdrawalCreditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns, so that the key set and the map
     * name the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("pellenia.base.payment.withdrawal.WithdrawalCreditViewModel")
    public abstract ViewModel binds(WithdrawalCreditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.payment.withdrawal.WithdrawalCreditViewModel";
    }
  }
}
