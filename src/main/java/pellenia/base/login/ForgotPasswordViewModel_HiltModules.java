/*
 * Registers ForgotPasswordViewModel with Hilt under its fully qualified name. KeyModule adds that
 * name to a multibound set of strings, and BindsModule puts the view model into a ViewModel map
 * under the same string.
 */
package pellenia.base.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, or the key set and the map entry would
      // not line up.
      return "pellenia.base.login.ForgotPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.login.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }
}
