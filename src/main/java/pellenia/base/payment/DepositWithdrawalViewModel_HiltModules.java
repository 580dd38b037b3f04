/*
 * Registers DepositWithdrawalViewModel with Hilt's view model lookup: BindsModule puts it into a
 * map under its class-name key, and KeyModule adds the same key string to a set.
 */
package pellenia.base.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DepositWithdrawalViewModel_HiltModules {
  private DepositWithdrawalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.payment.DepositWithdrawalViewModel")
    public abstract ViewModel binds(DepositWithdrawalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the two registrations no longer line
      // up.
      return "pellenia.base.payment.DepositWithdrawalViewModel";
    }
  }
}
