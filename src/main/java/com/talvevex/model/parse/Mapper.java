/*
 * Converts Parse SDK records (ParseObject and ParseUser) and a token map into the app's entity and
 * list-item objects. Each converter reads named fields, and many replace missing text with an
 * empty string. Several catch exceptions, so the caller gets a partly filled entity instead of an
 * error. Moments, comments, market offers and orders build their author or seller through
 * convertToUserProfile, and orders also reuse the market-offer and delivery converters. The
 * leaderboard and following conversions start from UserProfile objects that are already built, and
 * the user conversion calls fetchIfNeeded, so it can block on a server fetch.
 */
package com.talvevex.model.parse;

import com.parse.ParseObject;
import com.parse.ParseUser;
import com.talvevex.entity.BiometricsData;
import com.talvevex.entity.Comment;
import com.talvevex.entity.DeliveryData;
import com.talvevex.entity.GoogleCloudToken;
import com.talvevex.entity.MarketOffer;
import com.talvevex.entity.MarketOfferToBuy;
import com.talvevex.entity.Moment;
import com.talvevex.entity.Note;
import com.talvevex.entity.Order;
import com.talvevex.entity.PriceTableEntity;
import com.talvevex.entity.SportCard;
import com.talvevex.entity.Stamp;
import com.talvevex.entity.UserProfile;
import com.talvevex.ui.main.following.FollowingListItem;
import com.talvevex.ui.main.medals.LeaderListItem;
import com.talvevex.ui.main.medals.LeaderListItemCommon;
import com.talvevex.ui.main.medals.LeaderListItemMain;
import com.talvevex.ui.main.medals.PrizeListItem;
import com.talvevex.ui.main.medals.UserData;
import com.talvevex.ui.main.medals.UserDataEmpty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ua.at.tsvetkov.util.Log;

/**
 * Holds only static converters and keeps no state, so calls can run in any order.
 */
public class Mapper {

    /**
     * Throwing here means even a reflective call to the constructor cannot produce an instance.
     */
    private Mapper() {
        throw new AssertionError("Utility class can't have instance");
    }

    /**
     * The whole body runs in one try block. If any read fails, for example with no normalPhoto
     * file (getUrl on null at the photo step), the error is logged and the moment is returned with
     * only the fields set before that point.
     */
    static Moment convertToMoment(ParseObject parseObject) {
        String currentUserId;

        Moment moment = new Moment();

        try {
            moment.setId(parseObject.getObjectId());
            moment.setTitle(parseObject.getString("title"));
            moment.setDescription(parseObject.getString("description"));
            moment.setAuthor(convertToUserProfile(parseObject.getParseUser("user")));
            moment.setCommentCount(parseObject.getInt("commentCount"));
            moment.setCommentIds(parseObject.getList("comments"));
            moment.setLikeCount(parseObject.getInt("likeCount"));

            // Likes are only set when the list exists, so a record without the key leaves the
            // Moment's own default in place.
            List likes = parseObject.getList("likes");
            if (likes != null) {
                moment.setLikes(parseObject.getList("likes"));
            }

            moment.setNormalPhoto(parseObject.getParseFile("normalPhoto").getUrl());
            moment.setSmallPhoto(parseObject.getParseFile("smallPhoto").getUrl());

            String tags = parseObject.getString("tags");
            moment.setTags(tags != null ? tags : "");

            String location = parseObject.getString("location");
            moment.setLocation(location != null ? location : "");

            moment.setTrendCount(parseObject.getInt("trendCount"));
            moment.setCropRate(parseObject.getInt("cropRate"));

            // Video is optional: getParseFile gives null when the field is absent, and the
            // resulting NullPointerException on getUrl becomes an empty video URL.
            try {
                moment.setVideo(parseObject.getParseFile("video").getUrl());
            } catch (NullPointerException e) {
                moment.setVideo("");
            }

            String videoCloudUrl = parseObject.getString("video_url");
            moment.setVideoCloudUrl(videoCloudUrl != null ? videoCloudUrl : "");

            // The liked flag only scans the likes list when likeCount is at least 1. For example,
            // likeCount 0 gives false at once, and likeCount 3 with the current user's id in likes
            // gives true.
            currentUserId = ParseUser.getCurrentUser().getObjectId();
            if (currentUserId != null && moment.getLikeCount() >= 1) {
                moment.setLiked(moment.getLikes().contains(currentUserId));
            } else {
                moment.setLiked(false);
            }
        } catch (Exception e) {
            Log.e("Can't make Moment", e);
        }

        return moment;
    }

