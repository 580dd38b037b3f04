/*
 * An empty marker class with no fields or methods, so its type alone carries meaning.
 */
package pellenia.base.app.events;

public class CloseKeyboard {

}
