/*
 * Implements the app's user operations on the Parse SDK, wrapping each callback-based background
 * call in an RxJava Single or Completable whose emitter is fired from inside the Parse callback.
 * Account flows (sign up, log in, log out, profile edits) work on the SDK's cached current user,
 * while lookups query the user table by username, email or objectId. Follow links are rows of a
 * "Follow" class holding a "user" pointer and a "following" pointer, and posts are rows of a
 * "Feed" class. loadUserData zips the follower, following and moment queries into one UserProfile,
 * and cloud functions handle verification mail, medals and reporting users.
 */
package com.talvevex.model.parse;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.parse.ParseACL;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.talvevex.custom.LoginException;
import com.talvevex.entity.Moment;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.UserManager;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.at.tsvetkov.util.Log;

/**
 * Lazily created singleton that keeps no state besides the instance, so all user data lives in the
 * Parse SDK's current-user cache and on the server.
 */
public class ParseUserManager implements UserManager {

    /**
     * volatile makes a thread that reads a non-null instance in getInstance also see the fully
     * constructed object, which double-checked locking depends on.
     */
    private static volatile ParseUserManager instance;

    /**
     * Throws once an instance exists, so a second object cannot be built reflectively after
     * getInstance has run.
     */
    private ParseUserManager() {
        if (instance != null) {
            throw new AssertionError(
                    "Use getInstance() method to get the single instance of this class.");
        }

    }

    /**
     * The outer null check skips the lock after the first creation; the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static ParseUserManager getInstance() {
        if (instance == null) {
            synchronized (ParseUserManager.class) {
                if (instance == null) {
                    instance = new ParseUserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the shared instance instead of this object; readResolve is the hook Java
     * serialization calls when an object is read back.
     */
    protected ParseUserManager readResolve() {
        return getInstance();
    }

    @Override
    public String getCurrentUserId() {
        // getCurrentUser() is null when no one is logged in, so the NullPointerException is caught
        // and an empty string is returned instead of null.
        try {
            return ParseUser.getCurrentUser().getObjectId();
        } catch (NullPointerException e) {
            Log.e("Can't get current user");
        }
        return "";
    }

    @Override
    public Single<Boolean> checkUsername(String username) {

        // Single.create defers the query until subscription, and each new subscription runs the
        // query again.
        return Single.create(emitter -> {

            // A match emits true, meaning the username is taken; error 101, the same code as
            // ParseException.OBJECT_NOT_FOUND used further down, means no row matched and emits
            // false; any other error is passed to the subscriber.
            ParseUser.getQuery().whereEqualTo("username", username).getFirstInBackground((result, e) -> {
                if (result != null && e == null) {
                    emitter.onSuccess(true);
                } else {
                    if (e.getCode() == 101/*No user found with this username*/) {
                        emitter.onSuccess(false);
                    } else {
                        emitter.onError(e);
                    }
                }
            });

        });
    }

    @Override
    public Single<Boolean> checkEmail(String email) {

        return Single.create(emitter -> {
            ParseUser.getQuery().whereEqualTo("email", email.toLowerCase()).getFirstInBackground((user, e) -> {
                if (user != null && e == null) {
                    emitter.onSuccess(true);
                } else {
                    if (e.getCode() == 101/*No user found with this email*/) {
                        emitter.onSuccess(false);
                    } else {
                        emitter.onError(e);
                    }
                }
            });
        });
    }

    @Override
    public Single<ParseUser> getUserById(String userId) {
        return Single.create(emitter -> {
            // Matching on objectId yields at most one user; include("user") asks the server to
            // also fetch the object behind a "user" pointer on that row.
            ParseUser.getQuery().whereEqualTo("objectId", userId).include("user").getFirstInBackground((parseUser, e) -> {
                // Three outcomes: the user on success, the Parse error passed through, or a
                // generic Exception when the result is null with no error, so the subscriber
                // always receives a terminal event.
                if (e == null && parseUser != null) {
                    emitter.onSuccess(parseUser);
                } else if (e != null) {
                    Log.e("Can't load user: " + userId, e);
                    emitter.onError(e);
                } else {
                    Log.e("Can't load UserProfile: " + userId + ". Unknown error");
                    emitter.onError(new Exception("Can't load user: " + userId));
                }
            });
        });
    }

