/*
 * Factory for ClientPhotoServiceImpl that needs no inputs: create returns one shared factory from
 * InstanceHolder, while each get call builds a new service through newInstance.
 */
package pellenia.base.client.service;

import dagger.internal.Factory;

public final class ClientPhotoServiceImpl_Factory implements Factory<ClientPhotoServiceImpl> {
  @Override
  public ClientPhotoServiceImpl get() {
    return newInstance();
  }

  public static ClientPhotoServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientPhotoServiceImpl newInstance() {
    return new ClientPhotoServiceImpl();
  }

  private static final class InstanceHolder {
    private static final ClientPhotoServiceImpl_Factory INSTANCE = new ClientPhotoServiceImpl_Factory();
  }
}
