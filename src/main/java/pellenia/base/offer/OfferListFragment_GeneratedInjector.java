/*
 * Declares the hook through which dependencies are injected into an OfferListFragment.
 */
package pellenia.base.offer;

public interface OfferListFragment_GeneratedInjector {
  void injectOfferListFragment(OfferListFragment offerListFragment);
}
