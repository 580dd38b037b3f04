/*
 * A Dagger module with no bindings of its own; including it brings in AppModule's bindings.
 */
package pellenia.base.dagger;

@dagger.Module(includes = AppModule.class)
public final class HiltWrapper_AppModule {}
