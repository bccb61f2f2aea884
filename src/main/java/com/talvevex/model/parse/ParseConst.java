/*
 * String and int constants shared by the app's Parse code, grouped by comment: table names, cloud
 * function names with their parameter and response keys, then field keys per table, then image
 * sizes and a query limit. Values are case-sensitive literals, so "Country" and "country" are
 * different keys. Every String here is a compile-time constant, which Java copies into each class
 * that reads it. Changing a value therefore needs those classes recompiled too. Several constants
 * share one value, such as "user", "is_paid" and "toEmail", so editing one of them does not change
 * the others.
 */
package com.talvevex.model.parse;

/**
 * Holds constants only; being final with a private constructor, it can be neither subclassed nor
 * instantiated.
 */
public final class ParseConst {

    // classes
    public static final String PARSE_TABLE_ORDER_ADDRESS = "OrderAddress";
    /**
     * Table names start here, each the string used as a class name. PARSE_TABLE_ORDER_ADDRESS
     * above belongs to this group, while PARSE_TABLE_REWARD and PARSE_TABLE_HASHTAG sit further
     * down.
     */
    public static final String PARSE_TABLE_CONFIG = "Config";
    public static final String PARSE_TABLE_COMMENT = "Comment";
    public static final String PARSE_TABLE_PASSPORT = "Passport";
    public static final String PARSE_TABLE_PAGE = "PassportPage";
    public static final String PARSE_TABLE_SPORT_CARDS = "SportCard";
    public static final String PARSE_TABLE_NEWS = "News";
    public static final String PARSE_TABLE_OFFERS = "MarketOffer";
    public static final String PARSE_TABLE_ORDER = "Order";
    public static final String PARSE_TABLE_PRICE = "StorePrices";
    public static final String PARSE_TABLE_STAMP = "Stamp";
    public static final String PARSE_TABLE_BIOMETRICS = "Biometrics";
    public static final String PARSE_TABLE_FEED = "Feed";
    public static final String PARSE_TABLE_FOLLOW = "Follow";
    public static final String PARSE_TABLE_REFFERAL = "Refferal";

    /**
     * From here, each group starts with a *_FUNCTION name and is followed by the keys of its
     * request map and, where a response is read, the keys of the response. The same key string can
     * recur across groups, e.g. "orderId" appears for payment, order mail and offer quantity.
     */
    public static final String PARSE_INVITE_FUNCTION = "referalEmail";
    public static final String PARSE_INVITE_FROM = "fromEmail";
    public static final String PARSE_INVITE_TO = "toEmail";
    /**
     * Unlike its neighbours, this is text content rather than a key, which is why it contains a
     * space.
     */
    public static final String PARSE_INVITE_TEXT_TITLE = "Please install";
    public static final String PARSE_INVITE_SUBJECT = "subject";
    public static final String PARSE_INVITE_TEXT = "text";

    /**
     * These keys pair with PARSE_PAYMENT_FUNCTION; a call built with them sends the card token,
     * the order id and the environment under these three names.
     */
    public static final String PARSE_PAYMENT_FUNCTION = "stripePayment";
    public static final String PARSE_PAYMENT_REQUEST_PARAM_CARD_TOKEN = "cardToken";
    public static final String PARSE_PAYMENT_REQUEST_PARAM_ORDER_ID = "orderId";
    public static final String PARSE_PAYMENT_REQUEST_PARAM_ENVIRONMENT = "env";

    public static final String PARSE_VERIFICATION_MAIL_FUNCTION = "confirmEmail";
    public static final String PARSE_VERIFICATION_MAIL_PARAM_MAIL = "toEmail";

    public static final String PARSE_BLOCK_USER_FUNCTION = "reportUser";
    public static final String PARSE_BLOCK_USER_PARAM_USER_ID = "userId";

    public static final String PARSE_BLOCK_POST_FUNCTION = "reportMoment";
    public static final String PARSE_BLOCK_POST_PARAM_USER_ID = "momentId";

    public static final String PARSE_ORDER_MAIL_FUNCTION = "passportPurchaseEmail";
    public static final String PARSE_ORDER_MAIL_PARAM_ORDER_ID = "orderId";
    public static final String PARSE_ORDER_MAIL_PARAM_MAIL = "testEmail";

