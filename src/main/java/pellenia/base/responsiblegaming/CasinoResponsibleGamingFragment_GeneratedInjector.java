/*
 * Lets the dependency graph fill a CasinoResponsibleGamingFragment's injected fields through one
 * method.
 */
package pellenia.base.responsiblegaming;

public interface CasinoResponsibleGamingFragment_GeneratedInjector {
  void injectCasinoResponsibleGamingFragment(
      CasinoResponsibleGamingFragment casinoResponsibleGamingFragment);
}
