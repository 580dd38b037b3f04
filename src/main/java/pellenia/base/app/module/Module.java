package pellenia.base.app.module;

/**
 * Application module, mark that this module is available
 *
 */
public enum Module {

    /**
     * name() and valueOf() use the constant name, so renaming it changes both.
     */
    scout

}
