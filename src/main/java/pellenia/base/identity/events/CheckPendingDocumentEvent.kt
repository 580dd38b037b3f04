/*
 * An event with no data, where only its type signals a pending-document check.
 */
package pellenia.base.identity.events

class CheckPendingDocumentEvent {
}
