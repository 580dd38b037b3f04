/*
 * Backs a spinner of text labels: the closed view and every drop-down row are both built by
 * getCustomView. That method inflates the player-account spinner layout and writes the string at
 * the given position into its text view.
 */
package pellenia.base.fragments.identity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import pellenia.base.R;

import java.util.List;

public class IdentityVerificationPlayerAccountAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> objects;

    public IdentityVerificationPlayerAccountAdapter(Context context, int resource, List<String> objects){
        super(context, resource, objects);

        this.objects = objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){
        return getCustomView(position, convertView, parent);
    }

    /**
     * A new row is inflated on each call. The position must be a valid index into the list, or get
     * throws IndexOutOfBoundsException.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.spinner_item_identity_verification_player_account, parent, false);

        RadioButton btn = (RadioButton) view.findViewById(R.id.radioButton);

        TextView textView = (TextView) view.findViewById(R.id.textView);
        textView.setText(objects.get(position));

        return view;
    }
}
