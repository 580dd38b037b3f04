/*
 * Lets a Dagger component inject an EventDetailFragment's fields.
 */
package pellenia.base.eventdetail;

public interface EventDetailFragment_GeneratedInjector {
  void injectEventDetailFragment(EventDetailFragment eventDetailFragment);
}
