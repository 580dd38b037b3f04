/*
 * Stateless class whose instances hold no data at all.
 */
package pellenia.base.client.event.client.request;

public class GetClientRegistrationPersonalInfoRequest {
}
