/*
 * Binds the views of the fragment_nigeria_identity_verification_player layout to typed final
 * fields, so callers reach them without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required id in a fixed order and binds the
 * three included layouts through their own binding classes. It builds the object only after every
 * lookup has succeeded, and the first id it cannot find aborts the whole bind with a
 * NullPointerException naming that id. Afterwards the object holds no mutable state of its own:
 * every field is final and points at a view inside the inflated hierarchy.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Holds one reference per required view in the layout, plus the root LinearLayout. The constructor
 * is private, so instances come only from bind, and a binding with some fields left unset cannot
 * be built. Implementing ViewBinding lets generic code call getRoot without knowing this concrete
 * type.
 */
public final class FragmentNigeriaIdentityVerificationPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException before this field is ever set. It is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields from here through document1VerifHeadline come from ids that start with document_1.
   * Each is bound from the id with the same words in snake case, for example document1DocumentType
   * from R.id.document_1_document_type. A field's type matches the local's type in bind. If a
   * view's class in the layout changes, the field and local types must change with it, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView document1DocumentType;

  /**
   * RelativeLayout bound from R.id.document_1_point. Like every field here, it is only read by
   * callers; this class never changes it after construction.
   */
  @NonNull
  public final RelativeLayout document1Point;

  /**
   * Container bound from R.id.document_1_side_1. The child views of side 1 are bound as separate
   * fields further down rather than reached through this container. Code can therefore use them
   * directly without knowing how they are nested in the layout.
   */
  @NonNull
  public final RelativeLayout document1Side1;

  /**
   * Bound from R.id.document_1_side_1_2_layout. The digits run together in the field name, so
   * searching Java code for side_1_2 finds only the id, not this field.
   */
  @NonNull
  public final LinearLayout document1Side12Layout;

  @NonNull
  public final ImageView document1Side1Camera;

  @NonNull
  public final ImageView document1Side1Cancel;

  /**
   * Only side 1 of each document has a CancelLayout field. Code that toggles this container has no
   * side-2 field of the same kind to mirror it with.
   */
  @NonNull
  public final RelativeLayout document1Side1CancelLayout;

  /**
   * This class never sets text on its TextViews. Their content comes from the layout or from
   * callers writing to these fields after bind.
   */
  @NonNull
  public final TextView document1Side1FileExtension;

  @NonNull
  public final RelativeLayout document1Side1FileInfo;

  @NonNull
  public final ImageView document1Side1ImageHolder;

  @NonNull
  public final ImageView document1Side1ImageStatus;

  /**
   * The Loading container and document1Side1ProgressBar are bound as two separate fields. Changing
   * one field's visibility affects the other only if the layout nests the bar inside the
   * container.
   */
  @NonNull
  public final RelativeLayout document1Side1Loading;

  /**
   * Declared as a plain View rather than a widget subclass, so without a cast only View methods
   * are available on it. The same holds for every other Overlay field in this class.
   */
  @NonNull
  public final View document1Side1Overlay;

  @NonNull
  public final ProgressBar document1Side1ProgressBar;

  @NonNull
  public final TextView document1Side1SideInfo;

  @NonNull
  public final TextView document1Side1SideTitle;

  @NonNull
  public final TextView document1Side1SizeKb;

  /**
   * The side-2 fields of document 1 repeat the side-1 set of Camera, Cancel, FileExtension,
   * FileInfo, ImageHolder, ImageStatus, Loading, Overlay, ProgressBar, SideInfo, SideTitle and
   * SizeKb. The one exception is the cancel container, which exists only for side 1.
   */
  @NonNull
  public final RelativeLayout document1Side2;

  @NonNull
  public final ImageView document1Side2Camera;

  @NonNull
  public final ImageView document1Side2Cancel;

  @NonNull
  public final TextView document1Side2FileExtension;

  @NonNull
  public final RelativeLayout document1Side2FileInfo;

  @NonNull
  public final ImageView document1Side2ImageHolder;

  @NonNull
  public final ImageView document1Side2ImageStatus;

  @NonNull
  public final RelativeLayout document1Side2Loading;

  @NonNull
  public final View document1Side2Overlay;

  @NonNull
  public final ProgressBar document1Side2ProgressBar;

  @NonNull
  public final TextView document1Side2SideInfo;

  @NonNull
  public final TextView document1Side2SideTitle;

  @NonNull
  public final TextView document1Side2SizeKb;

  /**
   * ImageView bound from R.id.document_1_touch. Only the document 1 group has a field of this
   * kind.
   */
  @NonNull
  public final ImageView document1Touch;

  @NonNull
  public final RelativeLayout document1VerifHeadline;

  /**
   * The document 2 fields follow the same per-side pattern as document 1. The DocumentType, Touch
   * and VerifHeadline fields, however, exist only in the document 1 group.
   */
  @NonNull
  public final RelativeLayout document2Point;

  @NonNull
  public final RelativeLayout document2Side1;

  @NonNull
  public final LinearLayout document2Side12Layout;

  @NonNull
  public final ImageView document2Side1Camera;

  @NonNull
  public final ImageView document2Side1Cancel;

  @NonNull
  public final RelativeLayout document2Side1CancelLayout;

  @NonNull
  public final TextView document2Side1FileExtension;

  @NonNull
  public final RelativeLayout document2Side1FileInfo;

  @NonNull
  public final ImageView document2Side1ImageHolder;

  @NonNull
  public final ImageView document2Side1ImageStatus;

  @NonNull
  public final RelativeLayout document2Side1Loading;

  @NonNull
  public final View document2Side1Overlay;

  @NonNull
  public final ProgressBar document2Side1ProgressBar;

  @NonNull
  public final TextView document2Side1SideInfo;

  @NonNull
  public final TextView document2Side1SideTitle;

  @NonNull
  public final TextView document2Side1SizeKb;

  @NonNull
  public final RelativeLayout document2Side2;

  @NonNull
  public final ImageView document2Side2Camera;

  @NonNull
  public final ImageView document2Side2Cancel;

  @NonNull
  public final TextView document2Side2FileExtension;

  @NonNull
  public final RelativeLayout document2Side2FileInfo;

  @NonNull
  public final ImageView document2Side2ImageHolder;

  @NonNull
  public final ImageView document2Side2ImageStatus;

  @NonNull
  public final RelativeLayout document2Side2Loading;

  @NonNull
  public final View document2Side2Overlay;

  @NonNull
  public final ProgressBar document2Side2ProgressBar;

  @NonNull
  public final TextView document2Side2SideInfo;

  @NonNull
  public final TextView document2Side2SideTitle;

  @NonNull
  public final TextView document2Side2SizeKb;

  /**
   * The fields from here on come from ids outside the two document groups, such as id_number_icon,
   * identification_number_* and identity_verification_*.
   */
  @NonNull
  public final ImageView idNumberIcon;

  /**
   * Typed as AppCompatEditText, so the field keeps the AppCompat widget type the layout provides.
   * The paired identificationNumber1Error TextView is bound separately, and nothing in this class
   * links the input to its error view.
   */
  @NonNull
  public final AppCompatEditText identificationNumber1;

  @NonNull
  public final TextView identificationNumber1Error;

  @NonNull
  public final AppCompatEditText identificationNumber2;

  @NonNull
  public final TextView identificationNumber2Error;

  /**
   * TextView bound from R.id.identification_number_date_of_birth. This class only binds it and
   * never reads or formats its content.
   */
  @NonNull
  public final TextView identificationNumberDateOfBirth;

  @NonNull
  public final LinearLayout identityVerificationClientAccountMainLayout;

  @NonNull
  public final RelativeLayout identityVerificationIdentificationNumberLayout;

  @NonNull
  public final TextView identityVerificationInfo;

  /**
   * Nested binding for an included layout. bind creates it by calling that binding class's own
   * bind on the include's root view. Its views are therefore reached as
   * inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo followed by the nested field,
   * not directly on this class.
   */
  @NonNull
  public final InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo;

  /**
   * Nested binding for the include with id R.id.incl_identity_verification_player_docs_uploaded,
   * built the same way as the one above.
   */
  @NonNull
  public final InclIdentityVerificationPlayerDocsUploadedBinding inclIdentityVerificationPlayerDocsUploaded;

  /**
   * The field name follows the include id R.id.incl_player_identity_verification_id_info, while
   * its type is InclPlayerNigeriaIdentityVerificationIdInfoBinding. When tracing uses, search by
   * both names.
   */
  @NonNull
  public final InclPlayerNigeriaIdentityVerificationIdInfoBinding inclPlayerIdentityVerificationIdInfo;

  /**
   * verifDocument1 and verifDocument2 are RelativeLayouts bound from R.id.verif_document_1 and
   * R.id.verif_document_2. They are separate views from the document1 and document2 containers
   * bound above.
   */
  @NonNull
  public final RelativeLayout verifDocument1;

  @NonNull
  public final RelativeLayout verifDocument2;

  /**
   * Button bound from R.id.verif_upload_btn. It is the last lookup in bind, so it is found only
   * after every other required view has been found.
   */
  @NonNull
  public final AppCompatButton verifUploadBtn;

  private FragmentNigeriaIdentityVerificationPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView document1DocumentType, @NonNull RelativeLayout document1Point,
      @NonNull RelativeLayout document1Side1, @NonNull LinearLayout document1Side12Layout,
      @NonNull ImageView document1Side1Camera, @NonNull ImageView document1Side1Cancel,
      @NonNull RelativeLayout document1Side1CancelLayout,
      @NonNull TextView document1Side1FileExtension,
      @NonNull RelativeLayout document1Side1FileInfo,
      @NonNull ImageView document1Side1ImageHolder, @NonNull ImageView document1Side1ImageStatus,
      @NonNull RelativeLayout document1Side1Loading, @NonNull View document1Side1Overlay,
      @NonNull ProgressBar document1Side1ProgressBar, @NonNull TextView document1Side1SideInfo,
      @NonNull TextView document1Side1SideTitle, @NonNull TextView document1Side1SizeKb,
      @NonNull RelativeLayout document1Side2, @NonNull ImageView document1Side2Camera,
      @NonNull ImageView document1Side2Cancel, @NonNull TextView document1Side2FileExtension,
      @NonNull RelativeLayout document1Side2FileInfo,
      @NonNull ImageView document1Side2ImageHolder, @NonNull ImageView document1Side2ImageStatus,
      @NonNull RelativeLayout document1Side2Loading, @NonNull View document1Side2Overlay,
      @NonNull ProgressBar document1Side2ProgressBar, @NonNull TextView document1Side2SideInfo,
      @NonNull TextView document1Side2SideTitle, @NonNull TextView document1Side2SizeKb,
      @NonNull ImageView document1Touch, @NonNull RelativeLayout document1VerifHeadline,
      @NonNull RelativeLayout document2Point, @NonNull RelativeLayout document2Side1,
      @NonNull LinearLayout document2Side12Layout, @NonNull ImageView document2Side1Camera,
      @NonNull ImageView document2Side1Cancel,
      @NonNull RelativeLayout document2Side1CancelLayout,
      @NonNull TextView document2Side1FileExtension,
      @NonNull RelativeLayout document2Side1FileInfo,
      @NonNull ImageView document2Side1ImageHolder, @NonNull ImageView document2Side1ImageStatus,
      @NonNull RelativeLayout document2Side1Loading, @NonNull View document2Side1Overlay,
      @NonNull ProgressBar document2Side1ProgressBar, @NonNull TextView document2Side1SideInfo,
      @NonNull TextView document2Side1SideTitle, @NonNull TextView document2Side1SizeKb,
      @NonNull RelativeLayout document2Side2, @NonNull ImageView document2Side2Camera,
      @NonNull ImageView document2Side2Cancel, @NonNull TextView document2Side2FileExtension,
      @NonNull RelativeLayout document2Side2FileInfo,
      @NonNull ImageView document2Side2ImageHolder, @NonNull ImageView document2Side2ImageStatus,
      @NonNull RelativeLayout document2Side2Loading, @NonNull View document2Side2Overlay,
      @NonNull ProgressBar document2Side2ProgressBar, @NonNull TextView document2Side2SideInfo,
      @NonNull TextView document2Side2SideTitle, @NonNull TextView document2Side2SizeKb,
      @NonNull ImageView idNumberIcon, @NonNull AppCompatEditText identificationNumber1,
      @NonNull TextView identificationNumber1Error,
      @NonNull AppCompatEditText identificationNumber2,
      @NonNull TextView identificationNumber2Error,
      @NonNull TextView identificationNumberDateOfBirth,
      @NonNull LinearLayout identityVerificationClientAccountMainLayout,
      @NonNull RelativeLayout identityVerificationIdentificationNumberLayout,
      @NonNull TextView identityVerificationInfo,
      @NonNull InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo,
      @NonNull InclIdentityVerificationPlayerDocsUploadedBinding inclIdentityVerificationPlayerDocsUploaded,
      @NonNull InclPlayerNigeriaIdentityVerificationIdInfoBinding inclPlayerIdentityVerificationIdInfo,
      @NonNull RelativeLayout verifDocument1, @NonNull RelativeLayout verifDocument2,
      @NonNull AppCompatButton verifUploadBtn) {
    // Plain field stores in parameter order. The argument order at the call in bind must match
    // this parameter list exactly. Many neighbouring parameters share a type, so a swapped pair
    // would still compile and would silently point a field at the wrong view.
    this.rootView = rootView;
    this.document1DocumentType = document1DocumentType;
    this.document1Point = document1Point;
    this.document1Side1 = document1Side1;
    this.document1Side12Layout = document1Side12Layout;
    this.document1Side1Camera = document1Side1Camera;
    this.document1Side1Cancel = document1Side1Cancel;
    this.document1Side1CancelLayout = document1Side1CancelLayout;
    this.document1Side1FileExtension = document1Side1FileExtension;
    this.document1Side1FileInfo = document1Side1FileInfo;
    this.document1Side1ImageHolder = document1Side1ImageHolder;
    this.document1Side1ImageStatus = document1Side1ImageStatus;
    this.document1Side1Loading = document1Side1Loading;
    this.document1Side1Overlay = document1Side1Overlay;
    this.document1Side1ProgressBar = document1Side1ProgressBar;
    this.document1Side1SideInfo = document1Side1SideInfo;
    this.document1Side1SideTitle = document1Side1SideTitle;
    this.document1Side1SizeKb = document1Side1SizeKb;
    this.document1Side2 = document1Side2;
    this.document1Side2Camera = document1Side2Camera;
    this.document1Side2Cancel = document1Side2Cancel;
    this.document1Side2FileExtension = document1Side2FileExtension;
    this.document1Side2FileInfo = document1Side2FileInfo;
    this.document1Side2ImageHolder = document1Side2ImageHolder;
    this.document1Side2ImageStatus = document1Side2ImageStatus;
    this.document1Side2Loading = document1Side2Loading;
    this.document1Side2Overlay = document1Side2Overlay;
    this.document1Side2ProgressBar = document1Side2ProgressBar;
    this.document1Side2SideInfo = document1Side2SideInfo;
    this.document1Side2SideTitle = document1Side2SideTitle;
    this.document1Side2SizeKb = document1Side2SizeKb;
    this.document1Touch = document1Touch;
    this.document1VerifHeadline = document1VerifHeadline;
    this.document2Point = document2Point;
    this.document2Side1 = document2Side1;
    this.document2Side12Layout = document2Side12Layout;
    this.document2Side1Camera = document2Side1Camera;
    this.document2Side1Cancel = document2Side1Cancel;
    this.document2Side1CancelLayout = document2Side1CancelLayout;
    this.document2Side1FileExtension = document2Side1FileExtension;
    this.document2Side1FileInfo = document2Side1FileInfo;
    this.document2Side1ImageHolder = document2Side1ImageHolder;
    this.document2Side1ImageStatus = document2Side1ImageStatus;
    this.document2Side1Loading = document2Side1Loading;
    this.document2Side1Overlay = document2Side1Overlay;
    this.document2Side1ProgressBar = document2Side1ProgressBar;
    this.document2Side1SideInfo = document2Side1SideInfo;
    this.document2Side1SideTitle = document2Side1SideTitle;
    this.document2Side1SizeKb = document2Side1SizeKb;
    this.document2Side2 = document2Side2;
    this.document2Side2Camera = document2Side2Camera;
    this.document2Side2Cancel = document2Side2Cancel;
    this.document2Side2FileExtension = document2Side2FileExtension;
    this.document2Side2FileInfo = document2Side2FileInfo;
    this.document2Side2ImageHolder = document2Side2ImageHolder;
    this.document2Side2ImageStatus = document2Side2ImageStatus;
    this.document2Side2Loading = document2Side2Loading;
    this.document2Side2Overlay = document2Side2Overlay;
    this.document2Side2ProgressBar = document2Side2ProgressBar;
    this.document2Side2SideInfo = document2Side2SideInfo;
    this.document2Side2SideTitle = document2Side2SideTitle;
    this.document2Side2SizeKb = document2Side2SizeKb;
    this.idNumberIcon = idNumberIcon;
    this.identificationNumber1 = identificationNumber1;
    this.identificationNumber1Error = identificationNumber1Error;
    this.identificationNumber2 = identificationNumber2;
    this.identificationNumber2Error = identificationNumber2Error;
    this.identificationNumberDateOfBirth = identificationNumberDateOfBirth;
    this.identityVerificationClientAccountMainLayout = identityVerificationClientAccountMainLayout;
    this.identityVerificationIdentificationNumberLayout = identityVerificationIdentificationNumberLayout;
    this.identityVerificationInfo = identityVerificationInfo;
    this.inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo = inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo;
    this.inclIdentityVerificationPlayerDocsUploaded = inclIdentityVerificationPlayerDocsUploaded;
    this.inclPlayerIdentityVerificationIdInfo = inclPlayerIdentityVerificationIdInfo;
    this.verifDocument1 = verifDocument1;
    this.verifDocument2 = verifDocument2;
    this.verifUploadBtn = verifUploadBtn;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout. Callers therefore get the
   * root's real type without casting, and always get the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and the caller must attach it. Without a
   * parent, the inflater has nothing to build LayoutParams from for the root's own layout
   * attributes.
   */
  @NonNull
  public static FragmentNigeriaIdentityVerificationPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and attachToParent false, so the
    // addView branch there is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNigeriaIdentityVerificationPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root rather than the
    // parent. When a parent is given, it is still used to create LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_nigeria_identity_verification_player, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own LinearLayout
    // for bind. A true attachToParent needs a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so its lookups see the same hierarchy whether or not the root
    // was added to parent.
    return bind(root);
  }

  /**
   * Accepts the root of this layout, whether inflated by the methods above or elsewhere. It either
   * returns a binding with every field set or throws, and never returns null.
   */
  @NonNull
  public static FragmentNigeriaIdentityVerificationPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves this set to
    // the failing id, and the code after the block turns that id into a readable name.
    int id;
    // Labelled block used as the single exit for every failed lookup. Each null check breaks out
    // of it and skips the constructor call, while the success path returns from inside it.
    // Reaching the code after the block therefore always means a required view was absent.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the first one in this sequence is reported. For example, if both
      // document_1_point and verif_upload_btn are absent, the exception names document_1_point.
      id = R.id.document_1_document_type;
      // findChildViewById is generic, so its result is cast to the local's declared type at this
      // assignment. A view with this id but an unrelated class throws ClassCastException here
      // instead of reaching the null check.
      TextView document1DocumentType = ViewBindings.findChildViewById(rootView, id);
      if (document1DocumentType == null) {
        break missingId;
      }

      id = R.id.document_1_point;
      RelativeLayout document1Point = ViewBindings.findChildViewById(rootView, id);
      if (document1Point == null) {
        break missingId;
      }

      id = R.id.document_1_side_1;
      RelativeLayout document1Side1 = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1 == null) {
        break missingId;
      }

      // The id carries both side numbers and maps to one LinearLayout field. It is found
      // independently of the document_1_side_1 and document_1_side_2 containers.
      id = R.id.document_1_side_1_2_layout;
      LinearLayout document1Side12Layout = ViewBindings.findChildViewById(rootView, id);
      if (document1Side12Layout == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_camera;
      ImageView document1Side1Camera = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1Camera == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_cancel;
      ImageView document1Side1Cancel = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1Cancel == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_cancel_layout;
      RelativeLayout document1Side1CancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1CancelLayout == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_file_extension;
      TextView document1Side1FileExtension = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1FileExtension == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_file_info;
      RelativeLayout document1Side1FileInfo = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1FileInfo == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_image_holder;
      ImageView document1Side1ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1ImageHolder == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_image_status;
      ImageView document1Side1ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1ImageStatus == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_loading;
      RelativeLayout document1Side1Loading = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1Loading == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_overlay;
      // The local is typed as View, so any view class with this id passes the assignment. Only a
      // missing view can fail this step.
      View document1Side1Overlay = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1Overlay == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_progress_bar;
      ProgressBar document1Side1ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1ProgressBar == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_side_info;
      TextView document1Side1SideInfo = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1SideInfo == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_side_title;
      TextView document1Side1SideTitle = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1SideTitle == null) {
        break missingId;
      }

      id = R.id.document_1_side_1_size_kb;
      TextView document1Side1SizeKb = ViewBindings.findChildViewById(rootView, id);
      if (document1Side1SizeKb == null) {
        break missingId;
      }

      // From here the side-2 lookups of document 1 repeat the side-1 pattern, except that they
      // have no cancel-layout lookup.
      id = R.id.document_1_side_2;
      RelativeLayout document1Side2 = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2 == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_camera;
      ImageView document1Side2Camera = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2Camera == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_cancel;
      ImageView document1Side2Cancel = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2Cancel == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_file_extension;
      TextView document1Side2FileExtension = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2FileExtension == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_file_info;
      RelativeLayout document1Side2FileInfo = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2FileInfo == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_image_holder;
      ImageView document1Side2ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2ImageHolder == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_image_status;
      ImageView document1Side2ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2ImageStatus == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_loading;
      RelativeLayout document1Side2Loading = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2Loading == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_overlay;
      View document1Side2Overlay = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2Overlay == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_progress_bar;
      ProgressBar document1Side2ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2ProgressBar == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_side_info;
      TextView document1Side2SideInfo = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2SideInfo == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_side_title;
      TextView document1Side2SideTitle = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2SideTitle == null) {
        break missingId;
      }

      id = R.id.document_1_side_2_size_kb;
      TextView document1Side2SizeKb = ViewBindings.findChildViewById(rootView, id);
      if (document1Side2SizeKb == null) {
        break missingId;
      }

      id = R.id.document_1_touch;
      ImageView document1Touch = ViewBindings.findChildViewById(rootView, id);
      if (document1Touch == null) {
        break missingId;
      }

      id = R.id.document_1_verif_headline;
      RelativeLayout document1VerifHeadline = ViewBindings.findChildViewById(rootView, id);
      if (document1VerifHeadline == null) {
        break missingId;
      }

      // The document 2 lookups start here and mirror document 1 per side. There are no document_2
      // ids for document type, touch or headline.
      id = R.id.document_2_point;
      RelativeLayout document2Point = ViewBindings.findChildViewById(rootView, id);
      if (document2Point == null) {
        break missingId;
      }

      id = R.id.document_2_side_1;
      RelativeLayout document2Side1 = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1 == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_2_layout;
      LinearLayout document2Side12Layout = ViewBindings.findChildViewById(rootView, id);
      if (document2Side12Layout == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_camera;
      ImageView document2Side1Camera = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1Camera == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_cancel;
      ImageView document2Side1Cancel = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1Cancel == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_cancel_layout;
      RelativeLayout document2Side1CancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1CancelLayout == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_file_extension;
      TextView document2Side1FileExtension = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1FileExtension == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_file_info;
      RelativeLayout document2Side1FileInfo = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1FileInfo == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_image_holder;
      ImageView document2Side1ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1ImageHolder == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_image_status;
      ImageView document2Side1ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1ImageStatus == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_loading;
      RelativeLayout document2Side1Loading = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1Loading == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_overlay;
      View document2Side1Overlay = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1Overlay == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_progress_bar;
      ProgressBar document2Side1ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1ProgressBar == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_side_info;
      TextView document2Side1SideInfo = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1SideInfo == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_side_title;
      TextView document2Side1SideTitle = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1SideTitle == null) {
        break missingId;
      }

      id = R.id.document_2_side_1_size_kb;
      TextView document2Side1SizeKb = ViewBindings.findChildViewById(rootView, id);
      if (document2Side1SizeKb == null) {
        break missingId;
      }

      id = R.id.document_2_side_2;
      RelativeLayout document2Side2 = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2 == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_camera;
      ImageView document2Side2Camera = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2Camera == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_cancel;
      ImageView document2Side2Cancel = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2Cancel == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_file_extension;
      TextView document2Side2FileExtension = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2FileExtension == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_file_info;
      RelativeLayout document2Side2FileInfo = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2FileInfo == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_image_holder;
      ImageView document2Side2ImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2ImageHolder == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_image_status;
      ImageView document2Side2ImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2ImageStatus == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_loading;
      RelativeLayout document2Side2Loading = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2Loading == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_overlay;
      View document2Side2Overlay = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2Overlay == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_progress_bar;
      ProgressBar document2Side2ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2ProgressBar == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_side_info;
      TextView document2Side2SideInfo = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2SideInfo == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_side_title;
      TextView document2Side2SideTitle = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2SideTitle == null) {
        break missingId;
      }

      id = R.id.document_2_side_2_size_kb;
      TextView document2Side2SizeKb = ViewBindings.findChildViewById(rootView, id);
      if (document2Side2SizeKb == null) {
        break missingId;
      }

      id = R.id.id_number_icon;
      ImageView idNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (idNumberIcon == null) {
        break missingId;
      }

      id = R.id.identification_number_1;
      // If this view is absent, the date-of-birth, layout, info, include and verif lookups below
      // never run, and the exception names identification_number_1.
      AppCompatEditText identificationNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumber1 == null) {
        break missingId;
      }

      id = R.id.identification_number_1_error;
      TextView identificationNumber1Error = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumber1Error == null) {
        break missingId;
      }

      id = R.id.identification_number_2;
      AppCompatEditText identificationNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumber2 == null) {
        break missingId;
      }

      id = R.id.identification_number_2_error;
      TextView identificationNumber2Error = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumber2Error == null) {
        break missingId;
      }

      id = R.id.identification_number_date_of_birth;
      TextView identificationNumberDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberDateOfBirth == null) {
        break missingId;
      }

      id = R.id.identity_verification_client_account_main_layout;
      LinearLayout identityVerificationClientAccountMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationClientAccountMainLayout == null) {
        break missingId;
      }

      id = R.id.identity_verification_identification_number_layout;
      RelativeLayout identityVerificationIdentificationNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationIdentificationNumberLayout == null) {
        break missingId;
      }

      id = R.id.identity_verification_info;
      TextView identityVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfo == null) {
        break missingId;
      }

      id = R.id.incl_identity_verification_document_general_client_update_profile_info;
      // Include roots are fetched as a plain View because the included layout's own binding does
      // the typed lookups. The id set on an include tag ends up on the included root view, and
      // that is the view this lookup finds.
      View inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo == null) {
        break missingId;
      }
      // The nested binding is built at once from the include root. If that bind call throws, the
      // exception propagates from here and the lookups below never run.
      InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding binding_inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo = InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding.bind(inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo);

      id = R.id.incl_identity_verification_player_docs_uploaded;
      View inclIdentityVerificationPlayerDocsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (inclIdentityVerificationPlayerDocsUploaded == null) {
        break missingId;
      }
      // Same step for the docs-uploaded include. It runs only after the previous include's nested
      // binding was built.
      InclIdentityVerificationPlayerDocsUploadedBinding binding_inclIdentityVerificationPlayerDocsUploaded = InclIdentityVerificationPlayerDocsUploadedBinding.bind(inclIdentityVerificationPlayerDocsUploaded);

      id = R.id.incl_player_identity_verification_id_info;
      View inclPlayerIdentityVerificationIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (inclPlayerIdentityVerificationIdInfo == null) {
        break missingId;
      }
      // Same step for the id-info include. Its binding class is the one whose name contains
      // Nigeria, matching the field type declared above.
      InclPlayerNigeriaIdentityVerificationIdInfoBinding binding_inclPlayerIdentityVerificationIdInfo = InclPlayerNigeriaIdentityVerificationIdInfoBinding.bind(inclPlayerIdentityVerificationIdInfo);

      // The remaining lookups bind the two verif containers and the upload button. They are
      // ordinary typed lookups like those in the document groups.
      id = R.id.verif_document_1;
      RelativeLayout verifDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (verifDocument1 == null) {
        break missingId;
      }

      id = R.id.verif_document_2;
      RelativeLayout verifDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (verifDocument2 == null) {
        break missingId;
      }

      id = R.id.verif_upload_btn;
      AppCompatButton verifUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifUploadBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the root to be a
      // LinearLayout, so binding a root of any other type throws ClassCastException here, even
      // after all child views were found.
      return new FragmentNigeriaIdentityVerificationPlayerBinding((LinearLayout) rootView,
          document1DocumentType, document1Point, document1Side1, document1Side12Layout,
          document1Side1Camera, document1Side1Cancel, document1Side1CancelLayout,
          document1Side1FileExtension, document1Side1FileInfo, document1Side1ImageHolder,
          document1Side1ImageStatus, document1Side1Loading, document1Side1Overlay,
          document1Side1ProgressBar, document1Side1SideInfo, document1Side1SideTitle,
          document1Side1SizeKb, document1Side2, document1Side2Camera, document1Side2Cancel,
          document1Side2FileExtension, document1Side2FileInfo, document1Side2ImageHolder,
          document1Side2ImageStatus, document1Side2Loading, document1Side2Overlay,
          document1Side2ProgressBar, document1Side2SideInfo, document1Side2SideTitle,
          document1Side2SizeKb, document1Touch, document1VerifHeadline, document2Point, document2Side1,
          document2Side12Layout, document2Side1Camera, document2Side1Cancel,
          document2Side1CancelLayout, document2Side1FileExtension, document2Side1FileInfo,
          document2Side1ImageHolder, document2Side1ImageStatus, document2Side1Loading,
          document2Side1Overlay, document2Side1ProgressBar, document2Side1SideInfo,
          document2Side1SideTitle, document2Side1SizeKb, document2Side2, document2Side2Camera,
          document2Side2Cancel, document2Side2FileExtension, document2Side2FileInfo,
          document2Side2ImageHolder, document2Side2ImageStatus, document2Side2Loading,
          document2Side2Overlay, document2Side2ProgressBar, document2Side2SideInfo,
          document2Side2SideTitle, document2Side2SizeKb, idNumberIcon, identificationNumber1,
          identificationNumber1Error, identificationNumber2, identificationNumber2Error,
          identificationNumberDateOfBirth, identityVerificationClientAccountMainLayout,
          identityVerificationIdentificationNumberLayout, identityVerificationInfo,
          binding_inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo,
          binding_inclIdentityVerificationPlayerDocsUploaded,
          binding_inclPlayerIdentityVerificationIdInfo, verifDocument1, verifDocument2,
          verifUploadBtn);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name in
    // package:type/entry form. For example, a failure on R.id.verif_upload_btn gives a name ending
    // in :id/verif_upload_btn. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as this NullPointerException. The message is
    // the fixed prefix followed by the resource name from above, which identifies the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
