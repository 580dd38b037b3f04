/*
 * Hilt entry point through which a BaseFragment receives its injected members.
 */
package pellenia.base.fragments.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
