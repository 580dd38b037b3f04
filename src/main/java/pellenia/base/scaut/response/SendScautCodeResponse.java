package pellenia.base.scaut.response;

/**
 * Результат успешной отправки приватного парольного кода пользователя.
 *
 */
public class SendScautCodeResponse {

    /**
     * Полученное сообщение для отображения потребителю результата обработки операции.
     */
    private final String message;

    /**
     * Holds only the first action message of the reply, meant to be shown to the user.
     */
    public SendScautCodeResponse(final String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
