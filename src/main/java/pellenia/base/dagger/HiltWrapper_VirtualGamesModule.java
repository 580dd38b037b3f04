/*
 * An empty Dagger module that only includes VirtualGamesModule, bringing its bindings with it.
 */
package pellenia.base.dagger;

@dagger.Module(includes = VirtualGamesModule.class)
public final class HiltWrapper_VirtualGamesModule {}
