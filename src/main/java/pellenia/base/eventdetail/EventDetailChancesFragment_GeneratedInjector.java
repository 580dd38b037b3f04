/*
 * Lets a Dagger component inject an EventDetailChancesFragment's fields.
 */
package pellenia.base.eventdetail;

public interface EventDetailChancesFragment_GeneratedInjector {
  void injectEventDetailChancesFragment(EventDetailChancesFragment eventDetailChancesFragment);
}
