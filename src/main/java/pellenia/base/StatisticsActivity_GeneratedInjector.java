package pellenia.base;

/**
 * Member-injection hook for StatisticsActivity, implemented by the Dagger component.
 */
public interface StatisticsActivity_GeneratedInjector {
  void injectStatisticsActivity(StatisticsActivity statisticsActivity);
}
