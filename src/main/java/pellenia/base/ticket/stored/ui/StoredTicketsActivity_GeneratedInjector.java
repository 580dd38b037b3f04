package pellenia.base.ticket.stored.ui;

/**
 * Member-injection hook for StoredTicketsActivity, implemented by the Dagger component.
 */
public interface StoredTicketsActivity_GeneratedInjector {
  void injectStoredTicketsActivity(StoredTicketsActivity storedTicketsActivity);
}
