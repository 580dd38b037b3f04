/*
 * Creates a GamePartHelper for Dagger from a Context. get() fetches the Context from the provider
 * on each call and passes it to the static AppModule.provideGamePartHelper. No result is kept
 * here, so each get() reaches the module again.
 */
package pellenia.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.helpers.GamePartHelper;

import javax.inject.Provider;

public final class AppModule_ProvideGamePartHelperFactory implements Factory<GamePartHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGamePartHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GamePartHelper get() {
    // The Context is resolved on each call, not at construction.
    return provideGamePartHelper(contextProvider.get());
  }

  public static AppModule_ProvideGamePartHelperFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGamePartHelperFactory(contextProvider);
  }

  public static GamePartHelper provideGamePartHelper(Context context) {
    // A null return from AppModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideGamePartHelper(context));
  }
}