    /**
     * Poster, avatar and feed photo are all optional. Without a poster the note keeps only its id,
     * type and date, and a warning is logged instead.
     */
    static Note convertToNote(ParseObject parseObject) {
        Note note = new Note();

        try {
            note.setObjectId(parseObject.getObjectId());
            note.setNoteType(parseObject.getInt("type"));
            // Stores the creation time as epoch milliseconds rather than as a Date.
            note.setDate(parseObject.getCreatedAt().getTime());

            ParseUser author = parseObject.getParseUser("poster");
            if (author != null) {
                note.setUserId(author.getObjectId());
                note.setPosterUsername(author.getUsername());

                if (author.getParseFile("userAvatar") != null) {
                    note.setPosterAvatarUrl(author.getParseFile("userAvatar").getUrl());
                }

                // The feed thumbnail is read only inside the poster branch, so a note with a feed
                // but no poster gets no moment photo.
                ParseObject feed = parseObject.getParseObject("feed");
                if (feed != null) {
                    note.setMomentPhotoUrl(feed.getParseFile("smallPhoto").getUrl());
                }
            } else {
                Log.w("Can't make Note, this ParseObject is not contains ParseUser data.");
            }

        } catch (Exception e) {
            Log.e("Can't make Note for the ParseObject", e);
        }

        return note;
    }

    /**
     * Returns an empty UserProfile, never null, when parseUser is null. Callers such as the
     * comment and market-offer converters rely on always getting an object back.
     */
    public static UserProfile convertToUserProfile(ParseUser parseUser) {
        UserProfile user = new UserProfile();

        if (parseUser != null) {
            try {
                user.setId(parseUser.getObjectId());
                // fetchIfNeeded loads the user's fields before the remaining getters run, so the
                // email, name and other reads after it see fetched data. The second call for
                // Country then does not need to fetch again.
                user.setUsername(parseUser.fetchIfNeeded().getUsername());
                user.setEmail(parseUser.getEmail());

                String firstName = parseUser.getString("firstName");
                // A missing first or last name is stored as an empty string rather than null.
                user.setFirstName(firstName == null ? "" : parseUser.getString("firstName"));

                String lastName = parseUser.getString("lastName");
                user.setLastName(lastName == null ? "" : parseUser.getString("lastName"));

                user.setRegistrationType(UserProfile.RegistrationType.REG_PARSE);

                // A user without an avatar file makes getUrl throw. The exception is swallowed, so
                // imgUrl stays unset while the rest of the profile is still filled.
                try {
                    user.setImgUrl(parseUser.getParseFile("userAvatar").getUrl());
                } catch (NullPointerException e) {
                }

                user.setPostCount(parseUser.getInt("postCount"));
                user.setDescription(parseUser.getString("description") == null ? "" : parseUser.getString("description"));
                user.setCountry(parseUser.fetchIfNeeded().getString("Country"));
                user.setMonthlyMedalsCount(parseUser.getInt("monthlyMedals"));
                user.setBanned(parseUser.getBoolean("banned"));
                user.setCompanyAddress1(parseUser.getString("company_address_1"));
                user.setCompanyAddress2(parseUser.getString("company_address_2"));
                user.setCompanyAddress3(parseUser.getString("company_address_3"));
                user.setBanned(parseUser.getBoolean("banned"));

                // Categories are read in their own try block, so an unreadable value is logged
                // without cutting short the profile.
                try {
                    List userCategories = parseUser.getList("category");
                    if (userCategories != null) {
                        user.setCategories(userCategories);
                    }
                } catch (Exception e) {
                    Log.e(e);
                }


                // organisationName is touched only when the key exists. A key present with a null
                // value becomes an empty string, while an absent key leaves the field unset.
                if (parseUser.containsKey("organisationName")) {
                    user.setOrganisationName(parseUser.getString("organisationName") != null
                            ?
                            parseUser.getString("organisationName")
                            :
                            "");
                }

            } catch (Exception e) {
                Log.e("Error while making UserProfile", e);
            }
        }

        return user;
    }

