/*
 * Seeds backend rows through the Backend and FeedJobsTest helpers, logs in a viewer with
 * ParseUser, then loads data through ParseDataProvider, ParseOrderProvider or Mapper and checks
 * the converted entities field by field. Titles and search words are built from Backend.unique
 * values, and several checks compare exact sets, so they rely on those values matching no rows
 * made elsewhere. Backend answers arrive as RxJava Singles and are drained by await, which keeps
 * waiting through Ui.waitFor until a value or an error arrives. The last test also drives the real
 * screens through Ui. After each test the session is cleared.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.talvevex.entity.Comment;
import com.talvevex.entity.Moment;
import com.talvevex.entity.Order;
import com.talvevex.entity.Type;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.parse.Mapper;
import com.talvevex.model.parse.ParseDataProvider;
import com.talvevex.model.parse.ParseOrderProvider;
import com.talvevex.ui.main.medals.LeaderListItem;
import com.talvevex.ui.main.medals.LeaderListItemCommon;
import com.talvevex.ui.main.medals.LeaderListItemMain;
import com.talvevex.ui.main.medals.PrizeListItem;
import com.talvevex.ui.main.medals.UserData;
import com.talvevex.ui.main.medals.UserDataEmpty;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.util.ValidationUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules jobs 14-22 rest on: moment, comment, order and leader conversions, hashtags, reward countries. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedRulesTest {

    @After
    public void logOut() {
        // Runs after each test, so the next test's ParseUser.logIn starts with no user logged in.
        ParseUser.logOut();
    }

    /** Moments: liked flag, photos, tags, video link; banned moments and moments of banned authors are left out. */
    @Test
    public void momentConversionAndHiddenMoments() throws Exception {
        // The word goes into every title here, so the followed feed and searchMoments(word) can be
        // compared as exact title sets.
        String word = Backend.unique("mx");
        String authorId = Backend.verifiedUser(Backend.unique("mauthor"));
        String bannedId = Backend.verifiedUser(Backend.unique("mbanned"));
        JsonObject banned = new JsonObject();
        banned.addProperty("banned", true);
        // Marking the user row banned makes every moment by this author a case the feeds must
        // leave out, even though the viewer follows that author.
        Backend.update("_User", bannedId, banned);
        String viewer = Backend.unique("mviewer");
        String viewerId = Backend.verifiedUser(viewer);
        // The viewer follows both authors, so if the banned author's moment is missing from the
        // followed feed, the ban caused it and the follow list did not.
        FeedJobsTest.follow(viewerId, authorId);
        FeedJobsTest.follow(viewerId, bannedId);
        JsonObject likedRow = new JsonObject();
        likedRow.addProperty("tags", "#sea #sun");
        String liked = FeedJobsTest.moment(authorId, "Liked " + word, 0, likedRow);
        // The viewer plus one other id gives likeCount 2 and isLiked true; the next moment is
        // liked only by someone else, so it reads count 1 and not liked.
        likes(liked, viewerId, "someone");
        String other = FeedJobsTest.moment(authorId, "Other " + word, 0, null);
        likes(other, "someone");
        JsonObject videoRow = new JsonObject();
        videoRow.addProperty("video_url", "http://127.0.0.1:1337/download/storage/v1/b/b/o/" + word + ".mp4?alt=media");
        String video = FeedJobsTest.moment(authorId, "Video " + word, 0, videoRow);
        JsonObject hiddenRow = new JsonObject();
        hiddenRow.addProperty("banned", true);
        // This row carries banned itself while its author is followed and not banned; it must
        // still be absent from every list below.
        FeedJobsTest.moment(authorId, "Hidden " + word, 0, hiddenRow);
        FeedJobsTest.moment(bannedId, "Banned author " + word, 0, null);
        // Logging in only after all rows are written makes the viewer the current user, the one
        // whose id decides isLiked in the results.
        ParseUser.logIn(viewer, Backend.PASSWORD);
        ParseDataProvider data = ParseDataProvider.getInstance();

        // Each list becomes a title map, so membership is checked by title and the order of
        // results does not matter.
        Map<String, Moment> followed = byTitle(await(data.loadFeedFollowed()));
        assertEquals(new java.util.HashSet<>(Arrays.asList("Liked " + word, "Other " + word, "Video " + word)), followed.keySet());
        Map<String, Moment> found = byTitle(await(data.searchMoments(word)));
        assertEquals(followed.keySet(), found.keySet());
        Map<String, Moment> trending = byTitle(await(data.loadFeedTrending()));
        // Trending is checked with containsAll and not equality, because it is not asserted to
        // hold only these three; it must still drop both hidden cases.
        assertTrue(trending.keySet().containsAll(followed.keySet()));
        assertFalse(trending.containsKey("Hidden " + word) || trending.containsKey("Banned author " + word));

        Moment likedMoment = found.get("Liked " + word);
        assertEquals(liked, likedMoment.getId());
        assertTrue(likedMoment.isLiked());
        assertEquals(2, likedMoment.getLikeCount());
        assertEquals("#sea #sun", likedMoment.getTags());
        assertEquals("Berlin", likedMoment.getLocation());
        assertTrue(likedMoment.getNormalPhoto().startsWith("http://127.0.0.1:1337/"));
        assertFalse(likedMoment.isVideo());
        assertEquals(authorId, likedMoment.getAuthor().getId());
        assertFalse(found.get("Other " + word).isLiked());
        assertEquals(1, found.get("Other " + word).getLikeCount());
        Moment videoMoment = found.get("Video " + word);
        assertEquals(video, videoMoment.getId());
        assertTrue(videoMoment.isVideo());
        // The video moment reports an empty string for its local video, while getVideoCloudUrl
        // keeps the stored video_url ending in the word plus .mp4?alt=media.
        assertEquals("", videoMoment.getVideo());
        assertTrue(videoMoment.getVideoCloudUrl().endsWith(word + ".mp4?alt=media"));
    }

    /** Comments: newest first, empty ones left out, the viewer's like / dislike and the rating; like and dislike toggle. */
    @Test
    public void commentConversionAndRating() throws Exception {
        String authorId = Backend.verifiedUser(Backend.unique("kauthor"));
        String viewer = Backend.unique("kviewer");
        String viewerId = Backend.verifiedUser(viewer);
        String momentId = FeedJobsTest.moment(authorId, "Comments", 0, null);
        String likedId = FeedJobsTest.comment(momentId, authorId, "Liked one");
        // An empty comment is written between the two others; loadMomentWithComments must drop it,
        // which is why only two comments come back.
        FeedJobsTest.comment(momentId, authorId, "");
        String dislikedId = FeedJobsTest.comment(momentId, authorId, "Disliked one");
        rate(likedId, "likes", viewerId);
        // Votes are stored as id arrays: the first comment gets the viewer's like (+1), the second
        // the viewer's and one other dislike, so its rating is 0 - 2 = -2.
        rate(dislikedId, "dislikes", viewerId, "someone");
        ParseUser.logIn(viewer, Backend.PASSWORD);

        // Loaded as the logged-in viewer, so isLiked and isDisliked reflect the viewer's id in
        // each comment's arrays.
        Moment moment = await(ParseDataProvider.getInstance().loadMomentWithComments(momentId));
        List<Comment> comments = moment.getComments();
        assertEquals(2, comments.size());
        // Newest first puts the comment written last, Disliked one, at index 0 and Liked one at
        // index 1.
        Comment disliked = comments.get(0);
        Comment liked = comments.get(1);
        assertEquals("Disliked one", disliked.getComment());
        assertTrue(disliked.isDisliked() && !disliked.isLiked());
        assertEquals("-2", disliked.getRatingString());
        assertEquals("Liked one", liked.getComment());
        assertTrue(liked.isLiked() && !liked.isDisliked());
        assertEquals("+1", liked.getRatingString());
        assertEquals(authorId, liked.getAuthor().getId());

        // dislike moves the viewer out of likes into dislikes; calling it again removes that
        // dislike, leaving no votes and a rating of 0.
        liked.dislike(viewerId);
        assertEquals(Arrays.asList(viewerId), liked.getDislikes());
        assertTrue(liked.getLikes().isEmpty() && liked.isDisliked() && !liked.isLiked());
        liked.dislike(viewerId);
        assertTrue(liked.getDislikes().isEmpty() && !liked.isDisliked());
        assertEquals("0", liked.getRatingString());
        // like on the disliked comment drops the viewer's dislike; since someone's dislike remains
        // and the rating reads 0, the viewer's like was added, 1 - 1 = 0.
        disliked.like(viewerId);
        assertEquals(Arrays.asList("someone"), disliked.getDislikes());
        assertEquals("0", disliked.getRatingString());
    }

    /** Orders: only the viewer's paid ones, newest first, each type's kind, price, counts, address, offer and seller. */
    @Test
    public void orderHistoryConversion() throws Exception {
        String viewer = Backend.unique("oviewer");
        String viewerId = Backend.verifiedUser(viewer);
        String otherId = Backend.verifiedUser(Backend.unique("oother"));
        // An existing MarketOffer row is fetched by name; its objectId goes into the partner
        // order's marketOffer pointer.
        JsonObject offer = Backend.first("MarketOffer", "{\"name\":\"Passport cover\"}");
        JsonArray stamps = new JsonArray();
        stamps.add("s1");
        stamps.add("s2");
        JsonObject passport = new JsonObject();
        passport.addProperty("passportQty", 1);
        passport.addProperty("biometricsQty", 2);
        JsonObject partner = new JsonObject();
        partner.add("marketOffer", Backend.pointer("MarketOffer", offer.get("objectId").getAsString()));
        partner.addProperty("quantity", 3);
        // Six orders: four paid ones for the viewer, one unpaid for the viewer and a paid one for
        // another user; only the first four may come back.
        FeedJobsTest.order(viewerId, "big_stamp", 1100, true, "stamps", stamps);
        FeedJobsTest.order(viewerId, "passport", 2200, true, null, passport);
        FeedJobsTest.order(viewerId, "market_offer", 3300, true, null, partner);
        FeedJobsTest.order(viewerId, "postcards", 4400, true, null, new JsonObject());
        FeedJobsTest.order(viewerId, "cards", 5500, false, "cards", new JsonArray());
        FeedJobsTest.order(otherId, "cards", 6600, true, "cards", new JsonArray());
        ParseUser.logIn(viewer, Backend.PASSWORD);

        List<Order> orders = await(ParseOrderProvider.Companion.getOrderProvider().getOrdersHistory());
        assertEquals(4, orders.size());
        // Newest first reverses creation order, so prices read 4400, 3300, 2200, 1100; postcards
        // comes back as UNDEFINED, market_offer as PARTNER, passport as PASSPORT and big_stamp as
        // STAMPS.
        assertEquals(Arrays.asList(Type.UNDEFINED, Type.PARTNER, Type.PASSPORT, Type.STAMPS),
                Arrays.asList(orders.get(0).getKind(), orders.get(1).getKind(), orders.get(2).getKind(), orders.get(3).getKind()));
        assertEquals(Arrays.asList(4400, 3300, 2200, 1100), Arrays.asList(orders.get(0).getOrderPrice(),
                orders.get(1).getOrderPrice(), orders.get(2).getOrderPrice(), orders.get(3).getOrderPrice()));
        Order partnerOrder = orders.get(1);
        assertEquals(3, partnerOrder.getMarketOfferToBuy().getCount());
        assertEquals("Passport cover", partnerOrder.getMarketOfferToBuy().getMarketOffer().getName());
        assertEquals("Local Sport Shop", partnerOrder.getMarketOfferToBuy().getMarketOffer().getSeller().getOrganisationName());
        // The partner order's seller sits on its market offer, as the line above shows, so the
        // order's own seller stays null.
        assertNull(partnerOrder.getSeller());
        assertEquals(Integer.valueOf(1), orders.get(2).getPassportQty());
        assertEquals(Integer.valueOf(2), orders.get(2).getBiometricsQty());
        assertEquals(Arrays.asList("s1", "s2"), orders.get(3).getStamps());
        assertEquals("Ann", orders.get(3).getAddress().getFirstName());
        assertEquals("Main street 1", orders.get(3).getAddress().getStreet());
        assertEquals("10115", orders.get(3).getAddress().getPostcode());
        assertTrue(orders.get(3).isPaid());
    }

    /** Leaders: users without medals are dropped, three top places padded, seven rows, the banner last; prizes from Reward. */
    @Test
    public void leaderAndPrizeItems() throws Exception {
        // Twelve users with falling medal counts except u2, which has 0 and must be dropped,
        // leaving eleven ranked users.
        int[] medals = {50, 40, 0, 30, 20, 19, 18, 17, 16, 15, 14, 13};
        List<UserProfile> users = new ArrayList<>();
        for (int i = 0; i < medals.length; i++) {
            UserProfile user = new UserProfile();
            user.setId("u" + i);
            user.setFirstName("First" + i);
            user.setLastName("Last" + i);
            user.setMonthlyMedalsCount(medals[i]);
            users.add(user);
        }
        List<LeaderListItem> items = Mapper.convertToLeadersListItem(users);
        // Nine items: the top-three item first, seven row items, the banner item last; u0, u1 and
        // u3 fill the top, u4 to u10 the rows, and u11 with 13 medals is not shown.
        assertEquals(9, items.size());
        List<UserDataEmpty> top = ((LeaderListItemMain) items.get(0)).getUserDataList();
        assertEquals(Integer.valueOf(2121), items.get(0).getType());
        assertEquals("First0 Last0", ((UserData) top.get(0)).getFullName());
        assertEquals("First1 Last1", ((UserData) top.get(1)).getFullName());
        // Because u2 was dropped, the third top place goes to u3, whose count of 30 is carried
        // over unchanged.
        assertEquals("u3", ((UserData) top.get(2)).getUserId());
        assertEquals(30, ((UserData) top.get(2)).getMedalsCount());
        for (int i = 1; i < 8; i++) {
            assertEquals(Integer.valueOf(2122), items.get(i).getType());
        }
        assertEquals("u4", ((LeaderListItemCommon) items.get(1)).getUserData().getUserId());
        assertEquals("u10", ((LeaderListItemCommon) items.get(7)).getUserData().getUserId());
        assertEquals(Integer.valueOf(2124), items.get(8).getType());

        // With only two users the third top place is a placeholder that is not a UserData, and all
        // seven rows report a different type code from the full list.
        List<LeaderListItem> few = Mapper.convertToLeadersListItem(users.subList(0, 2));
        List<UserDataEmpty> fewTop = ((LeaderListItemMain) few.get(0)).getUserDataList();
        assertTrue(fewTop.get(1) instanceof UserData && !(fewTop.get(2) instanceof UserData));
        for (int i = 1; i < 8; i++) {
            assertEquals(Integer.valueOf(2123), few.get(i).getType());
        }
        // An empty user list still yields nine items, so the layout size does not depend on how
        // many users there are.
        assertEquals(9, Mapper.convertToLeadersListItem(new ArrayList<>()).size());

        String viewer = Backend.unique("pviewer");
        Backend.verifiedUser(viewer);
        ParseUser.logIn(viewer, Backend.PASSWORD);
        // The prize part runs as a newly created viewer who is logged in before the list is
        // loaded.
        List<PrizeListItem> prizes = Mapper.convertToPrizeListItem(await(ParseDataProvider.getInstance().getPrizeList()));
        JsonArray rewards = Backend.find("Reward", "{}");
        // The converted prizes are compared with Reward rows read straight from the backend: same
        // count and the same first title.
        assertEquals(rewards.size(), prizes.size());
        assertTrue(prizes.size() >= 2);
        assertEquals(rewards.get(0).getAsJsonObject().get("title").getAsString(), prizes.get(0).getTitle());
        assertEquals("https://shop.example/", prizes.get(0).getPartnerUrl());
        assertTrue(prizes.get(0).getImagePath().startsWith("http://127.0.0.1:1337/"));
    }

    /** Hashtags: only tags starting with '#' are found, in any of the searched cases; a tag finds the moments carrying it. */
    @Test
    public void hashtagSearch() throws Exception {
        String word = Backend.unique("hx");
        // Three HashTags rows: the word with '#', a capitalised form with '#' and a trailing b,
        // and the word plus c with no '#'; only the first two may be found.
        for (String tag : new String[]{"#" + word, "#" + word.substring(0, 1).toUpperCase() + word.substring(1) + "b", word + "c"}) {
            JsonObject row = new JsonObject();
            row.addProperty("tag", tag);
            Backend.create("HashTags", row);
        }
        String authorId = Backend.verifiedUser(Backend.unique("hauthor"));
        JsonObject tagged = new JsonObject();
        tagged.addProperty("tags", "#" + word + " #other");
        FeedJobsTest.moment(authorId, "Tagged", 0, tagged);
        // The untagged moment must not appear; only the moment whose tags string holds the exact
        // #word tag may match.
        FeedJobsTest.moment(authorId, "Untagged", 0, null);
        String viewer = Backend.unique("hviewer");
        Backend.verifiedUser(viewer);
        ParseUser.logIn(viewer, Backend.PASSWORD);
        ParseDataProvider data = ParseDataProvider.getInstance();

        List<String> tags = await(data.searchHashtags(word));
        assertEquals(new java.util.HashSet<>(Arrays.asList("#" + word.substring(0, 1).toUpperCase() + word.substring(1) + "b", "#" + word)),
                new java.util.HashSet<>(tags));
        // The set comparison ignores order; the size check then rules out duplicates that the set
        // would hide.
        assertEquals(2, tags.size());
        List<Moment> moments = await(data.searchMomentsByHashTag("#" + word));
        assertEquals(1, moments.size());
        assertEquals("Tagged", moments.get(0).getTitle());
    }

    /** Reward countries (assets/RewardConfiguration.json): the profile's medals entry shows only for them. */
    @Test
    public void medalsOnlyForRewardCountries() throws Exception {
        android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Matching ignores surrounding spaces and letter case, as the padded lower-case entry
        // shows; an empty country is refused.
        assertTrue(ValidationUtil.isUserAllowedToRewards(assets, "Germany"));
        assertTrue(ValidationUtil.isUserAllowedToRewards(assets, " united kingdom "));
        assertFalse(ValidationUtil.isUserAllowedToRewards(assets, "Austria"));
        assertFalse(ValidationUtil.isUserAllowedToRewards(assets, ""));

        String viewer = Backend.unique("aviewer");
        String viewerId = Backend.verifiedUser(viewer);
        JsonObject country = new JsonObject();
        country.addProperty("Country", "Austria");
        // The viewer's row gets Country Austria, which the checks above refuse, so the profile
        // must hide the medals container.
        Backend.update("_User", viewerId, country);
        Activity feed = Ui.startLoggedIn(viewer);
        ((AHBottomNavigation) feed.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        // Tab index 3 on the bottom navigation leads to ProfileActivity; the wait for the viewer's
        // name makes sure the profile has loaded before visibility is read.
        Activity profile = Ui.next(ProfileActivity.class, 10);
        Ui.waitFor("own profile", 20, () -> Ui.screen(profile).contains(viewer));
        assertEquals(View.GONE, profile.findViewById(R.id.container_medals).getVisibility());
    }

    // ---------------------------------------------------------------------------------------------

    /** Waits for a Single while the main looper runs (Parse answers there). */
    static <T> T await(Single<T> single) {
        // Slot 0 holds the value and slot 1 the error; an RxJava Single never emits null, so a
        // filled slot 0 means success.
        Object[] result = new Object[2];
        single.subscribe(value -> result[0] = value, error -> result[1] = error);
        Ui.waitFor("backend answer", 20, () -> result[0] != null || result[1] != null);
        if (result[1] != null) {
            // The error is wrapped as the cause of an AssertionError, so the test fails showing
            // the backend's own error.
            throw new AssertionError((Throwable) result[1]);
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /**
     * With duplicate titles the later moment replaces the earlier one, so callers keep titles
     * unique per run.
     */
    static Map<String, Moment> byTitle(List<Moment> moments) {
        Map<String, Moment> map = new HashMap<>();
        for (Moment moment : moments) {
            map.put(moment.getTitle(), moment);
        }
        return map;
    }

    /**
     * Overwrites the Feed row's likes with exactly these ids and sets likeCount to their number,
     * e.g. two ids give likeCount 2.
     */
    static void likes(String momentId, String... userIds) {
        JsonObject row = new JsonObject();
        JsonArray likes = new JsonArray();
        for (String id : userIds) {
            likes.add(id);
        }
        row.add("likes", likes);
        row.addProperty("likeCount", userIds.length);
        Backend.update("Feed", momentId, row);
    }

    /**
     * Replaces only the array named by key, likes or dislikes, with the given ids; the comment's
     * other array is left as it was.
     */
    static void rate(String commentId, String key, String... userIds) {
        JsonObject row = new JsonObject();
        JsonArray ids = new JsonArray();
        for (String id : userIds) {
            ids.add(id);
        }
        row.add(key, ids);
        Backend.update("Comment", commentId, row);
    }
}
