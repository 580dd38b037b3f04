package pellenia.base.scaut.internal;

import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.scout.ApiScoutProfit;
import pellenia.base.api.dto.scout.ApiScoutSummary;
import pellenia.base.api.dto.scout.ApiSubScout;
import pellenia.base.app.config.App;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;
import pellenia.base.oldticket.handler.impl.AsyncTaskHandler;
import pellenia.base.oldticket.rest.RestCommandFactory;
import pellenia.base.scaut.ScoutHandler;
import pellenia.base.scaut.request.GenerateScoutCodeRequest;
import pellenia.base.scaut.request.ScoutProfitRequest;
import pellenia.base.scaut.request.ScoutSummaryRequest;
import pellenia.base.scaut.request.SendScoutCodeRequest;
import pellenia.base.scaut.request.SubScoutHistoryCardRequest;
import pellenia.base.scaut.response.GenerateScautCodeResponse;
import pellenia.base.scaut.response.ScoutProfitResponse;
import pellenia.base.scaut.response.ScoutSummaryResponse;
import pellenia.base.scaut.response.SendScautCodeResponse;
import pellenia.base.scaut.response.SubScoutHistoryCardResponse;

import java.util.List;

import timber.log.Timber;

/**
 * Реализация обработчика событий для раздела скаут.
 */
public class ScoutHandlerImpl extends AbstractEventHandler implements ScoutHandler {

    /**
     * Query parameter names used when building the request URLs.
     */
    public static final String SUB_SCOUT_ID = "subScoutId";
    public static final String TYPE = "type";

    private static final String CLASS_TAG = "ScoutHandlerImpl";

    /**
     * Created on the first call to get() and reused afterwards; the private constructor makes
     * get() the only way to obtain an instance.
     */
    private static ScoutHandler INSTANCE;

    /**
     * The first call fixes the rest factory and AsyncTaskHandler.INSTANCE for the life of the
     * instance.
     */
    public static ScoutHandler get() {
        if (INSTANCE == null) {
            INSTANCE = new ScoutHandlerImpl(BeanUtils.restFactory(), AsyncTaskHandler.INSTANCE);
        }
        return INSTANCE;
    }

    /**
     * асинхронное задание.
     * создает запрос к restFactory методом GET.
     * Формирует ответ по типу 'ScoutSummaryResponse'.
     * Транкслирует в плагин ЕвентБасс.
     */
    private final UiTask<Void, ApiObject> scoutSummaryTask = new ScoutSummaryTask();

    /**
     * асинхронное задание.
     * создает запрос к restFactory методом GET.
     * Формирует ответ по типу 'SendScautCodeResponse'.
     * Транкслирует в плагин ЕвентБасс.
     */
    private final UiTask<SendScoutCodeRequest, ApiObject> sendScoutCodeTask = new SendScoutCodeTask();

    /**
     * асинхронное задание.
     * создает запрос к restFactory методом GET.
     * Формирует ответ по типу 'GenerateScautCodeResponse'
     * Транкслирует в плагин ЕвентБасс.
     */
    private final UiTask<Void, ApiObject> generateScoutCodeTask = new GenerateScoutCodeTask();

    /**
     * асинхронное задание.
     * создает запрос к restFactory методом GET.
     * Формирует ответ по типу 'ScoutProfitResponse'
     * Транкслирует в плагин ЕвентБасс.
     */
    private final UiTask<Void, ApiObject> scoutProfitTask = new ScoutProfitTask();

    /**
     * Input and output are the same object, so the requested id and position stay attached to the
     * response when result() runs.
     */
    private final UiTask<SubScoutIn, SubScoutIn> subScoutHistoryCardTask = new SubScoutHistoryTask();


    private RestCommandFactory restFactory;

    private TaskHandler taskHandler;

