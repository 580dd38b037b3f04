package pellenia.base.scaut.response;

import pellenia.base.api.dto.scout.ApiScoutSummary;

/**
 * Результат успешной генерации приватного парольного кода пользователя.
 */
public class GenerateScautCodeResponse {

    /**
     * Полученные сводные данные секции скаут.
     */
    private final ApiScoutSummary summary;

    /**
     * Полученное сообщение для отображения пользователю.
     */
    private final String message;

    /**
     * Both values come from one server reply: the updated scout summary and the first action
     * message from that reply.
     */
    public GenerateScautCodeResponse(final ApiScoutSummary summary, final String message) {
        this.summary = summary;
        this.message = message;
    }

    public ApiScoutSummary getSummary() {
        return summary;
    }

    public String getMessage() {
        return message;
    }
}
