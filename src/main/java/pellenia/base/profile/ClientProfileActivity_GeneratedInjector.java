/*
 * Lets the Hilt component inject the fields of a ClientProfileActivity instance.
 */
package pellenia.base.profile;

public interface ClientProfileActivity_GeneratedInjector {
  void injectClientProfileActivity(ClientProfileActivity clientProfileActivity);
}