    /**
     * checkCurrentUserOpinion runs after likes and dislikes are set, so it works on this comment's
     * lists. Any failure, even one after the text was read, blanks the comment text.
     */
    static Comment convertToComment(ParseObject parseObject, String currentUserId) {
        final Comment comment = new Comment();

        try {
            comment.setId(parseObject.getObjectId());
            comment.setComment(parseObject.getString("comment"));
            comment.setLikes(parseObject.getList("likes"));
            comment.setDislikes(parseObject.getList("dislikes"));

            final ParseUser commentator = parseObject.getParseUser("user");
            comment.setAuthor(Mapper.convertToUserProfile(commentator));

            comment.checkCurrentUserOpinion(currentUserId);
        } catch (Exception e) {
            Log.e("Can't make Comment", e);
            comment.setComment("");
        }

        return comment;
    }

    /**
     * The expiry is the current time plus expires_after seconds. For example, 3600 gives a
     * Calendar one hour after this call.
     */
    static GoogleCloudToken convertGoogleToken(HashMap<String, Object> tokenData) {
        try {
            String token = (String) tokenData.get("access_token");
            // Casting to Number accepts an Integer, Long or Double from the map. intValue
            // truncates, so 3599.9 becomes 3599 seconds.
            int expiresAfter = ((Number) tokenData.get("expires_after")).intValue();
            Calendar expiresAt = Calendar.getInstance();
            expiresAt.add(Calendar.SECOND, expiresAfter);

            return new GoogleCloudToken(token, expiresAt);
        } catch (NumberFormatException e) {
            Log.e("Problems while mapping GoogleCloudToken", e);
            return new GoogleCloudToken("", Calendar.getInstance());
        }
    }

    /**
     * Copies fields straight from an already built profile, including whether the current user
     * follows this user.
     */
    public static FollowingListItem convertToFollowingListItem(UserProfile user) {
        return new FollowingListItem(
                user.getId(),
                user.getImgUrl(),
                user.getFirstName(),
                user.getLastName(),
                user.getUsername(),
                user.isFollowedByCurrentUser());
    }

    /**
     * Always returns 11 items: one podium item with three slots, seven rows for ranks 4 to 10, and
     * a closing item with type 2124. Users with no monthly medals are dropped, and no sorting is
     * done, so rank follows input order. For example, 5 leaders give a full podium, two 2122 rows,
     * five 2123 empty rows, then the 2124 item. Leaders beyond the tenth are left out.
     */
    public static List<LeaderListItem> convertToLeadersListItem(List<UserProfile> userProfiles) {
        List<UserProfile> leaders = new ArrayList<>();
        if (userProfiles != null && !userProfiles.isEmpty()) {
            for (int i = 0; i < userProfiles.size(); i++) {
                if (userProfiles.get(i).getMonthlyMedalsCount() > 0) {
                    leaders.add(userProfiles.get(i));
                }
            }
        }

        List<LeaderListItem> items = new ArrayList<>();

        LeaderListItemMain mainLeaders = new LeaderListItemMain();
        mainLeaders.setType(2121);
        List<UserDataEmpty> userDataList = new ArrayList<>();
        // Fills exactly three podium slots, using UserDataEmpty placeholders when there are fewer
        // than three leaders.
        for (int i = 0; i < 3; i++) {
            if (leaders.size() > i) {
                userDataList.add(getUserData(leaders.get(i)));
            } else {
                userDataList.add(new UserDataEmpty());
            }
        }
        if (userDataList.size() > 0) {
            mainLeaders.setUserDataList(userDataList);
            items.add(mainLeaders);
        }

        // Indexes 3 to 9 cover seven rows, so each rank from 4 to 10 gets either a filled 2122 row
        // or an empty 2123 placeholder.
        for (int i = 3; i < 10; i++) {
            if (leaders.size() > i) {
                UserData userData = getUserData(leaders.get(i));
                LeaderListItemCommon leader = new LeaderListItemCommon();
                leader.setType(2122);
                leader.setUserData(userData);
                items.add(leader);
            } else {
                LeaderListItem leaderEmpty = new LeaderListItem();
                leaderEmpty.setType(2123);
                items.add(leaderEmpty);
            }
        }

        LeaderListItem leaderEmpty = new LeaderListItem();
        leaderEmpty.setType(2124);
        items.add(leaderEmpty);

        return items;
    }


