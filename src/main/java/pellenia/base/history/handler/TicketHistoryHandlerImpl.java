/*
 * Loads ticket history from a REST backend and answers bus requests with response events. Otto
 * @Subscribe listeners receive request events and pass each one to the shared task handler
 * together with one of four task objects. Each task's asyncCall runs one of the fetch methods, and
 * its result method converts the reply and posts a response event on the BusProvider bus. API and
 * network errors are posted unchanged. One instance, obtained through getInstance, holds the REST
 * factory and task handler for all requests.
 */
package pellenia.base.history.handler;

import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.history.ApiHistoryData;
import pellenia.base.api.dto.history.ticket.ApiClientTicketHistory;
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.history.adapter.HistoryCountDto;
import pellenia.base.history.enums.HistoryTicketType;
import pellenia.base.history.event.TicketHistoryCountRequestEvent;
import pellenia.base.history.event.TicketHistoryCountResponseEvent;
import pellenia.base.history.event.TicketHistoryOddsCombiRequestEvent;
import pellenia.base.history.event.TicketHistoryOddsCombiResponseEvent;
import pellenia.base.history.event.TicketHistoryTypeRequestEvent;
import pellenia.base.history.event.TicketHistoryTypeResponseEvent;
import pellenia.base.history.event.load.TicketHistoryByTypeWithPageRequest;
import pellenia.base.history.event.load.TicketHistoryByTypeWithPageResponse;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;
import pellenia.base.oldticket.handler.impl.AsyncTaskHandler;
import pellenia.base.oldticket.rest.RestCommandFactory;

import java.util.List;

import timber.log.Timber;

public class TicketHistoryHandlerImpl extends AbstractEventHandler implements HistoryHandler {

	/**
	 * DEFAULT_PAGE is the page used by filtered paged requests. DEFAULT_SIZE is the page size for
	 * paged requests and also the threshold that decides hasMore.
	 */
	public static final Integer DEFAULT_PAGE = 0;
	public static final Integer DEFAULT_SIZE = 20;

	/**
	 * Created on the first getInstance call; the private constructor leaves getInstance as the
	 * only way to obtain it.
	 */
	private static TicketHistoryHandlerImpl ourInstance;

	/**
	 * Each task is created once per handler and reused for every request of its kind. They are
	 * inner classes so they can call this handler's fetch methods.
	 */
	private final UiTask<Void, ApiClientTicketHistory> ticketHistoryCount = new HistoryTicketCountTask();
	private final UiTask<TicketHistoryOddsCombiRequestEvent, ApiClientTicketHistory> ticketHistoryOddsCombi = new HistoryTicketOddsCombiTask();
	private final UiTask<TicketHistoryTypeRequestEvent, ApiClientTicketHistory> ticketHistoryByType = new HistoryTicketByTypeTask();
	/**
	 * The output is a HistoryPaginationDto rather than the raw reply, so the requested page number
	 * reaches result along with the tickets.
	 */
	private final UiTask<TicketHistoryByTypeWithPageRequest, HistoryPaginationDto> ticketHistoryByTypePagination = new HistoryTicketByTypeWithPagination();


	private RestCommandFactory restCommandFactory;
	private TaskHandler taskHandler;

	private TicketHistoryHandlerImpl() {
		restCommandFactory = BeanUtils.restFactory();
		taskHandler = AsyncTaskHandler.INSTANCE;
	}

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static TicketHistoryHandlerImpl getInstance() {
		if (ourInstance == null) {
			ourInstance = new TicketHistoryHandlerImpl();
		}

		return ourInstance;
	}

	/**
	 * Otto calls this for each posted TicketHistoryTypeRequestEvent. The whole event goes to the
	 * task, which reads the type, filter, page, size and dates from it.
	 */
	@Subscribe
	@Override
	public void historyTicketTypeListener(TicketHistoryTypeRequestEvent event) {
		taskHandler.process(ticketHistoryByType, event);
	}

	/**
	 * The count call needs nothing from the event, so the task gets null as its Void input.
	 */
	@Subscribe
	@Override
	public void historyTicketCountListener(TicketHistoryCountRequestEvent event) {
		taskHandler.process(ticketHistoryCount, null);
	}

