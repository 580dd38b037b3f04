/*
 * Declares the one method that receives a BaseClientActivity for member injection.
 */
package pellenia.base;

public interface BaseClientActivity_GeneratedInjector {
  void injectBaseClientActivity(BaseClientActivity baseClientActivity);
}
