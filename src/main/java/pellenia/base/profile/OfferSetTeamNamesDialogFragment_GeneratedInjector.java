/*
 * Lets the Hilt component inject the fields of an OfferSetTeamNamesDialogFragment.
 */
package pellenia.base.profile;

public interface OfferSetTeamNamesDialogFragment_GeneratedInjector {
  void injectOfferSetTeamNamesDialogFragment(
      OfferSetTeamNamesDialogFragment offerSetTeamNamesDialogFragment);
}
