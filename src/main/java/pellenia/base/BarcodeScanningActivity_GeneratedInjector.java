/*
 * Declares the one method that receives a BarcodeScanningActivity for member injection.
 */
package pellenia.base;

public interface BarcodeScanningActivity_GeneratedInjector {
  void injectBarcodeScanningActivity(BarcodeScanningActivity barcodeScanningActivity);
}
