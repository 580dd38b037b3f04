package pellenia.base.scaut.request;

/**
 * Запрос состояния  сессии секции скаут.
 */
public class ScoutSummaryRequest {

}
