/*
 * Base fragment that holds shared bundle key constants, Hilt-injected helpers and directly
 * constructed services, plus keyboard and warning-dialog helpers. appContext is first set by
 * injection, and onCreate then replaces it with the host activity whenever getActivity() returns
 * one. Subclasses that read appContext after onCreate therefore get the activity.
 */
package pellenia.base.fragments.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.R;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.service.ServiceHandler;
import pellenia.base.service.actual.gameparts.GamePartsService;
import pellenia.base.service.actual.gameparts.GamePartsServiceImpl;
import pellenia.base.service.colors.ColorsService;
import pellenia.base.service.colors.ColorsServiceImpl;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.statistics.StatisticsService;
import pellenia.base.service.statistics.StatisticsServiceImpl;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base class that store and define standard behaviour for all Fragment classes.
 */
@AndroidEntryPoint
public class BaseFragment extends Hilt_BaseFragment {

  public static final String KEY_ACTIVE = "ActiveTab";
  public static final String KEY_PREVIEW_TYPE = "PreviewType";
  public static final String KEY_FILTER_DATE_TIME = "FilterDateTime";
  public static final String KEY_FILTER_DATE_TIME_RESULTS = "FilterDateTimeResults";
  public static final String KEY_FILTER_SEARCH = "FilterSearch";

  public static final String KEY_SELECTED_SPORT_ID = "SelectedSportId";
  public static final String KEY_SELECTED_SPORT_NAME = "SelectedSportName";
  public static final String KEY_SELECTED_SPORT_TYPE = "SelectedSportType";

  public static final String KEY_SELECTED_REGION_ID = "RegionId";
  public static final String KEY_SELECTED_REGION_NAME = "RegionName";

  public static final String KEY_SELECTED_LEAGUE_ID = "SelectedLeagueId";
  public static final String KEY_SELECTED_LEAGUE_NAME = "SelectedLeagueName";

  public static final int VERTICAL_ITEM_SPACE = 5;

  @Inject
  protected Context appContext;
  protected LayoutInflater layoutInflater;

  protected ServiceHandler serviceHandler = new ServiceHandler();
  protected StatisticsService statsService = new StatisticsServiceImpl();
  protected RestCommand restCommand;

  @Inject
  protected ShareUtils shareUtils;
  @Inject
  protected GamePartHelper gamePartHelper;
  @Inject
  protected GlobalConfigRepo globalConfigRepo;
  protected ColorsService colorsService = new ColorsServiceImpl();
  protected GamePartsService gamePartsService = new GamePartsServiceImpl();

  protected View rootView;

  protected Set<String> collapsedGroups = new HashSet<>();
  @Inject
  protected LocaleUtils localeUtils;
  protected Set<String> expandedGroups = new HashSet<>();

  protected Animation animation;

  @Override
  public void onCreate(Bundle aSavedInstanceState) {
    Timber.i("onCreate");
    super.onCreate(aSavedInstanceState);

    // The injected context stays only when no activity is present at this point.
    if (getActivity() != null)
      appContext = getActivity();
  }

  /**
   * Hides a keyboard corresponding to a specific view.
   *
   * @param view The view that the keyboard is corresponding to.
   */
  public void hideKeyboard(View view) {
    // Any failure is caught and only logged, so the keyboard simply stays as it was. This includes
    // a null activity or a null view.
    try {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } catch (Throwable t) {
      Timber.e(t);
    }
  }

  /**
   * Hides a keyboard corresponding to a the current context.
   *
   * @param context The context that the keyboard is corresponding to.
   */
  public void hideKeyboard(Context context) {
    try {
      ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      View currentFocus = ((Activity) context).getCurrentFocus();
      if (currentFocus != null && currentFocus.getWindowToken() != null) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the keyboard depending on the active context.
   *
   * @param context The context in which the keyboard is to be shown.
   */
  public void showKeyboard(Context context) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
    // Toggling opens the keyboard when it is closed but closes it when it is already open. Calling
    // this twice therefore undoes the first call.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
  }

  public void showErrorMessage(@Nullable String aMessage) {
    // A null or empty message falls back to the generic server-error string, so the warning dialog
    // never shows blank text.
    if (aMessage == null || aMessage.isEmpty()){
      DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getString(R.string.error_server), DialogComponent.DialogType.WARNING);
    } else {
      DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, aMessage, DialogComponent.DialogType.WARNING);
    }
  }
}
