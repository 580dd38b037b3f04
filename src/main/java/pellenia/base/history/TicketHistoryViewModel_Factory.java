/*
 * Creates TicketHistoryViewModel, which needs no dependencies. create hands out one shared
 * factory, and each get returns a new view model.
 */
package pellenia.base.history;

import dagger.internal.Factory;

public final class TicketHistoryViewModel_Factory implements Factory<TicketHistoryViewModel> {
  @Override
  public TicketHistoryViewModel get() {
    return newInstance();
  }

  public static TicketHistoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketHistoryViewModel newInstance() {
    return new TicketHistoryViewModel();
  }

  private static final class InstanceHolder {
    private static final TicketHistoryViewModel_Factory INSTANCE = new TicketHistoryViewModel_Factory();
  }
}
