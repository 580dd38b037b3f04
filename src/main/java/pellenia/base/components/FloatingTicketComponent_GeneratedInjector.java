/*
 * Declares the hook through which a FloatingTicketComponent receives its injected fields.
 */
package pellenia.base.components;

public interface FloatingTicketComponent_GeneratedInjector {
  void injectFloatingTicketComponent(FloatingTicketComponent floatingTicketComponent);
}
