/*
 * Empty type with no state, distinguished only by its class.
 */
package pellenia.base.client.event.client.request;

public class GetClientSettingsRequest {
}
