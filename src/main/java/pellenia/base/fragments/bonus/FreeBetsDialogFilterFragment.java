/*
 * Dialog for choosing a free-bet status filter from six radio options. The caller seeds the
 * current status with loadActiveFilterView and sets a target fragment implementing Listener. On
 * creation the dialog restores any saved status and checks the matching button. Every option, and
 * cancel, reports filterStatus to the listener and dismisses the dialog. The listener receives one
 * of "all", "Available", "AlreadyUsed", "Disabled", "Expired" or "WaitingVerification".
 */
package pellenia.base.fragments.bonus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.DialogFragment;

import pellenia.base.databinding.DialogFilterFreebetsBinding;

import timber.log.Timber;

public class FreeBetsDialogFilterFragment extends DialogFragment {

	public static final String TAG = "FreeBetsDialog";
	/**
	 * Bundle key for keeping the chosen status across recreation.
	 */
	private static final String STATE_FILTER_STATUS = "filterStatus";

	private DialogFilterFreebetsBinding binding;
	private Context context;

	/**
	 * Must be set before the view is created, since activateRadioButton() switches on it.
	 */
	private String filterStatus;

	public interface Listener {
		void onFinishEditDialog(String inputText);
	}

	private Listener listener;

	public FreeBetsDialogFilterFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Timber.d("onCreateView");
		this.binding = DialogFilterFreebetsBinding.inflate(getLayoutInflater());
		if (savedInstanceState != null) {
			// A saved value overrides the seeded one; if the key is absent, the current value is
			// kept as the default.
			filterStatus = savedInstanceState.getString(STATE_FILTER_STATUS, filterStatus);
		}
		try {
			// The listener is the target fragment; a cast failure is logged and listener stays
			// unassigned.
			listener = (Listener) getTargetFragment();
		} catch (ClassCastException cce) {
			Timber.e(cce);
		}

		activateRadioButton();
		setListeners();

		return binding.getRoot();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		this.context = context;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the status lets a recreated dialog check the same button again.
		outState.putString(STATE_FILTER_STATUS, filterStatus);
	}

	@Override
	public void onResume() {
		Timber.d("onResume");
		super.onResume();
		// getDialog() is non-null here because the fragment is shown as a dialog.
		Window window = getDialog().getWindow();
		// Dialog spans the full screen width
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Each option sets its status string, checks its own button and closes at once; cancel closes
	 * without changing the status.
	 */
	private void setListeners() {
		binding.dialogCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeDialog();
			}
		});
		binding.dialogFreebetsAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterStatus = "all";
				FreeBetsDialogFilterFragment.this.activateRadioButton(binding.dialogFreebetsAll);
				closeDialog();
			}
		});
		binding.dialogFreebetsAlreadyused.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterStatus = "AlreadyUsed";
				FreeBetsDialogFilterFragment.this.activateRadioButton(binding.dialogFreebetsAlreadyused);
				closeDialog();
			}
		});
		binding.dialogFreebetsAvaible.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterStatus = "Available";
				FreeBetsDialogFilterFragment.this.activateRadioButton(binding.dialogFreebetsAvaible);
				closeDialog();
			}
		});
		binding.dialogFreebetsDisabled.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterStatus = "Disabled";
				FreeBetsDialogFilterFragment.this.activateRadioButton(binding.dialogFreebetsDisabled);
				closeDialog();
			}
		});
		binding.dialogFreebetsExpired.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterStatus = "Expired";
				FreeBetsDialogFilterFragment.this.activateRadioButton(binding.dialogFreebetsExpired);
				closeDialog();
			}
		});
		binding.dialogFreebetsNotVerified.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterStatus = "WaitingVerification";
				FreeBetsDialogFilterFragment.this.activateRadioButton(binding.dialogFreebetsNotVerified);
				closeDialog();
			}
		});
	}

	/**
	 * Reports the current status even on cancel, so the listener then receives the filter it
	 * seeded.
	 */
	private void closeDialog() {
		listener.onFinishEditDialog(filterStatus);
		this.dismiss();
	}

	/**
	 * Only stores the value; the buttons reflect it when onCreateView calls activateRadioButton().
	 */
	public void loadActiveFilterView(String statusName) {
		this.filterStatus = statusName;
	}

	/**
	 * Clears every button first so only the chosen one stays checked.
	 */
	private void activateRadioButton(AppCompatRadioButton radioButton) {
		resetAllRadioButtons();
		radioButton.setChecked(true);
	}

	/**
	 * A status matching none of the six cases leaves all buttons unchecked.
	 */
	private void activateRadioButton() {
		resetAllRadioButtons();
		switch (filterStatus) {
			case "all":
				binding.dialogFreebetsAll.setChecked(true);
				break;
			case "Available":
				binding.dialogFreebetsAvaible.setChecked(true);
				break;
			case "AlreadyUsed":
				binding.dialogFreebetsAlreadyused.setChecked(true);
				break;
			case "Disabled":
				binding.dialogFreebetsDisabled.setChecked(true);
				break;
			case "Expired":
				binding.dialogFreebetsExpired.setChecked(true);
				break;
			case "WaitingVerification":
				binding.dialogFreebetsNotVerified.setChecked(true);
				break;
		}
	}

	/**
	 * Unchecks all six status buttons, whatever their current state.
	 */
	private void resetAllRadioButtons() {
		binding.dialogFreebetsAll.setChecked(false);
		binding.dialogFreebetsAvaible.setChecked(false);
		binding.dialogFreebetsAlreadyused.setChecked(false);
		binding.dialogFreebetsDisabled.setChecked(false);
		binding.dialogFreebetsExpired.setChecked(false);
		binding.dialogFreebetsNotVerified.setChecked(false);
	}
}
