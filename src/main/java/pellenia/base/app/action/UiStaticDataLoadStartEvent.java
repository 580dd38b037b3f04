/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package pellenia.base.app.action;

public class UiStaticDataLoadStartEvent {

}
