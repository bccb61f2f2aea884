/*
 * Tests the social screens: profiles, following lists, reports, editing and deleting own moments,
 * and the notifications tab. Each test seeds its own users and Follow, Feed and News rows through
 * Backend, opens screens through Ui, and reads data-bound views through binding, row, holder and
 * titles. Writes the app makes are checked by polling the backend rows until they match. The
 * static helpers at the end are package-visible so other tests can reuse them. The @After logout
 * keeps one test's session out of the next.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.talvevex.databinding.ActivityProfileBinding;
import com.talvevex.databinding.ItemBothSideSwipeBinding;
import com.talvevex.databinding.ItemNoteBinding;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.following.FollowingActivity;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.profile.editmoment.EditMomentActivity;


import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-13: profiles, following, reports, editing and deleting own moments, notes; from the start against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SocialJobsTest {

    @After
    public void logOut() {
        // Runs after every test so no session carries over to the next one.
        ParseUser.logOut();
    }

    /** Job 7: own profile (moments, counts, notifications tab), then another's profile from a note. */
    @Test
    public void viewOwnAndOtherProfile() throws Exception {
        String me = Backend.unique("pme");
        String meId = Backend.verifiedUser(me);
        String other = Backend.unique("pother");
        String otherId = Backend.verifiedUser(other);
        // Two moments for me are created in order, so "Second" is the newer one and is expected at
        // the top of the list.
        moment(meId, "First " + me, "");
        String second = moment(meId, "Second " + me, "");
        JsonObject counts = new JsonObject();
        counts.addProperty("likeCount", 3);
        counts.addProperty("commentCount", 1);
        // Sets like and comment counts on the newer moment only, so its row can be checked for 3
        // and 1.
        Backend.update("Feed", second, counts);
        moment(otherId, "Theirs " + other, "");
        // follow takes the follower first: the other user follows me. note 1002 then tells me
        // about it ("started following you").
        follow(otherId, meId);
        note(1002, otherId, meId, null);

        ProfileActivity mine = Ui.openOwnProfile(me);
        ActivityProfileBinding b = binding(mine);
        Ui.waitFor("own moments", 20, () -> titles(b.feedList).size() == 2);
        // Rows come newest first: the moment created second is listed first.
        assertEquals(java.util.Arrays.asList("Second " + me, "First " + me), titles(b.feedList));
        // The like and comment counts are read by position, children 1 and 2 of the moment view's
        // first child. A layout change that reorders them breaks these lookups.
        ViewGroup counted = (ViewGroup) ((ViewGroup) SocialJobsTest.<ItemBothSideSwipeBinding>row(b.feedList, 0).momentView.getRoot()).getChildAt(0);
        assertEquals("3", ((TextView) counted.getChildAt(1)).getText().toString());
        assertEquals("1", ((TextView) counted.getChildAt(2)).getText().toString());
        // Two posts, one follower (the other user) and nobody followed.
        assertEquals("2", b.postsCount.getText().toString());
        assertEquals("1", b.followerCount.getText().toString());
        assertEquals("0", b.followingCount.getText().toString());
        // On the own profile the follow, block and unfollow buttons are all hidden. The
        // notifications list stays closed until its tab is tapped.
        assertEquals(View.GONE, b.followBtn.getVisibility());
        assertEquals(View.GONE, b.blockButton.getVisibility());
        assertEquals(View.GONE, b.unfollowBtn.getVisibility());
        assertEquals(View.GONE, b.myProfileNotificationsList.getVisibility());
        // The unread badge is filled asynchronously, so it is polled before its text is read.
        Ui.waitFor("unread badge", 20, () -> b.myProfileNotificationsCount.getVisibility() == View.VISIBLE);
        assertEquals("1", b.myProfileNotificationsCount.getText().toString());

        // Opening the tab shows the list and hides the badge, which marks the notes as seen.
        Ui.click(mine, R.id.my_profile_notification_layout);
        assertEquals(View.VISIBLE, b.myProfileNotificationsList.getVisibility());
        assertEquals(View.GONE, b.myProfileNotificationsCount.getVisibility());
        ItemNoteBinding row = row(b.notificationList, 0);
        assertEquals(other + " started following you", row.noteText.getText().toString());

        // Tapping the poster's avatar in a note opens that poster's profile.
        row.posterAvatar.performClick();
        ProfileActivity theirs = Ui.next(ProfileActivity.class, 10);
        ActivityProfileBinding t = binding(theirs);
        Ui.waitFor("other's moments", 20, () -> titles(t.feedList).size() == 1);
        assertEquals("Theirs " + other, titles(t.feedList).get(0));
        assertEquals("@" + other, t.username.getText().toString());
        // The other user has no followers and follows one user, me.
        assertEquals("0", t.followerCount.getText().toString());
        assertEquals("1", t.followingCount.getText().toString());
        assertEquals(View.VISIBLE, t.followBtn.getVisibility());
        assertEquals(View.GONE, t.unfollowBtn.getVisibility());
        assertEquals(View.VISIBLE, t.blockButton.getVisibility());
        // On someone else's profile the follower count opens nothing; the shadow shows no started
        // activity.
        Ui.click(theirs, R.id.follower_count);
        assertNull(shadowOf(theirs).peekNextStartedActivity());
    }

    /** Job 8: unfollow and follow with the profile buttons, then unfollow from the own following list. */
    @Test
    public void followAndUnfollow() throws Exception {
        String me = Backend.unique("fme");
        String meId = Backend.verifiedUser(me);
        String other = Backend.unique("fother");
        String otherId = Backend.verifiedUser(other);
        // Seeds me following the other user, so the profile starts in the followed state.
        follow(meId, otherId);
        ProfileActivity mine = Ui.openOwnProfile(me);
        Ui.waitFor("following count", 20, () -> SocialJobsTest.<ActivityProfileBinding>binding(mine).followingCount.getText().toString().equals("1"));
        // The "following" label opens the list of followed users.
        Ui.click(mine, R.id.text_following);
        FollowingActivity list = Ui.next(FollowingActivity.class, 10);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Ui.waitFor("following row", 20, () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Unfollow", text(rows, 0, R.id.btnFollow));

        // Tapping the row, not its button, opens the followed user's profile.
        userRow(rows, 0).performClick();
        ProfileActivity theirs = Ui.next(ProfileActivity.class, 10);
        ActivityProfileBinding t = binding(theirs);
        Ui.waitFor("followed profile", 20, () -> t.unfollowBtn.getVisibility() == View.VISIBLE
                && t.followerCount.getText().toString().equals("1"));
        assertEquals(View.GONE, t.followBtn.getVisibility());
        t.unfollowBtn.performClick();
        Ui.waitFor("unfollowed", 20, () -> t.followBtn.getVisibility() == View.VISIBLE
                && t.followerCount.getText().toString().equals("0"));
        // After the screen shows the unfollow, the Follow row from me to the other user must be
        // gone.
        assertEquals(0, Backend.find("Follow", followWhere(meId, otherId)).size());
        // Unfollowing writes a 1003 note from me to the other user.
        Ui.waitFor("unfollow note", 20, () -> Backend.first("News", noteWhere(1003, meId, otherId)) != null);

        // Following again restores the Follow row and writes a 1002 note.
        t.followBtn.performClick();
        Ui.waitFor("followed", 20, () -> t.unfollowBtn.getVisibility() == View.VISIBLE
                && t.followerCount.getText().toString().equals("1"));
        Ui.waitFor("follow row", 20, () -> Backend.find("Follow", followWhere(meId, otherId)).size() == 1);
        Ui.waitFor("follow note", 20, () -> Backend.first("News", noteWhere(1002, meId, otherId)) != null);

        // rows still belongs to the FollowingActivity under the profile, so its row button
        // unfollows from the list.
        userRow(rows, 0).findViewById(R.id.btnFollow).performClick();
        Ui.waitFor("list row unfollowed", 20, () -> "Follow".equals(text(rows, 0, R.id.btnFollow)));
        Ui.waitFor("unfollowed from the list", 20, () -> Backend.find("Follow", followWhere(meId, otherId)).isEmpty());
        // Leaving the list must set RESULT_OK, the result the own profile receives to reload its
        // counts.
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    /** Job 9: report a user from their profile: cloud reportUser bans them, a toast, the screen closes. */
    @Test
    public void reportUser() throws Exception {
        String me = Backend.unique("rme");
        String meId = Backend.verifiedUser(me);
        String other = Backend.unique("rother");
        String otherId = Backend.verifiedUser(other);
        follow(meId, otherId);
        // Reaches the other user's profile through the own following list, since the block button
        // shows only on someone else's profile.
        ProfileActivity theirs = otherFromFollowing(me);
        Ui.click(theirs, R.id.blockButton);
        Ui.waitFor("block dialog", 10, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Report and block this user?", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog sends the report. The screen then closes, the toast shows and the
        // reported user is banned.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.waitFor("screen closes", 20, theirs::isFinishing);
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.first("_User", "{\"objectId\":\"" + otherId + "\"}").get("banned").getAsBoolean());
    }

    /** Job 10: edit an own moment from its profile row; empty or blank tags keep the screen open and the row as it was. */
    @Test
    public void editOwnMoment() throws Exception {
        String me = Backend.unique("eme");
        String meId = Backend.verifiedUser(me);
        // Three moments: one with empty tags, one with an empty title, and the newest with title
        // and tags. Newest first, they are rows 2, 1 and 0.
        String untagged = moment(meId, "Untagged " + me, "");
        String untitled = moment(meId, "", "#untitled");
        String momentId = moment(meId, "Old " + me, "#old");
        ProfileActivity mine = Ui.openOwnProfile(me);
        ActivityProfileBinding b = binding(mine);
        Ui.waitFor("own moments", 20, () -> titles(b.feedList).size() == 3);

        SocialJobsTest.<ItemBothSideSwipeBinding>row(b.feedList, 0).editBtn.performClick();
        EditMomentActivity edit = Ui.next(EditMomentActivity.class, 10);
        // The edit screen loads the moment asynchronously, so the test waits for the old title
        // before checking or typing.
        Ui.waitFor("moment shown", 20, () -> ((TextView) edit.findViewById(R.id.title_edt)).getText().toString().equals("Old " + me));
        assertEquals("#old", ((TextView) edit.findViewById(R.id.hashtags_edt)).getText().toString());
        Ui.type(edit, R.id.title_edt, "New " + me);
        Ui.type(edit, R.id.description_edt, "New words");
        Ui.type(edit, R.id.hashtags_edt, "run, swim");
        Ui.type(edit, R.id.location_edt, "Hamburg");
        Ui.click(edit, R.id.btn_save);
        Ui.waitFor("saved and closed", 20, edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject row = feedRow(momentId);
        assertEquals("New " + me, row.get("title").getAsString());
        assertEquals("New words", row.get("description").getAsString());
        // The typed tags "run, swim" are stored as " #run #swim": each comma-separated word gets a
        // space and a "#".
        assertEquals(" #run #swim", row.get("tags").getAsString());
        assertEquals("Hamburg", row.get("location").getAsString());
        // Feeds the edit screen's result to the profile by hand, since the shadow does not deliver
        // it; the profile then reloads and shows the new title.
        shadowOf(mine).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        Ui.waitFor("profile reloaded", 20, () -> titles(b.feedList).contains("New " + me));

        // i = 1 edits the moment with the empty title and only changes its location. i = 2 edits
        // the one with empty tags and also types blank tags. Each save must leave the screen open.
        for (int i = 1; i <= 2; i++) {
            SocialJobsTest.<ItemBothSideSwipeBinding>row(b.feedList, i).editBtn.performClick();
            EditMomentActivity rejected = Ui.next(EditMomentActivity.class, 10);
            Ui.waitFor("moment shown", 20, () -> ((TextView) rejected.findViewById(R.id.location_edt)).getText().toString().equals("Berlin"));
            Ui.type(rejected, R.id.location_edt, "Paris");
            if (i == 2) Ui.type(rejected, R.id.hashtags_edt, "   ");
            Ui.click(rejected, R.id.btn_save);
            // Waits long enough for a save to have finished before checking that the screen stayed
            // open.
            Ui.settle(1500);
            assertTrue(!rejected.isFinishing());
        }
        // Both rejected edits must leave the stored location at "Berlin".
        assertEquals("Berlin", feedRow(untagged).get("location").getAsString());
        assertEquals("Berlin", feedRow(untitled).get("location").getAsString());
    }

    /** Job 11: delete an own moment from its profile row: Feed row gone, postCount (which counts a banned moment too) and medals lowered, profile reloaded. */
    @Test
    public void deleteOwnMoment() throws Exception {
        String me = Backend.unique("dme");
        String meId = Backend.verifiedUser(me);
        String kept = moment(meId, "Kept " + me, "");
        String gone = moment(meId, "Gone " + me, "");
        JsonObject ban = new JsonObject();
        ban.addProperty("banned", true);
        // The third moment is banned, so it is not listed. This is why two titles are expected
        // although three rows exist.
        Backend.update("Feed", moment(meId, "Banned " + me, ""), ban);
        JsonObject counts = new JsonObject();
        counts.addProperty("postCount", 3);
        counts.addProperty("monthlyMedals", 20);
        // postCount 3 includes the banned moment; 20 medals give the deletion something to take
        // back.
        Backend.update("_User", meId, counts);
        ProfileActivity mine = Ui.openOwnProfile(me);
        ActivityProfileBinding b = binding(mine);
        Ui.waitFor("own moments", 20, () -> titles(b.feedList).size() == 2);
        assertEquals("Gone " + me, titles(b.feedList).get(0));

        // Row 0 is the newest listed moment, "Gone".
        SocialJobsTest.<ItemBothSideSwipeBinding>row(b.feedList, 0).deleteBtn.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove this moment?", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The shown count drops from 2 to 1 right after confirming, before any backend write is
        // checked.
        assertEquals("1", b.postsCount.getText().toString());
        Ui.waitFor("Feed row deleted", 20, () -> feedRow(gone) == null);
        assertNotNull(feedRow(kept));
        // The stored postCount goes from 3 to 2, and the medals fall from 20 to 10 for the one
        // deleted moment.
        Ui.waitFor("postCount lowered", 20, () -> user(meId).get("postCount").getAsInt() == 2);
        Ui.waitFor("medals taken back", 20, () -> medals(meId) == 10);
        Ui.waitFor("profile reloaded", 20, () -> titles(b.feedList).equals(java.util.Collections.singletonList("Kept " + me)));
        assertEquals("1", b.postsCount.getText().toString());
    }

    /** Job 12: followers and following lists from the profile counts; follow from a list; a row opens that profile. */
    @Test
    public void followersAndFollowingLists() throws Exception {
        String me = Backend.unique("lme");
        String meId = Backend.verifiedUser(me);
        String fan = Backend.unique("lfan");
        String fanId = Backend.verifiedUser(fan);
        String star = Backend.unique("lstar");
        String starId = Backend.verifiedUser(star);
        follow(fanId, meId);
        follow(meId, starId);
        ProfileActivity mine = Ui.openOwnProfile(me);
        ActivityProfileBinding b = binding(mine);
        Ui.waitFor("counts", 20, () -> b.followerCount.getText().toString().equals("1"));

        // The follower count opens the same FollowingActivity, titled "Followers".
        Ui.click(mine, R.id.follower_count);
        FollowingActivity followers = Ui.next(FollowingActivity.class, 10);
        assertEquals("Followers", ((TextView) followers.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView rows = followers.findViewById(R.id.recyclerView);
        Ui.waitFor("follower row", 20, () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(fan, text(rows, 0, R.id.textUserName));
        // "Test User" is the full name the test users are created with.
        assertEquals("Test User", text(rows, 0, R.id.textFullName));
        assertEquals("Follow", text(rows, 0, R.id.btnFollow));
        // Following the fan back from the list turns the row's button into "Unfollow" and writes a
        // Follow row from me to the fan.
        userRow(rows, 0).findViewById(R.id.btnFollow).performClick();
        Ui.waitFor("list reloaded", 20, () -> "Unfollow".equals(text(rows, 0, R.id.btnFollow)));
        assertEquals(1, Backend.find("Follow", followWhere(meId, fanId)).size());
        // Tapping the row opens the fan's profile; the wait ends once the fan's handle is shown.
        userRow(rows, 0).performClick();
        ProfileActivity fans = Ui.next(ProfileActivity.class, 10);
        Ui.waitFor("fan's profile", 20, () -> Launcher.describe(fans).contains("@" + fan));
        // The list's result is passed back to the own profile by hand. The reload then shows 2
        // followed users: the star and the fan.
        followers.onBackPressed();
        shadowOf(mine).receiveResult(followers.getIntent(), shadowOf(followers).getResultCode(), null);
        Ui.waitFor("following count reloaded", 20, () -> b.followingCount.getText().toString().equals("2"));

        Ui.click(mine, R.id.text_following);
        FollowingActivity following = Ui.next(FollowingActivity.class, 10);
        assertEquals("Following", ((TextView) following.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView followed = following.findViewById(R.id.recyclerView);
        Ui.waitFor("following rows", 20, () -> followed.getAdapter().getItemCount() == 2);
        // The row order of the two followed users is not fixed, so both names are checked with
        // contains.
        List<String> names = java.util.Arrays.asList(text(followed, 0, R.id.textUserName), text(followed, 1, R.id.textUserName));
        assertTrue(names.toString(), names.contains(star) && names.contains(fan));
        assertEquals("Unfollow", text(followed, 0, R.id.btnFollow));
    }

    /** Job 13: notes of each kind in the own profile's notifications tab, newest first, with badge and moment photos. */
    @Test
    public void notesInProfileTab() throws Exception {
        String me = Backend.unique("nme");
        String meId = Backend.verifiedUser(me);
        String momentId = moment(meId, "Noted " + me, "");
        String[] posters = new String[4];
        // Note types 1000 to 1003 map to comment, like, follow and unfollow. Only the first two
        // carry a moment.
        int[] types = {1000, 1001, 1002, 1003};
        for (int i = 0; i < 4; i++) {
            posters[i] = Backend.unique("nposter" + i);
            String posterId = Backend.verifiedUser(posters[i]);
            note(types[i], posterId, meId, types[i] < 1002 ? momentId : null);
        }
        ProfileActivity mine = Ui.openOwnProfile(me);
        ActivityProfileBinding b = binding(mine);
        // All four notes are unread, so the badge reads 4.
        Ui.waitFor("unread badge", 20, () -> "4".equals(b.myProfileNotificationsCount.getText().toString()));
        Ui.click(mine, R.id.my_profile_notification_layout);
        assertEquals(View.GONE, b.myProfileNotificationsCount.getVisibility());
        String[] says = {"commented on your moment", "liked your moment", "started following you", "stopped following you"};
        for (int i = 0; i < 4; i++) {
            // Notes are listed newest first, so the note created i-th is at index 3 - i.
            ItemNoteBinding row = row(b.notificationList, 3 - i);
            assertEquals(posters[i] + " " + says[i], row.noteText.getText().toString());
            assertEquals("a while ago", row.date.getText().toString());
            // Only notes with a moment show its photo. The others use INVISIBLE, not GONE, so the
            // row keeps its layout.
            assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, row.momentPhoto.getVisibility());
        }
        // A second tap on the tab closes the list again.
        Ui.click(mine, R.id.my_profile_notification_layout);
        assertEquals(View.GONE, b.myProfileNotificationsList.getVisibility());

        // A new note to myself, then a trip through the feed and back via the bottom navigation,
        // opens a fresh profile. Only this note counts as unread, since the tab was already opened
        // for the other four.
        note(1002, meId, meId, null);
        b.bottomNavigation.setCurrentItem(0);
        Activity feed = Ui.next(FeedActivity.class, 10);
        ((AHBottomNavigation) feed.findViewById(R.id.bottom_navigation)).setCurrentItem(3);
        ActivityProfileBinding again = binding(Ui.next(ProfileActivity.class, 10));
        Ui.waitFor("one unread note", 20, () -> "1".equals(again.myProfileNotificationsCount.getText().toString()));
    }

    // ---------------------------------------------------------------------------------------------

    /** From the own profile's following count to the first followed user's profile. */
    static ProfileActivity otherFromFollowing(String me) throws Exception {
        // Needs exactly one followed user: it waits for a following count of 1 and one list row,
        // then opens that row. It returns once the other profile's binding has its profile set.
        ProfileActivity mine = Ui.openOwnProfile(me);
        Ui.waitFor("following count", 20, () -> SocialJobsTest.<ActivityProfileBinding>binding(mine).followingCount.getText().toString().equals("1"));
        Ui.click(mine, R.id.following_count);
        FollowingActivity list = Ui.next(FollowingActivity.class, 10);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Ui.waitFor("following row", 20, () -> rows.getAdapter().getItemCount() == 1);
        userRow(rows, 0).performClick();
        ProfileActivity theirs = Ui.next(ProfileActivity.class, 10);
        Ui.waitFor("other's profile", 20, () -> SocialJobsTest.<ActivityProfileBinding>binding(theirs).getProfile() != null);
        return theirs;
    }

    /**
     * The row's user pointer is the followed user and its following pointer is the follower.
     * follow(a, b) therefore means a follows b.
     */
    static void follow(String followerId, String userId) {
        JsonObject row = new JsonObject();
        row.add("user", Backend.pointer("_User", userId));
        row.add("following", Backend.pointer("_User", followerId));
        Backend.create("Follow", row);
    }

    /**
     * Builds a where-clause for the Follow row that follow(followerId, userId) creates, using the
     * same pointer mapping.
     */
    static String followWhere(String followerId, String userId) {
        return "{\"user\":" + Backend.pointer("_User", userId) + ",\"following\":" + Backend.pointer("_User", followerId) + "}";
    }

    /**
     * Matches a News row by type, poster and the user told, as note writes it. The moment pointer
     * is left out.
     */
    static String noteWhere(int type, String posterId, String userId) {
        return "{\"type\":" + type + ",\"poster\":" + Backend.pointer("_User", posterId) + ",\"user\":" + Backend.pointer("_User", userId) + "}";
    }

    /**
     * The screen's layout root is the first child of android.R.id.content, so binding it gives the
     * activity's data binding.
     */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static JsonObject feedRow(String id) {
        return Backend.first("Feed", "{\"objectId\":\"" + id + "\"}");
    }

    /**
     * A user row without monthlyMedals counts as 0 medals.
     */
    static int medals(String userId) {
        JsonObject user = user(userId);
        return user.has("monthlyMedals") ? user.get("monthlyMedals").getAsInt() : 0;
    }


    static JsonObject user(String id) {
        return Backend.first("_User", "{\"objectId\":\"" + id + "\"}");
    }

    /** A Feed row as posting leaves it, with a photo and thumbnail file, in Berlin. */
    static String moment(String authorId, String title, String tags) throws Exception {
        // normalPhoto and smallPhoto get separate blue photo files, and likes and comments start
        // as empty arrays. Every moment is in "Berlin", the location editOwnMoment waits for.
        JsonObject row = new JsonObject();
        row.add("user", Backend.pointer("_User", authorId));
        row.addProperty("title", title);
        row.addProperty("description", "About " + title);
        row.addProperty("tags", tags);
        row.addProperty("location", "Berlin");
        row.add("normalPhoto", Backend.photo(Color.BLUE));
        row.add("smallPhoto", Backend.photo(Color.BLUE));
        row.add("likes", new JsonArray());
        row.add("comments", new JsonArray());
        return Backend.create("Feed", row);
    }

    /**
     * Returns the laid-out row view at a position, for clicks on the row or its buttons.
     */
    static View userRow(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }


    /** A News row as the app writes it: type, poster, the user told, and the moment if any. */
    static String note(int type, String posterId, String userId, String momentId) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.add("poster", Backend.pointer("_User", posterId));
        row.add("user", Backend.pointer("_User", userId));
        if (momentId != null) {
            row.add("feed", Backend.pointer("Feed", momentId));
        }
        return Backend.create("News", row);
    }

    /**
     * A list with no adapter yet yields an empty list, so polling on its size just keeps waiting.
     * executePendingBindings makes each title current before it is read.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            ItemBothSideSwipeBinding row = row(list, i);
            row.momentView.executePendingBindings();
            titles.add(row.momentView.title.getText().toString());
        }
        return titles;
    }

    /** The binding of a list row, laid out on screen. */
    static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        return DataBindingUtil.bind(holder(list, position).itemView);
    }

    /**
     * Scrolls to the position and runs a measure and layout pass at 720×1280 by hand. Without it
     * no view holder would exist for a row off screen or not yet laid out. A missing holder fails
     * with the row number.
     */
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }
}
