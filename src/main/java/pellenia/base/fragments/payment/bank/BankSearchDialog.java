/*
 * Builds a dialog for searching bank names. The constructor inflates the search layout once, gives
 * the selection listener to the adapter and watches the text field. Each non-blank edit posts a
 * GetBankSearchRequestEvent on the bus and passes the text to the adapter. show() can be called
 * more than once, and each call reuses the same inflated view in a new AlertDialog.
 */
package pellenia.base.fragments.payment.bank;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.R;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.payment.event.account.GetBankSearchRequestEvent;
import pellenia.base.search.adapters.BankSearchAdapter;

import timber.log.Timber;

/**
 *Bank name search dialog box
 */
public class BankSearchDialog {
    private View convertView;

    private BankSearchAdapter adapter;
    private EditText nigeriaBankNameEditText;
    private AlertDialog alertDialog;
    private Activity activity;
    private BankSearchAdapter.BankSelectionListener listener;

    public BankSearchDialog(BankSearchAdapter adapter, Activity activity, BankSearchAdapter.BankSelectionListener listener) {
        this.adapter = adapter;
        this.activity = activity;
        this.listener = listener;
        init();
    }

    private void init(){
        // Inflated with no parent, so the view gets its layout parameters only when show attaches
        // it to a dialog.
        convertView = activity.getLayoutInflater().inflate(R.layout.content_search_bank, null);
        nigeriaBankNameEditText = convertView.findViewById(R.id.nigeria_bank_name_search);
        adapter.setBankSelectionListener(listener);
        attachBankNameTextWatcher();
    }


    private void attachBankNameTextWatcher() {
        nigeriaBankNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String bankName = s.toString();
                RecyclerView recyclerView = convertView.findViewById(R.id.search_content_recycler_view_search);
                // Blank text such as "   " trims to empty, so no request is posted and the list is
                // cleared and hidden.
                if (!bankName.trim().isEmpty()) {
                    BusProvider.getInstance().post(new GetBankSearchRequestEvent(bankName));
                    adapter.setSearchText(bankName);

                    // Visibility follows the adapter contents at the moment of typing, which can
                    // be before any response to the request just posted.
                    if(adapter.isEmpty()){
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                } else {
                    Timber.d("Bank name text is null or empty. Skipping API call.");
                    adapter.clearData();
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Dismiss
     */
    public void dismiss(){
        if(alertDialog != null){
            alertDialog.dismiss();
        }
    }

    /**
     * Return adapter
     * @return the bank search adapter
     */
    public BankSearchAdapter getAdapter() {
        return adapter;
    }

    /**
     * Create and show bank name search dialog
     */
    public AlertDialog show() {
        // A view can have only one parent, and after an earlier show the previous dialog still
        // holds it. It is detached here so setView does not throw.
        if(convertView.getParent() != null) {
            ((ViewGroup) convertView.getParent()).removeView(convertView);
        }

        RecyclerView recyclerView = convertView.findViewById(R.id.search_content_recycler_view_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);


        // A new dialog is created on each call and replaces the field, so dismiss() acts only on
        // the latest one.
        alertDialog = new AlertDialog.Builder(activity).create();


        ImageView cancel = convertView.findViewById(R.id.search_offer_cancel);
        if(cancel != null){
            cancel.setOnClickListener(v -> {
                alertDialog.dismiss();
            });
        }



        alertDialog.setView(convertView);

        alertDialog.show();
        nigeriaBankNameEditText.requestFocus();
        // Applied after show(). The transparent background leaves only the inflated layout
        // visible, the width fills the screen and the height wraps the content.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return alertDialog;
    }
}
