package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for CustomBonusStateFragment, implemented by the Dagger component.
 */
public interface CustomBonusStateFragment_GeneratedInjector {
  void injectCustomBonusStateFragment(CustomBonusStateFragment customBonusStateFragment);
}
