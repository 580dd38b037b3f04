package pellenia.base.scaut.request;

/**
 * Запрос генерации уникального приватного парольного кода пользователя.
 */
public class GenerateScoutCodeRequest {

}