	/**
	 * The task reads the ticket code from the event to build the odds-combination URL.
	 */
	@Subscribe
	@Override
	public void historyTicketOddsCombiListener(TicketHistoryOddsCombiRequestEvent event) {
		taskHandler.process(ticketHistoryOddsCombi, event);

	}

	/**
	 * Not part of HistoryHandler; answers paged requests with a
	 * TicketHistoryByTypeWithPageResponse.
	 */
	@Subscribe
	public void historyTicketByTypeWithPagination(TicketHistoryByTypeWithPageRequest request) {
		taskHandler.process(ticketHistoryByTypePagination, request);
	}

	/**
	 * The reply is wrapped in ApiHistoryData, so the chain unwraps data and then the ticket
	 * history.
	 */
	@Override
	public ApiClientTicketHistory listTicketHistoryCount() {
		return restCommandFactory.createSecure()
				.addResourceUrl(app.getTicketHistoryCount())
				.get(ApiHistoryData.class)
				.getData()
				.getTicketHistory();
	}

	@Override
	public ApiClientTicketHistory ticketDetailOddsCombi(String ticketCode) {
		// The URL is prefix + ticketCode + suffix. It is logged at warning level using the same
		// string the request uses.
		timber.log.Timber.w("oddscombi url   "+ app.getTicketHistoryOdssCombiPrefix()+ticketCode+app.getTicketHistoryOddsCombiSufix());
		return restCommandFactory.createSecure()
				.addResourceUrl(app.getTicketHistoryOdssCombiPrefix()+ticketCode+app.getTicketHistoryOddsCombiSufix())
				.get(ApiHistoryData.class)
				.getData()
				.getTicketHistory();
	}

	/**
	 * Returns one page of at most DEFAULT_SIZE tickets. Only whether isFilter is null matters; its
	 * content is ignored. The format arguments are type name, from, to, page, size. For example,
	 * unfiltered page 3 gives (name, from, to, 3, 20), while any filtered call gives (name, from,
	 * to, 0, 20).
	 */
	@Override
	public ApiClientTicketHistory listTicketByTypeWithPages(HistoryTicketType type,String isFilter, Integer page, String from, String to) {

		getLang();
		ApiClientTicketHistory ticketHistory;

		if (isFilter != null) {
			// a filtered request always starts from the first page
			String ticketPage = String.format(app.ticketHistoryTypeIsFilterPage, type.name(), from, to, DEFAULT_PAGE, DEFAULT_SIZE);
			ticketHistory = restCommandFactory.createSecure()
					.addResourceUrl(ticketPage)
					.get(ApiClientTicketHistory.class);
		} else {
			// The unfiltered branch keeps the caller's page, so later pages can be requested.
			String ticketPage = String.format(app.ticketHistoryTypePage, type.name(), from, to, page, DEFAULT_SIZE);
			ticketHistory = restCommandFactory.createSecure()
					.addResourceUrl(ticketPage)
					.get(ApiClientTicketHistory.class);
		}

		Timber.d("Paged Tickets count: %s", ticketHistory.apiTickets.size());
		return ticketHistory;
	}

	/**
	 * Like listTicketByTypeWithPages, but both templates take the caller's page and size. The
	 * reply is read directly as ApiClientTicketHistory, not wrapped in ApiHistoryData.
	 */
	@Override
	public ApiClientTicketHistory listTicketByType(HistoryTicketType type, String isFilter, Integer page, Integer size, String from, String to) {

		getLang();
		ApiClientTicketHistory ticketHistory;

		if (isFilter != null) {
			String ticketPage = String.format(app.ticketHistoryTypeIsFilterPage, type.name(), from, to, page, size);
			ticketHistory = restCommandFactory.createSecure()
					.addResourceUrl(ticketPage)
					.get(ApiClientTicketHistory.class);
		} else {
			String ticketPage = String.format(app.ticketHistoryTypePage, type.name(), from, to, page, size);
			ticketHistory = restCommandFactory.createSecure()
					.addResourceUrl(ticketPage)
					.get(ApiClientTicketHistory.class);
		}

		Timber.d("Tickets count: %s", ticketHistory.apiTickets.size());
		return ticketHistory;
	}

