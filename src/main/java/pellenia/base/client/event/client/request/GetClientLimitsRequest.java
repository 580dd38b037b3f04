/*
 * Field-less class, so every instance is interchangeable with any other.
 */
package pellenia.base.client.event.client.request;

public class GetClientLimitsRequest {
}
