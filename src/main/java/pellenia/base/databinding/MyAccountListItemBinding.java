/*
 * Wraps one list-item layout, a LinearLayout with an ImageView and a TextView, in an object that
 * exposes both children as final typed fields. inflate builds the view tree and hands it to bind.
 * bind finds each child by id, fails on the first one that is absent, and otherwise calls the
 * private constructor with the root and the children it found.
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

public final class MyAccountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myAccountImg;

  @NonNull
  public final TextView myAccountTxv;

  private MyAccountListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView myAccountImg,
      @NonNull TextView myAccountTxv) {
    this.rootView = rootView;
    this.myAccountImg = myAccountImg;
    this.myAccountTxv = myAccountTxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches during inflation. The manual addView runs only when attachToParent is
   * true, and a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // my_account_img is looked up before my_account_txv. If both are absent, the exception names
    // only my_account_img, because the break leaves id at that value.
    missingId: {
      id = R.id.my_account_img;
      // The found view is cast to ImageView where it is assigned, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      ImageView myAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (myAccountImg == null) {
        break missingId;
      }

      id = R.id.my_account_txv;
      TextView myAccountTxv = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTxv == null) {
        break missingId;
      }

      return new MyAccountListItemBinding((LinearLayout) rootView, myAccountImg, myAccountTxv);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so the message
    // reads as the layout's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
