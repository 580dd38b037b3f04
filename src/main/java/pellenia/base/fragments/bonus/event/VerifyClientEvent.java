/*
 * Defines an empty class with no fields or methods, so its instances carry no data.
 */
package pellenia.base.fragments.bonus.event;

public class VerifyClientEvent {
}
