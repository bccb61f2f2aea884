/*
 * Checks the social rules against the live backend. Each test creates its own verified users and
 * rows through the Backend and SocialJobsTest helpers, logs one of them in, then calls
 * ParseDataProvider or ParseUserManager and asserts on the mapped entities. Those calls return
 * Singles, and await pumps the paused main looper through Ui.waitFor until each one answers or
 * fails. The logged-in ParseUser is shared state that decides whose notes, follow flags and guards
 * apply, so logOut clears it after every test. The note date checks run locally, with no backend.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.talvevex.entity.Note;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.parse.Mapper;
import com.talvevex.model.parse.ParseDataProvider;
import com.talvevex.model.parse.ParseUserManager;
import com.talvevex.ui.main.following.FollowingListItem;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Rules the social jobs rest on: notes from News rows, profile data and follow flags, follow/unfollow guards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SocialRulesTest {

    @After
    public void logOut() {
        // Clears the session so the next test's logIn starts with no current user.
        ParseUser.logOut();
    }

    /** News rows become notes newest first; a row without a poster is dropped; avatar and moment photo URLs. */
    @Test
    public void notesFromNews() throws Exception {
        String me = Backend.unique("rnme");
        String meId = Backend.verifiedUser(me);
        String poster = Backend.unique("rnposter");
        String posterId = Backend.verifiedUser(poster);
        JsonObject avatar = new JsonObject();
        avatar.add("userAvatar", Backend.photo(0xff00ff00));
        Backend.update("_User", posterId, avatar);
        // The moment belongs to me, so the 1001 note from the poster points at it and should carry
        // its small photo URL.
        String momentId = SocialJobsTest.moment(meId, "Photo " + me, "");
        String liked = SocialJobsTest.note(1001, posterId, meId, momentId);
        // This News row has a type and a target user but no poster pointer, and loadNotes must
        // drop it, which is why only two notes are expected.
        JsonObject orphan = new JsonObject();
        orphan.addProperty("type", 1000);
        orphan.add("user", Backend.pointer("_User", meId));
        Backend.create("News", orphan);
        // Created last, so newest-first order puts this 1002 note, which has no moment, at index
        // 0.
        String followed = SocialJobsTest.note(1002, posterId, meId, null);

        ParseUser.logIn(me, Backend.PASSWORD);
        List<Note> notes = await(ParseDataProvider.getInstance().loadNotes());
        assertEquals(2, notes.size());
        assertEquals(followed, notes.get(0).getObjectId());
        assertEquals(1002, notes.get(0).getNoteType());
        assertEquals(poster, notes.get(0).getPosterUsername());
        assertEquals(posterId, notes.get(0).getUserId());
        assertTrue(notes.get(0).getPosterAvatarUrl().endsWith(".png"));
        // A note without a moment gives an empty photo URL, not null.
        assertEquals("", notes.get(0).getMomentPhotoUrl());
        assertEquals(liked, notes.get(1).getObjectId());
        String thumb = SocialJobsTest.feedRow(momentId).getAsJsonObject("smallPhoto").get("url").getAsString();
        assertEquals(thumb, notes.get(1).getMomentPhotoUrl());
        // The rows were just created, so the note's date must lie within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - notes.get(1).getDate()) < 60_000);
    }

    /** A note's date: empty when unset or ahead, "a while ago" up to 5 minutes, then minutes, hours, days. */
    @Test
    public void noteDates() {
        Note note = new Note();
        long now = System.currentTimeMillis();
        // A new note has no date set and formats as empty.
        assertEquals("", note.getFormattedDate());
        // A date two minutes in the future also formats as empty.
        note.setDate(now + TimeUnit.MINUTES.toMillis(2));
        assertEquals("", note.getFormattedDate());
        note.setDate(now - TimeUnit.MINUTES.toMillis(3));
        assertEquals("a while ago", note.getFormattedDate());
        note.setDate(now - TimeUnit.MINUTES.toMillis(30));
        assertEquals("30 minutes ago", note.getFormattedDate());
        // 5 hours 30 minutes back; the pattern accepts 5 or 6, so the check holds whether the hour
        // count is rounded down or to the nearest hour.
        note.setDate(now - TimeUnit.MINUTES.toMillis(5 * 60 + 30));
        assertTrue(note.getFormattedDate(), note.getFormattedDate().matches("[56] hours ago"));
        // 50 hours is 2 days and 2 hours, which is shown as 2 days.
        note.setDate(now - TimeUnit.HOURS.toMillis(50));
        assertEquals("2 days ago", note.getFormattedDate());
    }

    /**
     * A profile with its data: followers counted and the followed flag set when the viewer is one of them, the
     * following count, banned moments left out, names falling back to the organisation, an empty description
     * read as the default text.
     */
    @Test
    public void profileData() throws Exception {
        String me = Backend.unique("rpme");
        String meId = Backend.verifiedUser(me);
        String club = Backend.unique("rpclub");
        String clubId = Backend.verifiedUser(club);
        JsonObject org = new JsonObject();
        // With empty first and last names, the profile's first name falls back to the organisation
        // name.
        org.addProperty("firstName", "");
        org.addProperty("lastName", "");
        org.addProperty("organisationName", "Rowing Club");
        Backend.update("_User", clubId, org);
        String fan = Backend.unique("rpfan");
        String fanId = Backend.verifiedUser(fan);
        // The fan and the club follow each other, so the club has one follower and one following
        // before the viewer acts.
        SocialJobsTest.follow(fanId, clubId);
        SocialJobsTest.follow(clubId, fanId);
        SocialJobsTest.moment(clubId, "Shown " + club, "");
        String banned = SocialJobsTest.moment(clubId, "Banned " + club, "");
        JsonObject ban = new JsonObject();
        ban.addProperty("banned", true);
        // The second moment is marked banned on its Feed row, so only the first should come back
        // in the profile's moments.
        Backend.update("Feed", banned, ban);

        ParseUser.logIn(me, Backend.PASSWORD);
        UserProfile seen = await(ParseUserManager.getInstance().getUserWithData(clubId));
        assertEquals(1, seen.getFollowers());
        assertEquals(1, seen.getFollowing());
        // The viewer does not follow the club yet, so the flag stays false.
        assertFalse(seen.isFollowed());
        assertEquals(1, seen.getMoments().size());
        assertEquals("Shown " + club, seen.getMoments().get(0).getTitle());
        assertEquals("Rowing Club", seen.getFirstName());
        assertTrue(seen.getDescription().startsWith("Sport is generally recognised"));

        // After the viewer follows the club, a fresh load counts two followers and sets the
        // followed flag.
        SocialJobsTest.follow(meId, clubId);
        UserProfile followed = await(ParseUserManager.getInstance().getUserWithData(clubId));
        assertEquals(2, followed.getFollowers());
        assertTrue(followed.isFollowed());
        // Mapping a null user still yields a profile, with an empty id.
        assertEquals("", Mapper.convertToUserProfile(null).getId());
    }

    /** Follower and following lists flag each user by whether the viewer follows them; rows carry that flag. */
    @Test
    public void followListFlags() throws Exception {
        String me = Backend.unique("rfme");
        String meId = Backend.verifiedUser(me);
        String host = Backend.unique("rfhost");
        String hostId = Backend.verifiedUser(host);
        String known = Backend.unique("rfknown");
        String knownId = Backend.verifiedUser(known);
        String stranger = Backend.unique("rfstranger");
        String strangerId = Backend.verifiedUser(stranger);
        // The viewer follows only known, so in both of host's lists known is flagged followed and
        // stranger is not.
        SocialJobsTest.follow(meId, knownId);
        // known and stranger both follow host, and host follows both, so each of host's two lists
        // holds exactly those two users.
        SocialJobsTest.follow(knownId, hostId);
        SocialJobsTest.follow(strangerId, hostId);
        SocialJobsTest.follow(hostId, knownId);
        SocialJobsTest.follow(hostId, strangerId);

        ParseUser.logIn(me, Backend.PASSWORD);
        // The lists are loaded for host, while the followed flags are judged for the logged-in
        // viewer.
        ParseUser hostUser = ParseUser.getQuery().get(hostId);
        for (List<UserProfile> list : java.util.Arrays.asList(
                await(ParseUserManager.getInstance().loadFollowerUsers(hostUser)),
                await(ParseUserManager.getInstance().loadFollowingUsers(hostUser)))) {
            assertEquals(2, list.size());
            for (UserProfile user : list) {
                FollowingListItem item = Mapper.convertToFollowingListItem(user);
                assertEquals(user.getId(), item.getUserid());
                assertEquals(user.getId().equals(knownId), item.isFollowed());
                assertEquals(user.getId().equals(knownId) ? known : stranger, item.getUserName());
            }
        }
    }

    /** Follow writes a Follow row and News 1002; following or unfollowing oneself and unfollowing a stranger do nothing. */
    @Test
    public void followGuards() throws Exception {
        String me = Backend.unique("rgme");
        String meId = Backend.verifiedUser(me);
        String other = Backend.unique("rgother");
        String otherId = Backend.verifiedUser(other);

        ParseUser.logIn(me, Backend.PASSWORD);
        ParseDataProvider model = ParseDataProvider.getInstance();
        // Following oneself answers false.
        assertFalse(await(model.followUser(meId)));
        assertFalse(await(model.unFollowUser(meId)));
        // Unfollowing a user the viewer does not follow answers false.
        assertFalse(await(model.unFollowUser(otherId)));
        // A real follow answers true, but its Follow row and 1002 note may appear after the
        // answer, so the test polls for up to 20 seconds.
        assertTrue(await(model.followUser(otherId)));
        Ui.waitFor("follow row", 20, () -> Backend.find("Follow", SocialJobsTest.followWhere(meId, otherId)).size() == 1);
        Ui.waitFor("follow note", 20, () -> Backend.first("News", SocialJobsTest.noteWhere(1002, meId, otherId)) != null);
        // None of the refused calls wrote a Follow row from me to me.
        assertEquals(0, Backend.find("Follow", "{\"following\":" + Backend.pointer("_User", meId)
                + ",\"user\":" + Backend.pointer("_User", meId) + "}").size());
        // No 1003 note from me to other exists after the refused calls.
        assertNull(Backend.first("News", SocialJobsTest.noteWhere(1003, meId, otherId)));
    }

    /** Runs the main looper until the Single answers; returns its value. */
    static <T> T await(Single<T> single) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Success and error go into separate references, and both stay null until the Single
        // answers.
        single.subscribe(value::set, error::set);
        // Polling pumps the main looper, so a Single that delivers on the main thread can answer;
        // the wait fails after 20 seconds.
        Ui.waitFor("answer", 20, () -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            // Rethrows the failure as an assertion, so the test fails with the Single's cause.
            throw new AssertionError(error.get());
        }
        return value.get();
    }
}
