/*
 * Keeps one process-wide list of bank names in a lazily created singleton. The first get(List)
 * call creates the instance and stores the list in a static field. Later calls return that
 * instance and keep the first list, while get() throws until that first call has run.
 */
package pellenia.base.fragments.payment.bank;

import java.util.List;

/**
 * Holds the loaded bank name list
 */
public class BankNameUtils {
    private static BankNameUtils INSTANCE = null;
    private static List<String> names;


    public static BankNameUtils get(List<String> names) {
        if (INSTANCE == null) {
            INSTANCE = new BankNameUtils(names);
        }
        return INSTANCE;
    }

    public static BankNameUtils get() {
        if (INSTANCE == null) {
            throw new IllegalStateException("Must be initialize first");
        }
        return INSTANCE;
    }

    private BankNameUtils(List<String> names) {
        BankNameUtils.names = names;
    }

    public List<String> getNames() {
        return names;
    }

    /**
     * True only after initialization with a non-null, non-empty list.
     */
    public static boolean isLoad() {
        if (INSTANCE != null && names != null && names.size() > 0) {
            return true;
        }
        return false;
    }
}
