/*
 * Declares the method a dependency component implements to fill in a VirtualGamesListFragment's
 * fields.
 */
package pellenia.base.virtualgames;

public interface VirtualGamesListFragment_GeneratedInjector {
  void injectVirtualGamesListFragment(VirtualGamesListFragment virtualGamesListFragment);
}
