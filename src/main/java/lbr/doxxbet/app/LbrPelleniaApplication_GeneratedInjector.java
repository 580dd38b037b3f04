/*
 * Interface with one method that takes the application instance to inject into.
 */
package lbr.doxxbet.app;

public interface LbrPelleniaApplication_GeneratedInjector {
  void injectLbrPelleniaApplication(LbrPelleniaApplication application);
}