    /**
     * Each prize record is expected to carry a background file. There is no null check, so a
     * missing one throws out of the method and no list is returned.
     */
    public static List<PrizeListItem> convertToPrizeListItem(List<ParseObject> prizeList) {
        List<PrizeListItem> itemList = new ArrayList<>();
        for (ParseObject parseObject : prizeList) {
            itemList.add(new PrizeListItem(
                    parseObject.getString("title"),
                    parseObject.getString("description"),
                    parseObject.getParseFile("background").getUrl(),
                    parseObject.getString("partner"),
                    parseObject.getString("partner_url")));
        }
        return itemList;

    }

    /**
     * The display name joins first and last name with a space. For example, "Ann" and "" give "Ann
     * ", because empty names are stored as "" rather than null.
     */
    private static UserData getUserData(UserProfile userProfile) {
        return new UserData(userProfile.getId(),
                userProfile.getImgUrl(),
                userProfile.getFirstName() + " " + userProfile.getLastName(),
                userProfile.getMonthlyMedalsCount());
    }

    /**
     * The feed link is optional and gives a null feedId when absent, and a null location becomes
     * "". The stamp file itself is read without a check, so it must be present.
     */
    public static List<Stamp> convertToStamp(List<ParseObject> stamps) {
        List<Stamp> stampList = new ArrayList<>();
        for (ParseObject parseObject : stamps) {

            String feedId = null;
            if (parseObject.getParseObject("feed") != null) {
                feedId = parseObject.getParseObject("feed").getObjectId();
            }
            Stamp stamp = new Stamp(parseObject.getObjectId(),
                    parseObject.getString("text"),
                    parseObject.getString("fonttype"),
                    parseObject.getString("fontcolor"),
                    parseObject.getString("location") == null ? "" : parseObject.getString("location"),
                    parseObject.getParseFile("stamp").getUrl(),
                    feedId);
            stampList.add(stamp);
        }
        return stampList;
    }

    /**
     * Prices are read with getInt, so a missing key reads as 0 rather than failing.
     */
    public static PriceTableEntity convertToPriceTableEntity(ParseObject parseObject) {
        return new PriceTableEntity(
                parseObject.getInt("stampPrintoutPrice"),
                parseObject.getInt("stampShippingPrice"),
                parseObject.getInt("passportPrice"),
                parseObject.getInt("passportShippingPrice"),
                parseObject.getInt("biometricsPrice"));
    }

    /**
     * passportId is "" when the key is absent, but null when the key exists with a null value. The
     * photo URL is null when there is no photo file.
     */
    public static BiometricsData convertToBiometrics(ParseObject parseObject) {
        String passportId = "";
        if (parseObject.containsKey("passportId")) {
            passportId = parseObject.getString("passportId");
        }

        return new BiometricsData(parseObject.getString("surname"),
                parseObject.getString("givenNames"),
                parseObject.getString("nationality"),
                parseObject.getBoolean("sex"),
                parseObject.getDate("birthday"),
                null,
                passportId,
                parseObject.getParseFile("photo") == null ? null : parseObject.getParseFile("photo").getUrl(),
                false);
    }

