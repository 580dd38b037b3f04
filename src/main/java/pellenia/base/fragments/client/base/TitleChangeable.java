/*
 * Contract for objects that supply their title as an Android resource id.
 */
package pellenia.base.fragments.client.base;

public interface TitleChangeable {

    int getTitleResource();
}
