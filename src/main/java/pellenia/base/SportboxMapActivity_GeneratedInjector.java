package pellenia.base;

/**
 * Member-injection hook for SportboxMapActivity, implemented by the Dagger component.
 */
public interface SportboxMapActivity_GeneratedInjector {
  void injectSportboxMapActivity(SportboxMapActivity sportboxMapActivity);
}
