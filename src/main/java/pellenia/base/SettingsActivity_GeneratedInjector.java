package pellenia.base;

/**
 * Member-injection hook for SettingsActivity, implemented by the Dagger component.
 */
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
