/*
 * Declares the one method that receives a BaseActivity for member injection.
 */
package pellenia.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
