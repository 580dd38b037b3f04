package pellenia.base.oldticket.rest;

/**
 * Each create method returns a new command bound to one of three shared templates.
 */
public interface RestCommandFactory {

    /**
     * Create {@link RestCommand} on the base template
     *
     * @return non null RestCommand
     */
    RestCommand create();

    /**
     * Create {@link RestCommand} on the template with security enabled
     *
     * @return non null RestCommand
     */
    RestCommand createSecure();

    /**
     * Create {@link RestCommand} on the file upload template
     *
     * @return non null RestCommand
     */
    RestCommand createFileUpload();
}
