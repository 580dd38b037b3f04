/*
 * Gives typed, final references to the views of the fragment_identity_verification_player layout,
 * and to bindings for four included sub-layouts, so callers need not call findViewById for them.
 * Every instance is built by bind. Callers reach bind either directly with an already-inflated
 * root, or through the inflate overloads, which inflate the layout and pass its root to bind. bind
 * resolves each id in one fixed sequence and stops at the first absent view with a
 * NullPointerException that names it. Only when all lookups succeed does it pass the found views
 * to the private constructor, and from then on the instance never changes which views it refers
 * to.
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
 * Implements ViewBinding so code that handles bindings generically can reach the layout root
 * through getRoot. The class is final and its constructor private, so the static inflate and bind
 * methods are the only ways to get an instance, and the checks in bind are what keep every public
 * field non-null.
 */
public final class FragmentIdentityVerificationPlayerBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a LinearLayout because bind casts it before construction.
   * It is the only private field and is read solely through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the document 1 references. Each document_1_* id maps to one field whose name turns
   * the id's underscores into camel case, so document_1_side_1_size_kb becomes
   * document1Side1SizeKb and document_1_side_1_2_layout becomes document1Side12Layout.
   */
  @NonNull
  public final TextView document1DocumentType;

  /**
   * Typed as RelativeLayout, so callers can use RelativeLayout methods without casting. If the
   * layout declares a different view class under document_1_point, bind fails with a
   * ClassCastException at that lookup rather than later at use.
   */
  @NonNull
  public final RelativeLayout document1Point;

  @NonNull
  public final RelativeLayout document1Side1;

  /**
   * The one LinearLayout among the document 1 containers; the side 1 and side 2 containers are
   * RelativeLayouts. Code that sets layout parameters on this view's children must use
   * LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout document1Side12Layout;

  @NonNull
  public final ImageView document1Side1Camera;

  @NonNull
  public final ImageView document1Side1Cancel;

  /**
   * Side 1 of each document has both a cancel image and this separate cancel container, while side
   * 2 has only the cancel image. Code written against one side's fields cannot be reused unchanged
   * for the other.
   */
  @NonNull
  public final RelativeLayout document1Side1CancelLayout;

  @NonNull
  public final TextView document1Side1FileExtension;

  @NonNull
  public final RelativeLayout document1Side1FileInfo;

  @NonNull
  public final ImageView document1Side1ImageHolder;

  /**
   * A second ImageView in the same side group, separate from document1Side1ImageHolder. The
   * binding does not relate the two, so callers decide what each one shows.
   */
  @NonNull
  public final ImageView document1Side1ImageStatus;

  /**
   * A container kept apart from document1Side1ProgressBar, so the visibility of the container and
   * of the bar itself can be set independently.
   */
  @NonNull
  public final RelativeLayout document1Side1Loading;

  /**
   * Declared as plain View, not a subclass, so only View methods such as setVisibility or setAlpha
   * are available without a cast. Any view class the layout uses under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View document1Side1Overlay;

  /**
   * Holds a ProgressBar reference. setProgress has a visible effect only when the bar is not
   * indeterminate, and that is decided by how the layout declares it.
   */
  @NonNull
  public final ProgressBar document1Side1ProgressBar;

  @NonNull
  public final TextView document1Side1SideInfo;

  @NonNull
  public final TextView document1Side1SideTitle;

  /**
   * Plain TextView: the binding stores no size value, so whatever appears here is text that
   * callers set and format themselves.
   */
  @NonNull
  public final TextView document1Side1SizeKb;

  /**
   * Same RelativeLayout type as document1Side1. The document1Side2* fields that follow mirror the
   * side 1 set, except that there is no cancel container.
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
   * An ImageView rather than a button, and the binding attaches no listeners, so any touch or
   * click handling must be registered by callers.
   */
  @NonNull
  public final ImageView document1Touch;

  /**
   * Last document 1 reference. bind looks this id up immediately before document_2_document_type,
   * so the two document groups are checked one after the other.
   */
  @NonNull
  public final RelativeLayout document1VerifHeadline;

  /**
   * Start of the document 2 set, which repeats the document 1 fields one for one and differs only
   * by the document_2_ id prefix. Each document1 field therefore has a document2 counterpart of
   * identical type.
   */
  @NonNull
  public final TextView document2DocumentType;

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
   * Document 2 counterpart of document1Touch, with the same ImageView type and likewise with no
   * listener attached here.
   */
  @NonNull
  public final ImageView document2Touch;

  @NonNull
  public final RelativeLayout document2VerifHeadline;

  /**
   * Not a view but another binding object. bind builds it by passing the view found under
   * fragment_identity_verification_required_not_filled to that class's own bind method.
   */
  @NonNull
  public final FragmentIdentityVerificationRequiredNotFilledBinding fragmentIdentityVerificationRequiredNotFilled;

  @NonNull
  public final ImageView idNumberIcon;

  /**
   * An AppCompatEditText, so callers read input through getText(). If the layout declares a plain
   * EditText here, the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText identificationNumber1;

  /**
   * A TextView distinct from identificationNumber1 itself. The binding links the two only by name,
   * so any pairing of an input with its message is done by callers.
   */
  @NonNull
  public final TextView identificationNumber1Error;

  /**
   * The second input, with its own error view below. Nothing in the binding ties its value to
   * identificationNumber1.
   */
  @NonNull
  public final AppCompatEditText identificationNumber2;

  @NonNull
  public final TextView identificationNumber2Error;

  /**
   * Declared as TextView, so unlike the two identification inputs it is not an AppCompatEditText
   * and exposes only TextView methods.
   */
  @NonNull
  public final TextView identificationNumberDateOfBirth;

  /**
   * A LinearLayout found beneath the root, distinct from rootView even though both are
   * LinearLayouts. getRoot returns rootView, not this one.
   */
  @NonNull
  public final LinearLayout identityVerificationClientAccountMainLayout;

  @NonNull
  public final RelativeLayout identityVerificationIdentificationNumberLayout;

  @NonNull
  public final TextView identityVerificationInfo;

  /**
   * Binding for the included view with id
   * incl_identity_verification_document_general_client_update_profile_info. Like the other two
   * incl_* fields, it is created in bind right after its view is found.
   */
  @NonNull
  public final InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo;

  /**
   * The ids inside each included view are resolved by that view's binding class, so this class
   * declares no fields for them; callers reach them through these nested binding objects.
   */
  @NonNull
  public final InclIdentityVerificationPlayerDocsUploadedBinding inclIdentityVerificationPlayerDocsUploaded;

  @NonNull
  public final InclPlayerIdentityVerificationIdInfoBinding inclPlayerIdentityVerificationIdInfo;

  /**
   * Both verif_document containers are RelativeLayouts. They are looked up near the end of bind,
   * after every document_1_* and document_2_* id.
   */
  @NonNull
  public final RelativeLayout verifDocument1;

  @NonNull
  public final RelativeLayout verifDocument2;

  /**
   * An AppCompatButton with no listener attached here, so whatever a click does depends entirely
   * on what callers register.
   */
  @NonNull
  public final AppCompatButton verifUploadBtn;

  private FragmentIdentityVerificationPlayerBinding(@NonNull LinearLayout rootView,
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
      @NonNull TextView document2DocumentType, @NonNull RelativeLayout document2Point,
      @NonNull RelativeLayout document2Side1, @NonNull LinearLayout document2Side12Layout,
      @NonNull ImageView document2Side1Camera, @NonNull ImageView document2Side1Cancel,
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
      @NonNull ImageView document2Touch, @NonNull RelativeLayout document2VerifHeadline,
      @NonNull FragmentIdentityVerificationRequiredNotFilledBinding fragmentIdentityVerificationRequiredNotFilled,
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
      @NonNull InclPlayerIdentityVerificationIdInfoBinding inclPlayerIdentityVerificationIdInfo,
      @NonNull RelativeLayout verifDocument1, @NonNull RelativeLayout verifDocument2,
      @NonNull AppCompatButton verifUploadBtn) {
    // The assignments follow the parameter order one for one. Each field is final, so this is the
    // only place it is ever set.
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
    this.document2DocumentType = document2DocumentType;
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
    this.document2Touch = document2Touch;
    this.document2VerifHeadline = document2VerifHeadline;
    // Stores the nested binding object, not the raw included view, which bind has already wrapped.
    this.fragmentIdentityVerificationRequiredNotFilled = fragmentIdentityVerificationRequiredNotFilled;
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
    // Last assignment; after it the instance is fully populated, and no method changes it.
    this.verifUploadBtn = verifUploadBtn;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant LinearLayout return type, so callers need no
   * cast to use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, so getRoot() is identical to the view passed to
    // bind.
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is inflated detached, so the layout_* attributes
   * on the layout's root element have no parent to turn them into LayoutParams.
   */
  @NonNull
  public static FragmentIdentityVerificationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination this overload can
    // pass without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent true requires a non-null parent, because
   * parent.addView is then called directly. With parent null and attachToParent true, the call
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentIdentityVerificationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so that it returns the inflated root itself. Passing
    // true would make it return parent instead, and bind would then search the wrong view. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_identity_verification_player, parent, false);
    // Attaching is done here by hand, after inflation, so the view handed to bind is always the
    // layout root whether or not it is attached.
    if (attachToParent) {
      // Adds the root as the parent's last child, reusing the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so when attachToParent is true the views are already in the
    // parent's hierarchy. bind searches only beneath root either way.
    return bind(root);
  }

  /**
   * Builds a binding from a root already inflated from this layout. The root must be a
   * LinearLayout, and every id below must exist beneath it. The first absent id raises a
   * NullPointerException, while a wrong root type raises a ClassCastException only after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentIdentityVerificationPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Every failed check leaves through break missingId, which skips the constructor call and
    // lands on the error code. This avoids nesting a separate if for each of the many views.
    missingId: {
      // id is updated before each lookup, so at a break it still holds the id that failed. For
      // example, if document_1_point is absent, id stays R.id.document_1_point and the exception
      // names that, not document_1_document_type.
      id = R.id.document_1_document_type;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is cast to the declared local type on assignment.
      TextView document1DocumentType = ViewBindings.findChildViewById(rootView, id);
      if (document1DocumentType == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several ids are absent only the earliest in this
      // order is reported. Resolving it may then expose the next absent id on the following run.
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

      // Looked up as plain View, so no cast can fail at this step whatever class the layout uses
      // for the overlay.
      id = R.id.document_1_side_1_overlay;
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

      // Side 2 lookups for document 1 begin here. There is no cancel-layout lookup in this group,
      // matching the field list.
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

      // Document 2 lookups repeat the document 1 sequence step for step. A missing document_2_* id
      // is therefore detected only once all document_1_* ids have been found.
      id = R.id.document_2_document_type;
      TextView document2DocumentType = ViewBindings.findChildViewById(rootView, id);
      if (document2DocumentType == null) {
        break missingId;
      }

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

      id = R.id.document_2_touch;
      ImageView document2Touch = ViewBindings.findChildViewById(rootView, id);
      if (document2Touch == null) {
        break missingId;
      }

      id = R.id.document_2_verif_headline;
      RelativeLayout document2VerifHeadline = ViewBindings.findChildViewById(rootView, id);
      if (document2VerifHeadline == null) {
        break missingId;
      }

      // Included layouts are first found as plain View, because findChildViewById returns views,
      // not binding objects. The null check comes before the nested bind, so a missing include is
      // reported under this id.
      id = R.id.fragment_identity_verification_required_not_filled;
      View fragmentIdentityVerificationRequiredNotFilled = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIdentityVerificationRequiredNotFilled == null) {
        break missingId;
      }
      // The nested bind runs immediately, before any later id is checked. Anything it throws
      // therefore surfaces ahead of the checks on id_number_icon and the remaining ids.
      FragmentIdentityVerificationRequiredNotFilledBinding binding_fragmentIdentityVerificationRequiredNotFilled = FragmentIdentityVerificationRequiredNotFilledBinding.bind(fragmentIdentityVerificationRequiredNotFilled);

      id = R.id.id_number_icon;
      ImageView idNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (idNumberIcon == null) {
        break missingId;
      }

      // Typed AppCompatEditText lookup. A class mismatch with the layout throws a
      // ClassCastException here, which is not routed through the break path and carries no
      // missing-id message.
      id = R.id.identification_number_1;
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

      // Second include, handled in the same order as the first: find the view, check for null,
      // then run the nested bind.
      id = R.id.incl_identity_verification_document_general_client_update_profile_info;
      View inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo == null) {
        break missingId;
      }
      InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding binding_inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo = InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding.bind(inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo);

      id = R.id.incl_identity_verification_player_docs_uploaded;
      View inclIdentityVerificationPlayerDocsUploaded = ViewBindings.findChildViewById(rootView, id);
      if (inclIdentityVerificationPlayerDocsUploaded == null) {
        break missingId;
      }
      InclIdentityVerificationPlayerDocsUploadedBinding binding_inclIdentityVerificationPlayerDocsUploaded = InclIdentityVerificationPlayerDocsUploadedBinding.bind(inclIdentityVerificationPlayerDocsUploaded);

      id = R.id.incl_player_identity_verification_id_info;
      View inclPlayerIdentityVerificationIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (inclPlayerIdentityVerificationIdInfo == null) {
        break missingId;
      }
      // The third and last nested binding. After it, only the two verif_document containers and
      // the upload button remain to be checked.
      InclPlayerIdentityVerificationIdInfoBinding binding_inclPlayerIdentityVerificationIdInfo = InclPlayerIdentityVerificationIdInfoBinding.bind(inclPlayerIdentityVerificationIdInfo);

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

      // Final lookup. Once it passes, every field has a non-null value and construction cannot hit
      // a missing view.
      id = R.id.verif_upload_btn;
      AppCompatButton verifUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifUploadBtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then fails with a ClassCastException. Arguments follow the constructor's parameter
      // order, and the required_not_filled binding and the three incl_ bindings are passed as
      // binding objects rather than views.
      return new FragmentIdentityVerificationPlayerBinding((LinearLayout) rootView,
          document1DocumentType, document1Point, document1Side1, document1Side12Layout,
          document1Side1Camera, document1Side1Cancel, document1Side1CancelLayout,
          document1Side1FileExtension, document1Side1FileInfo, document1Side1ImageHolder,
          document1Side1ImageStatus, document1Side1Loading, document1Side1Overlay,
          document1Side1ProgressBar, document1Side1SideInfo, document1Side1SideTitle,
          document1Side1SizeKb, document1Side2, document1Side2Camera, document1Side2Cancel,
          document1Side2FileExtension, document1Side2FileInfo, document1Side2ImageHolder,
          document1Side2ImageStatus, document1Side2Loading, document1Side2Overlay,
          document1Side2ProgressBar, document1Side2SideInfo, document1Side2SideTitle,
          document1Side2SizeKb, document1Touch, document1VerifHeadline, document2DocumentType,
          document2Point, document2Side1, document2Side12Layout, document2Side1Camera,
          document2Side1Cancel, document2Side1CancelLayout, document2Side1FileExtension,
          document2Side1FileInfo, document2Side1ImageHolder, document2Side1ImageStatus,
          document2Side1Loading, document2Side1Overlay, document2Side1ProgressBar,
          document2Side1SideInfo, document2Side1SideTitle, document2Side1SizeKb, document2Side2,
          document2Side2Camera, document2Side2Cancel, document2Side2FileExtension,
          document2Side2FileInfo, document2Side2ImageHolder, document2Side2ImageStatus,
          document2Side2Loading, document2Side2Overlay, document2Side2ProgressBar,
          document2Side2SideInfo, document2Side2SideTitle, document2Side2SizeKb, document2Touch,
          document2VerifHeadline, binding_fragmentIdentityVerificationRequiredNotFilled,
          idNumberIcon, identificationNumber1, identificationNumber1Error, identificationNumber2,
          identificationNumber2Error, identificationNumberDateOfBirth,
          identityVerificationClientAccountMainLayout,
          identityVerificationIdentificationNumberLayout, identityVerificationInfo,
          binding_inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo,
          binding_inclIdentityVerificationPlayerDocsUploaded,
          binding_inclPlayerIdentityVerificationIdInfo, verifDocument1, verifDocument2,
          verifUploadBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, ending in :id/document_1_point in the earlier example, giving a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure appears at bind
    // time rather than later as a null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
