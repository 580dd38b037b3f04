/*
 * Hilt modules that register NotificationsViewModel for lookup by its fully qualified class name.
 * BindsModule puts the view model into a String-keyed ViewModel map, and KeyModule adds the same
 * name to a set of keys.
 */
package pellenia.base.fragments.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.fragments.notification.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above so the key set and the map entry line up.
      return "pellenia.base.fragments.notification.NotificationsViewModel";
    }
  }
}
