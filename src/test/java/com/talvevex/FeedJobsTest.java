/*
 * Robolectric tests that drive the app's feed, moment, search, medals and purchase-history screens
 * against a live backend reached through the Backend helper. Each test seeds its own users and
 * rows with the static helpers at the bottom, starts the app logged in through Ui, then checks
 * both what the views show and what the backend rows hold afterwards. Row helpers force a fixed
 * 720×1280 measure and layout on a RecyclerView so view holders exist, then bind them with data
 * binding. Before each test a static share-helper instance is cleared, and after each test the
 * Parse user is logged out, so no state carries between tests.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.talvevex.databinding.ActivityMomentBinding;
import com.talvevex.databinding.ItemCommentBinding;
import com.talvevex.databinding.ItemHistoryPurchaseBinding;
import com.talvevex.databinding.ItemMomentFeedBinding;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.history.HistoryActivity;
import com.talvevex.ui.main.medals.MedalsActivity;
import com.talvevex.ui.main.moment.MomentActivity;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14-22: the feed, moments, search, medals and history, driven from the start against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedJobsTest {

    /**
     * Setting the static field to null makes the next share call build the helper again with this
     * test's application. If the field is renamed, getDeclaredField throws and every test in the
     * class fails here.
     */
    @org.junit.Before
    public void freshShareHelper() throws Exception {
        // The share helper keeps the first application it was given; each test has a new one.
        java.lang.reflect.Field share = com.talvevex.util.ShareUtilImpl.class.getDeclaredField("INSTANCE");
        // setAccessible lets the write go through even when the field is private or final to
        // outside code.
        share.setAccessible(true);
        share.set(null, null);
    }

    /**
     * Runs after every test, including failed ones, so the next test's startLoggedIn does not find
     * a cached session.
     */
    @After
    public void logOut() {
        // The Parse SDK keeps the current user locally, so without this call a later test could
        // start already logged in as an earlier user.
        ParseUser.logOut();
    }

    /** Job 14: followed feed, trending feed (trendCount, then newest), pull to refresh; an empty followed feed shows trending. */
    @Test
    public void followedAndTrendingFeeds() throws Exception {
        // Every title below ends with the author name, so the trending check can pick out this
        // test's rows from whatever else the shared backend holds.
        String author = Backend.unique("fauthor");
        String authorId = Backend.verifiedUser(author);
        String viewer = Backend.unique("fviewer");
        String viewerId = Backend.verifiedUser(viewer);
        // The viewer follows the author; see follow for which of the two pointers each argument
        // fills.
        follow(viewerId, authorId);
        // Created first with trendCount 0, so in the followed feed it ends up last. It is excluded
        // by name from the trending check.
        moment(authorId, "Followed " + author, 0, null);
        // Epoch seconds now. Older and Newer share this trendCount, and Lower gets one less, so
        // trending must give Newer, then Older (the tie broken by creation time), then Lower.
        int top = (int) (System.currentTimeMillis() / 1000);
        moment(authorId, "Older " + author, top, null);
        moment(authorId, "Newer " + author, top, null);
        moment(authorId, "Lower " + author, top - 1, null);

        Activity feed = Ui.startLoggedIn(viewer);
        assertEquals(FeedActivity.class, feed.getClass());
        ViewPager pager = feed.findViewById(R.id.feed_viewpager);
        RecyclerView followedList = list(feed, 0);
        // All four followed moments must load. Lower was created last and is expected first, so
        // the followed feed lists newest first.
        Ui.waitFor("followed feed", 20, () -> titles(followedList).size() == 4);
        assertEquals(0, pager.getCurrentItem());
        // The pager stays on the followed tab because this feed is not empty.
        assertEquals("Lower " + author, titles(followedList).get(0));
        RecyclerView trendingList = list(feed, 1);
        // At least five rows are awaited, because the trending feed can also hold other users'
        // moments. The loop below keeps only this author's rows, except Followed.
        Ui.waitFor("trending feed", 20, () -> titles(trendingList).size() >= 5);
        List<String> trending = new ArrayList<>();
        for (String title : titles(trendingList)) {
            if (title.endsWith(author) && !title.startsWith("Followed")) {
                trending.add(title);
            }
        }
        // The full title list is the failure message, so a wrong order shows what the trending tab
        // actually held.
        assertEquals(titles(trendingList).toString(), java.util.Arrays.asList("Newer " + author, "Older " + author, "Lower " + author), trending);

        // Added after the feed loaded, so it can only appear through the refresh below.
        moment(authorId, "Fresh " + author, 0, null);
        refresh(feed, 0);
        // Five rows means the refresh reloaded from the backend. Fresh being first confirms
        // newest-first order after the reload.
        Ui.waitFor("refreshed followed feed", 20, () -> titles(followedList).size() == 5);
        assertEquals("Fresh " + author, titles(followedList).get(0));

        // A second login within the same test, as a user who follows nobody.
        ParseUser.logOut();
        String loner = Backend.unique("floner");
        Backend.verifiedUser(loner);
        Activity lonely = Ui.startLoggedIn(loner);
        ViewPager lonelyPager = lonely.findViewById(R.id.feed_viewpager);
        // With nothing to show, the followed tab is expected to hand over to trending by itself.
        Ui.waitFor("empty followed feed moves to trending", 20, () -> lonelyPager.getCurrentItem() == 1);
        // This reads the view of the fragment returned by getItem(0), which assumes that getItem
        // gives back the attached instance; if it built a new fragment, getView would be null.
        View empty = ((Fragment) ((android.support.v4.app.FragmentPagerAdapter) lonelyPager.getAdapter()).getItem(0))
                .getView().findViewById(R.id.empty_data_state);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** Job 15: like from the feed row (the 10th like earns the author medals), unlike on the moment screen. */
    @Test
    public void likeAndUnlikeMoment() throws Exception {
        String author = Backend.unique("lauthor");
        String authorId = Backend.verifiedUser(author);
        String viewer = Backend.unique("lviewer");
        String viewerId = Backend.verifiedUser(viewer);
        follow(viewerId, authorId);
        // Nine placeholder likes plus a stored count of 9 make the viewer's like the tenth.
        JsonArray likes = new JsonArray();
        for (int i = 0; i < 9; i++) {
            likes.add("other" + i);
        }
        String momentId = moment(authorId, "Liked " + author, 0, null);
        JsonObject liked = new JsonObject();
        liked.add("likes", likes);
        liked.addProperty("likeCount", 9);
        Backend.update("Feed", momentId, liked);

        Activity feed = Ui.startLoggedIn(viewer);
        RecyclerView followedList = list(feed, 0);
        Ui.waitFor("followed feed", 20, () -> titles(followedList).size() == 1);
        ItemMomentFeedBinding row = row(followedList, 0);
        // The row must show the seeded count before the click, so 10 below can only come from the
        // click.
        assertEquals("9", row.likeCount.getText().toString());
        row.likeBtn.performClick();
        // The backend count is polled, because the row may update before the save finishes.
        Ui.waitFor("like saved", 20, () -> feedRow(momentId).get("likeCount").getAsInt() == 10);
        assertEquals("10", row(followedList, 0).likeCount.getText().toString());
        assertTrue(feedRow(momentId).getAsJsonArray("likes").toString().contains(viewerId));
        // Looks for the News row with this type code that links the liker as poster, the author as
        // user, and the moment.
        Ui.waitFor("like note", 20, () -> Backend.first("News", "{\"type\":1001,\"poster\":"
                + Backend.pointer("_User", viewerId) + ",\"user\":" + Backend.pointer("_User", authorId)
                + ",\"feed\":" + Backend.pointer("Feed", momentId) + "}") != null);
        // Reaching ten likes must raise the author's monthlyMedals to 5; medals() reads 0 when the
        // field is missing.
        Ui.waitFor("medals for 10 likes", 20, () -> medals(authorId) == 5);

        // A tap on the row body, not its like button, opens the moment screen.
        row(followedList, 0).getRoot().performClick();
        ActivityMomentBinding moment = binding(Ui.next(MomentActivity.class, 10));
        Ui.waitFor("moment loaded", 20, () -> moment.likeCount.getText().toString().equals("10"));
        moment.likeBtn.performClick();
        // Checked right after the click with no wait, so the moment screen must lower the count
        // locally before the backend save lands.
        assertEquals("9", moment.likeCount.getText().toString());
        Ui.waitFor("unlike saved", 20, () -> feedRow(momentId).get("likeCount").getAsInt() == 9);
        assertTrue(!feedRow(momentId).getAsJsonArray("likes").toString().contains(viewerId));
        // Dropping back to nine likes must take the five medals away again.
        Ui.waitFor("medals taken back", 20, () -> medals(authorId) == 0);
    }

    /** Job 16: a photo moment (author, counts, description, comments tab) and a video moment (player with the storage token). */
    @Test
    public void viewPhotoAndVideoMoments() throws Exception {
        String author = Backend.unique("vauthor");
        String authorId = Backend.verifiedUser(author);
        String viewer = Backend.unique("vviewer");
        // The viewer id is needed because the second comment is posted as the viewer.
        String viewerId = Backend.verifiedUser(viewer);
        follow(viewerId, authorId);
        String photoId = moment(authorId, "Photo " + author, 0, null);
        // comment() also appends the id to Feed.comments and sets commentCount, which is where the
        // 2 awaited below comes from.
        comment(photoId, authorId, "First comment " + author);
        comment(photoId, viewerId, "Second comment " + author);
        JsonObject video = new JsonObject();
        // Points the video at a storage-style download path on the test server, named after the
        // author.
        video.addProperty("video_url", Backend.SERVER + "download/storage/v1/b/moments/o/" + author + ".mp4?alt=media");
        moment(authorId, "Video " + author, 0, video);

        Activity feed = Ui.startLoggedIn(viewer);
        RecyclerView followedList = list(feed, 0);
        Ui.waitFor("followed feed", 20, () -> titles(followedList).size() == 2);
        // Row 1 is the photo moment, because the video was created later and the feed lists newest
        // first.
        row(followedList, 1).getRoot().performClick();
        MomentActivity photoScreen = Ui.next(MomentActivity.class, 10);
        ActivityMomentBinding photo = binding(photoScreen);
        // Waiting on the comment count ensures the moment's data has been bound before the other
        // fields are read.
        Ui.waitFor("photo moment", 20, () -> photo.commentCount.getText().toString().equals("2"));
        Ui.waitFor("photo shown", 20, () -> photo.photo.getDrawable() != null);
        assertEquals(View.VISIBLE, photo.photo.getVisibility());
        assertEquals(View.GONE, photo.videoPlayer.getVisibility());
        assertEquals(author, photo.authorUsername.getText().toString());
        assertEquals("0", photo.likeCount.getText().toString());
        // The description comes from moment()'s default, "About " plus the title. The whole screen
        // text is the failure message.
        assertTrue(Ui.screen(photoScreen), Ui.screen(photoScreen).contains("About Photo " + author));
        photo.commentsBtn.performClick();
        // Gives the inner pager time to settle on the comments page before its position is read.
        Ui.settle(300);
        assertEquals(1, photo.momentViewpager.getCurrentItem());
        RecyclerView comments = photoScreen.findViewById(R.id.comment_list);
        assertEquals(2, comments.getAdapter().getItemCount());
        // Comments are listed newest first, so the viewer's later comment is at position 0.
        assertEquals("Second comment " + author, commentRow(comments, 0).commentText.getText().toString());
        assertEquals("First comment " + author, commentRow(comments, 1).commentText.getText().toString());

        // Back to the feed, whose list keeps its rows, so row 0 (the video) can be tapped
        // directly.
        photoScreen.onBackPressed();
        row(followedList, 0).getRoot().performClick();
        ActivityMomentBinding player = binding(Ui.next(MomentActivity.class, 10));
        // Ready means the progress view is gone, the player is shown and the photo is hidden, all
        // at once.
        Ui.waitFor("video player ready", 20, () -> player.videoProgress.getRoot().getVisibility() == View.GONE
                && player.videoPlayer.getVisibility() == View.VISIBLE && player.photo.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, player.mute.getVisibility());
        // Opening a video must have left a CloudToken row pointing at the viewer.
        assertNotNull("storage token for the viewer", Backend.first("CloudToken", "{\"user\":" + Backend.pointer("_User", viewerId) + "}"));
    }

    /** Job 17: an empty comment is not sent; a comment is saved and shown; the viewer likes, then dislikes it; a failed post gives its text back. */
    @Test
    public void commentAndRateComment() throws Exception {
        String author = Backend.unique("cauthor");
        String authorId = Backend.verifiedUser(author);
        String viewer = Backend.unique("cviewer");
        String viewerId = Backend.verifiedUser(viewer);
        follow(viewerId, authorId);
        String momentId = moment(authorId, "Commented " + author, 0, null);

        ActivityMomentBinding moment = openFirstFollowed(viewer);
        Activity screen = (Activity) moment.getRoot().getContext();
        Ui.waitFor("moment loaded", 20, () -> moment.commentCount.getText().toString().equals("0"));
        moment.commentsBtn.performClick();
        // Whitespace only: nothing should be sent, which the checks after the pause confirm.
        Ui.type(screen, R.id.add_comment_edt, "   ");
        Ui.click(screen, R.id.send_btn);
        // A fixed pause, since there is no positive event to wait for when nothing should happen.
        Ui.settle(1500);
        assertEquals(0, Backend.find("Comment", "{\"feed\":" + Backend.pointer("Feed", momentId) + "}").size());
        assertEquals("0", moment.commentCount.getText().toString());

        Ui.type(screen, R.id.add_comment_edt, "Great view " + author);
        Ui.click(screen, R.id.send_btn);
        RecyclerView comments = screen.findViewById(R.id.comment_list);
        Ui.waitFor("comment shown", 20, () -> comments.getAdapter().getItemCount() == 1);
        // The header count goes up together with the list.
        assertEquals("1", moment.commentCount.getText().toString());
        JsonObject saved = Backend.first("Comment", "{\"feed\":" + Backend.pointer("Feed", momentId) + "}");
        assertEquals("Great view " + author, saved.get("comment").getAsString());
        // The saved comment's user pointer must be the viewer, not the author.
        assertEquals(viewerId, saved.getAsJsonObject("user").get("objectId").getAsString());
        String commentId = saved.get("objectId").getAsString();
        // The new comment id must also be appended to the moment's comments array, and
        // commentCount must then be 1.
        Ui.waitFor("Feed.comments", 20, () -> feedRow(momentId).getAsJsonArray("comments").toString().contains(commentId));
        assertEquals(1, feedRow(momentId).get("commentCount").getAsInt());
        // The News row with this type code must point at the author as user and at the moment.
        Ui.waitFor("comment note", 20, () -> Backend.first("News", "{\"type\":1000,\"user\":"
                + Backend.pointer("_User", authorId) + ",\"feed\":" + Backend.pointer("Feed", momentId) + "}") != null);

        Ui.waitFor("comment row", 10, () -> commentRow(comments, 0).commentText.getText().toString().equals("Great view " + author));
        // From no rating, a like gives +1 and puts the viewer in the likes array.
        commentRow(comments, 0).likeBtn.performClick();
        Ui.waitFor("comment liked", 20, () -> commentRow(comments, 0).rating.getText().toString().equals("+1")
                && Backend.first("Comment", "{\"objectId\":\"" + commentId + "\"}").getAsJsonArray("likes").toString().contains(viewerId));
        commentRow(comments, 0).dislikeBtn.performClick();
        // Switching to dislike shows -1, not 0, so the earlier like is replaced rather than
        // cancelled.
        Ui.waitFor("comment disliked", 20, () -> commentRow(comments, 0).rating.getText().toString().equals("-1")
                && Backend.first("Comment", "{\"objectId\":\"" + commentId + "\"}").getAsJsonArray("dislikes").toString().contains(viewerId));
        // Confirms the switch also removed the viewer from likes on the backend.
        assertEquals(0, Backend.first("Comment", "{\"objectId\":\"" + commentId + "\"}").getAsJsonArray("likes").size());

        // With its Feed row deleted, the next comment post fails.
        Backend.call("DELETE", "parse/classes/Feed/" + momentId, null);
        Ui.type(screen, R.id.add_comment_edt, "Still there?");
        Ui.click(screen, R.id.send_btn);
        TextView field = screen.findViewById(R.id.add_comment_edt);
        // On failure the typed text goes back into the field, and a toast reading Error is shown.
        Ui.waitFor("failed comment given back", 20, () -> field.getText().toString().equals("Still there?"));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    /** Job 18: share a moment as a link (any app) and as its image (Instagram). */
    @Test
    public void shareMoment() throws Exception {
        String author = Backend.unique("sauthor");
        String authorId = Backend.verifiedUser(author);
        String viewer = Backend.unique("sviewer");
        // The viewer id is used only for the follow row, so it is passed inline.
        follow(Backend.verifiedUser(viewer), authorId);
        String momentId = moment(authorId, "Shared " + author, 0, null);

        ActivityMomentBinding moment = openFirstFollowed(viewer);
        Activity screen = (Activity) moment.getRoot().getContext();
        // Waits for the photo so the image share below has a picture to send.
        Ui.waitFor("photo shown", 20, () -> moment.photo.getDrawable() != null);
        Ui.click(screen, R.id.share);
        // A plain-text send intent whose text is the moment link; nextIntent skips any other
        // started intents.
        Intent link = nextIntent(Intent.ACTION_SEND);
        assertEquals("text/plain", link.getType());
        // The link ends in the moment's objectId.
        assertEquals("https://moments-app.example/moment/" + momentId, link.getStringExtra(Intent.EXTRA_TEXT));

        Ui.click(screen, R.id.share_instagram);
        // The second share is an image send aimed at one app's package, with a stream extra and
        // the description as text.
        Intent image = nextIntent(Intent.ACTION_SEND);
        assertEquals("image/*", image.getType());
        assertEquals("com.instagram.android", image.getPackage());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("About Shared " + author, image.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Job 19: report a moment: it is hidden on the backend and the followed feed reloads without it. */
    @Test
    public void reportMoment() throws Exception {
        String author = Backend.unique("rauthor");
        String authorId = Backend.verifiedUser(author);
        String viewer = Backend.unique("rviewer");
        follow(Backend.verifiedUser(viewer), authorId);
        moment(authorId, "Kept " + author, 0, null);
        // Created last, so it is first in the followed list.
        String reported = moment(authorId, "Reported " + author, 0, null);

        Activity feed = Ui.startLoggedIn(viewer);
        RecyclerView followedList = list(feed, 0);
        Ui.waitFor("followed feed", 20, () -> titles(followedList).size() == 2);
        assertEquals("Reported " + author, titles(followedList).get(0));
        row(followedList, 0).getRoot().performClick();
        MomentActivity screen = Ui.next(MomentActivity.class, 10);
        // The block button only appears once the screen has bound its data; the like count being
        // set is a second sign of that.
        Ui.waitFor("moment loaded", 20, () -> binding(screen) != null
                && ((ActivityMomentBinding) binding(screen)).blockButton.getVisibility() == View.VISIBLE
                && ((ActivityMomentBinding) binding(screen)).likeCount.getText().length() > 0);
        // Opens a confirmation dialog; its positive button does the report.
        Ui.click(screen, R.id.blockButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The screen must finish with RESULT_OK, and the Feed row must be marked banned on the
        // backend.
        Ui.waitFor("moment screen closes", 20, screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(feedRow(reported).get("banned").getAsBoolean());

        // Robolectric does not pass a result back to the caller by itself, so the feed's
        // started-for-result intent is taken and answered with RESULT_OK, which triggers the
        // reload.
        shadowOf(feed).receiveResult(shadowOf(feed).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The reload must drop the banned moment and leave only Kept.
        Ui.waitFor("feed reloaded without it", 20, () -> titles(followedList).equals(java.util.Collections.singletonList("Kept " + author)));
    }

    /** Job 20: search (bottom tab 1): moments by title (like from the row), hashtags (tap → its moments), users (tap → profile); one character does not search. */
    @Test
    public void searchMomentsHashtagsUsers() throws Exception {
        // The unique word is both the title search term and part of the hashtag, so only this
        // test's rows can match it.
        String word = Backend.unique("zq");
        String author = Backend.unique("qauthor");
        String authorId = Backend.verifiedUser(author);
        String viewer = Backend.unique("qviewer");
        String viewerId = Backend.verifiedUser(viewer);
        JsonObject tagged = new JsonObject();
        tagged.addProperty("tags", "#tag" + word + " #travel");
        // Sunset matches the title search and carries the hashtag; Beach day carries only the
        // hashtag, so it shows up only in the hashtag flow.
        String titled = moment(authorId, "Sunset " + word, 0, tagged);
        JsonObject tagOnly = new JsonObject();
        tagOnly.addProperty("tags", "#tag" + word);
        moment(authorId, "Beach day", 0, tagOnly);
        JsonObject tag = new JsonObject();
        tag.addProperty("tag", "#tag" + word);
        // A HashTags row of its own, since the hashtag tab lists those rows.
        Backend.create("HashTags", tag);

        Activity feed = Ui.startLoggedIn(viewer);
        ((AHBottomNavigation) feed.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        Activity search = Ui.next(SearchActivity.class, 10);
        // Switching to the search tab finishes the feed activity.
        assertTrue(feed.isFinishing());
        ViewPager pager = search.findViewById(R.id.search_viewpager);
        SearchView query = search.findViewById(R.id.search_view);
        RecyclerView moments = searchList(search, 0);

        // A one-character query; after the pause the moments list must still be empty.
        query.setQuery("s", true);
        Ui.settle(1500);
        assertEquals(0, moments.getAdapter().getItemCount());
        query.setQuery(word, true);
        Ui.waitFor("moments found", 20, () -> moments.getAdapter().getItemCount() == 1);
        ItemMomentFeedBinding row = row(moments, 0);
        assertEquals("Sunset " + word, row.title.getText().toString());
        row.likeBtn.performClick();
        // The row count updates first; the saved likes array is checked separately after it.
        Ui.waitFor("row liked", 10, () -> row(moments, 0).likeCount.getText().toString().equals("1"));
        Ui.waitFor("like from search saved", 20, () -> feedRow(titled).getAsJsonArray("likes").toString().contains(viewerId));

        // Tab 1 is hashtags; the query is then run again with the full hashtag text.
        pager.setCurrentItem(1);
        query.setQuery("#tag" + word, true);
        RecyclerView hashtags = searchList(search, 1);
        Ui.waitFor("hashtag found", 20, () -> hashtags.getAdapter().getItemCount() == 1);
        // Measure and layout are forced, because without a layout pass the list has no view
        // holders to read.
        hashtags.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        hashtags.layout(0, 0, 720, 1280);
        View hashRow = hashtags.findViewHolderForAdapterPosition(0).itemView;
        // The hashtag row's root view is itself the TextView.
        assertEquals("#tag" + word, ((TextView) hashRow).getText().toString());
        hashRow.performClick();
        // Tapping a hashtag switches back to tab 0 and lists every moment with that tag, two here.
        Ui.waitFor("moments with the hashtag", 20, () -> pager.getCurrentItem() == 0 && titles(moments).size() == 2);
        assertTrue(titles(moments).containsAll(java.util.Arrays.asList("Sunset " + word, "Beach day")));

        // Tab 2 is users; the author's unique username matches exactly one user.
        pager.setCurrentItem(2);
        query.setQuery(author, true);
        RecyclerView users = searchList(search, 2);
        Ui.waitFor("user found", 20, () -> users.getAdapter().getItemCount() == 1);
        users.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 720, 1280);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity profile = Ui.next(ProfileActivity.class, 10);
        // The profile opens for the tapped user, whose id is passed as the intent extra.
        assertEquals(authorId, profile.getIntent().getStringExtra(ProfileActivity.EXTRA_KEY_USER_ID));
    }

    /** Job 21: Profile → medals: leaders by monthlyMedals with the month countdown, then the prizes tab (Reward rows). */
    @Test
    public void leadersAndPrizes() throws Exception {
        // Counts taken from the clock grow by one each second, so they exceed counts set by
        // earlier runs and put these three leaders on top.
        int base = (int) (System.currentTimeMillis() / 1000) - 1_700_000_000;
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            names[i] = Backend.unique("Leader");
            // The username is the lower-cased name, and firstName keeps the original. The screen
            // is expected to show firstName followed by " User".
            String id = Backend.verifiedUser(names[i].toLowerCase());
            JsonObject medals = new JsonObject();
            medals.addProperty("firstName", names[i]);
            // base - i ranks the leaders 0, 1, 2 from the most medals down.
            medals.addProperty("monthlyMedals", base - i);
            Backend.update("_User", id, medals);
        }
        String viewer = Backend.unique("mviewer");
        Backend.verifiedUser(viewer);

        Activity feed = Ui.startLoggedIn(viewer);
        ((AHBottomNavigation) feed.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        Activity profile = Ui.next(ProfileActivity.class, 10);
        Ui.waitFor("medals on the profile", 20, () -> profile.findViewById(R.id.container_medals).getVisibility() == View.VISIBLE);
        Ui.click(profile, R.id.container_medals);
        Activity medals = Ui.next(MedalsActivity.class, 10);
        // Waiting for the third leader's name means the whole leader list has been bound.
        Ui.waitFor("leaders", 20, () -> Ui.screen(medals).contains(names[2] + " User"));
        assertEquals(names[0] + " User", ((TextView) medals.findViewById(R.id.leaderFirstFullName)).getText().toString());
        // The first leader's medal count is shown as the raw number.
        assertEquals(String.valueOf(base), ((TextView) medals.findViewById(R.id.medalsCountFirst)).getText().toString());
        assertEquals(names[1] + " User", ((TextView) medals.findViewById(R.id.leaderSecondFullName)).getText().toString());
        assertEquals(names[2] + " User", ((TextView) medals.findViewById(R.id.leaderThirdFullName)).getText().toString());
        // The countdown text must read like "3 d 4 h 5 m 6 s left"; this only checks the format.
        Ui.waitFor("countdown", 5, () -> ((TextView) medals.findViewById(R.id.textTimer)).getText().toString().matches("\\d+ d \\d+ h \\d+ m \\d+ s left"));

        ((ViewPager) medals.findViewById(R.id.medalsViewPager)).setCurrentItem(1);
        // Reads the backend's Reward rows, which must hold at least one, or get(0) throws.
        JsonArray rewards = Backend.find("Reward", "{}");
        Ui.waitFor("prizes", 20, () -> Ui.screen(medals).contains(rewards.get(0).getAsJsonObject().get("title").getAsString()));
        assertTrue("prizes tab shown without a crash", !medals.isFinishing());
    }

    /** Job 22: purchase history lists the paid orders of each type with image, name, price and date. */
    @Test
    public void purchaseHistory() throws Exception {
        String viewer = Backend.unique("hviewer");
        String viewerId = Backend.verifiedUser(viewer);
        // A Stamp and a SportCard, each with a photo of its own colour, which the image checks
        // below look for.
        JsonObject stamp = new JsonObject();
        stamp.add("user", Backend.pointer("_User", viewerId));
        stamp.add("stamp", Backend.photo(Color.RED));
        stamp.addProperty("text", "Stamp");
        String stampId = Backend.create("Stamp", stamp);
        JsonObject card = new JsonObject();
        card.add("user", Backend.pointer("_User", viewerId));
        card.add("cardFile", Backend.photo(Color.GREEN));
        card.addProperty("title", "Card");
        String cardId = Backend.create("SportCard", card);
        // Relies on a MarketOffer named "Travel bottle" already being on the backend; first()
        // finding nothing would throw here.
        String offerId = Backend.first("MarketOffer", "{\"name\":\"Travel bottle\"}").get("objectId").getAsString();
        JsonArray stamps = new JsonArray();
        stamps.add(stampId);
        JsonArray cards = new JsonArray();
        cards.add(cardId);
        // Passport quantities 2 and 1; the row title is expected to show their sum, 3.
        JsonObject passport = new JsonObject();
        passport.addProperty("passportQty", 2);
        passport.addProperty("biometricsQty", 1);
        JsonObject partner = new JsonObject();
        partner.add("marketOffer", Backend.pointer("MarketOffer", offerId));
        partner.addProperty("quantity", 2);
        // Prices are stored in cents and shown divided by 100, so 1200 shows as "12 $AUD". The
        // unpaid 9900 order must not be listed, which leaves four rows.
        order(viewerId, "big_stamp", 1200, true, "stamps", stamps);
        order(viewerId, "cards", 1500, true, "cards", cards);
        order(viewerId, "passport", 3500, true, null, passport);
        order(viewerId, "market_offer", 5500, true, null, partner);
        order(viewerId, "cards", 9900, false, "cards", cards);

        Activity feed = Ui.startLoggedIn(viewer);
        HistoryActivity.start(feed);
        Activity history = Ui.next(HistoryActivity.class, 10);
        RecyclerView list = history.findViewById(R.id.historyList);
        Ui.waitFor("paid orders", 20, () -> list.getAdapter().getItemCount() == 4);
        // The expected date is today in the MEDIUM style, since the orders were just created.
        String today = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date());
        // Rows are expected newest first, so in reverse order of creation: partnered item,
        // passport, cards, stamps.
        String[][] expected = {
                {history.getString(R.string.partnered_item, 2), "55 $AUD"},
                {history.getString(R.string.passport_purchase, 3), "35 $AUD"},
                {history.getString(R.string.cards_purchase, 1), "15 $AUD"},
                {history.getString(R.string.stamps_purchase, 1), "12 $AUD"}};
        // 0 means no image check; the cards row must show the green file and the stamps row the
        // red one.
        int[] colors = {0, 0, Color.GREEN, Color.RED};
        for (int i = 0; i < 4; i++) {
            // Measuring, scrolling and laying out again on each pass makes sure row i has a view
            // holder before it is bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.scrollToPosition(i);
            list.layout(0, 0, 720, 1280);
            ItemHistoryPurchaseBinding row = DataBindingUtil.bind(list.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(expected[i][0], row.itemHistoryPurchaseTitle.getText().toString());
            assertEquals(expected[i][1], row.itemHistoryPurchasePrice.getText().toString());
            assertEquals("Ann Lee", row.itemHistoryPurchaseName.getText().toString());
            assertEquals(today, row.itemHistoryPurchaseDate.getText().toString());
            // Only the partnered-offer row is checked for a type label.
            if (i == 0) {
                assertEquals("Local Sport Shop", row.itemHistoryPurchaseType.getText().toString());
            }
            if (colors[i] != 0) {
                int color = colors[i];
                // Polled because the image loads asynchronously; the top-left pixel must match the
                // colour of the uploaded file.
                Ui.waitFor("order image", 20, () -> row.itemHistoryPurchaseImage.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) row.itemHistoryPurchaseImage.getDrawable()).getBitmap().getPixel(0, 0) == color);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------

    static <T extends ViewDataBinding> T binding(Activity activity) {
        // Binds the first child of the content frame, which is the activity's layout root. T is
        // taken from the caller's target type, so asking for the wrong type fails with a cast
        // error at the call site.
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Pages are 0 for moments, 1 for hashtags and 2 for users; each page's fragment holds a
     * search_list.
     */
    static RecyclerView searchList(Activity search, int page) {
        ViewPager pager = search.findViewById(R.id.search_viewpager);
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return fragment.getView().findViewById(R.id.search_list);
    }

    /** A paid or unpaid order as the print flow saves it, with its delivery address. */
    static String order(String userId, String type, int price, boolean paid, String idsKey, JsonElement more) {
        // Every order gets a new OrderAddress row, created before the order so the order can point
        // at it.
        JsonObject address = new JsonObject();
        address.addProperty("first_name", "Ann");
        address.addProperty("last_name", "Lee");
        address.addProperty("country", "Germany");
        address.addProperty("streetLine1", "Main street 1");
        address.addProperty("city", "Berlin");
        address.addProperty("postal", "10115");
        address.addProperty("phone_number", "+49301234567");
        // With no idsKey, the `more` object itself becomes the row and is changed in place. With
        // an idsKey, the id array is stored under that key; for example "cards" plus an array
        // holding one card id.
        JsonObject row = idsKey == null ? more.getAsJsonObject() : new JsonObject();
        if (idsKey != null) {
            row.add(idsKey, more);
        }
        row.add("user", Backend.pointer("_User", userId));
        row.add("address", Backend.pointer("OrderAddress", Backend.create("OrderAddress", address)));
        // The price is stored unchanged, in cents.
        row.addProperty("price", price);
        row.addProperty("type", type);
        row.addProperty("is_paid", paid);
        return Backend.create("Order", row);
    }

    /**
     * Opens the first, newest, row of the followed feed and returns the moment screen's binding.
     */
    static ActivityMomentBinding openFirstFollowed(String viewer) throws Exception {
        Activity feed = Ui.startLoggedIn(viewer);
        RecyclerView followedList = list(feed, 0);
        // At least one row, rather than an exact count, so callers with several moments can use it
        // too.
        Ui.waitFor("followed feed", 20, () -> titles(followedList).size() >= 1);
        row(followedList, 0).getRoot().performClick();
        return binding(Ui.next(MomentActivity.class, 10));
    }

    static ItemCommentBinding commentRow(RecyclerView list, int position) {
        // Forces the same fixed layout as row(), so the view holder at this position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        ItemCommentBinding binding = DataBindingUtil.bind(list.findViewHolderForAdapterPosition(position).itemView);
        // Pending bindings run now, so the text read right after is current.
        binding.executePendingBindings();
        return binding;
    }

    /** The next intent the app started with this action (share intents go through the application). */
    static Intent nextIntent(String action) {
        // A one-slot array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        Ui.waitFor(action, 10, () -> {
            // getNextStartedActivity removes the intent it returns, so intents skipped by this
            // loop are gone for later calls.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && !action.equals(intent.getAction())) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            // A null means nothing matched yet, and the wait polls again.
            return intent != null;
        });
        return found[0];
    }

    static String comment(String momentId, String userId, String text) {
        // New comments start with empty likes and dislikes arrays, which the rating checks read.
        JsonObject row = new JsonObject();
        row.addProperty("comment", text);
        row.add("feed", Backend.pointer("Feed", momentId));
        row.add("user", Backend.pointer("_User", userId));
        row.add("likes", new JsonArray());
        row.add("dislikes", new JsonArray());
        String id = Backend.create("Comment", row);
        // A read-modify-write of the moment: the new id is appended to its comments array and
        // commentCount is set to the new length. The second comment on a moment gives a count of
        // 2.
        JsonObject moment = feedRow(momentId);
        JsonArray ids = moment.getAsJsonArray("comments");
        ids.add(id);
        JsonObject update = new JsonObject();
        update.add("comments", ids);
        update.addProperty("commentCount", ids.size());
        Backend.update("Feed", momentId, update);
        return id;
    }

    static JsonObject feedRow(String id) {
        // Looks up one Feed row by objectId through the backend query helper.
        return Backend.first("Feed", "{\"objectId\":\"" + id + "\"}");
    }

    static int medals(String userId) {
        JsonObject user = Backend.first("_User", "{\"objectId\":\"" + userId + "\"}");
        // A user without a monthlyMedals field counts as 0, which is what the medals checks expect
        // before any are given.
        return user.has("monthlyMedals") ? user.get("monthlyMedals").getAsInt() : 0;
    }

    /**
     * Page 0 is the followed feed and page 1 is trending; both fragments hold a moment_list.
     */
    static RecyclerView list(Activity feed, int page) {
        ViewPager pager = feed.findViewById(R.id.feed_viewpager);
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return fragment.getView().findViewById(R.id.moment_list);
    }

    /** The titles of the feed rows, each scrolled into view in turn. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // A list with no adapter yet gives an empty list, so wait conditions can poll before the
        // feed is set up.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            ItemMomentFeedBinding row = row(list, i);
            titles.add(row.title.getText().toString());
        }
        return titles;
    }

    static ItemMomentFeedBinding row(RecyclerView list, int position) {
        // Scrolling first and then laying out at a fixed size creates the view holder for this
        // position even when it is off screen.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the row number if the holder still does not exist.
        assertNotNull("row " + position, holder);
        ItemMomentFeedBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.executePendingBindings();
        return binding;
    }

    /** Pulls the list down as the user does: the swipe layout's refresh listener runs. */
    static void refresh(Activity feed, int page) throws Exception {
        ViewPager pager = feed.findViewById(R.id.feed_viewpager);
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swipe_refresh);
        // Reads the refresh listener stored in the layout's private field.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) shows the spinner but does not call the listener, so onRefresh is
        // called directly on the next line.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    static void follow(String followerId, String userId) {
        JsonObject row = new JsonObject();
        // The `user` pointer is the one being followed, and the `following` pointer holds the
        // follower.
        row.add("user", Backend.pointer("_User", userId));
        row.add("following", Backend.pointer("_User", followerId));
        Backend.create("Follow", row);
    }

    /** A Feed row as posting leaves it, with a photo and thumbnail file; extra fields may be added. */
    static String moment(String authorId, String title, int trendCount, JsonObject extra) throws Exception {
        // A given extra object becomes the row and is changed in place. Description and tags are
        // only filled in when it lacks them, so search tests can set tags.
        JsonObject row = extra != null ? extra : new JsonObject();
        row.add("user", Backend.pointer("_User", authorId));
        row.addProperty("title", title);
        if (!row.has("description")) {
            row.addProperty("description", "About " + title);
        }
        if (!row.has("tags")) {
            row.addProperty("tags", "");
        }
        row.addProperty("location", "Berlin");
        // Both photo files are blue; the photo check only needs them present, and the history test
        // uses other colours.
        row.add("normalPhoto", Backend.photo(Color.BLUE));
        row.add("smallPhoto", Backend.photo(Color.BLUE));
        row.add("likes", new JsonArray());
        row.add("comments", new JsonArray());
        row.addProperty("likeCount", 0);
        // trendCount is the only ordering value the trending test controls; creation order decides
        // ties.
        row.addProperty("trendCount", trendCount);
        return Backend.create("Feed", row);
    }

}