    /**
     * Конструктор.
     *
     * @param restFactory - берется из BeanUtils.restFactory()
     * @param taskHandler - обработчик, выполняющий задания;
     *                    изначально AsyncTaskHandler
     */
    private ScoutHandlerImpl(final RestCommandFactory restFactory, final TaskHandler taskHandler) {
        this.restFactory = restFactory;
        this.taskHandler = taskHandler;
    }


    /**
     * Стартует задание в потоке.
     *
     * @param request - используется для подписки, как пустой слушатель
     */
    @Override
    @Subscribe
    public void scoutSummaryListener(final ScoutSummaryRequest request) {
        // The summary request carries no data, so null is passed; the event's type only selects
        // this listener.
        taskHandler.process(scoutSummaryTask, null);
    }

    /**
     * Запрос состояния сессии секции скаут.
     */
    @Override
    public ApiObject scoutSummary() {
        final ApiObject object = this.restFactory.createSecure()
                .addResourceUrl(App.get().getSummaryScoutUrl())
                .get(ApiObject.class);
        Timber.d("scoutSummary : " + object);
        return object;
    }

    /**
     * Стартует задание в потоке.
     *
     * @param request - запрос с типом отправки кода
     */
    @Override
    @Subscribe
    public void sendScoutCodeListener(final SendScoutCodeRequest request) {
        // Unlike the other listeners, the request is passed on because its type decides between
        // phone and email.
        taskHandler.process(sendScoutCodeTask, request);
    }

    /**
     * Отправляет приватный код пользователя на телефон или email, в зависимости от типа.
     *
     * @param request - {@code SendScoutCodeRequest} запрос.
     */
    @Override
    public ApiObject sendScoutCode(final SendScoutCodeRequest request) {
        // The request must not be null; its type becomes the type query parameter.
        return this.restFactory.createSecure()
                .addResourceUrl(App.get().getSendScautCodeUrl())
                .addParameter(TYPE, request.getType())
                .get(ApiObject.class);
    }

    /**
     * Стартует задание в потоке.
     *
     * @param request - используется для подписки, как пустой слушатель
     */
    @Override
    @Subscribe
    public void generateScoutCodeListener(final GenerateScoutCodeRequest request) {
        // No input is needed; the event only triggers generation.
        taskHandler.process(generateScoutCodeTask, null);
    }

    /**
     * генерация уникального приватного парольного кода.
     */
    @Override
    public ApiObject generateScoutCode() {
        return this.restFactory.createSecure()
                .addResourceUrl(App.get().getCreateScautCodeUrl())
                .get(ApiObject.class);
    }

    /**
     * Стартует задание в потоке.
     *
     * @param request - используется для подписки, как пустой слушатель
     */
    @Override
    @Subscribe
    public void scoutProfitListener(final ScoutProfitRequest request) {
        taskHandler.process(scoutProfitTask, null);
    }

    /**
     * запрос на получение профита, заработанного на скаутских ставках.
     */
    @Override
    public ApiObject scoutProfit() {
        return this.restFactory.createSecure()
                .addResourceUrl(App.get().getScoutProfitUrl())
                .get(ApiObject.class);
    }

    @Override
    @Subscribe
    public void subScoutHistoryCardListener(final SubScoutHistoryCardRequest request) {
        // The response slot starts empty and is filled by the task once the request completes.
        final SubScoutIn in = new SubScoutIn(request.getSubScoutId(), request.getPosition(), null);
        taskHandler.process(subScoutHistoryCardTask, in);
    }

    @Override
    public ApiObject subScoutHistoryList(final Long subScoutId) {
        // The id is sent as the subScoutId query parameter.
        return this.restFactory.createSecure()
                .addResourceUrl(App.get().getSubScoutProfitUrl())
                .addParameter(SUB_SCOUT_ID, subScoutId).get(ApiObject.class);
    }

    /**
     * Обработчик ответа о состоянии сессии в Скаут Секции.
     */
    private class ScoutSummaryTask extends BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(final Void input) {
            return ScoutHandlerImpl.this.scoutSummary();
        }

