/*
 * Drives the card details screen through its views alone. Fields are typed, dates are picked by
 * clicking the date picker's OK button, and submit is pressed. The test then checks the dates
 * shown, the toast when a required field is missing, and the intent sent to the preview.
 * submitFilledCard is shared with TemplateThumbActivityTest, which builds its previews from the
 * intent it returns.
 */
package com.torroria.employeeid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.employeeid.R;
import com.torroria.employeeid.AppHelpers.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The card details screen: dates from the dialog, the required fields and what is sent on.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataActivityTest {

    /** The edit texts, each with the key that its text is sent under. */
    static final int[] EDITS = {R.id.company_name_edit, R.id.name_edit, R.id.job_edit, R.id.id_num_edit,
            R.id.blood_grp_edit, R.id.phone_num_edit, R.id.email_edit, R.id.term_1_edit, R.id.term_2_edit, R.id.term_3_edit};
    /**
     * Paired with EDITS by index, so both arrays hold ten entries in the same order; the two dates
     * are picked, not typed.
     */
    static final String[] KEYS = {AppConstants.COMPANY_NAME_KEY, AppConstants.NAME_KEY, AppConstants.JOB_POSITION_KEY,
            AppConstants.ID_NUMBER_KEY, AppConstants.BLOOD_GROUP_KEY, AppConstants.PHONE_NUMBER_KEY,
            AppConstants.EMAIL_ADDRESS_KEY, AppConstants.TERM_1_KEY, AppConstants.TERM_2_KEY, AppConstants.TERM_3_KEY};

    private static UserDataActivity open(int templatePosition) {
        // The screen reads the position under TEMPLATE_POSITION and sends it on under
        // TEMPLATE_POSITION_KEY.
        Intent launch = new Intent().putExtra(AppConstants.TEMPLATE_POSITION, templatePosition);
        return Robolectric.buildActivity(UserDataActivity.class, launch).setup().get();
    }

    private static void pickDate(UserDataActivity activity, int buttonId, int year, int month, int day) {
        activity.findViewById(buttonId).performClick();
        // The click shows a DatePickerDialog from AppDialogs.DateDialog, the latest dialog shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is 0-based: picking (2024, 0, 5) becomes "05/01/2024" through the
        // day/month+1/year format.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The OK click reaches the date listener through the main looper, so it must idle before
        // the picked date is shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types each edit text's key with spaces around it and picks both dates, all but the skipped view. */
    private static void fillAllBut(UserDataActivity activity, int skipped) {
        for (int i = 0; i < EDITS.length; i++) {
            // The spaces around each value check that the screen trims input; passing 0 as skipped
            // matches no resource id, so everything is filled.
            if (EDITS[i] != skipped) ((EditText) activity.findViewById(EDITS[i])).setText(" " + KEYS[i] + " ");
        }
        if (skipped != R.id.join_date_btn) pickDate(activity, R.id.join_date_btn, 2024, 0, 5);
        // Month 11 is December, so this is sent as "31/12/2027".
        if (skipped != R.id.expire_date_btn) pickDate(activity, R.id.expire_date_btn, 2027, 11, 31);
    }

    /** The intent that the screen sends for a card with every field filled. */
    static Intent submitFilledCard(int templatePosition) {
        UserDataActivity activity = open(templatePosition);
        fillAllBut(activity, 0);
        activity.findViewById(R.id.submit_btn).performClick();
        // Returns the intent the screen started, which is the one the preview is built from.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void datesPickedInTheDialogShow() {
        UserDataActivity activity = open(0);
        pickDate(activity, R.id.join_date_btn, 2024, 0, 5);
        pickDate(activity, R.id.expire_date_btn, 2027, 11, 31);

        // Each date lands in its own text view, because the dialog keeps the expiry flag it was
        // shown with.
        assertEquals("05/01/2024", ((TextView) activity.findViewById(R.id.join_demo)).getText().toString());
        assertEquals("31/12/2027", ((TextView) activity.findViewById(R.id.expiry_demo)).getText().toString());
    }

    @Test
    public void eachMissingRequiredFieldStopsTheSubmit() {
        // The four required edit texts and the two date buttons, each left empty in turn.
        int[] required = {R.id.company_name_edit, R.id.name_edit, R.id.job_edit, R.id.id_num_edit,
                R.id.join_date_btn, R.id.expire_date_btn};
        for (int i = 0; i < required.length; i++) {
            UserDataActivity activity = open(0);
            fillAllBut(activity, required[i]);
            activity.findViewById(R.id.submit_btn).performClick();

            // The toast count adds up across the loop, so i + 1 means exactly one toast for each
            // refused submit.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("fill all required fields", ShadowToast.getTextOfLatestToast());
            // Nothing was started, so the preview never opens with a required field missing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void submitSendsTheTrimmedCardToThePreview() {
        Intent sent = submitFilledCard(1);

        assertEquals(TemplateThumbActivity.class.getName(), sent.getComponent().getClassName());
        // The position arrives under its onward key, not under TEMPLATE_POSITION.
        assertEquals(1, sent.getIntExtra(AppConstants.TEMPLATE_POSITION_KEY, 0));
        for (String key : KEYS) {
            // Each value equals its key without the spaces typed around it, which shows the
            // trimming.
            assertEquals(key, sent.getStringExtra(key));
        }
        assertEquals("05/01/2024", sent.getStringExtra(AppConstants.JOIN_DATE_KEY));
        assertEquals("31/12/2027", sent.getStringExtra(AppConstants.EXPIRY_DATE_KEY));
        // With no crop done, the photo key is left out rather than sent empty.
        assertFalse(sent.hasExtra(AppConstants.PHOTO_URI_KEY));
    }
}