    public static final String PARSE_PRINT_FUNCTION = "mailSend";
    public static final String PARSE_PRINT_FROM = "fromEmail";
    public static final String PARSE_PRINT_TO = "toEmail";
    public static final String PARSE_PRINT_SUBJECT = "subject";
    public static final String PARSE_PRINT_TEXT = "text";
    public static final String PARSE_PRINT_IMAGE_KEY = "imageUrlKey";
    public static final String PARSE_PRINT_PHONE = "phoneNumber";
    public static final String PARSE_PRINT_STREET = "street";
    public static final String PARSE_PRINT_COUNTRY = "country";
    public static final String PARSE_PRINT_PRICE = "price";

    public static final String PARSE_FUNCTION_EARN_MEDALS = "earnMedals";
    public static final String PARSE_FUNCTION_EARN_MEDALS_PARAM_USER = "userId";
    public static final String PARSE_FUNCTION_EARN_MEDALS_PARAM_AMOUNT = "amount";

    /**
     * Only a function name is defined for this call; no parameter or response keys follow it.
     */
    public static final String PARSE_GOOGLE_TOKEN_FUNCTION = "getCloudTokenNew";

    /**
     * The function name and PARSE_PRICE_RESPONSE_PARAM_CARD_PRICE both hold "cardPrice", but they
     * are separate constants, so renaming the function does not rename the response key.
     */
    public static final String PARSE_CARDS_PRICE_FUNCTION = "cardPrice";
    public static final String PARSE_PRICE_REQUEST_PARAM_CARD_COUNT = "cardCount";
    public static final String PARSE_PRICE_RESPONSE_PARAM_CARD_PRICE = "cardPrice";
    public static final String PARSE_PRICE_RESPONSE_PARAM_CARD_SHIPPING_PRICE = "cardShippingPrice";

    public static final String PARSE_FUNCTION_OFFER_QUANTITY = "processQuantityCount";
    public static final String PARSE_FUNCTION_OFFER_QUANTITY_ORDER_ID = "orderId";

    public static final String PARSE_STAMP_PRICE_FUNCTION = "stampPrice";
    /**
     * A stamp price request sends two counts, stamps and printouts, under these keys.
     */
    public static final String PARSE_PRICE_REQUEST_PARAM_STAMP_COUNT = "stampsCount";
    public static final String PARSE_PRICE_REQUEST_PARAM_PRINTOUT_COUNT = "printoutCount";
    /**
     * The value "stampPrintoutPrice" is also held by PARSE_PRICE_STAMP_PRINTOUT in the price field
     * group below.
     */
    public static final String PARSE_PRICE_RESPONSE_PARAM_STAMP_PRICE = "stampPrintoutPrice";
    public static final String PARSE_PRICE_RESPONSE_PARAM_SHIPPING_PRICE = "stampShippingPrice";

    public static final String PARSE_STAMP_OFFER_FUNCTION = "offerPrice";
    /**
     * Offer price requests send a quantity and an offer id. The response is read with the item,
     * shipping, total and medals keys that follow.
     */
    public static final String PARSE_PRICE_REQUEST_PARAM_OFFER_COUNT = "itemQuantity";
    public static final String PARSE_PRICE_REQUEST_PARAM_OFFER_ID = "offerId";
    public static final String PARSE_PRICE_RESPONSE_PARAM_OFFER_ITEM_PRICE = "itemPrice";
    public static final String PARSE_PRICE_RESPONSE_PARAM_OFFER_SHIPPING = "shipping";
    public static final String PARSE_PRICE_RESPONSE_PARAM_OFFER_TOTAL_PRICE = "totalPrice";
    public static final String PARSE_PRICE_RESPONSE_PARAM_MEDALS_COUNT = "medals";

    /**
     * Declared without public, like the reward field keys below it, so only classes in
     * com.talvevex.model.parse can read them.
     */
    static final String PARSE_TABLE_REWARD = "Reward";
    public static final String PARSE_TABLE_HASHTAG = "HashTags";


