package pellenia.base.landing;

/**
 * Implemented by the generated component; fills this fragment's injected members.
 */
public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