    @Override
    public Single<UserProfile> getUser(String userId) {
        // For the logged-in user the profile is built from the locally cached ParseUser with no
        // network call; when logged out getCurrentUserId returns "", so any non-empty id goes to
        // the query.
        if(getCurrentUserId().equals(userId))
            return Single.just(getCurrentUser());

        return Single.create(emitter -> {
            ParseUser.getQuery().whereEqualTo("objectId", userId).include("user").getFirstInBackground((parseUser, e) -> {
                if (e == null && parseUser != null) {
                    // Only the user row's own fields are mapped here; follower counts and moments
                    // are loaded only by getUserWithData.
                    UserProfile userProfile = Mapper.convertToUserProfile(parseUser);
                    emitter.onSuccess(userProfile);
                } else if (e != null) {
                    Log.e("Can't load user: " + userId, e);
                    emitter.onError(e);
                } else {
                    Log.e("Can't load UserProfile: " + userId + ". Unknown error");
                    emitter.onError(new Exception("Can't load user: " + userId));
                }
            });
        });
    }

    @Override
    public Single<UserProfile> getUserWithData(String userId) {
        // Runs the user query first and then loadUserData's three parallel queries; an error from
        // getUserById ends the chain before any follow query starts.
        return getUserById(userId)
                .flatMap(this::loadUserData);
    }

    @Override
    public Completable logOutInBackground() {
        // The Completable ends when the Parse logout callback fires, with the exception as the
        // error if one is reported.
        return Completable.create(e ->
                ParseUser.logOutInBackground(exception -> {
                    if (exception != null){
                        e.onError(exception);
                        Log.e(exception);
                    } else {
                        e.onComplete();
                    }
                }));
    }

    @Override
    public void logOut() {
        // No callback is passed, so a logout failure is not reported to the caller;
        // logOutInBackground is the observable variant.
        ParseUser.logOutInBackground();
    }

    @Override
    public UserProfile getCurrentUser() {
        // Reads the session user cached by the SDK; no query is made.
        return Mapper.convertToUserProfile(ParseUser.getCurrentUser());
    }

