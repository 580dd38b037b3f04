/*
 * Stateless object with only a no-argument constructor; its type is its whole content.
 */
package pellenia.base.client.event.restriction;

public class CheckRegistrtionRestriction {

    public CheckRegistrtionRestriction() {
    }
}
