package pellenia.base;

/**
 * Member-injection hook for ScoutActivity, implemented by the Dagger component.
 */
public interface ScoutActivity_GeneratedInjector {
  void injectScoutActivity(ScoutActivity scoutActivity);
}
