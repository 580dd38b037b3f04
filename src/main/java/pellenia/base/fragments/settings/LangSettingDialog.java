/*
 * Shows the app's languages in a titleless dialog; tapping one stores its value as the language in
 * the saved AppSettings, posts a SettingsLangChangeEvent on the bus and closes the dialog.
 * onCreateView fills the list with LanguageParam.fill and hands that same list to
 * LangSettingsAdapter, so the row position passed to onItemClick indexes straight into data. The
 * close button only dismisses and changes nothing.
 */
package pellenia.base.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.DialogFragment;

import pellenia.base.api.dto.app.AppSettings;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.databinding.DialogSettingsLanguageAppBinding;
import pellenia.base.fragments.settings.events.SettingsLangChangeEvent;
import pellenia.base.fragments.settings.list.LangSettingsAdapter;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.utils.ShareUtils;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class LangSettingDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private DialogSettingsLanguageAppBinding binding;

    private static final String CLASS_TAG = "LangSettingDialog";
    private Context context;
    private ShareUtils shareUtils;

    protected LangSettingsAdapter adapter;
    protected List<LanguageParam> data;

    /**
     * Builds the dialog with an empty arguments bundle; nothing is read back from it.
     */
    public static LangSettingDialog create() {
	LangSettingDialog f = new LangSettingDialog();
	Bundle args = new Bundle();

	f.setArguments(args);

	return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
			     Bundle savedInstanceState) {
	context = getContext();
	shareUtils = ShareUtils.getInstance(getContext());

	binding = DialogSettingsLanguageAppBinding.inflate(inflater, container, false);

	binding.settingsLangCloseButton.setOnClickListener(this);

	// The adapter receives this same list, so a clicked position i is also the index into data in
	// onItemClick.
	data = new LinkedList<>();
	LanguageParam.fill(data);

	adapter = new LangSettingsAdapter(getContext(), data);
	binding.settingsLangListView.setAdapter(adapter);
	binding.settingsLangListView.setOnItemClickListener(this);

	adapter.notifyDataSetChanged();

	return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// A theme of 0 keeps the default dialog theme and only drops the title bar.
	setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onClick(View v) {
	dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
	LanguageParam item = data.get(i);
	Timber.d("Item : %s", item);
	// Reads the stored settings, changes only the language and writes the whole object back, so
	// the other settings are kept.
	AppSettings appSettings = shareUtils.getAppSettings();
	Timber.d("Lang english");
	appSettings.setLang(item.getVal());
	shareUtils.setAppSettings(appSettings);
	SettingsLangChangeEvent event = new SettingsLangChangeEvent(item);
	// The event is posted only after the new language has been stored.
	BusProvider.getInstance().post(event);

	dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
	super.onDismiss(dialog);
    }
}
