/*
 * Lets the Hilt component inject the fields of an OfferSettingsFragment.
 */
package pellenia.base.profile;

public interface OfferSettingsFragment_GeneratedInjector {
  void injectOfferSettingsFragment(OfferSettingsFragment offerSettingsFragment);
}
