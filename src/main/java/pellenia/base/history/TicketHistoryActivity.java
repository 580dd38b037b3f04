/*
 * Hosts the ticket history screens in one container and picks the first fragment from the launch
 * intent. A shared or routed ticket code opens the detail fragment; otherwise the list fragment
 * opens, seeded with a ticket code if one is given. change() puts later screens on the back stack,
 * and back pops them unless the activity was opened with a specific ticket. The activity listens
 * on the event bus only while resumed, passes central ticket errors to visible fragments, and lets
 * fragments set the toolbar's title, subtitle and one action menu.
 */
package pellenia.base.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import pellenia.base.BaseTicketActivity;
import pellenia.base.R;
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.linking.ChangedParameter;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.base.ui.enums.ApiErrorAware;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.helpers.exceptions.ExceptionHelper;
import pellenia.base.history.fragments.FragmentToolbarUpdateListener;
import pellenia.base.history.fragments.OnFragmentInteractionListener;
import pellenia.base.history.fragments.TicketHistoryDetailFragment;
import pellenia.base.history.fragments.TicketsHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public class TicketHistoryActivity extends BaseTicketActivity implements FragmentChangeable, OnFragmentInteractionListener, FragmentToolbarUpdateListener {
    public final String CLASS_TAG = this.getClass().getSimpleName();

    /**
     * Intent extra keys: OPEN_TICKET carries a parcelable history ticket, and OPEN_TICKET_CODE
     * carries a ticket code string.
     */
    public static final String OPEN_TICKET = "open_ticket";
    public static final String OPEN_TICKET_CODE = "open_ticket_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_history);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() is usable here because the toolbar has just been set as the action
        // bar.
        getSupportActionBar().setTitle(R.string.menu_history_tickets);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);

        toolbar.setSubtitle(null);

        ApiHistoryTicket openTicket = null;
        if (getIntent().hasExtra(OPEN_TICKET)) {
            openTicket = getIntent().getParcelableExtra(OPEN_TICKET);
        }
        String ticketCode = null;
        if (getIntent().hasExtra(OPEN_TICKET_CODE)) {
            ticketCode = getIntent().getStringExtra(OPEN_TICKET_CODE);
        }
        Timber.d("OPEN_TICKET_CODE %s", ticketCode);
        String shareTicketCode = null;
        if (getIntent().hasExtra("shared_ticket_code")) {
            shareTicketCode = getIntent().getStringExtra("shared_ticket_code");
        }
        // A route parameter's ID overrides any "shared_ticket_code" extra, so when both are
        // present the routed ID is opened.
        if (getIntent().hasExtra("RouteData")) {
            ChangedParameter parameter = getIntent().getParcelableExtra("RouteData");
            if (parameter != null && parameter.getId() != null) {
                shareTicketCode = parameter.getId();
            }
        }
        // This transaction and the one below both replace the same container, so after they run in
        // commit order the later one's fragment is what remains.
        if(ticketCode!=null)
        {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ticket_history_container, TicketsHistoryFragment.Companion.newInstance(ticketCode), TicketsHistoryFragment.Companion.getTAG())
                    .commit();
        }


        // Without a shared code, the list opens with the open ticket's code, or with null for a
        // plain list. With a shared code, the detail fragment gets the parcelable ticket, which
        // may be null, and the code.
        if (shareTicketCode == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ticket_history_container, TicketsHistoryFragment.Companion.newInstance(openTicket != null ? openTicket.ticketCode : null), TicketsHistoryFragment.Companion.getTAG())
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ticket_history_container, TicketHistoryDetailFragment.newInstance(openTicket, shareTicketCode), "TicketHistoryDetailFragment")
                    .commit();
        }

    }

    @Override
    protected void onResume() {
        Timber.d("onResume");
        super.onResume();

        // Records the screen view on every resume, not only on first creation.
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + " Manual");

        // Registering here and unregistering in onPause limits bus delivery to the time the
        // activity is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        Timber.d("onPause");
        super.onPause();

        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // When launched with OPEN_TICKET, back closes the whole activity even if fragments are on
        // the back stack. Otherwise one entry is popped, and an empty stack finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && !getIntent().hasExtra(OPEN_TICKET))
            getSupportFragmentManager().popBackStack();
        else
            super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Timber.d("onOptionsItemSelected");

        // Respond to the action bar's Up/Home button
        if (menuItem.getItemId() == android.R.id.home) {
            // Up acts exactly like back; the super result is still returned below.
            onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void change(Fragment newFragment, Fragment oldFragment) {
        // Adding to the back stack under the new fragment's class name lets onBackPressed return
        // to the previous fragment.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(newFragment.getClass().getName())
                .replace(R.id.ticket_history_container, newFragment)
                .commit();
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    @Override
    public void keyboardShow(View v) {
        super.showKeyboard(v);
    }

    @Override
    public void keyboardClose() {
        super.closeKeyboard();
    }

    @Override
    protected void onReceiveCentralTicketApiException(ApiException apiException) {
        // Runs the base handling first. Then each visible fragment has its progress dialog closed
        // and, if it can show errors, gets the message.
        super.onReceiveCentralTicketApiException(apiException);

        final String errorMsg = ExceptionHelper.getMessage(apiException);

        // vycistime spinnery na vsetkych fragmentoch ( ProgressChangeable )
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                // zavrie progressDialog
                if (fragment instanceof ProgressChangeable) {
                    ((ProgressChangeable) fragment).closeProgressDialog();
                }

                // prezentuje chybu
                if (fragment instanceof ApiErrorAware) {
                    ((ApiErrorAware) fragment).showingErrorMessage(errorMsg);
                }
            }
        }
    }

    @Override
    protected void onReceiveCentralTicketNetworkException(NetworkException networkException) {
        // Unlike the API case, only progress dialogs are closed here; fragments get no message.
        super.onReceiveCentralTicketNetworkException(networkException);


        // vycistime spinnery na vsetkych fragmentoch ( ProgressChangeable )
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                // zavrie progressDialog
                if (fragment instanceof ProgressChangeable) {
                    ((ProgressChangeable) fragment).closeProgressDialog();
                }
            }
        }
    }

    @Override
    public void onToolbarMenuUpdate(int menuId, int itemId, Function0<Unit> onAction) {
        if (toolbar == null)
            return;

        // inflateMenu adds to whatever menu is already present; onToolbarMenuClear empties it.
        toolbar.inflateMenu(menuId);
        // Each call replaces the click listener, so only the latest itemId triggers its action.
        // Other items return false and stay unhandled.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == itemId) {
                onAction.invoke();
                return true;
            }

            return false;
        });
    }

    @Override
    public void onToolbarMenuClear() {
        if (toolbar == null)
            return;

        toolbar.getMenu().clear();
    }
}
