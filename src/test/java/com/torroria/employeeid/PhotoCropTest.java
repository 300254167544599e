/*
 * Drives the whole add-photo flow under Robolectric. The card details screen starts the cropper
 * for a result, the cropper asks for a picked file, and the test returns its answer. It then hands
 * the cropper's result back to the card details screen. Native graphics mode makes the PNG encode
 * and decode use real pixels, so the sizes checked are real.
 */
package com.torroria.employeeid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.example.employeeid.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Add photo: the card details screen asks the cropper for a square photo and shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCropTest {

    /**
     * JUnit builds a new test instance for each test, so each test starts with a fresh screen that
     * has no photo.
     */
    private final UserDataActivity activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();

    private Drawable shownPhoto() {
        return ((ImageView) activity.findViewById(R.id.user_img)).getDrawable();
    }

    /** Clicks add photo, answers the crop screen's pick with the file and hands its result back. */
    private IntentForResult cropPhoto(int pickResult, File picked) {
        activity.findViewById(R.id.img_add_btn).performClick();
        // The add photo button starts the cropper for a result; the request is taken from the
        // shadow so its code and target can be checked.
        IntentForResult cropRequest = shadowOf(activity).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();

        // The cropper itself asks for an image, asserted to be a GET_CONTENT pick, before it can
        // crop anything.
        IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answers that pick with the given result code and the file's URI, as a file chooser
        // would.
        shadowOf(crop).receiveResult(pick.intent, pickResult, new Intent().setData(Uri.fromFile(picked)));
        // Passes the cropper's own result code and data to the card details screen's result
        // handling, as the system would on return.
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return cropRequest;
    }

    @Test
    public void addPhotoCropsASquareAndShowsIt() throws Exception {
        // A 40 by 20 PNG in the app's cache, wider than it is tall.
        File picked = File.createTempFile("photo", ".png", activity.getCacheDir());
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IntentForResult cropRequest = cropPhoto(Activity.RESULT_OK, picked);

        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, cropRequest.requestCode);
        assertEquals(CropImageActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
        // photoUri holds where the cropped image was written; reading it back gives 20 by 20, the
        // picture cut to a square as tall as it is.
        try (InputStream in = activity.getContentResolver().openInputStream(activity.photoUri)) {
            Bitmap cropped = BitmapFactory.decodeStream(in);
            assertEquals(20, cropped.getWidth());
            assertEquals(20, cropped.getHeight());
        }
        // The shown drawable also measures 20, so the screen shows the crop, not the 40 by 20
        // original.
        assertEquals(20, shownPhoto().getIntrinsicWidth());
        assertEquals(20, shownPhoto().getIntrinsicHeight());
    }

    @Test
    public void cancelledOrFailedCropLeavesThePhoto() throws Exception {
        // Kept so that assertSame can prove the same drawable instance is still shown afterwards.
        Drawable placeholder = shownPhoto();
        // An empty file, so the cropper has nothing it can decode.
        File notAnImage = File.createTempFile("photo", ".png", activity.getCacheDir());

        // First the pick is cancelled, then an unreadable file is returned; both runs must leave
        // the screen as it was.
        cropPhoto(Activity.RESULT_CANCELED, notAnImage);
        cropPhoto(Activity.RESULT_OK, notAnImage);

        assertSame(placeholder, shownPhoto());
        assertNull(activity.photoUri);
    }
}
