package pellenia.base.ticket.stored.ui;

/**
 * Member-injection hook for StoredTicketDetailActivity, implemented by the Dagger component.
 */
public interface StoredTicketDetailActivity_GeneratedInjector {
  void injectStoredTicketDetailActivity(StoredTicketDetailActivity storedTicketDetailActivity);
}
