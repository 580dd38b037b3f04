/*
 * A callback that receives the SpinnerKeyValue chosen in a spinner, as BaseSpinnerAdapter passes
 * it.
 */
package pellenia.base.fragments.client.list;

public interface ChangeValueAdapter {
    void setValue(SpinnerKeyValue value);
}
