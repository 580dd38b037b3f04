/*
 * Builds a GamePartHelper for Dagger from a Context. get() reads the Context from the stored
 * provider on each call and passes it to AppModule.Companion.provideGamePartHelper. Each create()
 * makes a new factory, and nothing is cached, so every get() runs the module method again.
 */
package pellenia.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.helpers.GamePartHelper;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideGamePartHelperFactory implements Factory<GamePartHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideGamePartHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GamePartHelper get() {
    // The Context is resolved here rather than in the constructor, so building the factory never
    // asks for a Context.
    return provideGamePartHelper(contextProvider.get());
  }

  public static AppModule_Companion_ProvideGamePartHelperFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideGamePartHelperFactory(contextProvider);
  }

  public static GamePartHelper provideGamePartHelper(Context context) {
    // A null result fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideGamePartHelper(context));
  }
}
