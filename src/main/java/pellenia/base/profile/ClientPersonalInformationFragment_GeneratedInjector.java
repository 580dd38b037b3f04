/*
 * Lets the Hilt component inject the fields of a ClientPersonalInformationFragment.
 */
package pellenia.base.profile;

public interface ClientPersonalInformationFragment_GeneratedInjector {
  void injectClientPersonalInformationFragment(
      ClientPersonalInformationFragment clientPersonalInformationFragment);
}
