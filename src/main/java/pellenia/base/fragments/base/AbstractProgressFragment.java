/*
 * Fragment base that keeps a progress dialog and the host activity as a FragmentChangeable.
 * showProgress stores whatever createProgress returns, and closeProgress dismisses that dialog
 * only when it exists and is showing.
 */
package pellenia.base.fragments.base;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import pellenia.base.base.ui.FragmentChangeable;

public abstract class AbstractProgressFragment extends Fragment implements ProgressView {
  protected ProgressDialog progressDialog;
  protected FragmentChangeable fragmentChangeable;

  @Override
  public void showProgress() {
    progressDialog = createProgress();
  }

  @Override
  public void closeProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Attaching to an activity that does not implement FragmentChangeable fails at once with a
    // ClassCastException naming the activity class.
    if (activity instanceof FragmentChangeable) {
      fragmentChangeable = (FragmentChangeable) activity;
    } else {
      throw new ClassCastException("Unable to cast: " + activity.getClass().getName());
    }
  }

}
