/*
 * Has no fields or methods beyond those inherited from Object.
 */
package pellenia.base.client.event.client.request;

public class GetClientPersonalInfoRequest {
}
