/*
 * Shared helpers for client data forms. One fills a bullet list component with politically exposed
 * person text. The other builds a modal date-of-birth picker dialog bound to an EditText. The
 * dialog reads its start date from the field's current text and writes the chosen date back in the
 * same registration format. It also forwards each picker change to a validator.
 */
package pellenia.base.fragments.client.data;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import pellenia.base.R;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.components.BulletPointsComponent;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.registration.dto.PoliticallyExposedPerson;
import pellenia.base.registration.validation.DateOfBrithValidator;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class AbstractHandler {
    /**
     * A null list is ignored; entries are added in list order, with header entries as bullet
     * headers and the rest as bullet points.
     */
    protected void preparePoliticallyExposedInfo(BulletPointsComponent pointsComponent, List<PoliticallyExposedPerson> exposedPersonList) {
        if (exposedPersonList == null) return;

        for (PoliticallyExposedPerson p : exposedPersonList) {
            if (p.isHeader()) {
                pointsComponent.addBulletHeader(p.getText());
            } else {
                pointsComponent.addBulletPoint(p.getText());
            }
        }
    }

    public static DialogComponent createDatePickerDialog(Activity context, EditText dateOfBirthInput, DateOfBrithValidator dateOfBirthValidator) {

        DialogComponent builder = DialogComponentManager.getInstance().createDialogComponent(context, DialogComponent.DialogType.CLASSIC);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_signup_first_step, null);
        final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_of_birth);
        // The default start date is today's date 18 years back; for example, day D of month M in
        // year Y opens at D/M/(Y-18).
        final Calendar defaultDate = Calendar.getInstance();
        defaultDate.add(Calendar.YEAR, -18);
        final String dateFromEdittext = dateOfBirthInput.getText().toString();
        // Empty text keeps the 18-years-back default. A parse failure only prints the stack trace
        // and also keeps that default.
        if (!dateFromEdittext.isEmpty()) {
            try {
                defaultDate.setTime(DateFormatConstant.REG_FORMAT.parse(dateFromEdittext));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Calendar months and DatePicker months are both zero-based, so the values pass through
        // unchanged.
        datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The validator sees every change while scrolling, not only the confirmed date.
                dateOfBirthValidator.onDateSet(view, year, monthOfYear, dayOfMonth);
            }
        });

        builder.setView(dialogView);
        builder.setBackground(R.drawable.dialog_component_rounded_corners_white);
        builder.setTitle(R.string.registration_subtitle_born);
        builder.setTitleColor(R.color.md_black_1000);
        builder.setTitleStyle(Typeface.BOLD);

        builder.setPositiveButton(R.string.btn_ok, Typeface.BOLD, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar keeps the current time of day; only year, month and day come
                // from the picker before formatting with REG_FORMAT.
                Calendar calendar = Calendar.getInstance();
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                String formattedDateOfBirth = DateFormatConstant.REG_FORMAT.format(calendar.getTime());
                dateOfBirthInput.setText(formattedDateOfBirth);
                builder.cancel();
            }
        });

        builder.setNegativeButton(R.string.modal_default_cancel, Typeface.BOLD, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        // Not cancelable, so the dialog closes only through its two buttons: OK writes the date
        // and cancels, Cancel dismisses without writing.
        builder.setCancelable(false);
        builder.build();

        return builder;
    }
}
