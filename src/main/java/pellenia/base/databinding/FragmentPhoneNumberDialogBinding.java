/*
 * Binds the phone-number dialog layout to typed references: its RelativeLayout root, a contacts
 * ImageButton and an AppCompatEditText. Both inflate overloads build the view tree and pass it to
 * bind. Bind looks up each child by id and throws if one is absent, so an instance only exists
 * when every view was found. Callers then read the public fields and show the view from getRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentPhoneNumberDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton contactsButton;

  @NonNull
  public final AppCompatEditText editText;

  private FragmentPhoneNumberDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton contactsButton, @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.contactsButton = contactsButton;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a non-null parent only supplies layout params
    // here. When attachToParent is true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_phone_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. If
    // edit_text is absent but contacts_button is present, the message names edit_text.
    missingId: {
      id = R.id.contacts_button;
      ImageButton contactsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPhoneNumberDialogBinding((RelativeLayout) rootView, contactsButton,
          editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
