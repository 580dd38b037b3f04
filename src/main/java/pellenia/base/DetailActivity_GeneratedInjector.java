/*
 * Declares the hook that injects a DetailActivity's dependencies into it.
 */
package pellenia.base;

public interface DetailActivity_GeneratedInjector {
  void injectDetailActivity(DetailActivity detailActivity);
}
