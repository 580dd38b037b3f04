/*
 * Carries no data; an instance conveys nothing beyond its class.
 */
package pellenia.base.client.event.client.request;

public class GetClientCancelAccountReasonsRequest {
}
