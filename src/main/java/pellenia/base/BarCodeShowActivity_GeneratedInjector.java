/*
 * Declares the one method that receives a BarCodeShowActivity for member injection.
 */
package pellenia.base;

public interface BarCodeShowActivity_GeneratedInjector {
  void injectBarCodeShowActivity(BarCodeShowActivity barCodeShowActivity);
}
