/*
 * Supplies PostOffice objects to Dagger: create always hands out the one shared factory, while
 * each get call builds a new PostOffice.
 */
package pellenia.base.model.postoffice;

import dagger.internal.Factory;

public final class PostOffice_Factory implements Factory<PostOffice> {
  @Override
  public PostOffice get() {
    return newInstance();
  }

  public static PostOffice_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostOffice newInstance() {
    return new PostOffice();
  }

  private static final class InstanceHolder {
    private static final PostOffice_Factory INSTANCE = new PostOffice_Factory();
  }
}
