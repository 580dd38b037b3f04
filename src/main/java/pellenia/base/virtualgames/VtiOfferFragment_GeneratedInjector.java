/*
 * Declares the method a dependency component implements to fill in a VtiOfferFragment's fields.
 */
package pellenia.base.virtualgames;

public interface VtiOfferFragment_GeneratedInjector {
  void injectVtiOfferFragment(VtiOfferFragment vtiOfferFragment);
}
