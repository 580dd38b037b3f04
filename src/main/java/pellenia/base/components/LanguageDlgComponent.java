/*
 * Shows a dialog with one radio row per LanguageParam and preselects either the choice already
 * made in this instance or the language stored in app settings. Picking a row stores it in
 * mLanguageParam and closes the dialog. It then saves the choice and prompts for a restart if that
 * is enabled, and notifies the listener. requestSaveAndRestart writes the code to settings, clears
 * two cached data sets, updates application resources, shows a restart prompt and updates
 * LangUtil. Callers that turned automatic saving off can call it themselves later.
 */
package pellenia.base.components;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import pellenia.base.LauncherActivity;
import pellenia.base.R;
import pellenia.base.api.dto.app.AppSettings;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.utils.DefaultUtils;
import pellenia.base.utils.LangUtil;
import pellenia.base.utils.ShareUtils;

import java.util.LinkedList;
import java.util.List;

public class LanguageDlgComponent {

    public interface IUpdateListener {
        void onUpdateNotify(LanguageParam newLang);
    }

    private Activity mActivity;
    private ShareUtils mShareUtils;
    private IUpdateListener mIUpdateListener;
    /**
     * When true, each pick is saved at once and the restart prompt is shown; the two constructors
     * without this flag set it to true.
     */
    private boolean mSaveAndRestartAfterChange;
    /**
     * Null until the user picks a row in this instance's dialog; any pick makes it non-null, even
     * one equal to the saved language.
     */
    private LanguageParam mLanguageParam;

    public LanguageDlgComponent(Activity aActivity) {
        this(aActivity, null);
    }

    public LanguageDlgComponent(Activity aActivity, IUpdateListener aIUpdateListener) {
        this(aActivity, aIUpdateListener, true);
    }

    public LanguageDlgComponent(Activity aActivity, boolean aSaveAndRestartAfterChange) {
        this(aActivity, null, aSaveAndRestartAfterChange);
    }

    public LanguageDlgComponent(Activity aActivity, IUpdateListener aIUpdateListener, boolean aSaveAndRestartAfterChange) {
        mActivity = aActivity;
        mShareUtils = ShareUtils.getInstance(mActivity);
        mIUpdateListener = aIUpdateListener;
        mSaveAndRestartAfterChange = aSaveAndRestartAfterChange;
        mLanguageParam = null;
    }

    public void showLangDialog() {
        // A pick from an earlier dialog of this same instance wins, so reopening shows it even
        // before it has been saved.
        LanguageParam languageParam = mLanguageParam;

        if (languageParam == null) {
            String lang = mShareUtils.getAppSettings().getLang();
            if (lang != null) {
                // The stored code is upper-cased and must then equal a constant name; otherwise
                // valueOf throws IllegalArgumentException and no dialog is shown.
                languageParam = LanguageParam.valueOf(lang.toUpperCase());
            }
        }

        DialogComponent dlg = DialogComponentManager.getInstance()
                .createDialogComponent(mActivity, DialogComponent.DialogType.CLASSIC);

        RadioComponent radioComponent = new RadioComponent(mActivity);

        List<LanguageParam> langs = new LinkedList<>();
        // Rows appear in the order fill puts them into the list.
        LanguageParam.fill(langs);

        for (LanguageParam item : langs) {
            radioComponent.addRadio(item, mActivity.getString(item.getName()), item.getFlag());
            if (languageParam != null && item.equals(languageParam)) {
                // The one-argument selectRadio checks the row without notifying, so preselection
                // does not trigger updateLanguage.
                radioComponent.selectRadio(item);
            }
        }

        radioComponent.setOnCheckedChangeListener(new RadioComponent.OnRadioCheckedChangeListener() {
            @Override
            public void onCheckedChange(boolean isChecked) {
                // A click reports once for every row, with true only for the clicked one, so the
                // update and dismiss run a single time per click.
                if (isChecked) {
                    Object tag = radioComponent.getCheckedRadioTag();
                    if (tag instanceof LanguageParam) {
                        updateLanguage((LanguageParam) tag);
                    }
                    // The dialog closes even when the checked tag is not a LanguageParam.
                    dlg.dismiss();
                }
            }
        });

        dlg.setView(radioComponent);

        dlg.setBackground(R.drawable.dialog_component_rounded_corners_white);
        dlg.setTitle(mActivity.getString(R.string.client_menu_5));
        dlg.setTitleColor(R.color.md_black_1000);
        dlg.setTitleStyle(Typeface.BOLD);

        dlg.setNegativeButton(R.string.modal_default_cancel, 1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * Ignores null. The pick is stored before saving, because requestSaveAndRestart reads
     * mLanguageParam, and the listener is called last, so it sees saved settings when saving is
     * on.
     */
    private void updateLanguage(LanguageParam newLang) {
        if (newLang != null) {
            mLanguageParam = newLang;

            if (mSaveAndRestartAfterChange)
                requestSaveAndRestart();

            if (mIUpdateListener != null)
                mIUpdateListener.onUpdateNotify(newLang);
        }
    }

    /**
     * The restart button relaunches the app at LauncherActivity through DefaultUtils.restartApp;
     * "not now" only closes the prompt, leaving the new resources applied without a restart.
     */
    private void showRestartDialog() {
        DialogComponent dlg = DialogComponentManager.getInstance()
                .createDialogComponent(mActivity, DialogComponent.DialogType.INFORMATION);

        dlg.setTitle(R.string.settings_lang_restart_title);
        dlg.setTitleStyle(Typeface.BOLD);
        dlg.setTitleColor(R.color.md_black_1000);

        dlg.setMessage(mActivity.getString(R.string.settings_lang_restart_msg));
        dlg.setMessageColor(R.color.md_blue_grey_600);

        dlg.setBackground(R.drawable.dialog_component_rounded_corners_white);

        dlg.setPositiveButton(R.string.settings_lang_action_restart, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DefaultUtils.restartApp(mActivity, LauncherActivity.class);
            }
        });

        dlg.setNegativeButton(R.string.btn_not_now, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * True after any pick in this instance, whether or not it differs from the language already
     * stored.
     */
    public boolean hasLanguageChanged() {
        return mLanguageParam != null;
    }

    public void requestSaveAndRestart() {
        // Does nothing until a language has been picked.
        if (hasLanguageChanged()) {
            String langCode = mLanguageParam.getVal();

            // save in sharedPref
            AppSettings appSettings = mShareUtils.getAppSettings();
            // showLangDialog reads this code back by upper-casing it for LanguageParam.valueOf, so
            // getVal must give a value whose upper case equals the constant's name.
            appSettings.setLang(langCode);
            mShareUtils.setAppSettings(appSettings);

            // clear caches
            mShareUtils.setGameParts(null);
            // Game parts and documents data are set to null so copies cached before the language
            // change are not reused.
            mShareUtils.setDocumentsData(null);

            // update application
            PelleniaApplication.updateResources(mActivity, langCode);

            // show restart dialog
            showRestartDialog();

            // also update the singleton
            LangUtil.get().setLang(mLanguageParam);
        }
    }
}
