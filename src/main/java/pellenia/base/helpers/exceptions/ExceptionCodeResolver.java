package pellenia.base.helpers.exceptions;

import android.app.Activity;

import java.util.Set;

/**
 * Rozhranie pre resolvery resp. specialne spravanie pre explicitne message codes
 */
public interface ExceptionCodeResolver {

    /**
     * Decides from the whole code set whether process will be called.
     */
    boolean accept(Set<Integer> codes);

    /**
     * Called once for every code in the set after accept returned true.
     */
    void process(Integer restrictedCode, Activity activity);
}
