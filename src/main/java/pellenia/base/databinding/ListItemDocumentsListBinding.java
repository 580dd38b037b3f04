/*
 * Binds the views of a documents list row: inflate builds the tree from its layout resource, and
 * bind finds an image view and a text view under the LinearLayout root. All three views are kept
 * in an immutable holder. Callers set the picture and text through the public fields and add
 * getRoot to the list.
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

/**
 * A ViewBinding for {@code /res/layout/list_item_documents_list.xml}.
 */
public final class ListItemDocumentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemDocumentsImage;

  @NonNull
  public final TextView listItemDocumentsTxv;

  private ListItemDocumentsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemDocumentsImage, @NonNull TextView listItemDocumentsTxv) {
    this.rootView = rootView;
    this.listItemDocumentsImage = listItemDocumentsImage;
    this.listItemDocumentsTxv = listItemDocumentsTxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is added to it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_documents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDocumentsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // The image is looked up before the text, so if both are missing the error names
    // list_item_documents_image. The LinearLayout cast at construction throws ClassCastException
    // for any other root type.
    missingId: {
      id = R.id.list_item_documents_image;
      ImageView listItemDocumentsImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemDocumentsImage == null) {
        break missingId;
      }

      id = R.id.list_item_documents_txv;
      TextView listItemDocumentsTxv = ViewBindings.findChildViewById(rootView, id);
      if (listItemDocumentsTxv == null) {
        break missingId;
      }

      return new ListItemDocumentsListBinding((LinearLayout) rootView, listItemDocumentsImage,
          listItemDocumentsTxv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
