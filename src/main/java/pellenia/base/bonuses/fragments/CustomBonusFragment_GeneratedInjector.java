package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for CustomBonusFragment, implemented by the Dagger component.
 */
public interface CustomBonusFragment_GeneratedInjector {
  void injectCustomBonusFragment(CustomBonusFragment customBonusFragment);
}
