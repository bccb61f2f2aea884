/*
 * Shared string constants for mail sender and recipient addresses, the invite subject and text,
 * and web links.
 */
package com.talvevex.model.parse;

public class LinkConst {

    public static final String PARSE_PRINT_TO_ADDRESS = "hi@momentsapp.example";
    public static final String PARSE_PRINT_FROM_ADDRESS = "admin@momentsapp.example";
    public static final String PARSE_INVITE_SENDER = "hi@momentsapp.example";
    public static final String PARSE_INVITE_SUBJECT_TEXT = "Invitation to TalveVex";

    /**
     * Each invite text joins a store link and a platform label, leaving two spaces between them.
     */
    public static final String PARSE_INVITE_TEXT_ANDROID = "https://play.google.com/store/apps/details?id=YOUR_APP_ID "
            + " TalveVex Android";
    public static final String PARSE_INVITE_TEXT_IOS = "https://itunes.apple.com/us/app/momentsapp/idYOUR_APP_ID "
            + " TalveVex IOS";

    /**
     * Ends with a slash so a path segment can be appended directly.
     */
    public static final String LINK_SHARE_MOMENT = "https://momentsapp.example/moment/";
    public static final String LINK_FORGOT_PASSWORD = "https://momentsapp.example/request-password-change";
}
