/*
 * Lets the dependency graph fill a BettingResponsibleGamingFragment's injected fields through one
 * method.
 */
package pellenia.base.responsiblegaming;

public interface BettingResponsibleGamingFragment_GeneratedInjector {
  void injectBettingResponsibleGamingFragment(
      BettingResponsibleGamingFragment bettingResponsibleGamingFragment);
}