    /**
     * A null input returns null, so the list overload can hold null entries.
     */
    static MarketOffer convertToMarketOffer(ParseObject parseObject) {
        if (parseObject == null) {
            return null;
        }

        JSONArray jsonArray = parseObject.getJSONArray("photos");
        List<String> photoUrlList = new ArrayList<>();

        // Each photos element must be an object with a url. A JSONException stops the loop, and
        // the offer keeps the URLs read before it.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                photoUrlList.add(jsonArray.getJSONObject(i).getString("url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new MarketOffer(
                parseObject.getObjectId(),
                parseObject.getString("name"),
                parseObject.getString("description"),
                parseObject.getString("category"),
                parseObject.getString("type"),
                photoUrlList,
                parseObject.getInt("price"),
                convertToUserProfile(parseObject.getParseUser("seller")),
                parseObject.getInt("quantity"));
    }

    /**
     * Converts one by one in input order, so the result lines up index for index with
     * parseObjects.
     */
    static List<MarketOffer> convertToMarketOffer(List<ParseObject> parseObjects) {
        List<MarketOffer> marketOfferList = new ArrayList<>();

        for (ParseObject object : parseObjects) {
            marketOfferList.add(convertToMarketOffer(object));
        }

        return marketOfferList;
    }

    /**
     * Builds one Order per record in input order. Seller and market offer are optional and become
     * null when their pointers are missing.
     */
    static List<Order> convertToOrders(List<ParseObject> parseObjects) {
        List<Order> orderList = new ArrayList<>();

        for (ParseObject object : parseObjects) {
            ArrayList<String> stamps = (ArrayList<String>) object.get("stamps");
            ArrayList<String> cards = (ArrayList<String>) object.get("cards");
            Boolean isPaid = object.getBoolean("is_paid");
            Integer passportQty = object.getInt("passportQty");
            Integer price = object.getInt("price");
            Boolean isNew = object.getBoolean("is_new");
            Integer amount = object.getInt("amount");
            String type = object.getString("type");
            Integer biometricsQty = object.getInt("biometricsQty");
            Integer bioPrice = object.getInt("price");
            Date createdAt = object.getCreatedAt();
            // The address pointer is passed on unchecked, and convertToDeliveryData reads it
            // directly, so every order record needs an address.
            DeliveryData deliveryData = convertToDeliveryData(object.getParseObject("address"));
            UserProfile seller = object.getParseUser("seller") == null ? null : convertToUserProfile(object.getParseUser("seller"));
            MarketOfferToBuy marketOfferToBuy = null;
            // The purchase quantity comes from the order record and is paired with the converted
            // offer, separate from the offer's own stock quantity.
            if (object.getParseObject("marketOffer") != null) {
                MarketOffer marketOffer = convertToMarketOffer(object.getParseObject("marketOffer"));
                int quantity = object.getInt("quantity");
                marketOfferToBuy = new MarketOfferToBuy(marketOffer, quantity);
            }

            orderList.add(new Order(
                    isPaid,
                    passportQty,
                    price,
                    isNew,
                    stamps,
                    cards,
                    amount,
                    type,
                    biometricsQty,
                    bioPrice,
                    createdAt,
                    deliveryData,
                    seller,
                    "",
                    marketOfferToBuy
            ));
        }
        return orderList;
    }

    /**
     * Maps only the first street line into street. The address argument must be non-null.
     */
    static DeliveryData convertToDeliveryData(ParseObject address) {
        DeliveryData deliveryData = new DeliveryData();
        deliveryData.setFirstName(address.getString("first_name"));
        deliveryData.setLastName(address.getString("last_name"));
        deliveryData.setCountry(address.getString("country"));
        deliveryData.setStreet(address.getString("streetLine1"));
        deliveryData.setCity(address.getString("city"));
        deliveryData.setPostcode(address.getString("postal"));
        deliveryData.setPhoneNumber(address.getString("phone_number"));

        return deliveryData;
    }

    /**
     * The wildcard lets lists of ParseObject subclasses be passed directly. The feed link and card
     * file are optional and become null when absent.
     */
    public static List<SportCard> convertToSportCards(List<? extends ParseObject> cards) {
        List<SportCard> cardList = new ArrayList<>();
        for (ParseObject parseObject : cards) {

            String feedId = null;
            if (parseObject.getParseObject("feed") != null) {
                feedId = parseObject.getParseObject("feed").getObjectId();
            }

            String cardFile = null;
            if (parseObject.getParseFile("cardFile") != null){
                cardFile =  parseObject.getParseFile("cardFile").getUrl();
            }

            SportCard card = new SportCard(parseObject.getObjectId(),
                    feedId,
                    parseObject.getString("title"),
                    parseObject.getString("description"),
                    cardFile, null, null,
                    parseObject.getString("color"));

            cardList.add(card);
        }
        return cardList;
    }
}
