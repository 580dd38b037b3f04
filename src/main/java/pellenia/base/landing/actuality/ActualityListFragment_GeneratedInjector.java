/*
 * Declares the member-injection hook that fills an ActualityListFragment's dependencies.
 */
package pellenia.base.landing.actuality;

public interface ActualityListFragment_GeneratedInjector {
  void injectActualityListFragment(ActualityListFragment actualityListFragment);
}
