/*
 * Binds casino_licence_bottom_sheet_fragment, a LinearLayout root with three TextViews for email,
 * phone and web contact text. The holder only exposes those views; it sets no text, so whatever
 * fills them works through these public fields after bind succeeds.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class CasinoLicenceBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView wwwTextView;

  private CasinoLicenceBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailTextView, @NonNull TextView phoneTextView,
      @NonNull TextView wwwTextView) {
    this.rootView = rootView;
    this.emailTextView = emailTextView;
    this.phoneTextView = phoneTextView;
    this.wwwTextView = wwwTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoLicenceBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; a bottom sheet would typically return getRoot from its own
    // view-creation step rather than attach it here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoLicenceBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching, when asked for, happens next through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.casino_licence_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoLicenceBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run email, then phone, then web. If phoneTextView and wwwTextView are both absent, id
    // holds R.id.phoneTextView when the break fires, and that is the name reported.
    missingId: {
      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.wwwTextView;
      TextView wwwTextView = ViewBindings.findChildViewById(rootView, id);
      if (wwwTextView == null) {
        break missingId;
      }

      // The three TextViews go in by position and share one type, so their argument order must
      // match the constructor's email, phone, web order or the fields swap silently.
      return new CasinoLicenceBottomSheetFragmentBinding((LinearLayout) rootView, emailTextView,
          phoneTextView, wwwTextView);
    }
    // Resolves the stored int ID to its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
