package pellenia.base.scaut.request;

/**
 * Запрос данных о прибыли, заработанной на скаутских ставках.
 */
public class ScoutProfitRequest {

}
