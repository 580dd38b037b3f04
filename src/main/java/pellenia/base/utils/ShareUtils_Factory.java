/*
 * Dagger factory that produces a new ShareUtils from the provided Context on every get() call.
 * create builds the factory from a Context provider, and newInstance constructs the object
 * directly.
 */
package pellenia.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<Context> contextProvider;

  public ShareUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ShareUtils_Factory create(Provider<Context> contextProvider) {
    return new ShareUtils_Factory(contextProvider);
  }

  public static ShareUtils newInstance(Context context) {
    return new ShareUtils(context);
  }
}
