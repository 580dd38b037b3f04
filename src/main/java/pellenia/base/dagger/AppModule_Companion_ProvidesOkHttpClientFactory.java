/*
 * Supplies an OkHttpClient to Dagger by reading a Context from the stored provider and calling
 * AppModule.Companion.providesOkHttpClient. Each get() repeats both steps, because this factory
 * keeps no instance.
 */
package pellenia.base.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is obtained here, so creating the factory needs none.
    return providesOkHttpClient(contextProvider.get());
  }

  public static AppModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient providesOkHttpClient(Context context) {
    // A null client fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesOkHttpClient(context));
  }
}
