/*
 * Provides an OkHttpClient to Dagger by resolving a Context from the stored provider and calling
 * the static AppModule.providesOkHttpClient. Each get() repeats both steps, because no client is
 * stored here.
 */
package pellenia.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched here, so constructing the factory needs none.
    return providesOkHttpClient(contextProvider.get());
  }

  public static AppModule_ProvidesOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient providesOkHttpClient(Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.providesOkHttpClient(context));
  }
}
