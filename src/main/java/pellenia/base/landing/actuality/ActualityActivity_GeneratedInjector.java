package pellenia.base.landing.actuality;

/**
 * Implemented by the generated component; fills this activity's injected members.
 */
public interface ActualityActivity_GeneratedInjector {
  void injectActualityActivity(ActualityActivity actualityActivity);
}
