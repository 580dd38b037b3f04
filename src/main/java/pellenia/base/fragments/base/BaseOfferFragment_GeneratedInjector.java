/*
 * Declares one method that takes a BaseOfferFragment, used to inject its @Inject fields.
 */
package pellenia.base.fragments.base;

public interface BaseOfferFragment_GeneratedInjector {
  void injectBaseOfferFragment(BaseOfferFragment baseOfferFragment);
}
