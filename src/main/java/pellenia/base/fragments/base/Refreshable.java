/*
 * Single-method contract for components that reload their content on request.
 */
package pellenia.base.fragments.base;

public interface Refreshable {

    void refresh();
}
