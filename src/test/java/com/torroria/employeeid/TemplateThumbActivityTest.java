/*
 * Builds the preview from an intent that UserDataActivityTest gets by filling and submitting the
 * card details screen. It then reads back the text lines and background the preview put together.
 * The lines are compared in order, and the template is told apart by the top-left pixel of the
 * background bitmap.
 */
package com.torroria.employeeid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.employeeid.R;
import com.torroria.employeeid.AppHelpers.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The card preview shows what the card details screen sends, on the chosen template.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateThumbActivityTest {

    private static TemplateThumbActivity preview(Intent card) {
        // setup() runs the whole lifecycle, so onCreate has added the lines and background before
        // the test reads them.
        return Robolectric.buildActivity(TemplateThumbActivity.class, card).setup().get();
    }

    /** The card's text lines, below its photo. */
    private static List<String> lines(TemplateThumbActivity card) {
        LinearLayout layout = card.findViewById(R.id.card_layout);
        List<String> lines = new ArrayList<>();
        // Starts at index 1 because child 0 is the photo; the text lines follow in the order
        // onCreate adds them.
        for (int i = 1; i < layout.getChildCount(); i++) {
            lines.add(((TextView) layout.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    private static int pixel(TemplateThumbActivity card) {
        // This works only while the background is a BitmapDrawable, as a bitmap resource set by
        // setBackgroundResource is.
        return ((BitmapDrawable) card.findViewById(R.id.card_layout).getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void cardShowsEachValueOnTheChosenTemplate() {
        TemplateThumbActivity card = preview(UserDataActivityTest.submitFilledCard(0));

        // Each value sent was typed as the key it is sent under; the dates follow the id number.
        List<String> expected = new ArrayList<>(Arrays.asList(UserDataActivityTest.KEYS));
        // KEYS lacks the two dates, which the preview shows right after the id number, at index 4.
        // So the expected list is company, name, job, id, 05/01/2024, 31/12/2027, blood group,
        // then the rest of KEYS.
        expected.addAll(4, Arrays.asList("05/01/2024", "31/12/2027"));
        assertEquals(expected, lines(card));
        int template1 = BitmapFactory.decodeResource(card.getResources(), R.drawable.template_1).getPixel(0, 0);
        int template2 = BitmapFactory.decodeResource(card.getResources(), R.drawable.template_2).getPixel(0, 0);
        // The two templates must differ at this pixel, or the checks below could not tell which
        // template was used.
        assertNotEquals(template1, template2);
        assertEquals(template1, pixel(card));
        // Position 1 picks the second entry of the preview's template array.
        assertEquals(template2, pixel(preview(UserDataActivityTest.submitFilledCard(1))));
    }

    @Test
    public void photoExtraShowsThePhoto() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The submitted intent has no photo extra, so a photo URI string is added by hand, as the
        // card details screen would send it after a crop.
        Intent card = UserDataActivityTest.submitFilledCard(0).putExtra(AppConstants.PHOTO_URI_KEY, Uri.fromFile(photo).toString());

        // A width of 30 shows that the file's own image replaced the placeholder.
        assertEquals(30, ((ImageView) preview(card).findViewById(R.id.card_photo)).getDrawable().getIntrinsicWidth());
    }
}