	/**
	 * Carries the tickets from asyncCall to result, together with the page number, which result
	 * could not otherwise see.
	 */
	private static class HistoryPaginationDto {
		private List<ApiHistoryTicket> tickets;
		private Integer page;

		public HistoryPaginationDto(List<ApiHistoryTicket> tickets, Integer page) {
			this.tickets = tickets;
			this.page = page;
		}
	}

	/**
	 * Shared error routing for all four tasks: API and network exceptions are posted on the bus as
	 * they are, for any subscriber of those types.
	 */
	abstract static class BaseClientUiTask<I, O> implements UiTask<I, O> {
		@Override
		public void apiException(ApiException apiException) {
			BusProvider.getInstance().post(apiException);
		}

		@Override
		public void networkException(NetworkException networkException) {
			BusProvider.getInstance().post(networkException);
		}
	}

	private class HistoryTicketCountTask extends BaseClientUiTask<Void, ApiClientTicketHistory> {
		@Override
		public ApiClientTicketHistory asyncCall(Void input) {
			return listTicketHistoryCount();
		}

		/**
		 * Maps the raw counts to HistoryCountDto entries before posting, so subscribers receive
		 * the adapter's form rather than the API objects.
		 */
		@Override
		public void result(ApiClientTicketHistory ticketHistory) {
			List<HistoryCountDto> list = HistoryCountDto.map(ticketHistory.getApiCounts());
			BusProvider.getInstance().post(new TicketHistoryCountResponseEvent(list));

		}
	}

	private class HistoryTicketOddsCombiTask extends BaseClientUiTask<TicketHistoryOddsCombiRequestEvent, ApiClientTicketHistory> {
		@Override
		public ApiClientTicketHistory asyncCall(TicketHistoryOddsCombiRequestEvent input) {
			timber.log.Timber.w("oddscombi asyncCall");
			return ticketDetailOddsCombi(input.getTicketCode());
		}

		@Override
		public void result(ApiClientTicketHistory oddsCombi) {

			BusProvider.getInstance().post(new TicketHistoryOddsCombiResponseEvent(oddsCombi.getApiTickets()));

		}
	}

	private class HistoryTicketByTypeTask extends BaseClientUiTask<TicketHistoryTypeRequestEvent, ApiClientTicketHistory> {
		@Override
		public ApiClientTicketHistory asyncCall(TicketHistoryTypeRequestEvent input) {

			// setType stamps the requested type on the reply, because result receives only the
			// reply and must put the type into the response event.
			return listTicketByType(input.getType(), input.getIsFilter(), input.getPage(), input.getSize(), input.getFrom(), input.getTo()).setType(input.getType());

		}

		@Override
		public void result(ApiClientTicketHistory apiTicketHistory) {
			Timber.d("HistoryTicketByTypeTask.result -> %s", apiTicketHistory.apiTickets.size());
			BusProvider.getInstance().post(new TicketHistoryTypeResponseEvent(apiTicketHistory.getApiTickets(), apiTicketHistory.getType()));

		}
	}

	private class HistoryTicketByTypeWithPagination extends BaseClientUiTask<TicketHistoryByTypeWithPageRequest, HistoryPaginationDto> {
		@Override
		public HistoryPaginationDto asyncCall(TicketHistoryByTypeWithPageRequest input) {
			ApiClientTicketHistory ticketHistory = listTicketByTypeWithPages(input.getType(), input.getIsFilter(), input.getPage(), input.getFrom(), input.getTo());

			return new HistoryPaginationDto(ticketHistory.getApiTickets(), input.getPage());
		}

		@Override
		public void result(HistoryPaginationDto paginationDto) {

			// With DEFAULT_SIZE 20, a page of 20 tickets gives hasMore true and a page of 7 gives
			// false. A last page of exactly 20 therefore still reports more, and the next request,
			// returning fewer, settles it.
			boolean hasMore = paginationDto.tickets.size() >= DEFAULT_SIZE;

			// The response echoes the requested page and carries the tickets, their count and
			// hasMore.
			TicketHistoryByTypeWithPageResponse response = new TicketHistoryByTypeWithPageResponse(paginationDto.tickets, paginationDto.page, paginationDto.tickets.size(), hasMore);
			BusProvider.getInstance().post(response);

		}

	}
}
