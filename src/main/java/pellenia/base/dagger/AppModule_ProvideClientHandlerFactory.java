/*
 * Supplies a ClientHandler to Dagger through the static AppModule.provideClientHandler, which
 * needs no inputs. create() returns one shared factory, and get() simply forwards to the static
 * method.
 */
package pellenia.base.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.client.ClientHandler;

public final class AppModule_ProvideClientHandlerFactory implements Factory<ClientHandler> {
  @Override
  public ClientHandler get() {
    return provideClientHandler();
  }

  public static AppModule_ProvideClientHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientHandler provideClientHandler() {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideClientHandler());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, when this holder class is initialized.
     */
    private static final AppModule_ProvideClientHandlerFactory INSTANCE = new AppModule_ProvideClientHandlerFactory();
  }
}
