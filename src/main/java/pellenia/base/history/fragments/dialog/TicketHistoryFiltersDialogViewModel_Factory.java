/*
 * Supplies TicketHistoryFiltersDialogViewModel instances to Dagger. get builds a fresh view model
 * on every call through newInstance, since the constructor takes no dependencies, while create
 * always hands out one shared factory.
 */
package pellenia.base.history.fragments.dialog;

import dagger.internal.Factory;

public final class TicketHistoryFiltersDialogViewModel_Factory implements Factory<TicketHistoryFiltersDialogViewModel> {
  @Override
  public TicketHistoryFiltersDialogViewModel get() {
    return newInstance();
  }

  public static TicketHistoryFiltersDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketHistoryFiltersDialogViewModel newInstance() {
    return new TicketHistoryFiltersDialogViewModel();
  }

  /**
   * The holder class is loaded on the first create call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final TicketHistoryFiltersDialogViewModel_Factory INSTANCE = new TicketHistoryFiltersDialogViewModel_Factory();
  }
}
