/*
 * Declares user account work: login, signup, profile edits, follow lists, verification, medals,
 * blocking and logout. Most methods return RxJava Singles or Completables, so results arrive
 * asynchronously on subscription. Five members return directly instead: isExistAndUserVerified,
 * getCurrentUserId, getCurrentUser, earnMedals and logOut.
 */
package com.talvevex.model;

import com.parse.ParseUser;
import com.talvevex.entity.UserProfile;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

public interface UserManager {
    /**
     * Both follow lists take a ParseUser rather than an id, so a caller holding only an id needs
     * getUserById first.
     */
    Single<List<UserProfile>> loadFollowingUsers(ParseUser user);

    Single<List<UserProfile>> loadFollowerUsers(ParseUser user);

    /**
     * These emit an Integer, whereas checkUsername and checkEmail emit a Boolean.
     */
    Single<Integer> findUsername(String userLogin);

    Single<Integer> findEmail(String email);

    boolean isExistAndUserVerified();

    Completable sendVerificationMail(String email);

    /**
     * getUser and getUserWithData emit a UserProfile for an id, while getUserById emits the
     * ParseUser itself.
     */
    Single<UserProfile> getUser(String userId);

    Single<UserProfile> getUserWithData(String userId);

    Single<ParseUser> getUserById(String userId);

    String getCurrentUserId();

    UserProfile getCurrentUser();

    /**
     * Returns nothing, so callers get no signal of success or failure.
     */
    void earnMedals(String medals, int quantity);

    /* Login the user */
    Single<UserProfile> logIn(String username, String password);

    /**
     * Sign up a user
     *
     * @param name     Name
     * @param lastname Lastname
     * @param login    Login
     * @param email    Email
     * @param password Password
     * @param avatar   Avatar
     * @param bio      Bio
     * @param country  Country
     */
    Single<UserProfile> signUp(final String name,
                               final String lastname,
                               final String login,
                               final String email,
                               final String password,
                               final File avatar,
                               final String bio,
                               final String country);

    /**
     * Takes the same fields as signUp plus a sports list, and emits only completion, not an
     * updated UserProfile.
     */
    Completable saveChanges(final String name,
                               final String lastname,
                               final String login,
                               final String email,
                               final String password,
                               final File avatar,
                               final String bio,
                               final String country, List<String> sports);

    Single<Boolean> checkEmail(String email);

    Single<Boolean> checkUsername(final String username);

    /* Remove all user data from current session */
    void logOut();

    /* Report abuse */
    Completable blockUser(final String userId);

    /**
     * Asynchronous counterpart of logOut, reporting through a Completable.
     */
    Completable logOutInBackground();
}