    @Override
    public Completable saveChanges(@NonNull String firstName, @NonNull String lastName, @NonNull String username, @NonNull String email, @NonNull String userDescription, @Nullable File userAvatar, @Nullable String userAvatarName, @NonNull String country, @Nullable List<String> category) {
        return Completable.create(emitter -> {
            // The current user object is edited in place, and the field changes below are sent by
            // the saveInBackground calls.
            ParseUser pUser = ParseUser.getCurrentUser();

            // Without a logged-in user the Completable errors at once and the return skips every
            // later step.
            if (pUser == null){
                emitter.onError(new Exception("Current user is null"));
                return;
            }
            // The avatar path needs both a file and a non-empty name.
            boolean withAvatar = userAvatar != null && !userAvatarName.isEmpty();
            if (withAvatar) {
                // The file is uploaded first and the userAvatar pointer is put on the user only
                // after the upload succeeds, so the field never refers to an unsaved file.
                ParseFile parseAvatar = new ParseFile(userAvatar, userAvatarName);
                parseAvatar.saveInBackground((SaveCallback) e -> {
                    if (e == null){
                        Log.w("New avatar saved");
                        pUser.put("userAvatar", parseAvatar);
                        // In the avatar path this save's callback is the one that completes the
                        // emitter.
                        pUser.saveInBackground(e1 -> {
                            if (e1 == null) {
                                emitter.onComplete();
                            } else if (!emitter.isDisposed()) {
                                emitter.onError(e1);
                            }
                        });
                    } else if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                });
            }

            // Each field is compared with the stored value and set only when it differs, so
            // unchanged fields are not marked as modified.
            if (!pUser.getUsername().equals(username)) {
                pUser.setUsername(username);
                Log.w("Username saved");
            }
            if (!pUser.getEmail().equals(email)) {
                pUser.setEmail(email);
                Log.w("Email saved");
            }
            // getString returns null for a missing field, so the null test comes first and a
            // missing first name is always written.
            if (pUser.getString("firstName") == null || !pUser.getString("firstName").equals(firstName)) {
                pUser.put("firstName", firstName);
                Log.w("First name saved");
            }
            if (pUser.getString("lastName") == null || !pUser.getString("lastName").equals(lastName)) {
                pUser.put("lastName", lastName);
                Log.w("Last name saved");
            }
            if (pUser.getString("description") == null || !pUser.getString("description").equals(userDescription)) {
                pUser.put("description", userDescription);
                Log.w("User description saved");
            }

            // TextUtils.equals handles null on either side and treats two nulls as equal, so no
            // separate null check is needed for the country.
            if (!TextUtils.equals(pUser.getString("Country"), country)) {
                pUser.put("Country", country);
                Log.w("country saved");
            }

            // A null or empty category list is stored as an empty list, so after a save the field
            // always holds a list.
            if (category != null && !category.isEmpty()) {
                pUser.put("category", category);
            }else{
                pUser.put("category", new ArrayList<>());
            }

            // Errors are reported in both paths, but success completes the emitter here only
            // without an avatar; with an avatar, completion is left to the second save in the
            // upload callback.
            pUser.saveInBackground(e -> {
                if (e != null) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                } else if (!withAvatar) {
                    emitter.onComplete();
                }
            });

            // Completion waits for the user save, and also for the avatar save when a file is given.
        });
    }

    @Override
    public Single<UserProfile> logIn(String email, String password) {
        // Login takes an email, but logInInBackground needs a username, so the user row is first
        // found by email and its username is then used to log in.
        return Single.create(emitter -> {

            // whereNotEqualTo("banned", true) drops banned rows, so a banned account comes back as
            // not found and is reported as ERROR_EMAIL.
            ParseUser.getQuery().whereEqualTo("email", email.toLowerCase()).whereNotEqualTo("banned", true)
                    .getFirstInBackground((object, error) -> {
                        if (object != null && error == null) {
                            String username = object.getUsername();
                            if (username != null && !username.isEmpty()) {
                                // Second round trip: the actual credential check with the username
                                // read from the found row.
                                ParseUser.logInInBackground(username, password, (user, e) -> {
                                    if (e != null) {
                                        // Login failure codes: ERROR_PASSWORD for a wrong
                                        // password, ERROR_EMAIL for no user or an empty username,
                                        // ERROR_VERIFICATION for an unverified email, and
                                        // ERROR_OTHER for other failures.
                                        if (e.getCode() == ParseException.OBJECT_NOT_FOUND/*Incorrect password*/) {
                                            emitter.onError(new LoginException("Incorrect password", LoginException.ERROR_PASSWORD));
                                        } else {
                                            emitter.onError(new LoginException("Can't log in", LoginException.ERROR_OTHER));
                                        }
                                        Log.e("Incorrect password", e);
                                    } else if (user == null) {
                                        Log.e("Unknown error, unknown user");
                                        emitter.onError(new LoginException("Can't log in", LoginException.ERROR_OTHER));
                                    }
                                    // Even after the SDK accepts the password, the profile is
                                    // emitted only when emailVerified is present and true;
                                    // otherwise the caller gets ERROR_VERIFICATION.
                                    if (user != null) {
                                        if (user.containsKey("emailVerified") && user.getBoolean("emailVerified")) {
                                            emitter.onSuccess(Mapper.convertToUserProfile(user));
                                        } else {
                                            emitter.onError(new LoginException("Email is not verified", LoginException.ERROR_VERIFICATION));
                                        }
                                    }
                                });
                            } else {
                                Log.e("Unknown error, unknown user");
                                emitter.onError(new LoginException("No such user", LoginException.ERROR_EMAIL));
                            }
                        } else {
                            // Only OBJECT_NOT_FOUND maps to ERROR_EMAIL. Any other error, or a null
                            // result with no error, maps to ERROR_OTHER.
                            if (error != null && error.getCode() == ParseException.OBJECT_NOT_FOUND) {
                                Log.e("No user with this email", error);
                                emitter.onError(new LoginException("No user with this email", LoginException.ERROR_EMAIL));
                            } else {
                                Log.e(error == null ? "Unknown error" : error.getMessage());
                                emitter.onError(new LoginException("Can't connect to server", LoginException.ERROR_OTHER));
                            }
                        }
                    });
        });
    }

    @Override
    public Single<Integer> findEmail(String email) {
        // Emits 40 when a user has this email, 43 on CONNECTION_FAILED and 50 for any other error,
        // while OBJECT_NOT_FOUND, meaning the email is unused, is sent as an error rather than a
        // value.
        return Single.create(emitter -> {
            ParseUser.getQuery().whereEqualTo("email", email.toLowerCase()).getFirstInBackground((user, e) -> {
                if (user != null && e == null) {
                    emitter.onSuccess(40);
                } else {
                    if (e.getCode() == ParseException.OBJECT_NOT_FOUND/*No user found with this email*/) {
                        emitter.onError(e);
                    } else if (e.getCode() == ParseException.CONNECTION_FAILED/*Check internet*/) {
                        emitter.onSuccess(43);
                    } else {
                        Log.e(e);
                        emitter.onSuccess(50);
                    }
                }
            });
        });
    }

    @Override
    public Single<Integer> findUsername(String username) {
        return Single.create(emitter -> {
            // Same scheme as findEmail but by exact username: 44 when found, 43 on
            // CONNECTION_FAILED, 50 for a null result with no error or any other error, and an
            // error for OBJECT_NOT_FOUND.
            ParseUser.getQuery().whereEqualTo("username", username).getFirstInBackground((user, e) -> {
                if (e == null && user != null) {
                    emitter.onSuccess(44);
                } else {
                    if (e == null) {
                        emitter.onSuccess(50);
                    } else if (e.getCode() == ParseException.OBJECT_NOT_FOUND/*No user found with this username*/) {
                        emitter.onError(e);
                    } else if (e.getCode() == ParseException.CONNECTION_FAILED/*Check internet*/) {
                        emitter.onSuccess(43);
                    } else {
                        Log.e(e);
                        emitter.onSuccess(50);
                    }
                }
            });
        });
    }

    @Override
    public Single<UserProfile> signUp(@NonNull String firstName, @NonNull String lastName, @NonNull String username, @NonNull String email, @NonNull String password, @Nullable File userAvatar, @Nullable String userAvatarName, @NonNull String country) {
        // The ParseUser is built when signUp is called, outside Single.create, so every
        // subscription to the returned Single signs up this same object.
        ParseUser pUser = new ParseUser();
        pUser.setUsername(username);
        pUser.setPassword(password);
        // The email is stored lowercased so the lowercased lookups in logIn, checkEmail and
        // findEmail can match it.
        pUser.setEmail(email.toLowerCase());
        pUser.put("firstName", firstName);
        pUser.put("lastName", lastName);
        // Description starts as an empty string rather than being absent.
        pUser.put("description", "");
        pUser.put("Country", country);



        return Single.create(emitter -> {
            // A failed avatar upload does not fail the sign-up: the error is logged and the
            // account is created without the userAvatar field.
            if (userAvatar != null && !userAvatarName.isEmpty()) {
                ParseFile parseAvatar = new ParseFile(userAvatar, userAvatarName);
                parseAvatar.saveInBackground((SaveCallback) e -> {
                    if (e == null){
                        pUser.put("userAvatar", parseAvatar);
                    } else {
                        Log.e("Can't save avatar", e);
                    }
                    signUpViaParse(pUser, emitter);
                });
            } else {
                signUpViaParse(pUser, emitter);
            }
        });

    }

    private Single<UserProfile> loadUserData(ParseUser parseUser) {
        // zip emits once all three queries succeed; each of them turns its query failures into
        // fallback values, so a failed follow or feed query still yields a profile.
        return Single.zip(
                loadFollowers(parseUser),
                loadFollowing(parseUser),
                loadMoments(parseUser),
                (follow, following, moments1) -> {

                    UserProfile userProfile = Mapper.convertToUserProfile(parseUser);
                    // follow.first is the follower count and follow.second is whether the current
                    // user is among them; a null leaves the value that Mapper set.
                    if (follow.first != null)
                        userProfile.setFollowers(follow.first);
                    if (follow.second != null)
                        userProfile.setFollowed(follow.second);

                    // The following count is the number of Follow rows whose "following" pointer
                    // is this user.
                    userProfile.setFollowing(following.size());

                    userProfile.setCountry(userProfile.getCountry());
                    userProfile.setMonthlyMedalsCount(userProfile.getMonthlyMedalsCount());

                    // Moments arrive newest first, as ordered by loadMoments.
                    userProfile.setMoments(moments1);

                    return userProfile;
                }
        );
    }

    private Single<Pair<Integer, Boolean>> loadFollowers(ParseUser parseUser) {
        // Counts Follow rows whose "user" pointer is the given user; include("following") fetches
        // the pointed users so their usernames can be read in the loop.
        return Single.create(emitter -> ParseQuery.getQuery("Follow")
                .whereEqualTo("user", parseUser)
                .include("following")
                .include("user")
                .findInBackground((result, e) -> {
                    if (e == null && result != null) {
                        if (!result.isEmpty()) {
                            // followed when the current user is among the followers
                            Boolean followed = false;
                            // Users are compared by username, not objectId, against the cached
                            // current user.
                            for (ParseObject follow : result) {
                                ParseUser followingParseUser = follow.getParseUser("following");
                                if (followingParseUser != null && followingParseUser.getUsername().equals(ParseUser.getCurrentUser().getUsername())) {
                                    followed = true;
                                    break;
                                }
                            }
                            // For example, three rows with one whose "following" user is the
                            // current user give (3, true).
                            emitter.onSuccess(new Pair<>(result.size(), followed));
                        } else {
                            emitter.onSuccess(new Pair<>(0, false));
                        }
                    } else if (e != null) {
                        Log.e("Can't load following users", e);
                        // Errors resolve to (0, true) instead of failing, so the zip in
                        // loadUserData still emits a profile.
                        emitter.onSuccess(new Pair<>(0, true));
                    } else {
                        Log.e("Can't load users that follow " + parseUser.getUsername() + ". Unknown error");
                        emitter.onSuccess(new Pair<>(0, true));
                    }
                }));
    }

    @Override
    public Single<List<UserProfile>> loadFollowingUsers(ParseUser parseUser) {
        // Zips the ids of users the current user follows with the Follow rows whose "following"
        // pointer is parseUser, and turns each row's "user" into a profile flagged when the
        // current user follows it. For example, if the current user follows A and B and parseUser
        // follows B and C, the result is B flagged true and C flagged false.
        return Single.zip(
                loadFollowing(ParseUser.getCurrentUser()).map(this::getUserIds),
                  Single.<List<ParseObject>>create(emitter -> ParseQuery.getQuery("Follow")
                    .whereEqualTo("following", parseUser)
                    .include("user")
                    .findInBackground((follows, e) -> {
                        // Errors and null results become an empty list, so the zip still emits an
                        // empty result rather than failing.
                        if (e == null && follows != null) {
                            emitter.onSuccess(follows);
                        } else if (e != null) {
                            Log.e("Can't load following users", e);
                            emitter.onSuccess(new ArrayList<>());
                        } else {
                            Log.e("Can't load following users. Unknown error");
                            emitter.onSuccess(new ArrayList<>());
                        }
                    })),
                  (ids, follow) -> {
                      List<UserProfile> following = new ArrayList<>();
                      for (ParseObject o : follow) {
                          // Rows keep the query's order, and each row's "user" pointer, fetched by
                          // include("user"), becomes one profile.
                          UserProfile userProfile = Mapper.convertToUserProfile(o.getParseUser("user"));

                          // The flag compares the profile id with objectIds taken from the current
                          // user's Follow rows by getUserIds.
                          userProfile.setFollowedByCurrentUser(ids.contains(userProfile.getId()));

                          following.add(userProfile);
                      }

                      return following;
                  });
    }

    @Override
    public Single<List<UserProfile>> loadFollowerUsers(ParseUser parseUser) {
        // Mirror of loadFollowingUsers: rows whose "user" pointer is parseUser, converting each
        // row's "following" pointer, with the same flag for users the current user follows.
        return Single.zip(
                loadFollowing(ParseUser.getCurrentUser()).map(this::getUserIds),
                Single.<List<ParseObject>>create(emitter -> ParseQuery.getQuery("Follow")
                        .whereEqualTo("user", parseUser)
                        .include("following")
                        .findInBackground((result, e) -> {
                            if (e == null && result != null) {
                                if (!result.isEmpty()) {
                                    emitter.onSuccess(result);
                                } else {
                                    emitter.onSuccess(new ArrayList<>());
                                }
                            } else if (e != null) {
                                Log.e("Can't load following users", e);
                                emitter.onSuccess(new ArrayList<>());
                            } else {
                                Log.e("Can't load users that follow " + parseUser.getUsername() + ". Unknown error");
                                emitter.onSuccess(new ArrayList<>());
                            }
                        })),
                (ids, follow) -> {
                  List<UserProfile> following = new ArrayList<>();
                  for (ParseObject o : follow) {
                      // Here the "following" pointer is converted, fetched by
                      // include("following").
                      UserProfile userProfile = Mapper.convertToUserProfile(o.getParseUser("following"));

                      userProfile.setFollowedByCurrentUser(ids.contains(userProfile.getId()));

                      following.add(userProfile);
                  }

                  return following;
              });
    }

    /**
     * Finds the Follow rows whose "following" pointer is the given user, with "user" fetched;
     * failures become an empty list so callers that zip on it keep going.
     */
    private Single<List<ParseObject>> loadFollowing(ParseUser parseUser) {
        return Single.create(emitter -> ParseQuery.getQuery("Follow")
                .whereEqualTo("following", parseUser)
                .include("user")
                .findInBackground((follows, e) -> {
                    if (e == null && follows != null) {
                        emitter.onSuccess(follows);
                    } else if (e != null) {
                        Log.e("Can't load following users", e);
                        emitter.onSuccess(new ArrayList<>());
                    } else {
                        Log.e("Can't load following users. Unknown error");
                        emitter.onSuccess(new ArrayList<>());
                    }
                }));
    }

    @NonNull
    private List<String> getUserIds(List<ParseObject> user) {
        List<String> ids = new ArrayList<>();
        for (ParseObject user1 : user) {
            ids.add(user1.getParseUser("user").getObjectId());
        }
        return ids;
    }

    private Single<List<Moment>> loadMoments(ParseUser parseUser) {
        // Loads the user's Feed rows, without banned ones, newest first by createdAt, and maps
        // each row to a Moment; failures become an empty list.
        return Single.create(emitter -> ParseQuery.getQuery("Feed")
                .whereEqualTo("user", parseUser)
                .whereNotEqualTo("banned", true)
                .include("user")
                .orderByDescending("createdAt")
                .findInBackground((feeds, e) -> {
                    if (e == null && feeds != null) {
                        // An empty result only adds a log line; both branches emit a list.
                        if (feeds.isEmpty()) {
                            Log.w("User doesn't have any Moments");
                            emitter.onSuccess(new ArrayList<>());
                        } else {
                            List<Moment> parseMoments = new ArrayList<>();
                            for (ParseObject feed : feeds) {
                                parseMoments.add(Mapper.convertToMoment(feed));
                            }
                            emitter.onSuccess(parseMoments);
                        }
                    } else if (e != null) {
                        Log.e("Can't load Moments", e);
                        emitter.onSuccess(Collections.emptyList());
                    } else {
                        Log.e("Can't load Moments. Unknown error");
                        emitter.onSuccess(Collections.emptyList());
                    }
                }));
    }


    /**
     * On success, referral handling runs and the profile is built from the now saved pUser; on
     * failure CONNECTION_FAILED becomes a ConnectException and every other error a bare Exception,
     * so the Parse code survives only in the log.
     */
    private void signUpViaParse(ParseUser pUser, SingleEmitter<? super UserProfile> emitter){
        pUser.signUpInBackground(e -> {
            if (e == null) {
                // handleRefferal starts its query asynchronously, so onSuccess fires without
                // waiting for the referral update.
                handleRefferal();
                emitter.onSuccess(Mapper.convertToUserProfile(pUser));
            } else {
                if (e.getCode() == ParseException.CONNECTION_FAILED/*Check internet*/){
                    Log.e(e);
                    emitter.onError(new ConnectException());
                } else {
                    Log.e(e);
                    emitter.onError(new Exception());
                }
            }
        });
    }

    @Override
    public Completable sendVerificationMail(String email) {
        // The address goes to the "confirmEmail" cloud function under the key "toEmail".
        Map<String, String> params = new HashMap<>();
        params.put("toEmail", email);

        // Completes when the cloud call returns without an exception; the function's return value
        // is not read.
        return Completable.create(emitter -> ParseCloud.callFunctionInBackground("confirmEmail", params, (object, e) -> {
            if (e == null) {
                emitter.onComplete();
            } else {
                Log.e("Parse verification mail exception", e);
                emitter.onError(e);
            }
        }));
    }

    @Override
    public boolean isExistAndUserVerified() {
        // Returns true whenever the SDK has a cached current user; no field of that user is read.
        ParseUser currentUser = ParseUser.getCurrentUser();
        if (currentUser != null) {
            return true;
        }
        return false;
    }

    private void handleRefferal() {
        // Runs right after a successful sign-up, when the SDK's current user is the newly created
        // account.
        ParseUser currentUser = ParseUser.getCurrentUser();
        // ParseACL(user) grants that user read and write access; public read is then added so
        // other users can read the profile.
        ParseACL defaultACL = new ParseACL(currentUser);
        defaultACL.setPublicReadAccess(true);

        currentUser.setACL(defaultACL);

        String emailAddress = currentUser.getEmail();
        // Looks for a Refferal row with the new user's lowercased email; when one exists it gets a
        // pointer to the new user, built with createWithoutData from the objectId alone, and
        // status true.
        ParseQuery.getQuery("Refferal").whereEqualTo("email", emailAddress.toLowerCase()).getFirstInBackground((object, e) -> {
            if (object != null && e == null) {
                object.put("refferedUser", ParseUser.createWithoutData(ParseUser.class, currentUser.getObjectId()));
                object.put("status", true);
                // Save failures are only logged; sign-up has already succeeded and is not
                // affected.
                object.saveInBackground(e1 -> {
                    if (e1 != null) {
                        Log.e("Can`t save refferal", e1.fillInStackTrace());
                    }
                });
            } else {
                // getFirstInBackground reports an error when no Refferal row matches, so this
                // branch is the normal case for users who were not referred.
                if (e != null) {
                    // don't refer
                    Log.e("No such reffed emails", e);
                } else {
                    Log.e("Can't check refferal", new Throwable("Refferal"));
                }
            }
        });
    }

    @Override
    public void earnMedals(String userId, int count) {
        // The parameter map is String to String, so the count is sent as its decimal text, e.g. 5
        // becomes "5".
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("amount", String.valueOf(count));

        // Fire-and-forget: the outcome is only logged and nothing is returned to the caller.
        ParseCloud.callFunctionInBackground("earnMedals", params, (object, e) -> {
            if (e == null) {
                Log.d("Earn_medals medals set successfully");
            } else {
                Log.e("Can`t set medals", e);
            }
        });
    }

    @Override
    public Completable blockUser(String userId) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);

        // Calls the "reportUser" cloud function with the user id and completes when it returns
        // without an exception; its return value is not read.
        return Completable.create(emitter -> ParseCloud.callFunctionInBackground("reportUser", params, (object, e) -> {
            if (e == null) {
                emitter.onComplete();
                Log.d("Block user successfully");
            } else {
                Log.e("Can`t Block user", e);
                emitter.onError(e);
            }
        })) ;


    }

}
