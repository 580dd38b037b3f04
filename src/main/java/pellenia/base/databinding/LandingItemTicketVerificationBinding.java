/*
 * Binds the landing_item_ticket_verification layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up fourteen required
 * descendants, then wraps them with the root in one immutable binding. Once an instance exists it
 * does no further lookups: callers read the public final fields, or the root through getRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * The constructor is private and only bind calls it, so every field of any instance is non-null.
 */
public final class LandingItemTicketVerificationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the bound root to that class; getRoot returns it
   * with that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four containers and four edit texts, numbered 1 to 4. bind requires all eight, so a layout
   * with fewer entry fields cannot be bound.
   */
  @NonNull
  public final RelativeLayout codeContainer1;

  @NonNull
  public final RelativeLayout codeContainer2;

  @NonNull
  public final RelativeLayout codeContainer3;

  @NonNull
  public final RelativeLayout codeContainer4;

  @NonNull
  public final EditText codeTextView1;

  @NonNull
  public final EditText codeTextView2;

  @NonNull
  public final EditText codeTextView3;

  @NonNull
  public final EditText codeTextView4;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button scannerButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button verifyButton;

  private LandingItemTicketVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout codeContainer1, @NonNull RelativeLayout codeContainer2,
      @NonNull RelativeLayout codeContainer3, @NonNull RelativeLayout codeContainer4,
      @NonNull EditText codeTextView1, @NonNull EditText codeTextView2,
      @NonNull EditText codeTextView3, @NonNull EditText codeTextView4,
      @NonNull View horizontalDivider, @NonNull RelativeLayout iconContainer,
      @NonNull ImageView iconImageView, @NonNull Button scannerButton,
      @NonNull TextView titleTextView, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.codeContainer1 = codeContainer1;
    this.codeContainer2 = codeContainer2;
    this.codeContainer3 = codeContainer3;
    this.codeContainer4 = codeContainer4;
    this.codeTextView1 = codeTextView1;
    this.codeTextView2 = codeTextView2;
    this.codeTextView3 = codeTextView3;
    this.codeTextView4 = codeTextView4;
    this.horizontalDivider = horizontalDivider;
    this.iconContainer = iconContainer;
    this.iconImageView = iconImageView;
    this.scannerButton = scannerButton;
    this.titleTextView = titleTextView;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemTicketVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemTicketVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the result is this layout's own root and not the parent.
    // Passing parent still lets the inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.landing_item_ticket_verification, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LandingItemTicketVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. id is
    // assigned before each lookup, so after a break it holds the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If the four containers are found
      // but codeTextView1 is not, id still equals R.id.codeTextView1 and only that name is
      // reported, even if later views are missing too.
      id = R.id.codeContainer1;
      RelativeLayout codeContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer1 == null) {
        break missingId;
      }

      id = R.id.codeContainer2;
      RelativeLayout codeContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer2 == null) {
        break missingId;
      }

      id = R.id.codeContainer3;
      RelativeLayout codeContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer3 == null) {
        break missingId;
      }

      id = R.id.codeContainer4;
      RelativeLayout codeContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer4 == null) {
        break missingId;
      }

      id = R.id.codeTextView1;
      EditText codeTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView1 == null) {
        break missingId;
      }

      id = R.id.codeTextView2;
      EditText codeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView2 == null) {
        break missingId;
      }

      id = R.id.codeTextView3;
      EditText codeTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView3 == null) {
        break missingId;
      }

      id = R.id.codeTextView4;
      EditText codeTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView4 == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.scannerButton;
      Button scannerButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new LandingItemTicketVerificationBinding((ConstraintLayout) rootView, codeContainer1,
          codeContainer2, codeContainer3, codeContainer4, codeTextView1, codeTextView2,
          codeTextView3, codeTextView4, horizontalDivider, iconContainer, iconImageView,
          scannerButton, titleTextView, verifyButton);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown. The local reuses the label's name, which
    // is allowed because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
