/*
 * Binds the component_radio_item layout. inflate builds the tree on a LinearLayout root, and bind
 * looks up four required children by id in a fixed order. The first child that is absent stops the
 * lookup, and its resource name goes into a NullPointerException, so every field of a returned
 * binding is set.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ComponentRadioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton dateFilterRadioBtn;

  @NonNull
  public final TextView dateFilterRadioText;

  @NonNull
  public final ImageView radioImg;

  @NonNull
  public final TextView spareTextView;

  private ComponentRadioItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton dateFilterRadioBtn, @NonNull TextView dateFilterRadioText,
      @NonNull ImageView radioImg, @NonNull TextView spareTextView) {
    this.rootView = rootView;
    this.dateFilterRadioBtn = dateFilterRadioBtn;
    this.dateFilterRadioText = dateFilterRadioText;
    this.radioImg = radioImg;
    this.spareTextView = spareTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRadioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: with date_filter_radio_btn and date_filter_radio_text present but radio_img
      // absent, the first two checks pass, id becomes radio_img, and the exception names
      // radio_img.
      id = R.id.date_filter_radio_btn;
      AppCompatRadioButton dateFilterRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterRadioBtn == null) {
        break missingId;
      }

      id = R.id.date_filter_radio_text;
      TextView dateFilterRadioText = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterRadioText == null) {
        break missingId;
      }

      id = R.id.radio_img;
      ImageView radioImg = ViewBindings.findChildViewById(rootView, id);
      if (radioImg == null) {
        break missingId;
      }

      id = R.id.spare_text_view;
      TextView spareTextView = ViewBindings.findChildViewById(rootView, id);
      if (spareTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails after all four
      // lookups have succeeded.
      return new ComponentRadioItemBinding((LinearLayout) rootView, dateFilterRadioBtn,
          dateFilterRadioText, radioImg, spareTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
