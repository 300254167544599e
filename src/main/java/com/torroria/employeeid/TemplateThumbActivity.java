package com.torroria.employeeid;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torroria.employeeid.AdsLib.AdsHelper;
import com.torroria.employeeid.AppHelpers.AppConstants;
import com.example.employeeid.R;

/**
 * Shows the ID card in the chosen template with the details that UserDataActivity sends.
 */
public class TemplateThumbActivity extends AppCompatActivity {

    /**
     * Card backgrounds, picked by the template position.
     */
    private static final int[] TEMPLATES = {R.drawable.template_1, R.drawable.template_2};

    /**
     * The card's text lines below the photo, top to bottom, by the key each is sent under.
     */
    private static final String[] CARD_LINES = {AppConstants.COMPANY_NAME_KEY, AppConstants.NAME_KEY,
            AppConstants.JOB_POSITION_KEY, AppConstants.ID_NUMBER_KEY, AppConstants.JOIN_DATE_KEY,
            AppConstants.EXPIRY_DATE_KEY, AppConstants.BLOOD_GROUP_KEY, AppConstants.PHONE_NUMBER_KEY,
            AppConstants.EMAIL_ADDRESS_KEY, AppConstants.TERM_1_KEY, AppConstants.TERM_2_KEY, AppConstants.TERM_3_KEY};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_thumb);
        // The banners find their views by id, so they must run after setContentView.
        AdsHelper adsHelper = new AdsHelper(this);
        adsHelper.showExtraBanner();
        adsHelper.showRecBanner();

        Intent intent = getIntent();
        LinearLayout card = findViewById(R.id.card_layout);
        card.setBackgroundResource(TEMPLATES[intent.getIntExtra(AppConstants.TEMPLATE_POSITION_KEY, 0)]);

        for (String key : CARD_LINES) {
            TextView line = new TextView(this);
            line.setText(intent.getStringExtra(key));
            card.addView(line);
        }

        // The photo comes as a string and only after a crop; without it the placeholder stays.
        String photoUri = intent.getStringExtra(AppConstants.PHOTO_URI_KEY);
        if(photoUri != null){
            ((ImageView) findViewById(R.id.card_photo)).setImageURI(Uri.parse(photoUri));
        }
    }
}
