/*
 * Lets a Dagger component inject the fields of an EventDetailActivity.
 */
package pellenia.base.eventdetail;

public interface EventDetailActivity_GeneratedInjector {
  void injectEventDetailActivity(EventDetailActivity eventDetailActivity);
}
