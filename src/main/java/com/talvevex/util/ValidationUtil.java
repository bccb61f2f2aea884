package com.talvevex.util;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

import ua.at.tsvetkov.util.Log;

/**
 * Input checks behind the forms' field errors. Each returns false for null or blank input.
 * Country lists are read from the assets through FileExtentions, compared ignoring case.
 */
public class ValidationUtil {

    /**
     * Letters first, then letters, spaces, apostrophes, hyphens and dots, e.g. "Mary-Ann O'Neil".
     */
    private static final Pattern NAME = Pattern.compile("^\\p{L}[\\p{L} '.\\-]*$");
    private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z0-9_.]{3,}$");
    /**
     * Hashtags are checked before '#' is added to each word, so '#' and ',' are allowed here.
     */
    private static final Pattern NO_SPECIAL_CHARACTERS = Pattern.compile("^[\\p{L}\\p{N} #,]*$");
    private static final Pattern STREET = Pattern.compile("^[\\p{L}\\p{N}][\\p{L}\\p{N} ,.'/#\\-]*$");
    private static final Pattern POSTAL_CODE = Pattern.compile("^[A-Za-z0-9][A-Za-z0-9 \\-]{1,9}$");
    private static final int PASSWORD_MIN_LENGTH = 6;

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isMobilePhoneValid(String phone) {
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= PASSWORD_MIN_LENGTH;
    }

    public static boolean isNameValid(String name) {
        return matches(NAME, name);
    }

    public static boolean isUserNameValid(String userName) {
        return matches(USER_NAME, userName);
    }

    public static boolean isSpecialCharacterExcluded(String text) {
        return matches(NO_SPECIAL_CHARACTERS, text);
    }

    public static boolean isCountryNameValid(String country) {
        return matches(NAME, country);
    }

    public static boolean isStreetValid(String street) {
        return matches(STREET, street);
    }

    public static boolean isCityValid(String city) {
        return matches(NAME, city);
    }

    public static boolean isPostalCodeValid(String postalCode) {
        return matches(POSTAL_CODE, postalCode);
    }

    /**
     * True when the country is listed in assets/countries.json.
     */
    public static boolean isCountryValid(AssetManager assetManager, String country) {
        return isListed(assetManager, country, false);
    }

    /**
     * True when the country is listed in the "countries" of assets/RewardConfiguration.json.
     */
    public static boolean isUserAllowedToRewards(AssetManager assetManager, String country) {
        return isListed(assetManager, country, true);
    }

    private static boolean isListed(AssetManager assetManager, String country, boolean rewards) {
        if (TextUtils.isEmpty(country) || TextUtils.isEmpty(country.trim())) return false;
        try {
            return FileExtentionsKt.countryList(assetManager, rewards, true)
                    .contains(country.trim().toLowerCase());
        } catch (Exception e) {
            Log.e("Can't read the country list", e);
            return false;
        }
    }

    private static boolean matches(Pattern pattern, String text) {
        return text != null && !TextUtils.isEmpty(text.trim()) && pattern.matcher(text.trim()).matches();
    }
}
