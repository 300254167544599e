/*
 * Holds the intent extra keys shared by the screens. The card details screen sends each field
 * under its key, and the preview reads them back.
 */
package com.torroria.employeeid.AppHelpers;

/**
 * Intent extra keys: TEMPLATE_POSITION is read from the intent that opens UserDataActivity, the
 * others carry the card details to TemplateThumbActivity.
 */
public class AppConstants {

    public static final String TEMPLATE_POSITION = "template_position";

    /**
     * The card details screen sends the template position on under this second key. The preview
     * uses it as an index into its two-entry template array, so the value must be 0 or 1.
     */
    public static final String TEMPLATE_POSITION_KEY = "template_position_key";
    public static final String COMPANY_NAME_KEY = "company_name_key";
    public static final String NAME_KEY = "name_key";
    public static final String JOB_POSITION_KEY = "job_position_key";
    public static final String ID_NUMBER_KEY = "id_number_key";
    public static final String JOIN_DATE_KEY = "join_date_key";
    public static final String EXPIRY_DATE_KEY = "expiry_date_key";
    public static final String PHONE_NUMBER_KEY = "phone_number_key";
    public static final String EMAIL_ADDRESS_KEY = "email_address_key";
    public static final String BLOOD_GROUP_KEY = "blood_group_key";
    public static final String TERM_1_KEY = "term_1_key";
    public static final String TERM_2_KEY = "term_2_key";
    public static final String TERM_3_KEY = "term_3_key";
    /**
     * Holds a URI as a string, sent only after a photo was cropped. The preview parses it and
     * keeps its placeholder when the key is absent.
     */
    public static final String PHOTO_URI_KEY = "photo_uri_key";
}
