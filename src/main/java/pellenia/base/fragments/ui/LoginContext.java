/*
 * Holds, in one lazily created shared instance, the name of the view to return to once login
 * completes. setINSTANCE can replace or clear that instance, and the next get() then builds a
 * fresh, empty one.
 */
package pellenia.base.fragments.ui;

/**
 * This class is used to save current login context
 */
public class LoginContext {

    private LoginContext() {

    }

    private String returnView;
    private static LoginContext INSTANCE;

    /**
     * Creates the instance on first use; getINSTANCE, by contrast, can return null.
     */
    public static LoginContext get() {
        if (INSTANCE == null) {
            INSTANCE = new LoginContext();
        }

        return INSTANCE;
    }

    public String getReturnView() {
        return returnView;
    }

    public void setReturnView(String returnView) {
        this.returnView = returnView;
    }

    public static LoginContext getINSTANCE() {
        return INSTANCE;
    }

    public static void setINSTANCE(LoginContext INSTANCE) {
        LoginContext.INSTANCE = INSTANCE;
    }
}