    // default object fields
    public static final String PARSE_FIELD_OBJECT_ID = "objectId";
    /**
     * Together with PARSE_FIELD_OBJECT_ID above, these are the default keys every stored object
     * carries, so unlike the per-table keys below they apply to any table.
     */
    public static final String PARSE_FIELD_CREATED_AT = "createdAt";
    public static final String PARSE_FIELD_UPDATED_AT = "updatedAt";

    // common fields
    public static final String PARSE_FIELD_USER = "user";

    // Refferal fields
    public static final String PARSE_REFFERAL_REFFERING = "refferingUser";
    /**
     * Keys for PARSE_TABLE_REFFERAL rows. The spelling must stay exactly as written for lookups to
     * match.
     */
    public static final String PARSE_REFFERAL_REFFERED = "refferedUser";
    public static final String PARSE_REFFERAL_EMAIL = "email";
    public static final String PARSE_REFFERAL_STATUS = "status";

    // reward fields
    static final String PARSE_REWARD_INDEX = "index";
    static final String PARSE_REWARD_TITLE = "title";
    static final String PARSE_REWARD_DESCRIPTION = "description";
    static final String PARSE_REWARD_BACKGROUND = "background";
    static final String PARSE_REWARD_PARTNER_NAME = "partner";
    static final String PARSE_REWARD_PARTNER_URL = "partner_url";

    // hashtag fields
    public static final String PARSE_HASHTAG_TAG = "tag";

    // user fields
    public static final String PARSE_USER_ID = "userId";
    /**
     * Most user keys are camelCase, but the company address keys use underscores and
     * PARSE_USER_COUNTRY is capitalised. Each must be used as written.
     */
    public static final String PARSE_USER_USERNAME = "username";
    public static final String PARSE_USER_PASSWORD = "password";
    public static final String PARSE_USER_FIRSTNAME = "firstName";
    public static final String PARSE_USER_LASTNAME = "lastName";
    public static final String PARSE_USER_EMAIL = "email";
    public static final String PARSE_USER_AVATAR = "userAvatar";
    public static final String PARSE_USER_MONTHLY_MEDALS = "monthlyMedals";
    public static final String PARSE_USER_POST_COUNT = "postCount";
    public static final String PARSE_USER_BLOCKED = "blocked";
    public static final String PARSE_USER_BANNED = "banned";
    public static final String PARSE_USER_EMAIL_VERIFIED = "emailVerified";
    public static final String PARSE_USER_BIOMETRICS = "biometrics";
    public static final String PARSE_USER_ORGANISATION_NAME = "organisationName";
    public static final String PARSE_USER_CATEGORIES = "category";
    public static final String PARSE_USER_DESCRIPTION = "description";
    public static final String PARSE_USER_COMPANY_ADDRESS_1 = "company_address_1";
    public static final String PARSE_USER_COMPANY_ADDRESS_2 = "company_address_2";
    public static final String PARSE_USER_COMPANY_ADDRESS_3 = "company_address_3";
    /**
     * Capital C here, unlike the lowercase "country" of PARSE_ORDER_ADDRESS_COUNTRY and
     * PARSE_PRINT_COUNTRY.
     */
    public static final String PARSE_USER_COUNTRY = "Country";

    // passport fields
    public static final String PARSE_PASSPORT_USER = "user";
    /**
     * PARSE_PASSPORT_USER holds "user", the same string as PARSE_FIELD_USER.
     */
    public static final String PARSE_PASSPORT_COUNT = "passportQty";
    public static final String PARSE_PASSPORT_PAGES = "passportPages";

    // page fields
    public static final String PARSE_PAGE_STAMPS = "stampsOnPage";
    public static final String PARSE_PAGE_SIDE = "pageSide";

