/*
 * Dagger Factory for GamePartHelper. Each get() call builds a new instance from the Context its
 * provider supplies, which also reloads the shared static duration table. create wraps a provider,
 * and newInstance calls the injected constructor directly.
 */
package pellenia.base.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePartHelper_Factory implements Factory<GamePartHelper> {
  private final Provider<Context> contextProvider;

  public GamePartHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GamePartHelper get() {
    return newInstance(contextProvider.get());
  }

  public static GamePartHelper_Factory create(Provider<Context> contextProvider) {
    return new GamePartHelper_Factory(contextProvider);
  }

  public static GamePartHelper newInstance(Context context) {
    return new GamePartHelper(context);
  }
}
