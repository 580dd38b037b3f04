/*
 * Builds one list row per LanguageParam, showing its name and a flag image. A new row is inflated
 * only when no recycled view is offered; its child views are cached in a LangView holder stored as
 * the row tag, so reused rows skip the findViewById lookups. Rows are read from the same list
 * handed to ArrayAdapter, so changes to that list show after notifyDataSetChanged.
 */
package pellenia.base.fragments.settings.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.service.actual.enums.LanguageParam;

import java.util.List;

public class LangSettingsAdapter extends ArrayAdapter<LanguageParam> {

    private List<LanguageParam> langs;

    public LangSettingsAdapter(Context context, List<LanguageParam> langs) {
	super(context, R.layout.list_row_language, langs);
	this.langs = langs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	View row = convertView;

	// Only fresh rows get a holder; recycled rows already carry one in their tag.
	if (convertView == null) {
	    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    row = inflater.inflate(R.layout.list_row_language, parent, false);
	    LangView lview = new LangView();
	    lview.name = (TextView) row.findViewById(R.id.settings_lang_name);
	    lview.image = (ImageView) row.findViewById(R.id.settings_lang_image);
	    row.setTag(lview);
	}

	LanguageParam item = langs.get(position);
	LangView viewHolder = (LangView) row.getTag();
	viewHolder.id = item.getVal();
	viewHolder.name.setText(item.getName());
	// Picasso loads the flag asynchronously into the holder's image view.
	Picasso.with(getContext()).load(item.getFlag()).into(viewHolder.image);

	return row;
    }

    static class LangView {
	ImageView image;
	TextView name;
	String id;
    }
}