    // card fields
    public static final String PARSE_SPORT_CARD_STATUS = "status";
    /**
     * PARSE_SPORT_CARD_STATUS_PAID below holds "is_paid", the same string as PARSE_ORDER_IS_PAID
     * and PARSE_STAMP_STATUS_PAID.
     */
    public static final String PARSE_SPORT_CARD_FEED = "feed";
    public static final String PARSE_SPORT_CARD_TITLE = "title";
    public static final String PARSE_SPORT_CARD_COLOR = "color";
    public static final String PARSE_SPORT_CARD_DESCRIPTION = "description";
    public static final String PARSE_SPORT_CARD_FILE = "cardFile";
    public static final String PARSE_SPORT_CARD_USER = "user";
    public static final String PARSE_SPORT_CARD_STATUS_PAID = "is_paid";

    // offer fields
    public static final String PARSE_OFFERS_NAME = "name";
    public static final String PARSE_OFFERS_DESCRIPTION = "description";
    public static final String PARSE_OFFERS_PRICE = "price";
    public static final String PARSE_OFFERS_TYPE = "type";
    public static final String PARSE_OFFERS_CATEGORY = "category";
    public static final String PARSE_OFFERS_PHOTOS = "photos";
    public static final String PARSE_OFFERS_QUANTITY = "quantity";

    /**
     * Stands apart from the offer field keys above and is not one of them.
     */
    public static final String PARSE_OFFERS_PHOTOS_URL = "url";

    // news fields
    public static final String PARSE_NEWS_TYPE = "type";
    public static final String PARSE_NEWS_USER = "user";
    public static final String PARSE_NEWS_FEED = "feed";
    public static final String PARSE_NEWS_POSTER = "poster";

    //comments
    public static final String PARSE_COMMENT_FEED = "feed";
    public static final String PARSE_COMMENT_LIKES = "likes";
    public static final String PARSE_COMMENT_DISLIKES = "dislikes";
    public static final String PARSE_COMMENT_TEXT = "comment";

    // follow fields
    public static final String PARSE_FOLLOW_USER = "user";
    public static final String PARSE_FOLLOW_FOLLOWING = "following";

    // order fields
    public static final String PARSE_ORDER_USER = "user";
    /**
     * The order keys mix camelCase ("marketOffer") with underscore names ("is_paid", "is_new"), so
     * each must be copied as written.
     */
    public static final String PARSE_ORDER_TYPE = "type";
    public static final String PARSE_ORDER_STAMPS = "stamps";
    public static final String PARSE_ORDER_CARDS = "cards";
    public static final String PARSE_ORDER_SELLER = "seller";
    public static final String PARSE_ORDER_AMOUNT = "amount";
    public static final String PARSE_ORDER_IS_PAID = "is_paid";
    public static final String PARSE_ORDER_IS_NEW = "is_new";
    public static final String PARSE_ORDER_MARKET_OFFER = "marketOffer";
    public static final String PARSE_ORDER_ADDRESS = "address";
    public static final String PARSE_ORDER_PRICE = "price";
    public static final String PARSE_ORDER_QUANTITY = "quantity";

    //address fields
    public static final String PARSE_ORDER_ADDRESS_STREET = "streetLine1";
    /**
     * Address keys mix styles too: "streetLine1" is camelCase, while the name and phone keys use
     * underscores.
     */
    public static final String PARSE_ORDER_ADDRESS_CITY = "city";
    public static final String PARSE_ORDER_ADDRESS_COUNTRY = "country";
    public static final String PARSE_ORDER_ADDRESS_POSTAL = "postal";
    public static final String PARSE_ORDER_ADDRESS_FIRST_NAME = "first_name";
    public static final String PARSE_ORDER_ADDRESS_LAST_NAME = "last_name";
    public static final String PARSE_ORDER_ADDRESS_PHONE = "phone_number";

    // load price fields
    public static final String PARSE_PRICE_STAMP_PRINTOUT = "stampPrintoutPrice";
    public static final String PARSE_PRICE_STAMP_SHIPPING = "stampPrintoutPrice";
    /**
     * These price keys pair with the prices loaded for passports and biometrics.
     */
    public static final String PARSE_PRICE_PASSPORT = "passportPrice";
    public static final String PARSE_PRICE_PASSPORT_SHIPPING = "passportShippingPrice";
    public static final String PARSE_PRICE_PASSPORT_BIOMETRICS = "biometricsPrice";

