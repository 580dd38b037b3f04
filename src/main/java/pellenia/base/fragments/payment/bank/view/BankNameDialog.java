/*
 * Lets the user pick a bank name from a list shown in an alert dialog. The constructor builds one
 * ArrayAdapter over the caller's list. Each call to show() inflates a new list view, attaches that
 * adapter and the caller's item click listener, and wraps the view in a dialog with a cancel
 * button and a title. The dialog is returned created but not displayed, and nothing here dismisses
 * it when a row is picked.
 */
package pellenia.base.fragments.payment.bank.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import pellenia.base.R;

import java.util.List;

public class BankNameDialog {

    private final List<String> banks;

    private final Activity activity;

    private final AdapterView.OnItemClickListener clickListener;

    /**
     * Built once in the constructor and shared by every dialog that show() creates.
     */
    private ArrayAdapter<String> adapter;

    /**
     * Null until show() first runs, and replaced with a newly inflated list on each later call.
     */
    private ListView listBankNames;

    public List<String> getBanks() {
        return banks;
    }

    public ArrayAdapter<String> getAdapter() {
        return adapter;
    }

    public ListView getListBankNames() {
        return listBankNames;
    }

    public BankNameDialog(List<String> banks, Activity activity, AdapterView.OnItemClickListener clickListener) {
        this.banks = banks;
        this.activity = activity;
        this.clickListener = clickListener;
        init();
    }
    private void init() {
        // The adapter wraps the banks list itself, so later edits to that list reach the rows once
        // notifyDataSetChanged is called on the adapter.
        adapter = new ArrayAdapter<>(activity, R.layout.list_row_nigeria_bank_names, R.id.bank_name, banks);
    }

    private View convertView;

    public AlertDialog show() {

        convertView = activity.getLayoutInflater().inflate(R.layout.list_nigeria_bank_names, null);
        listBankNames = convertView.findViewById(R.id.nigeria_bank_names_list);

        listBankNames.setAdapter(adapter);
        listBankNames.setOnItemClickListener(clickListener);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        dialogBuilder.setNegativeButton(R.string.modal_default_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        dialogBuilder.setView(convertView);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setTitle(R.string.withdrawal_bank);
        return dialog;

    }

}
