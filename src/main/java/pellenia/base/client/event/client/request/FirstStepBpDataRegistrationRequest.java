/*
 * Empty class with no state; only its type carries any meaning.
 */
package pellenia.base.client.event.client.request;

public class FirstStepBpDataRegistrationRequest {
}
