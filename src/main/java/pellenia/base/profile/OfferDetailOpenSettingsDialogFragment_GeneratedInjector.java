/*
 * Lets the Hilt component inject the fields of an OfferDetailOpenSettingsDialogFragment.
 */
package pellenia.base.profile;

public interface OfferDetailOpenSettingsDialogFragment_GeneratedInjector {
  void injectOfferDetailOpenSettingsDialogFragment(
      OfferDetailOpenSettingsDialogFragment offerDetailOpenSettingsDialogFragment);
}
