package pellenia.base.identity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register ClientVerificationViewModel for view model lookup.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClientVerificationViewModel_HiltModules {
  private ClientVerificationViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the map keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the view model's fully qualified class name. It must also match the
     * string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("pellenia.base.identity.ClientVerificationViewModel")
    public abstract ViewModel binds(ClientVerificationViewModel vm);
  }

  /**
   * Provides the view model's class name into the set of keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set. Any change here must also be made in BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.identity.ClientVerificationViewModel";
    }
  }
}
