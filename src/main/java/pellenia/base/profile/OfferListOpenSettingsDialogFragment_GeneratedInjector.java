/*
 * Lets the Hilt component inject the fields of an OfferListOpenSettingsDialogFragment.
 */
package pellenia.base.profile;

public interface OfferListOpenSettingsDialogFragment_GeneratedInjector {
  void injectOfferListOpenSettingsDialogFragment(
      OfferListOpenSettingsDialogFragment offerListOpenSettingsDialogFragment);
}
