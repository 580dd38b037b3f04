/*
 * Supplies a ClientHandler to Dagger by calling AppModule.Companion.provideClientHandler, which
 * takes no inputs. Both get() and the static method go through that one call, and create() always
 * returns the same factory object.
 */
package pellenia.base.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.client.ClientHandler;

public final class AppModule_Companion_ProvideClientHandlerFactory implements Factory<ClientHandler> {
  @Override
  public ClientHandler get() {
    return provideClientHandler();
  }

  public static AppModule_Companion_ProvideClientHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientHandler provideClientHandler() {
    // Throws NullPointerException if the module method returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideClientHandler());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this object once, when create() first touches the holder class.
     */
    private static final AppModule_Companion_ProvideClientHandlerFactory INSTANCE = new AppModule_Companion_ProvideClientHandlerFactory();
  }
}
