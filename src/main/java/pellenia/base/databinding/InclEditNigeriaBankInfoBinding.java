/*
 * Holds typed references to an icon and a message text inside a layout rooted in a LinearLayout.
 * inflate creates the views from the layout resource, adds the root to a parent if asked, and
 * calls bind. bind resolves both children by id and throws, naming the id, when either is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclEditNigeriaBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind to the root LinearLayout itself, so it and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout bvnNigeriaVerificationLayout;

  @NonNull
  public final ImageView depositInfoIcon;

  @NonNull
  public final TextView depositVariableSymbolInfoMessage;

  private InclEditNigeriaBankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bvnNigeriaVerificationLayout,
      @NonNull ImageView depositInfoIcon,
      @NonNull TextView depositVariableSymbolInfoMessage) {
    this.rootView = rootView;
    this.bvnNigeriaVerificationLayout = bvnNigeriaVerificationLayout;
    this.depositInfoIcon = depositInfoIcon;
    this.depositVariableSymbolInfoMessage = depositVariableSymbolInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclEditNigeriaBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclEditNigeriaBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_edit_nigeria_bank_info, parent, false);
    if (attachToParent) {
      // The root is added only after inflating with attach set to false, so the returned holder
      // still wraps the layout's root. A true flag with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclEditNigeriaBankInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout bvnNigeriaVerificationLayout = (LinearLayout) rootView;

      ImageView depositInfoIcon = ViewBindings.findChildViewById(rootView, R.id.deposit_info_icon);
      if (depositInfoIcon == null) {
        id = R.id.deposit_info_icon;
        break missingId;
      }

      TextView depositVariableSymbolInfoMessage = ViewBindings.findChildViewById(rootView, R.id.deposit_variable_symbol_info_message);
      if (depositVariableSymbolInfoMessage == null) {
        id = R.id.deposit_variable_symbol_info_message;
        break missingId;
      }

      return new InclEditNigeriaBankInfoBinding((LinearLayout) rootView,
          bvnNigeriaVerificationLayout, depositInfoIcon, depositVariableSymbolInfoMessage);
    }
    // If the icon is missing the message is never checked, and the exception names
    // deposit_info_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
