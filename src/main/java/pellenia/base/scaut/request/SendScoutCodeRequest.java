package pellenia.base.scaut.request;

import pellenia.base.scaut.SendCodeType;

/**
 * Запрос на посылку приватного кода пользователя.
 */
public class SendScoutCodeRequest {

    /**
     * Тип переданный потребителем.
     */
    private final SendCodeType type;

    /**
     * The type is stored as given; a null type is not rejected here.
     */
    public SendScoutCodeRequest(final SendCodeType type) {
        this.type = type;
    }

    public SendCodeType getType() {
        return type;
    }
}
