/*
 * Declares the single method a dependency component implements to inject a MainActivity.
 */
package pellenia.base;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