    // feed fields
    public static final String PARSE_FEED_DESCRIPT = "description";
    /**
     * The count keys here (likes, trends, comments) are separate from "likes" and "comments"
     * further down, which are different keys.
     */
    public static final String PARSE_FEED_LIKE_COUNT = "likeCount";
    public static final String PARSE_FEED_TREND_COUNT = "trendCount";
    public static final String PARSE_FEED_COMMENT_COUNT = "commentCount";
    public static final String PARSE_FEED_CROP_RATE = "cropRate";
    public static final String PARSE_FEED_FLAG = "flagged";
    public static final String PARSE_FEED_SMALL_PHOTO = "smallPhoto";
    public static final String PARSE_FEED_NORMAL_PHOTO = "normalPhoto";
    public static final String PARSE_FEED_VIDEO = "video";
    public static final String PARSE_FEED_VIDEO_URL = "video_url";
    public static final String PARSE_FEED_LOCATION = "location";
    public static final String PARSE_FEED_COMMENTS = "comments";
    public static final String PARSE_FEED_LIKES = "likes";
    public static final String PARSE_FEED_TAGS = "tags";
    public static final String PARSE_FEED_BANNED = "banned";
    public static final String PARSE_FEED_CLEANED = "cleaned";
    public static final String PARSE_FEED_ON_STAMP = "stamp_on";
    public static final String PARSE_FEED_TITLE = "title";

    // stamp fields
    public static final String PARSE_STAMP_FEED = "feed";
    public static final String PARSE_STAMP_USER = "user";
    public static final String PARSE_STAMP_FILE = "stamp";
    public static final String PARSE_STAMP_TEXT = "text";
    public static final String PARSE_STAMP_FONTCOLOR = "fontcolor";
    public static final String PARSE_STAMP_FONTTYPE = "fonttype";
    public static final String PARSE_STAMP_LOCATION = "location";
    public static final String PARSE_STAMP_STATUS = "status";
    public static final String PARSE_STAMP_STATUS_PAID = "is_paid";

    // biometrics fields
    public static final String PARSE_BIOMETRICS = "biometrics";
    /**
     * PARSE_BIOMETRICS above holds the same "biometrics" string as PARSE_USER_BIOMETRICS.
     */
    public static final String PARSE_BIOMETRICS_GIVEN_NAME = "givenNames";
    public static final String PARSE_BIOMETRICS_SURNAME = "surname";
    public static final String PARSE_BIOMETRICS_NATIONALITY = "nationality";
    public static final String PARSE_BIOMETRICS_SEX = "sex";
    public static final String PARSE_BIOMETRICS_BIRTHDAY = "birthday";
    public static final String PARSE_BIOMETRICS_COUNT = "biometricsQty";
    public static final String PARSE_BIOMETRICS_PHOTO = "photo";
    public static final String PARSE_BIOMETRICS_PASSPORT_ID = "passportId";

    // config fields
    public static final String PARSE_CONFIG_ANDROID_VERSION = "android_version";


    // print constant params
    public static final String PARSE_PRINT_SUBJECT_VALUE = "Stamp Template TalveVex";

    /**
     * Five of these sizes, 64, 128, 256, 512 and 1316, are ordered by name from very small to very
     * large. The stamp and profile sizes, 335 and 320, sit outside that ladder.
     */
    public static final int IMAGE_SIZE_STAMP = 335;
    public static final int IMAGE_SIZE_SMALL = 128;
    public static final int IMAGE_SIZE_VERY_SMALL = 64;
    public static final int IMAGE_SIZE_NORMAL = 256;
    public static final int IMAGE_SIZE_LARGE = 512;
    public static final int IMAGE_PROFILE_SIZE = 320;

    /**
     * Both IMAGE_SIZE_VERY_LARGE and IMAGE_SIZE_REAL hold 1316.
     */
    public static final int IMAGE_SIZE_VERY_LARGE = 1316;
    public static final int IMAGE_SIZE_REAL = 1316;

    public static final int PARSE_QUERY_MAX_LIMIT = 200;

    /**
     * Throws AssertionError, so even a reflective call to the constructor fails instead of
     * creating an instance.
     */
    private ParseConst() {
        throw new AssertionError();
    }
}
