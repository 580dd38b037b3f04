/*
 * Binds R.layout.content_scout_header, a LinearLayout root with a single required AppCompatButton
 * descendant. Both inflate methods funnel into bind, which finds the button by id and returns the
 * binding, or throws a NullPointerException naming that id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ContentScoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton scoutInformationGenerateCode;

  private ContentScoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton scoutInformationGenerateCode) {
    this.rootView = rootView;
    this.scoutInformationGenerateCode = scoutInformationGenerateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it by hand after
    // inflation.
    View root = inflater.inflate(R.layout.content_scout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScoutHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No field here holds the root, so rootView is cast only in the constructor call below. A
      // missing button is therefore reported before a wrong root type can surface as
      // ClassCastException.
      id = R.id.scout_information_generate_code;
      AppCompatButton scoutInformationGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (scoutInformationGenerateCode == null) {
        break missingId;
      }

      return new ContentScoutHeaderBinding((LinearLayout) rootView, scoutInformationGenerateCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
