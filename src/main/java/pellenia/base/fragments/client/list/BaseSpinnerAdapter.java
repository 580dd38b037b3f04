/*
 * An adapter that attaches itself to the given Spinner when constructed, as both its adapter and
 * its selection listener. It forwards each selected SpinnerKeyValue to the ChangeValueAdapter.
 * Callers fill the list from getData directly and call refresh to redraw. Each row shows the
 * item's getValue in R.id.textView1 of the supplied row layout.
 */
package pellenia.base.fragments.client.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import pellenia.base.R;

import java.util.LinkedList;
import java.util.List;

public class BaseSpinnerAdapter extends BaseAdapter implements SpinnerAdapter, AdapterView.OnItemSelectedListener {

    private List<SpinnerKeyValue> data;
    private Activity activity;
    private Spinner spinner;
    private int rowResource;
    private ChangeValueAdapter changeAdapter;

    public BaseSpinnerAdapter(Activity activity, int rowResource,
                              Spinner spinner, ChangeValueAdapter changeAdapter) {
        this.activity = activity;
        this.rowResource = rowResource;
        this.data = new LinkedList<>();
        this.spinner = spinner;
        this.changeAdapter = changeAdapter;
        // These calls replace any adapter or selection listener the spinner already had.
        this.spinner.setOnItemSelectedListener(this);
        this.spinner.setAdapter(this);
    }

    /**
     * Returns the live list, not a copy; edits show up only after refresh.
     */
    public List<SpinnerKeyValue> getData() {
        return data;
    }

    public void refresh() {
        this.notifyDataSetChanged();
    }

    public Spinner getSpinner() {
        return spinner;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Recycled row views are reused, and a new row is inflated only when none is passed
            // in.
            view = activity.getLayoutInflater().inflate(rowResource, null);
        }
        TextView textView = view.findViewById(R.id.textView1);
        textView.setText(data.get(position).getValue());
        return view;
    }

    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // position indexes data directly, so the list must not change without refresh.
        SpinnerKeyValue selectData = data.get(position);

        changeAdapter.setValue(selectData);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