        @Override
        public void result(final ApiObject response) {
            // Assumes data, scout and summary are all present; any null level throws
            // NullPointerException here.
            final ApiScoutSummary summary = response.getData().getScout().getSummary();
            BusProvider.getInstance().post(new ScoutSummaryResponse(summary));
        }
    }

    /**
     * Обработчик ответа о результате генерации приватного парольного кода.
     */
    private class GenerateScoutCodeTask extends BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(final Void input) {
            return ScoutHandlerImpl.this.generateScoutCode();
        }

        @Override
        public void result(final ApiObject response) {
            Timber.d("GenerateScoutCodeTask : " + response);
            final ApiScoutSummary scoutSummary = response.getData().getScout().getSummary();
            // Only the first action message is forwarded; an empty message list throws
            // IndexOutOfBoundsException here.
            final String message = response.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new GenerateScautCodeResponse(scoutSummary, message));
        }

    }

    /**
     * Обработчик ответа о статусе выполненной операции по отправке приватного кода.
     */
    private class SendScoutCodeTask extends BaseClientUiTask<SendScoutCodeRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(final SendScoutCodeRequest input) {
            return ScoutHandlerImpl.this.sendScoutCode(input);
        }

        @Override
        public void result(final ApiObject response) {
            // As with code generation, only the first message is used, and an empty list throws.
            final String message = response.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new SendScautCodeResponse(message));
        }
    }

    /**
     * Обработчик о статусе выполненной операции получения профита скаутских ставок.
     */
    private class ScoutProfitTask extends BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(final Void input) {
            return ScoutHandlerImpl.this.scoutProfit();
        }

        @Override
        public void result(final ApiObject response) {
            // Profit and sub-scouts are read from the same scout object of one reply.
            final ApiScoutProfit profit  = response.getData().getScout().getProfit();
            final List<ApiSubScout> subScouts = response.getData().getScout().getSubScouts();
            BusProvider.getInstance().post(new ScoutProfitResponse(profit, subScouts));
        }
    }

    private class SubScoutHistoryTask extends BaseClientUiTask<SubScoutIn, SubScoutIn> {

        @Override
        public SubScoutIn asyncCall(final SubScoutIn input) {
            // The response is stored on the input object instead of being returned alone, because
            // result() still needs this request's id and position.
            input.response = ScoutHandlerImpl.this.subScoutHistoryList(input.scoutId);
            return input;
        }

        @Override
        public void result(final SubScoutIn input) {
            // Assumes data and scout are present in the reply; a null at either level throws
            // NullPointerException here.
            final List<ApiSubScout> subScouts = input.response.getData().getScout().getSubScouts();
            // Posting index and id with the list lets the receiver match the history to the entry
            // that asked for it.
            BusProvider.getInstance().post(new SubScoutHistoryCardResponse(input.index, input.scoutId, subScouts));
        }
    }

    /**
     * Shared failure handling: API and network errors are logged, then posted on the bus as the
     * exception objects themselves, so subscribers must listen for ApiException and
     * NetworkException.
     */
    abstract class BaseClientUiTask<I, O> implements UiTask<I, O> {
        @Override
        public void apiException(ApiException ex) {
            Timber.e("API error: " + ex.toString());
            BusProvider.getInstance().post(ex);
        }

        @Override
        public void networkException(NetworkException ex) {
            Timber.e("Network error: " + ex.toString());
            BusProvider.getInstance().post(ex);
        }
    }

    /**
     * Входные данные и ответ сервера для задания истории суб-скаута.
     */
    class SubScoutIn {
        /**
         * The response is null when built by the listener and is set during the request.
         */
        public SubScoutIn(final Long scoutId, final int index, final ApiObject response) {
            this.scoutId = scoutId;
            this.index = index;
            this.response = response;
        }

        Long scoutId;
        int index;
        ApiObject response;
    }
}
