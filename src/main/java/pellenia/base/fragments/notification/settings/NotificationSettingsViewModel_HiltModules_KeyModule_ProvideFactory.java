/*
 * Factory that supplies the NotificationSettingsViewModel key string from KeyModule through one
 * shared instance. create returns the holder's single instance, and get and provide both return
 * KeyModule's name after a check that throws if the module returns null.
 */
package pellenia.base.fragments.notification.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers building the instance until create first touches it, and class
  // initialization builds it exactly once.
  private static final class InstanceHolder {
    private static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
