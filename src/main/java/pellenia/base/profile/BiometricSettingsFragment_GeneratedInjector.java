/*
 * Lets the Hilt component inject the fields of a BiometricSettingsFragment instance.
 */
package pellenia.base.profile;

public interface BiometricSettingsFragment_GeneratedInjector {
  void injectBiometricSettingsFragment(BiometricSettingsFragment biometricSettingsFragment);
}
