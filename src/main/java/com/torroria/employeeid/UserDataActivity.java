/*
 * Collects the details for an ID card and passes them to TemplateThumbActivity. onCreate starts
 * the ad SDKs and the banner, reads the chosen template position, and wires up the views, the
 * photo cropper and the submit button. The two date buttons share one date dialog, and its
 * callback onDateSelected stores the picked date as a string. On submit the required text fields
 * and both dates are checked, every value is trimmed into the string fields, and all of them are
 * sent with the template position and the optional photo URI.
 */
package com.torroria.employeeid;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torroria.employeeid.AdsLib.AdsHelper;
import com.torroria.employeeid.AdsLib.AdsInitializer;
import com.torroria.employeeid.AppHelpers.AppConstants;
import com.torroria.employeeid.AppHelpers.AppDialogs;
import com.example.employeeid.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public class UserDataActivity extends AppCompatActivity implements View.OnClickListener, AppDialogs.DateDialog.DateSelectionListener {

    /**
     * Defaults to 0 when the starting intent has no TEMPLATE_POSITION extra; it is forwarded
     * unchanged under TEMPLATE_POSITION_KEY.
     */
    int templatePosition = 0;
    /**
     * Stays null until a crop succeeds; a later failed or cancelled crop keeps the previous photo.
     */
    Uri photoUri = null;

    //ui elements
    //edit texts
    EditText companyNameText;
    EditText personNameText;
    EditText jobPositionText;
    EditText idNumText;
    EditText bloodGrpText;
    EditText phoneNumText;
    EditText emailAddText;
    EditText term1Text;
    EditText term2Text;
    EditText term3Text;

    // btn
    Button joinDateBtn;
    Button expireDateBtn;

    // img
    ImageView userImg;

    //strings connected to ui
    //edit texts
    String companyName = "";
    String personName = "";
    String jobPosition = "";
    String idNum = "";
    String bloodGrp = "";
    String phoneNum = "";
    String emailAdd = "";
    String term1 = "";
    String term2 = "";
    String term3 = "";

    // dates
    String joinDate = "";
    String expireDate = "";
    TextView joinDemo;
    TextView expiryDemo;
    /**
     * One dialog serves both date buttons; setExpireDateIs tells it which date the next selection
     * is for.
     */
    AppDialogs.DateDialog dateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_data);
        // Both ad SDKs are started before the first banner asks for an ad.
        new AdsInitializer(this).setAdsInitializer();
        // Loads the main banner slot, AdMob first with the StartApp banner as the fallback.
        new AdsHelper(this).showUnityBanner();

        templatePosition = getIntent().getIntExtra(AppConstants.TEMPLATE_POSITION,0);

        // Must run before any listener below fires or a crop result arrives, because those paths
        // use these views without null checks.
        itemsInitialization();

        findViewById(R.id.img_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cropper with guidelines and a 1:1 aspect ratio; the result comes back
                // through onActivityResult.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1,1)
                        .start(UserDataActivity.this);
            }
        });

        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkRequiredFields();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored here. A result code that is neither OK nor the crop
        // error code, such as a cancel, changes nothing.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if(resultCode == RESULT_OK){
                // Kept for the submit step, where it is sent as a string extra.
                photoUri = result.getUri();
                userImg.setImageURI(photoUri);
            }else if(resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                Exception error = result.getError();
                Toast.makeText(this, "image crop failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //================================================================================

    private void itemsInitialization(){
        // view init.
        userImg = findViewById(R.id.user_img);

        //edit texts init.
        companyNameText = findViewById(R.id.company_name_edit);
        personNameText = findViewById(R.id.name_edit);
        jobPositionText = findViewById(R.id.job_edit);
        idNumText = findViewById(R.id.id_num_edit);
        bloodGrpText = findViewById(R.id.blood_grp_edit);
        phoneNumText = findViewById(R.id.phone_num_edit);
        emailAddText = findViewById(R.id.email_edit);
        term1Text = findViewById(R.id.term_1_edit);
        term2Text = findViewById(R.id.term_2_edit);
        term3Text = findViewById(R.id.term_3_edit);

        // dates btn init.
        joinDateBtn = findViewById(R.id.join_date_btn);
        expireDateBtn = findViewById(R.id.expire_date_btn);
        joinDemo = findViewById(R.id.join_demo);
        expiryDemo = findViewById(R.id.expiry_demo);

        // adding date btn onClick
        joinDateBtn.setOnClickListener(this);
        expireDateBtn.setOnClickListener(this);

        // date dialog initialization
        dateDialog = new AppDialogs.DateDialog(this);
    }

    /**
     * Runs on each submit tap. On success it opens the next screen through setDataToActivity; on
     * failure it only shows a toast and stores nothing.
     */
    private void checkRequiredFields(){
        // Checks run in this order and stop at the first empty value, each showing the same
        // message, so the user is not told which field is missing. Length counts spaces, so a
        // field of only spaces passes and is later sent as an empty string after trim.
        if(companyNameText.getText().length() <1){
            Toast.makeText(this, "fill all required fields", Toast.LENGTH_SHORT).show();

        }else if(personNameText.getText().length() <1){
            Toast.makeText(this, "fill all required fields", Toast.LENGTH_SHORT).show();

        }else if(jobPositionText.getText().length() <1){
            Toast.makeText(this, "fill all required fields", Toast.LENGTH_SHORT).show();

        }else if(idNumText.getText().length() <1){
            Toast.makeText(this, "fill all required fields", Toast.LENGTH_SHORT).show();

        }else if(joinDate.length() <1){
            Toast.makeText(this, "fill all required fields", Toast.LENGTH_SHORT).show();

        }else if(expireDate.length() <1){
            Toast.makeText(this, "fill all required fields", Toast.LENGTH_SHORT).show();

        }
        else {
            // On this branch all six values already have a length of at least 1, so this condition
            // holds every time.
            if(companyNameText.getText().length() > 0 &&
                    personNameText.getText().length() > 0 &&
                    jobPositionText.getText().length() > 0 &&
                    idNumText.getText().length() > 0 &&
                    joinDate.length() > 0 &&
                    expireDate.length() > 0 &&
                    !companyNameText.getText().toString().isEmpty() &&
                    !personNameText.getText().toString().isEmpty() &&
                    !jobPositionText.getText().toString().isEmpty() &&
                    !idNumText.getText().toString().isEmpty() &&
                    !joinDate.isEmpty() &&
                    !expireDate.isEmpty()){

                companyName = companyNameText.getText().toString().trim();
                personName = personNameText.getText().toString().trim();
                jobPosition = jobPositionText.getText().toString().trim();
                idNum = idNumText.getText().toString().trim();
                joinDate = joinDate.trim();
                expireDate = expireDate.trim();
                // Optional fields (blood group, phone, email and the three terms) may be empty and
                // are then sent as empty strings.
                bloodGrp = bloodGrpText.getText().toString().trim();
                phoneNum = phoneNumText.getText().toString().trim();
                emailAdd = emailAddText.getText().toString().trim();
                term1 = term1Text.getText().toString().trim();
                term2 = term2Text.getText().toString().trim();
                term3 = term3Text.getText().toString().trim();

                setDataToActivity();
            }
        }
    }

    /**
     * Every text extra is added, even empty optional ones; all keys come from AppConstants.
     */
    private void setDataToActivity(){
        Intent intent = new Intent(this, TemplateThumbActivity.class);
        intent.putExtra(AppConstants.TEMPLATE_POSITION_KEY,templatePosition);
        intent.putExtra(AppConstants.COMPANY_NAME_KEY,companyName);
        intent.putExtra(AppConstants.NAME_KEY,personName);
        intent.putExtra(AppConstants.JOB_POSITION_KEY,jobPosition);
        intent.putExtra(AppConstants.ID_NUMBER_KEY,idNum);
        intent.putExtra(AppConstants.JOIN_DATE_KEY,joinDate);
        intent.putExtra(AppConstants.EXPIRY_DATE_KEY,expireDate);
        intent.putExtra(AppConstants.PHONE_NUMBER_KEY,phoneNum);
        intent.putExtra(AppConstants.EMAIL_ADDRESS_KEY,emailAdd);
        intent.putExtra(AppConstants.BLOOD_GROUP_KEY,bloodGrp);
        intent.putExtra(AppConstants.TERM_1_KEY,term1);
        intent.putExtra(AppConstants.TERM_2_KEY,term2);
        intent.putExtra(AppConstants.TERM_3_KEY,term3);
        // The photo is optional; without a successful crop, the PHOTO_URI_KEY extra is left out
        // instead of being sent empty.
        if(photoUri != null) {
            intent.putExtra(AppConstants.PHOTO_URI_KEY, photoUri.toString());
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the two date buttons register this activity as their listener; any other id matches
        // no case and does nothing.
        switch (v.getId()){
            case R.id.join_date_btn:{
                // The flag is set before every show because both buttons share the one dialog.
                dateDialog.setExpireDateIs(false);
                dateDialog.show();
                break;
            }
            case R.id.expire_date_btn:{
                dateDialog.setExpireDateIs(true);
                dateDialog.show();
                break;
            }
        }
    }


    @Override
    public void onDateSelected(String date, boolean isExpireDate) {
        // Updates both the shown text and the stored string; only the stored string is checked on
        // submit.
        if(isExpireDate){
            expiryDemo.setText(date);
            expireDate = date;
        }else {
            joinDemo.setText(date);
            joinDate = date;
        }
    }
}
