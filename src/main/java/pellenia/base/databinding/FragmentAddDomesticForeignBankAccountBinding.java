/*
 * Binds the fragment_add_domestic_foreign_bank_account layout to 34 typed view fields plus its
 * RelativeLayout root, so callers use fields instead of repeated id lookups. The inflate methods
 * build the view tree and pass its root to bind. Bind looks each id up in a fixed order and hands
 * the results to the private constructor. Because bind calls the constructor only after every
 * lookup returns non-null, an instance never holds a null view; otherwise bind throws
 * NullPointerException naming the first missing id. The layout's root must be a RelativeLayout,
 * and getRoot returns it.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pellenia.base.R;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 * All fields are final and set once, so the binding never changes which views it points at.
 */
public final class FragmentAddDomesticForeignBankAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton bankAccountAddButton;

  /**
   * The two radio buttons and bankAccountTypeRadioButton are separate lookups, and bind requires
   * all three ids to be present.
   */
  @NonNull
  public final RadioButton bankAccountDomestic;

  @NonNull
  public final TextView bankAccountEditTop;

  @NonNull
  public final RadioButton bankAccountForeign;

  @NonNull
  public final TextView bankAccountInfo1;

  @NonNull
  public final LinearLayout bankAccountInfoBottom;

  @NonNull
  public final TextView bankAccountInfoTop;

  /**
   * bankAccountMain, domesticBankAccountMain, foreignBankAccountMain and nigeriaBankAccountMain
   * are RelativeLayout containers; bind only finds them and does not change their visibility or
   * contents.
   */
  @NonNull
  public final RelativeLayout bankAccountMain;

  @NonNull
  public final EditText bankAccountPassword;

  @NonNull
  public final RadioGroup bankAccountTypeRadioButton;

  @NonNull
  public final LinearLayout deleteBankAccountLayoutBottom;

  /**
   * deleteBankAccountLink and deleteBankAccountLinkBottom are distinct buttons with distinct ids,
   * and bind requires both.
   */
  @NonNull
  public final AppCompatButton deleteBankAccountLink;

  @NonNull
  public final AppCompatButton deleteBankAccountLinkBottom;

  /**
   * Typed as TextInputLayout rather than EditText, so its text is read through getEditText instead
   * of directly.
   */
  @NonNull
  public final TextInputLayout domesticBankAccountIban;

  @NonNull
  public final EditText domesticBankAccountId;

  @NonNull
  public final RelativeLayout domesticBankAccountMain;

  @NonNull
  public final TextView editMiddleText;

  /**
   * Each foreign-group EditText has a paired TextInputLayout field with its own id. Bind looks up
   * both, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final EditText foreignBankAccountBankAddress;

  @NonNull
  public final TextInputLayout foreignBankAccountBankAddressLayout;

  @NonNull
  public final EditText foreignBankAccountBankName;

  @NonNull
  public final TextInputLayout foreignBankAccountBankNameLayout;

  @NonNull
  public final EditText foreignBankAccountId;

  @NonNull
  public final TextInputLayout foreignBankAccountIdLayout;

  @NonNull
  public final RelativeLayout foreignBankAccountMain;

  /**
   * A TextView rather than an EditText, unlike bankAccountPassword, so it takes no typed input.
   */
  @NonNull
  public final TextView foreignBankAccountPasswordAuthentication;

  @NonNull
  public final EditText foreignBankAccountSwiftCode;

  @NonNull
  public final TextInputLayout foreignBankAccountSwiftCodeLayout;

  @NonNull
  public final LinearLayout middleInfoContainer;

  /**
   * The nigeria-prefixed fields follow the same EditText plus TextInputLayout pairing, except
   * nigeriaBvnNumber, which has no layout field of its own.
   */
  @NonNull
  public final EditText nigeriaBankAccountId;

  @NonNull
  public final TextInputLayout nigeriaBankAccountIdLayout;

  @NonNull
  public final RelativeLayout nigeriaBankAccountMain;

  @NonNull
  public final EditText nigeriaBankNameAccount;

  @NonNull
  public final TextInputLayout nigeriaBankNameLayout;

  @NonNull
  public final EditText nigeriaBvnNumber;

  /**
   * Private so that only bind creates instances, after it has checked every view. Arguments are
   * positional and many share a type, so an order mismatch with the call in bind, such as swapping
   * two EditText arguments, still compiles but wires fields to the wrong views.
   */
  private FragmentAddDomesticForeignBankAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton bankAccountAddButton, @NonNull RadioButton bankAccountDomestic,
      @NonNull TextView bankAccountEditTop, @NonNull RadioButton bankAccountForeign,
      @NonNull TextView bankAccountInfo1, @NonNull LinearLayout bankAccountInfoBottom,
      @NonNull TextView bankAccountInfoTop, @NonNull RelativeLayout bankAccountMain,
      @NonNull EditText bankAccountPassword, @NonNull RadioGroup bankAccountTypeRadioButton,
      @NonNull LinearLayout deleteBankAccountLayoutBottom,
      @NonNull AppCompatButton deleteBankAccountLink,
      @NonNull AppCompatButton deleteBankAccountLinkBottom,
      @NonNull TextInputLayout domesticBankAccountIban, @NonNull EditText domesticBankAccountId,
      @NonNull RelativeLayout domesticBankAccountMain, @NonNull TextView editMiddleText,
      @NonNull EditText foreignBankAccountBankAddress,
      @NonNull TextInputLayout foreignBankAccountBankAddressLayout,
      @NonNull EditText foreignBankAccountBankName,
      @NonNull TextInputLayout foreignBankAccountBankNameLayout,
      @NonNull EditText foreignBankAccountId,
      @NonNull TextInputLayout foreignBankAccountIdLayout,
      @NonNull RelativeLayout foreignBankAccountMain, @NonNull TextView foreignBankAccountPasswordAuthentication,
      @NonNull EditText foreignBankAccountSwiftCode,
      @NonNull TextInputLayout foreignBankAccountSwiftCodeLayout,
      @NonNull LinearLayout middleInfoContainer, @NonNull EditText nigeriaBankAccountId,
      @NonNull TextInputLayout nigeriaBankAccountIdLayout,
      @NonNull RelativeLayout nigeriaBankAccountMain, @NonNull EditText nigeriaBankNameAccount,
      @NonNull TextInputLayout nigeriaBankNameLayout, @NonNull EditText nigeriaBvnNumber) {
    this.rootView = rootView;
    this.bankAccountAddButton = bankAccountAddButton;
    this.bankAccountDomestic = bankAccountDomestic;
    this.bankAccountEditTop = bankAccountEditTop;
    this.bankAccountForeign = bankAccountForeign;
    this.bankAccountInfo1 = bankAccountInfo1;
    this.bankAccountInfoBottom = bankAccountInfoBottom;
    this.bankAccountInfoTop = bankAccountInfoTop;
    this.bankAccountMain = bankAccountMain;
    this.bankAccountPassword = bankAccountPassword;
    this.bankAccountTypeRadioButton = bankAccountTypeRadioButton;
    this.deleteBankAccountLayoutBottom = deleteBankAccountLayoutBottom;
    this.deleteBankAccountLink = deleteBankAccountLink;
    this.deleteBankAccountLinkBottom = deleteBankAccountLinkBottom;
    this.domesticBankAccountIban = domesticBankAccountIban;
    this.domesticBankAccountId = domesticBankAccountId;
    this.domesticBankAccountMain = domesticBankAccountMain;
    this.editMiddleText = editMiddleText;
    this.foreignBankAccountBankAddress = foreignBankAccountBankAddress;
    this.foreignBankAccountBankAddressLayout = foreignBankAccountBankAddressLayout;
    this.foreignBankAccountBankName = foreignBankAccountBankName;
    this.foreignBankAccountBankNameLayout = foreignBankAccountBankNameLayout;
    this.foreignBankAccountId = foreignBankAccountId;
    this.foreignBankAccountIdLayout = foreignBankAccountIdLayout;
    this.foreignBankAccountMain = foreignBankAccountMain;
    this.foreignBankAccountPasswordAuthentication = foreignBankAccountPasswordAuthentication;
    this.foreignBankAccountSwiftCode = foreignBankAccountSwiftCode;
    this.foreignBankAccountSwiftCodeLayout = foreignBankAccountSwiftCodeLayout;
    this.middleInfoContainer = middleInfoContainer;
    this.nigeriaBankAccountId = nigeriaBankAccountId;
    this.nigeriaBankAccountIdLayout = nigeriaBankAccountIdLayout;
    this.nigeriaBankAccountMain = nigeriaBankAccountMain;
    this.nigeriaBankNameAccount = nigeriaBankNameAccount;
    this.nigeriaBankNameLayout = nigeriaBankNameLayout;
    this.nigeriaBvnNumber = nigeriaBvnNumber;
  }

  /**
   * Returns the same view bind received, so it is the view to add to a hierarchy or return as the
   * fragment's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not resolved against
   * any container, and the result is not attached.
   */
  @NonNull
  public static FragmentAddDomesticForeignBankAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentAddDomesticForeignBankAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the inflated view, and bind would then search and cast the wrong view. Passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_add_domestic_foreign_bank_account, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same result as inflating with attachToRoot true
      // while keeping root as the inflated view.
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException from bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as it contains all 34 ids and its top is
   * a RelativeLayout. The cast happens only after every lookup succeeds, so a wrong root type
   * shows up as ClassCastException rather than as a missing-id error.
   */
  @NonNull
  public static FragmentAddDomesticForeignBankAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Reaching the code after this block means a break was taken, since the block's only normal
    // exit is the return.
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the id that failed.
      // Lookups run in field order and stop at the first miss: if both bank_account_password and
      // nigeria_bvn_number were absent, the message would name only bank_account_password.
      id = R.id.bank_account_add_button;
      // findChildViewById is generic, so the target type comes from this assignment. A view of an
      // unrelated class under this id fails with ClassCastException, not through the missing-id
      // path.
      AppCompatButton bankAccountAddButton = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountAddButton == null) {
        break missingId;
      }

      id = R.id.bank_account_domestic;
      RadioButton bankAccountDomestic = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountDomestic == null) {
        break missingId;
      }

      id = R.id.bank_account_edit_top;
      TextView bankAccountEditTop = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEditTop == null) {
        break missingId;
      }

      id = R.id.bank_account_foreign;
      RadioButton bankAccountForeign = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountForeign == null) {
        break missingId;
      }

      id = R.id.bank_account_info_1;
      TextView bankAccountInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountInfo1 == null) {
        break missingId;
      }

      id = R.id.bank_account_info_bottom;
      LinearLayout bankAccountInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountInfoBottom == null) {
        break missingId;
      }

      id = R.id.bank_account_info_top;
      TextView bankAccountInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountInfoTop == null) {
        break missingId;
      }

      id = R.id.bank_account_main;
      RelativeLayout bankAccountMain = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountMain == null) {
        break missingId;
      }

      id = R.id.bank_account_password;
      EditText bankAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountPassword == null) {
        break missingId;
      }

      id = R.id.bank_account_type_radio_button;
      RadioGroup bankAccountTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.delete_bank_account_layout_bottom;
      LinearLayout deleteBankAccountLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccountLayoutBottom == null) {
        break missingId;
      }

      id = R.id.delete_bank_account_link;
      AppCompatButton deleteBankAccountLink = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccountLink == null) {
        break missingId;
      }

      id = R.id.delete_bank_account_link_bottom;
      AppCompatButton deleteBankAccountLinkBottom = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccountLinkBottom == null) {
        break missingId;
      }

      // Unlike the surrounding ids, this one is camelCase, so it must match the layout's id
      // exactly as written.
      id = R.id.domesticBankAccountIban;
      TextInputLayout domesticBankAccountIban = ViewBindings.findChildViewById(rootView, id);
      if (domesticBankAccountIban == null) {
        break missingId;
      }

      id = R.id.domestic_bank_account_id;
      EditText domesticBankAccountId = ViewBindings.findChildViewById(rootView, id);
      if (domesticBankAccountId == null) {
        break missingId;
      }

      id = R.id.domestic_bank_account_main;
      RelativeLayout domesticBankAccountMain = ViewBindings.findChildViewById(rootView, id);
      if (domesticBankAccountMain == null) {
        break missingId;
      }

      id = R.id.edit_middle_text;
      TextView editMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (editMiddleText == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_bank_address;
      EditText foreignBankAccountBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountBankAddress == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_bank_address_layout;
      TextInputLayout foreignBankAccountBankAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountBankAddressLayout == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_bank_name;
      EditText foreignBankAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountBankName == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_bank_name_layout;
      TextInputLayout foreignBankAccountBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountBankNameLayout == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_id;
      EditText foreignBankAccountId = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountId == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_id_layout;
      TextInputLayout foreignBankAccountIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountIdLayout == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_main;
      RelativeLayout foreignBankAccountMain = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountMain == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_password_authentication;
      TextView foreignBankAccountPasswordAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountPasswordAuthentication == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_swift_code;
      EditText foreignBankAccountSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountSwiftCode == null) {
        break missingId;
      }

      id = R.id.foreign_bank_account_swift_code_layout;
      TextInputLayout foreignBankAccountSwiftCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignBankAccountSwiftCodeLayout == null) {
        break missingId;
      }

      id = R.id.middle_info_container;
      LinearLayout middleInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleInfoContainer == null) {
        break missingId;
      }

      id = R.id.nigeria_bank_account_id;
      EditText nigeriaBankAccountId = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBankAccountId == null) {
        break missingId;
      }

      id = R.id.nigeria_bank_account_id_layout;
      TextInputLayout nigeriaBankAccountIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBankAccountIdLayout == null) {
        break missingId;
      }

      id = R.id.nigeria_bank_account_main;
      RelativeLayout nigeriaBankAccountMain = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBankAccountMain == null) {
        break missingId;
      }

      id = R.id.nigeria_bank_name_account;
      EditText nigeriaBankNameAccount = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBankNameAccount == null) {
        break missingId;
      }

      id = R.id.nigeria_bank_name_layout;
      TextInputLayout nigeriaBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBankNameLayout == null) {
        break missingId;
      }

      // This is the last lookup: if only this id is missing, all 33 earlier lookups still run
      // before the break.
      id = R.id.nigeria_bvn_number;
      EditText nigeriaBvnNumber = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBvnNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, and the arguments must
      // stay in the constructor's parameter order.
      return new FragmentAddDomesticForeignBankAccountBinding((RelativeLayout) rootView,
          bankAccountAddButton, bankAccountDomestic, bankAccountEditTop, bankAccountForeign,
          bankAccountInfo1, bankAccountInfoBottom, bankAccountInfoTop, bankAccountMain,
          bankAccountPassword, bankAccountTypeRadioButton, deleteBankAccountLayoutBottom,
          deleteBankAccountLink, deleteBankAccountLinkBottom, domesticBankAccountIban,
          domesticBankAccountId, domesticBankAccountMain, editMiddleText, foreignBankAccountBankAddress,
          foreignBankAccountBankAddressLayout, foreignBankAccountBankName,
          foreignBankAccountBankNameLayout, foreignBankAccountId, foreignBankAccountIdLayout,
          foreignBankAccountMain, foreignBankAccountPasswordAuthentication,
          foreignBankAccountSwiftCode, foreignBankAccountSwiftCodeLayout, middleInfoContainer,
          nigeriaBankAccountId, nigeriaBankAccountIdLayout, nigeriaBankAccountMain,
          nigeriaBankNameAccount, nigeriaBankNameLayout, nigeriaBvnNumber);
    }
    // getResourceName turns the numeric id into its full resource name, so for a missing
    // nigeria_bvn_number the message ends in id/nigeria_bvn_number instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
