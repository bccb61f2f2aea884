/*
 * Implements the app's data-access contract against a Parse backend by wrapping Parse's
 * callback-based queries, saves and cloud functions in RxJava Single, Observable and Completable
 * results. Many read methods share one shape: a private query method emits the matched rows one at
 * a time, and the public method maps them through Mapper, drops banned or empty entries and
 * collects them into a list. Write methods change rows and, depending on the action, adjust the
 * current user's postCount, award medals through UserManager and RewardsHandler, or record a News
 * note for the affected user through createNote. A single lazily created instance holds the
 * injected managers that all these methods share.
 */
package com.talvevex.model.parse;

import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;

import com.parse.GetCallback;
import com.parse.ParseACL;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.talvevex.SWPApp;
import com.talvevex.entity.BiometricsData;
import com.talvevex.entity.BiometricsDataKt;
import com.talvevex.entity.Comment;
import com.talvevex.entity.DeliveryData;
import com.talvevex.entity.GoogleCloudToken;
import com.talvevex.entity.MarketOffer;
import com.talvevex.entity.Moment;
import com.talvevex.entity.Note;
import com.talvevex.entity.PriceEntity;
import com.talvevex.entity.PriceTableEntity;
import com.talvevex.entity.Refferal;
import com.talvevex.entity.UserProfile;
import com.talvevex.model.DataProvider;
import com.talvevex.model.GoogleTokenStorage;
import com.talvevex.model.UserManager;
import com.talvevex.model.VideoManager;
import com.talvevex.util.RewardsHandler;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ValidationUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

/**
 * Provides data from Parse.
 */
public class ParseDataProvider implements DataProvider {

    /**
     * Injected fields are filled by the data component inside the private constructor, so they are
     * set before getInstance hands out the instance. None of them is assigned anywhere else in
     * this class.
     */
    @Inject AssetManager assetManager;
    @Inject UserManager userManager;
    /**
     * videoManager uploads a moment's video in saveVideo, and the string it emits becomes the
     * moment's "video_url".
     */
    @Inject VideoManager videoManager;
    /**
     * googleTokenStorage caches the cloud token, so getGoogleCloudToken only calls the backend
     * when the cached token is about to expire.
     */
    @Inject GoogleTokenStorage googleTokenStorage;
    /**
     * rewardsHandler turns action names such as "Moment post", "10 likes" or "Moment removal" into
     * the medal amounts passed to userManager.earnMedals.
     */
    @Inject
    RewardsHandler rewardsHandler;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed and
     * injected instance to other threads.
     */
    private volatile static ParseDataProvider instance;

    private ParseDataProvider() {
        // Refuses a second construction, for example through reflection, once the singleton
        // already exists.
        if (instance != null) {
            throw new AssertionError("Use getInstance() method to get the single instance of this class.");
        } else {
            SWPApp.getDataComponent().inject(this);
        }
    }

    public static ParseDataProvider getInstance() {
        // The first check skips the lock on the common path. The second check inside the lock
        // stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (ParseDataProvider.class) {
                if (instance == null) {
                    instance = new ParseDataProvider();
                }
            }
        }
        return instance;
    }

    // Makes sure that there can be only one instance
    protected ParseDataProvider readResolve() {
        return getInstance();
    }

    @Override
    public Single<String> getCurrentVersion() {
        // Reads the first Config row and emits its "android_version" string. A callback with
        // neither a row nor an error is turned into a ParseException, so the Single still ends
        // with an error rather than staying silent.
        return Single.create(e -> {
            ParseQuery.getQuery("Config").include("android_version").getFirstInBackground(new GetCallback<ParseObject>() {
                @Override
                public void done(final ParseObject object, final ParseException error) {
                    if (error == null && object != null) {
                        e.onSuccess(object.getString("android_version"));
                    } else if (error != null) {
                        Log.e("Can't get version", error);
                        e.onError(error);
                    } else {
                        Log.e("Can't get version. Unknown error");
                        e.onError(new ParseException(new Exception("Can't get version , Unknown error")));
                    }
                }
            });
        });
    }

    @Override
    public Single<List<Moment>> loadFeedFollowed() {
        // Two queries run in sequence. The Follow rows naming the current user give up to 200
        // followed users, which are collected into one list and passed to a single Feed query.
        // Moments whose author is banned are dropped, and moments with no author object are kept.
        return followedUsersQuery()
                .map(parseObject -> parseObject.getParseObject("user"))
                .toList()
                .flatMapObservable(this::followedFeedQuery)
                .map(Mapper::convertToMoment)
                .filter(moment -> moment.getAuthor() == null || !moment.getAuthor().getBanned())
                .toList();
    }

    /**
     * Follow rows store the follower in "following" and the followed account in "user" (see
     * followUser). Filtering on "following" equal to the current user therefore yields the
     * accounts this user follows, and "user" is included so that each pointer arrives with its
     * data.
     */
    private Observable<ParseObject> followedUsersQuery() {
        return Single.<List<ParseObject>>create(e -> {
            ParseQuery.getQuery("Follow").
                    whereEqualTo("following", ParseUser.getCurrentUser())
                    .include("user")
                    .setLimit(200)
                    .findInBackground((objects, e2) -> {
                        // Each find callback in this class splits into the same three outcomes:
                        // rows, a Parse error, or neither. The last case becomes a generic
                        // ParseException, so subscribers get an error instead of waiting forever.
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't load followed users", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't load followed users. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    private Observable<ParseObject> followedFeedQuery(final List<ParseObject> followedUsers) {
        // With nobody followed, the Feed query is skipped. The empty Observable then makes
        // loadFeedFollowed emit an empty list instead of running a query with an empty
        // contained-in set.
        if (followedUsers.isEmpty()) {
            return Observable.empty();
        }

        return Single.<List<ParseObject>>create(e -> {
            // Returns up to 200 of the newest moments by any followed user and leaves out rows
            // flagged banned. The author is included so that Mapper can read the author's banned
            // flag for the filter in loadFeedFollowed.
            ParseQuery.getQuery("Feed")
                    .whereContainedIn("user", followedUsers)
                    .whereNotEqualTo("banned", true)
                    .include("user")
                    .orderByDescending("createdAt")
                    .setLimit(200)
                    .findInBackground((objects, e2) -> {
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't load Moments of followed users", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't load Moments of followed users. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public Single<List<Moment>> loadFeedTrending() {
        // Same shape as the followed feed, but over all users. Moments by banned authors are
        // removed after mapping.
        return trendingFeedQuery()
                .map(Mapper::convertToMoment)
                .filter(moment -> moment.getAuthor() == null || !moment.getAuthor().getBanned())
                .toList();
    }

    private Observable<ParseObject> trendingFeedQuery() {
        return Single.<List<ParseObject>>create(e -> {
            // Orders by trendCount first and breaks ties by the newest createdAt. The result is
            // capped at 200 rows.
            ParseQuery.getQuery("Feed")
                    .include("user")
                    .whereNotEqualTo("banned", true)
                    .orderByDescending("trendCount")
                    .addDescendingOrder("createdAt")
                    .setLimit(200)
                    .findInBackground((objects, e2) -> {
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't load trendy Moments", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't load trendy Moments. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public Single<List<Note>> loadNotes() {
        // Notes whose poster has an empty username after mapping are dropped, so only notes with a
        // named poster reach the caller.
        return notesQuery()
                .map(Mapper::convertToNote)
                .filter(note -> !note.getPosterUsername().isEmpty())
                .toList();
    }

    private Observable<ParseObject> notesQuery() {
        return Single.<List<ParseObject>>create(e -> {
            // Selects the News rows addressed to the current user, as written by createNote,
            // newest first and at most 200. The moment and poster pointers are included so that
            // Mapper can read them without further fetches.
            ParseQuery.getQuery("News")
                    .whereEqualTo("user", ParseUser.getCurrentUser())
                    .include("feed")
                    .include("poster")
                    .setLimit(200)
                    .orderByDescending("createdAt")
                    .findInBackground((objects, e2) -> {
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't load Notes", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't load Notes. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public Single<Moment> loadMomentWithComments(String momentId) {
        // Fetches the moment with its author included, then chains loadComments on the moment's
        // comment ids and attaches the result. A failure in either step fails the whole Single.
        return Single.<Moment>create(e -> {
            ParseQuery.getQuery("Feed").include("user").getInBackground(momentId, (moment, e2) -> {
                if (e2 == null) {
                    // A null row with no error still counts as a failure, so the flatMap below
                    // never receives a null moment.
                    if (moment == null) {
                        Log.e("Can't load Moment " + momentId + ". Unknown error");
                        e.onError(new Exception("Unknown Parse error"));
                    } else {
                        e.onSuccess(Mapper.convertToMoment(moment));
                    }
                } else {
                    Log.e("Can't load Moment " + momentId, e2);
                    e.onError(e2);
                }
            });
        })
                .flatMap(moment -> loadComments(moment)
                        .map(commentList -> {
                            // Sets the comments on the mapped moment in place and passes that same
                            // object on as the result.
                            moment.setComments(commentList);
                            return moment;
                        }));
    }

    @Override
    public Single<Moment> loadMoment(final String momentId) {
        // Same flow as loadMomentWithComments, except that this Feed query does not include the
        // "user" pointer.
        return Single.<Moment>create(e -> {
            ParseQuery.getQuery("Feed").getInBackground(momentId, (moment, e2) -> {
                if (e2 == null) {
                    if (moment == null) {
                        Log.e("Can't load Moment " + momentId + ". Unknown error");
                        e.onError(new Exception("Unknown Parse error"));
                    } else {
                        e.onSuccess(Mapper.convertToMoment(moment));
                    }
                } else {
                    Log.e("Can't load Moment " + momentId, e2);
                    e.onError(e2);
                }
            });
        })
                .flatMap(moment -> loadComments(moment)
                        .map(commentList -> {
                            moment.setComments(commentList);
                            return moment;
                        }));
    }

    @Override
    public Single<List<Moment>> searchMoments(final String keyword) {
        // Runs the keyword search over moment titles and removes moments whose author is banned.
        return searchMomentQuery(keyword)
                .map(Mapper::convertToMoment)
                .filter(moment -> moment.getAuthor() == null || !moment.getAuthor().getBanned())
                .toList();
    }

    private Observable<ParseObject> searchMomentQuery(final String keyword) {
        // Three variants of the keyword are OR-ed so that titles stored in lowercase, in uppercase
        // or with a leading capital can match. For "rome" the variants are "rome", "ROME" and
        // "Rome".
        final List<ParseQuery<ParseObject>> queries = new ArrayList<>();
        queries.add(ParseQuery.getQuery("Feed").whereContains("title", keyword.toLowerCase()));
        queries.add(ParseQuery.getQuery("Feed").whereContains("title", keyword.toUpperCase()));
        queries.add(ParseQuery.getQuery("Feed").whereContains("title", capitalize(keyword)));

        return Single.<List<ParseObject>>create(e -> {
            // The banned filter, the ordering and the limit apply to the combined OR query, so the
            // caller gets up to 200 of the newest matches.
            ParseQuery.or(queries)
                    .whereNotEqualTo("banned", true)
                    .include("user")
                    .orderByDescending("createdAt")
                    .setLimit(200)
                    .findInBackground((objects, e2) -> {
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't find Moments", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't find Moments. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public Single<List<Moment>> searchMomentsByHashTag(final String hashTag) {
        // A moment matches when its stored "tags" string contains the given hashtag text. The
        // results are mapped straight to moments.
        return searchMomentsByHashTagQuery(hashTag).map(Mapper::convertToMoment).toList();
    }

    private Observable<ParseObject> searchMomentsByHashTagQuery(final String hashTag) {
        return Single.<List<ParseObject>>create(e -> {
            // This is a substring match on the tags string. For example, "#sea" also matches a
            // moment tagged "#seaside". The author is included and at most 200 rows return.
            ParseQuery.getQuery("Feed").whereContains("tags", hashTag).include("user").setLimit(200).findInBackground((objects, e2) -> {
                if (e2 == null && objects != null) {
                    e.onSuccess(objects);
                } else if (e2 != null) {
                    Log.e("Can't find Moments with hashtag " + hashTag, e2);
                    e.onError(e2);
                } else {
                    Log.e("Can't find Moments with hashtag " + hashTag + ". Unknown error");
                    e.onError(new ParseException(new Exception("Unknown error")));
                }
            });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public Single<List<String>> searchHashtags(final String keyword) {
        // checkHashtag reduces each found HashTags row to its tag text. Rows it rejects come back
        // as empty strings, and the filter removes them.
        return searchHashtagQuery(keyword)
                .map(this::checkHashtag)
                .filter(hashTag -> !hashTag.isEmpty())
                .toList();
    }

    private Observable<ParseObject> searchHashtagQuery(final String keyword) {
        final List<ParseQuery<ParseObject>> queries = new ArrayList<>();
        // Uses the same three-casing OR as the moment search, applied to the "tag" field, sorted
        // alphabetically and capped at 200 rows.
        queries.add(ParseQuery.getQuery("HashTags").whereContains("tag", keyword.toLowerCase()));
        queries.add(ParseQuery.getQuery("HashTags").whereContains("tag", keyword.toUpperCase()));
        queries.add(ParseQuery.getQuery("HashTags").whereContains("tag", capitalize(keyword)));
        return Single.<List<ParseObject>>create(e -> {
            ParseQuery.or(queries).orderByAscending("tag").setLimit(200).findInBackground((objects, e2) -> {
                if (e2 == null && objects != null) {
                    e.onSuccess(objects);
                } else if (e2 != null) {
                    Log.e("Can't load Hashtags by query " + keyword, e2);
                    e.onError(e2);
                } else {
                    Log.e("Can't load Hashtags by query " + keyword + ". Unknown error");
                    e.onError(new ParseException(new Exception("Unknown error")));
                }
            });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public Single<List<UserProfile>> searchUsers(final String keyword) {
        // Searches users through six OR-ed substring queries and maps each match to a UserProfile.
        return searchUserQuery(keyword).map(Mapper::convertToUserProfile).toList();
    }

    @Override
    public Single<List<UserProfile>> getGetLeaderUserList() {
        // Builds the leaderboard: the ten users with the most monthlyMedals, highest first, each
        // mapped to a UserProfile.
        return Single.<List<ParseUser>>create(e -> {
            ParseUser.getQuery()
                    .include("user")
                    .orderByDescending("monthlyMedals")
                    .setLimit(10)
                    .findInBackground((objects, e2) -> {
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't find Users by query", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't find Users. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        })
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(Mapper::convertToUserProfile)
                .toList();
    }

    @Override
    public Single<List<ParseObject>> getPrizeList() {
        // Emits the raw Reward rows, up to 200, ordered by their "index" field and without any
        // mapping.
        return Single.create(e -> {
            ParseQuery.getQuery("Reward")
                    .setLimit(200)
                    .orderByAscending("index")
                    .findInBackground((objects, e2) -> {
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't find rewards", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't rewards. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        });
    }

    private Observable<ParseUser> searchUserQuery(final String keyword) {
        // Username, first name and last name are each tried in lowercase and with a leading
        // capital, which gives six queries. For "ann" each field is searched for "ann" and "Ann".
        final List<ParseQuery<ParseUser>> queries = new ArrayList<>();
        queries.add(ParseUser.getQuery().whereContains("username", keyword.toLowerCase()));
        queries.add(ParseUser.getQuery().whereContains("username", capitalize(keyword)));
        queries.add(ParseUser.getQuery().whereContains("firstName", keyword.toLowerCase()));
        queries.add(ParseUser.getQuery().whereContains("firstName", capitalize(keyword)));
        queries.add(ParseUser.getQuery().whereContains("lastName", keyword.toLowerCase()));
        queries.add(ParseUser.getQuery().whereContains("lastName", capitalize(keyword)));
        return Single.<List<ParseUser>>create(e -> {
            // Banned users are excluded on the combined query, and at most 200 users come back.
            ParseQuery.or(queries).include("user").whereNotEqualTo("banned", true).setLimit(200).findInBackground((objects, e2) -> {
                if (e2 == null && objects != null) {
                    e.onSuccess(objects);
                } else if (e2 != null) {
                    Log.e("Can't find Users by query " + keyword, e2);
                    e.onError(e2);
                } else {
                    Log.e("Can't find Users. Unknown error");
                    e.onError(new ParseException(new Exception("Unknown error")));
                }
            });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public Completable removeMoment(final String momentId, int postCount) {
        // Captured once, so that the ownership check and the later counter update work on the same
        // user object.
        final ParseUser user = ParseUser.getCurrentUser();
        // Loads the moment and checks that its author is the current user. It then deletes the
        // moment, refetches the user, decrements postCount, possibly applies the removal medal
        // value, and completes.
        return Completable.create(t -> ParseQuery.getQuery("Feed").getInBackground(momentId, (moment, e) -> {
            if (e == null && moment != null) {
                // Ownership is decided by comparing the object id of the current user with that of
                // the moment's "user" pointer. Any other user gets an error, and nothing is
                // deleted.
                if (user.getObjectId().equals(moment.getParseObject("user").getObjectId())) {
                    moment.deleteInBackground(deleteError -> {
                        if (deleteError == null) {
                            try {
                                // A synchronous fetch makes the postCount read next come from the
                                // server. If the fetch fails, the Completable ends with that error
                                // after the moment has already been deleted.
                                user.fetch();
                            } catch (ParseException fetchError) {
                                t.onError(fetchError);
                                return;
                            }
                            Log.i("Moment removed");
                            user.put("postCount", user.getInt("postCount") - 1);
                            // The "Moment removal" medal value is applied only when the moment was
                            // created in the current calendar month and year. A moment from an
                            // earlier month lowers postCount but leaves medals unchanged.
                            if ((moment.getCreatedAt().getMonth() == new Date().getMonth()) && (moment.getCreatedAt().getYear() == new Date().getYear())) {
                                userManager.earnMedals(user.getObjectId(), rewardsHandler.getActionValue("Moment removal"));
                            }
                            // The user save is not awaited. The Completable completes right after
                            // the save is started.
                            user.saveInBackground();
                            t.onComplete();
                        } else {
                            Log.e("Can't remove Moment", deleteError);
                            t.onError(deleteError);
                        }
                    });
                } else {
                    Log.e("Current user " + ParseUser.getCurrentUser().getUsername() + " is not an owner of the Moment "
                            + moment.getObjectId() + " and can't delete it.");
                    t.onError(new Exception("Current user is not an owner of the Moment and can't delete it."));
                }
            } else if (e != null) {
                Log.e("Can't find Moment to remove", e);
                t.onError(e);
            } else {
                Log.e("Can't find Moment to remove. Unknown error");
                t.onError(new Exception("Can't find Moment to remove. Unknown error"));
            }
        }));
    }

    @Override
    public void likeMoment(String momentId) {
        // Toggles the current user's like. The user's id is added to the moment's "likes" list if
        // it is absent and removed if it is present, and likeCount is kept equal to the list size.
        final String currentUserId = ParseUser.getCurrentUser().getObjectId();
        if (currentUserId.isEmpty()) {
            Log.e("Can't change Moment. Can't get current user id");
            return;
        }

        // Nothing is returned to the caller. The moment saves are not awaited, and lookup errors
        // are only logged.
        ParseQuery.getQuery("Feed").getInBackground(momentId, (moment, e) -> {
            if (e == null && moment != null) {
                List<String> likes = moment.getList("likes");
                // A moment with no stored likes list reads back as null, so the toggle starts from
                // an empty list.
                if (likes == null) {
                    likes = new ArrayList<>();
                }
                if (!likes.contains(currentUserId)) {
                    likes.add(currentUserId);
                    moment.put("likes", likes);
                    moment.put("likeCount", likes.size());
                    moment.saveInBackground();
                    // Type 1001 is the note type this class uses for likes, and the note goes to
                    // the moment's author.
                    createNote(1001, moment, moment.getParseUser("user"));
                    // Called with the count after the like is added. The author therefore gets the
                    // "10 likes" value each time the count reaches a multiple of ten, for example
                    // going from 9 to 10 or from 19 to 20.
                    handleLikeMoment(likes.size(), true, moment);
                } else if (likes.contains(currentUserId)){
                    // Called before the id is removed, with the count before the unlike. Dropping
                    // from 10 to 9 therefore applies the "Like removal" value at the same
                    // multiples of ten that granted the like reward.
                    handleLikeMoment(likes.size(), false, moment);
                    likes.remove(currentUserId);
                    moment.put("likes", likes);
                    moment.put("likeCount", likes.size());
                    moment.saveInBackground();
                }
                Log.i("Moment changed");

            } else if (e != null) {
                Log.e("Can't change Moment", e);
            } else {
                Log.e("Can't change Moment. Unknown error");
            }
        });
    }

    @Override
    public Single<Boolean> followUser(final String userId) {
        final ParseUser currentUser = ParseUser.getCurrentUser();
        // A user cannot follow themselves. In that case the method answers false at once, without
        // any query.
        if (TextUtils.equals(userId, currentUser.getObjectId())) {
            Log.e("Can't follow yourself");
            return Single.just(false);
        }
        // Looks up the target by object id and writes a Follow row with the target in "user" and
        // the current user in "following". It emits true without waiting for that save, and lookup
        // failures emit false instead of an error.
        return Single.create(e -> ParseUser.getQuery().whereEqualTo("objectId", userId).getFirstInBackground((user, e1) -> {
            if (e1 == null && user != null) {
                final ParseObject following = ParseObject.create("Follow");
                following.put("user", user);
                following.put("following", currentUser);
                following.saveInBackground();
                // Type 1002 marks a follow note addressed to the followed user, with no moment
                // attached.
                createNote(1002, null, user);
                e.onSuccess(true);
            } else if (e1 != null) {
                Log.e(e1, "Can't follow user: " + userId);
                e.onSuccess(false);
            } else {
                Log.e("Can't follow user: " + userId + ". Unknown error");
                e.onSuccess(false);
            }
        }));
    }

    @Override
    public Single<Boolean> unFollowUser(final String userId) {
        final ParseUser currentUser = ParseUser.getCurrentUser();
        // Applies the same self-check as followUser before any query runs.
        if (TextUtils.equals(userId, currentUser.getObjectId())) {
            Log.e("Can't unfollow yourself");
            return Single.just(false);
        }
        return Single.create(e -> {
            // ParseUser.getQuery().get(userId) is a blocking lookup that runs while subscribing.
            // If it throws, Single.create routes the exception to onError, so this path errors
            // instead of emitting false.
            ParseQuery.getQuery("Follow").whereEqualTo("user", ParseUser.getQuery().get(userId)).whereEqualTo("following", currentUser).getFirstInBackground((following, e1) -> {
                if (e1 == null && following != null) {
                    final ParseUser unfollowedUser = following.getParseUser("user");
                    // Deletes the Follow row from the current user to the target. True is emitted
                    // only after the delete succeeds, and a type 1003 note goes to the unfollowed
                    // user.
                    following.deleteInBackground(deleteError -> {
                        if (deleteError == null) {
                            createNote(1003, null, unfollowedUser);
                            e.onSuccess(true);
                        } else {
                            Log.e(deleteError, "Can't unfollow user: " + unfollowedUser);
                            e.onSuccess(false);
                        }
                    });
                } else if (e1 != null) {
                    Log.e("Can't unfollow user", e1);
                    e.onSuccess(false);
                } else {
                    Log.e("Can't unfollow user. Unknown error");
                    e.onSuccess(false);
                }
            });
        });
    }

    @Override
    public void saveCommentChanges(Comment comment) {
        // Copies only the like and dislike lists from the local Comment onto the stored row. The
        // save is not awaited, and failures are only logged.
        ParseQuery.getQuery("Comment").whereEqualTo("objectId", comment.getId()).getFirstInBackground((commentParse, e) -> {
            if (e == null && commentParse != null) {
                commentParse.put("dislikes", comment.getDislikes());
                commentParse.put("likes", comment.getLikes());
                commentParse.saveInBackground();

            } else if (e != null) {
                Log.e("Can't change Comment", e);
            } else {
                Log.e("Can't change Comment. Unknown error");
            }
        });
    }

    @Override
    public Single<Comment> postComment(final String commentBody, final String momentId) {
        // Captured before subscribing, so that Mapper can build the new comment relative to the
        // current user.
        final String currentUserId = ParseUser.getCurrentUser().getObjectId();
        return Single.create(e -> {
            // Loads the moment and saves a new Comment row with empty like and dislike lists. It
            // then emits the mapped comment and appends the comment's id to the moment's
            // "comments" list.
            ParseQuery.getQuery("Feed").getInBackground(momentId, (moment, e1) -> {
                if (e1 == null && moment != null) {
                    final ParseObject comment = ParseObject.create("Comment");
                    comment.put("comment", commentBody);
                    comment.put("feed", moment);
                    comment.put("likes", new ArrayList<String>());
                    comment.put("dislikes", new ArrayList<String>());
                    comment.put("user", ParseUser.getCurrentUser());
                    comment.saveInBackground(saveError -> {
                        if (saveError == null) {
                            // The caller gets the comment as soon as the comment's own save
                            // succeeds. The moment update below runs afterwards and is not
                            // awaited, so a failure there does not reach the subscriber.
                            e.onSuccess(Mapper.convertToComment(comment, currentUserId));
                            String objectId = comment.getObjectId();
                            // The object id is assigned by the save that just finished, and it is
                            // checked before being appended to the moment's list.
                            if (objectId != null) {
                                List<String> comments = moment.getList("comments");
                                if (comments == null) {
                                    comments = new ArrayList<>();
                                }
                                comments.add(objectId);
                                moment.put("comments", comments);
                                // commentCount follows the list size. For example, a moment with 3
                                // comment ids has 4 after this one is added.
                                moment.put("commentCount", comments.size());
                                moment.saveInBackground();
                                // Type 1000 notifies the moment's author about the new comment.
                                createNote(1000, moment, moment.getParseUser("user"));
                            }
                        } else {
                            Log.e("Can't save Comment", saveError);
                            e.onError(saveError);
                        }
                    });
                } else if (e1 != null) {
                    e.onError(e1);
                    Log.e("Can't get Moment to save Comment", e1);
                } else {
                    Log.e("Can't get Moment to save Comment. Unknown error");
                    e.onError(new Throwable("Can't get Moment to save Comment. Unknown error"));
                }
            });
        });
    }

    @Override
    public Single<Boolean> saveMoment(String title, String description, String hashTags, String location, File normalPhoto, File smallPhoto, String normalPhotoUriString, int cropRate, Uri videoUri) {
        final ParseUser currentUser = ParseUser.getCurrentUser();
        // Hashtags are stored in their own batch, regardless of whether the moment save below
        // succeeds.
        saveHashtags(hashTags);
        // The normal photo, the small photo and the optional video upload are combined with zip.
        // The moment row is built only when all three succeed, and any single failure fails the
        // whole Single.
        return Single.zip(saveNormalPhoto(normalPhoto, normalPhotoUriString),
                saveSmallPhoto(smallPhoto, normalPhotoUriString),
                saveVideo(videoUri),
                (normalPhotoFile, smallPhotoFile, videoUri1) -> {
                    final ParseObject moment = ParseObject.create("Feed");
                    moment.put("user", currentUser);
                    moment.put("title", title);
                    moment.put("description", description);
                    moment.put("tags", hashTags);
                    moment.put("normalPhoto", normalPhotoFile);
                    moment.put("smallPhoto", smallPhotoFile);
                    moment.put("cropRate", cropRate);
                    // New moments start with empty likes and comments lists, which likeMoment and
                    // postComment later extend.
                    moment.put("likes",Collections.<String>emptyList());
                    moment.put("comments",Collections.<String>emptyList());
                    moment.put("location", location);
                    // Holds the string emitted by saveVideo, which is empty when no video was
                    // given.
                    moment.put("video_url", videoUri1);
                    return moment;
                })
                .flatMap(moment -> Single.create(e -> moment.saveInBackground(innerE -> {
                    if (innerE == null) {
                        try {
                            // The user is refetched before the increment so that postCount grows
                            // from the server value. For example, a stored 4 becomes 5.
                            currentUser.fetch();
                        } catch (ParseException fetchError) {
                            e.onError(fetchError);
                            return;
                        }
                        currentUser.put("postCount", currentUser.getInt("postCount") + 1);
                        final String userId = currentUser.getObjectId();
                        // The action value is read before the save. Medals are awarded only after
                        // the user save succeeds, and only then does the Single emit true.
                        final int moment_post = rewardsHandler.getActionValue("Moment post");
                        currentUser.saveInBackground(e2 -> {
                            if (e2 == null) {
                                userManager.earnMedals(userId, moment_post);
                                e.onSuccess(true);
                            } else {
                                e.onError(e2);
                            }
                        });
                    } else {
                        Log.e("Can't save Moment", innerE);
                        e.onError(innerE);
                    }
                })));
    }

    @Override
    public Single<List<Moment>> loadCurrentUsersMoments() {
        // Returns all moments of the current user, newest first, mapped without a banned-author
        // filter.
        return currentUserMomentsQuery().map(Mapper::convertToMoment).toList();
    }

    private Observable<ParseObject> currentUserMomentsQuery() {
        return Single.<List<ParseObject>>create(e -> {
            // No setLimit is called here, so the query uses Parse's default result limit.
            ParseQuery.getQuery("Feed")
                    .whereEqualTo("user", ParseUser.getCurrentUser())
                    .include("user")
                    .orderByDescending("createdAt")
                    .findInBackground((objects, e2) -> {
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't load current user Moments", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't load current user Moments. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    @Override
    public Completable updateMoment(final Moment updatedMoment) {
        // Only title, description, tags and location are copied onto the stored moment. Photos,
        // video and counters stay as they are, and the Completable completes after the save
        // succeeds.
        return Completable.create(e -> {
            ParseQuery.getQuery("Feed").getInBackground(updatedMoment.getId(), (moment, e1) -> {
                if (e1 == null) {
                    if (moment == null) {
                        Log.e("Can't load Moment " + updatedMoment.getId() + ". Unknown error");
                        e.onError(new Exception("Unknown Parse error"));
                    } else {
                        moment.put("title", updatedMoment.getTitle());
                        moment.put("description", updatedMoment.getDescription());
                        moment.put("tags", updatedMoment.getTags());
                        moment.put("location", updatedMoment.getLocation());
                        moment.saveInBackground(innerE -> {
                            if (innerE == null) {
                                e.onComplete();
                            } else {
                                e.onError(innerE);
                            }
                        });
                    }
                } else {
                    Log.e("Can't load Moment " + updatedMoment.getId(), e1);
                    e.onError(e1);
                }
            });
        });
    }

    @Override
    public Completable sendStampsToPrint(File file, DeliveryData data, String extensionStringRes) {
        // Uploads the image first. It then sends the delivery details and the uploaded file's URL
        // to the "mailSend" cloud function, and completes only when that call succeeds.
        return Completable.create(e -> {
            saveParseImage(file, "jpg").subscribe(parseFile -> {
                final Map<String, String> params = new HashMap<>();
                // Recipient and sender are fixed addresses. Only the name, the address fields, the
                // image URL and the price change from order to order.
                params.put("toEmail", "orders@printshop.example");
                params.put("fromEmail", "admin@printshop.example");
                params.put("text", data.getFullName());
                params.put("subject", "Stamp Template Globetrotter");
                params.put("imageUrlKey", parseFile.getUrl());
                params.put("street", data.getStreet());
                params.put("country", data.getCountry());
                params.put("phoneNumber", data.getPhoneNumber());
                // The params map holds only strings, so the total price is sent in its
                // String.valueOf form.
                params.put("price", String.valueOf(data.getTotalPrice()));
                ParseCloud.callFunctionInBackground("mailSend", params, (Object o, ParseException e1) -> {
                    if (e1 == null) {
                        e.onComplete();
                    } else {
                        e.onError(e1);
                    }
                });
            }, e::onError);
        });
    }

    @Override
    public Completable sendCardsToPrint(File file, DeliveryData data, String extensionStringRes) {
        // Same flow as sendStampsToPrint. Only the subject line differs.
        return Completable.create(e -> {
            saveParseImage(file, "jpg").subscribe(parseFile -> {
                final Map<String, String> params = new HashMap<>();
                params.put("toEmail", "orders@printshop.example");
                params.put("fromEmail", "admin@printshop.example");
                params.put("text", data.getFullName());
                params.put("subject", "Card Template Globetrotter");
                params.put("imageUrlKey", parseFile.getUrl());
                params.put("street", data.getStreet());
                params.put("country", data.getCountry());
                params.put("phoneNumber", data.getPhoneNumber());
                params.put("price", String.valueOf(data.getTotalPrice()));
                ParseCloud.callFunctionInBackground("mailSend", params, (Object o, ParseException e1) -> {
                    if (e1 == null) {
                        e.onComplete();
                    } else {
                        e.onError(e1);
                    }
                });
            }, e::onError);
        });
    }

    @Override
    public Single<GoogleCloudToken> getGoogleCloudToken() {
        // Returns the cached token unless it expires in under ten seconds. For example, an expiry
        // 5 seconds ahead, or one already past (a negative count), triggers a refresh.
        GoogleCloudToken token = googleTokenStorage.getToken();
        if (secsLeft(token.getExpireAt()) < 10) {
            String userId = ParseUser.getCurrentUser().getObjectId();
            final Map<String, String> params = new HashMap<>();
            params.put("userId", userId);

            // The blocking callFunction runs on Schedulers.io through subscribeOn. The response
            // must be a HashMap; Mapper converts it, and the token is stored before it is emitted.
            return Single.<HashMap<String, Object>>create(e ->
            {
                try {
                    Object result = ParseCloud.callFunction("getCloudTokenNew", params);
                    if (result instanceof HashMap) {
                        e.onSuccess((HashMap<String, Object>) result);
                    } else {
                        e.onError(new Exception("Unknown token response"));
                    }
                } catch (ParseException e1) {
                    e.onError(e1);
                }
            }).map(Mapper::convertGoogleToken).doOnSuccess(it -> googleTokenStorage.putToken(it)).subscribeOn(Schedulers.io());
        } else return Single.just(token);
    }

    @Override
    public Single<PriceEntity> getStampPrice(int stampAmount) {
        final Map<String, String> params = new HashMap<>();
        // The count is sent as a string. The reply's printout price, shipping price and "medals"
        // fill the first three PriceEntity arguments, and the fourth is 0.
        params.put("stampsCount", Integer.toString(stampAmount));
        return Single.create(e -> {
            ParseCloud.callFunctionInBackground("stampPrice", params, (Object o, ParseException e1) -> {
                if (e1 == null) {
                    if (o instanceof HashMap) {
                        HashMap map = (HashMap) o;
                        // Casting each Object to int unboxes it as an Integer.
                        int printing = (int) map.get("stampPrintoutPrice");
                        int shipingLocal = (int) map.get("stampShippingPrice");
                        int shipingForeign = (int) map.get("medals");
                        e.onSuccess(new PriceEntity(printing, shipingLocal, shipingForeign, 0));
                    } else {
                        e.onError(new Exception("Can't parse price: "));
                    }
                } else {
                    e.onError(e1);
                }
            });
        });
    }

    @Override
    public Single<PriceEntity> getCardPrice(int cardAmount) {
        final Map<String, String> params = new HashMap<>();
        // Card pricing follows getStampPrice with card-specific parameter and field names.
        params.put("cardCount", Integer.toString(cardAmount));
        return Single.create(e -> {
            ParseCloud.callFunctionInBackground("cardPrice", params, (Object o, ParseException e1) -> {
                if (e1 == null) {
                    if (o instanceof HashMap) {
                        HashMap map = (HashMap) o;
                        int printing = (int) map.get("cardPrice");
                        int shipingLocal = (int) map.get("cardShippingPrice");
                        int shipingForeign = (int) map.get("medals");
                        e.onSuccess(new PriceEntity(printing, shipingLocal, shipingForeign, 0));
                    } else {
                        e.onError(new Exception("Can't parse price: "));
                    }
                } else {
                    e.onError(e1);
                }
            });
        });
    }

    @Override
    public Single<PriceEntity> getOfferPrice(String offerId, int itemAmount) {
        final Map<String, String> params = new HashMap<>();
        params.put("itemQuantity", Integer.toString(itemAmount));
        params.put("offerId", offerId);
        return Single.create(e -> {
            // Offer pricing reads "totalPrice" and "itemPrice" directly, while "shipping" and
            // "medals" may be absent.
            ParseCloud.callFunctionInBackground("offerPrice", params, (Object o, ParseException e1) -> {
                if (e1 == null) {
                    if (o instanceof HashMap) {
                        HashMap map = (HashMap) o;
                        int printing = (int) map.get("totalPrice");
                        int shipingLocal = 0;
                        try {
                            // A missing "shipping" value unboxes from null and throws a
                            // NullPointerException. That exception is caught, so shipping stays 0.
                            shipingLocal = (int) ((HashMap) o).get("shipping");
                        } catch (NullPointerException ignored) {
                        }
                        Object mdals = map.get("medals");
                        int shipingForeign = 0;
                        if (mdals != null) {
                            // medals may arrive as a Double or an Integer. A Double is truncated,
                            // for example 12.7 gives 12, and any other type or absence leaves 0.
                            if (mdals instanceof Double) {
                                shipingForeign = (int) ((double) mdals);
                            } else if (mdals instanceof Integer) {
                                shipingForeign = (int) mdals;
                            }
                        }
                        // The per-item price fills the fourth PriceEntity argument, which the
                        // stamp and card prices leave at 0.
                        int singlePrice = (int) map.get("itemPrice");
                        e.onSuccess(new PriceEntity(printing, shipingLocal, shipingForeign, singlePrice));
                    } else {
                        e.onError(new Exception("Can't parse price: "));
                    }
                } else {
                    e.onError(e1);
                }
            });
        });
    }

    @Override
    public Single<List<MarketOffer>> getMarketOffers() {
        // All MarketOffer rows are mapped in one call. Any failure is replaced by
        // onErrorResumeNext, so the caller receives an empty list.
        return Single.<List<MarketOffer>>create(e -> {
            ParseQuery.getQuery("MarketOffer").findInBackground((objects, e2) -> {
                if (e2 == null && objects != null) {
                    e.onSuccess(Mapper.convertToMarketOffer(objects));
                } else if (e2 != null) {
                    Log.e("Can't get marketOffer", e2);
                    e.onError(e2);
                } else {
                    Log.e("Can't marketOffer. Unknown error");
                    e.onError(new ParseException(new Exception("Unknown error")));
                }
            });
        }).onErrorResumeNext(error -> Single.just(new ArrayList<>()));
    }

    @Override
    public Single<MarketOffer> loadMarketOfferById(String offerId) {
        return Single.<MarketOffer>create(e -> {
            // Loads one offer by its object id, with the seller pointer included.
            ParseQuery.getQuery("MarketOffer")
                    .whereEqualTo("objectId", offerId)
                    .include("seller")
                    .getFirstInBackground((object, e2) -> {
                        if (e2 == null && object != null) {
                            e.onSuccess(Mapper.convertToMarketOffer(object));
                        } else if (e2 != null) {
                            Log.e("Can't get marketOffer", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't marketOffer. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        }).onErrorResumeNext(error -> Single.just(null));
    }

    @Override
    public Single<PriceTableEntity> getPrices() {
        return Single.<PriceTableEntity>create(e -> {
            // Reads the first StorePrices row. On any failure the caller gets a newly constructed
            // PriceTableEntity instead of an error.
            ParseQuery.getQuery("StorePrices").getFirstInBackground((object, e2) -> {
                if (e2 == null && object != null) {
                    e.onSuccess(Mapper.convertToPriceTableEntity(object));
                } else if (e2 != null) {
                    Log.e("Can't get prices", e2);
                    e.onError(e2);
                } else {
                    Log.e("Can't get prices. Unknown error");
                    e.onError(new ParseException(new Exception("Unknown error")));
                }
            });
        }).onErrorResumeNext(error -> Single.just(new PriceTableEntity()));
    }

    @Override
    public Single<BiometricsData> getBiometricsData() {
        // Refetches the current user, then follows the user's "biometrics" pointer. A user without
        // the pointer, or a pointer that fails to fetch, yields empty biometrics. Only a failed
        // user fetch produces an error.
        return Single.create(emitter ->
                ParseUser.getCurrentUser().fetchInBackground((parseObject, e) -> {
                    if (parseObject != null && e == null) {
                        ParseObject biometrics = parseObject.getParseObject("biometrics");
                        if (biometrics == null) {
                            emitter.onSuccess(BiometricsDataKt.createEmptyBiometrics());
                        } else {
                            // fetchIfNeeded skips the network when the pointed-to row already has
                            // its data.
                            biometrics.fetchIfNeededInBackground((fetchedBiometrics, exception) -> {
                                if (fetchedBiometrics != null && exception == null) {
                                    emitter.onSuccess(Mapper.convertToBiometrics(fetchedBiometrics));
                                } else {
                                    emitter.onSuccess(BiometricsDataKt.createEmptyBiometrics());
                                }
                            });
                        }
                    } else {
                        emitter.onError(new ParseException(new Exception("Can`t get current user")));
                    }
                }));
    }

    @Override
    public Completable createUpdateBiometricsData(BiometricsData biometricsData) {
        // Creates a Biometrics row on first use and links it from the user. Later calls update the
        // linked row in place.
        return Completable.create(emitter -> {
            ParseUser user = ParseUser.getCurrentUser();
            if (user != null) {
                // Uses the locally held user, without fetching, to decide between creating and
                // updating.
                ParseObject storedBiometrics = user.getParseObject("biometrics");
                if (storedBiometrics == null) {
                    final ParseObject biometrics = ParseObject.create("Biometrics");
                    putBiometrics(biometrics, biometricsData);
                    user.put("biometrics", biometrics);
                    // Saving the user also stores the new, unsaved Biometrics row that it points
                    // to.
                    user.saveInBackground(e -> {
                        if (e == null) {
                            emitter.onComplete();
                        } else {
                            Log.e("Can't create biometrics");
                            // Save failures are reported as a generic ParseException, not as the
                            // original error.
                            emitter.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
                } else {
                    putBiometrics(storedBiometrics, biometricsData);
                    storedBiometrics.saveInBackground(e -> {
                        if (e == null) {
                            emitter.onComplete();
                        } else {
                            Log.e("Can't create biometrics");
                            emitter.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
                }
            } else {
                emitter.onError(new ParseException(new Exception("Can`t get current user")));
            }
        });
    }

    /** Both the new and the stored biometrics row take the same fields. */
    private static void putBiometrics(ParseObject biometrics, BiometricsData biometricsData) {
        biometrics.put("surname", biometricsData.getSurname());
        biometrics.put("givenNames", biometricsData.getGivenName());
        biometrics.put("nationality", biometricsData.getNationality());
        biometrics.put("sex", biometricsData.getSex());
        biometrics.put("birthday", biometricsData.getBirthday());
        biometrics.put("passportId", biometricsData.getPassportID());
        // Without a photo file the stored photo is left as it is, so an update never clears it.
        if (biometricsData.getPhotofile() != null) {
            biometrics.put("photo", new ParseFile(biometricsData.getPhotofile(), "png"));
        }
    }

    @Override
    public Completable inviteByEmail(List<String> emails) {
        // Removes duplicates while keeping the first-seen order. For example, [a, b, a] becomes
        // [a, b].
        final List<String> distincted = new ArrayList<>();
        for (String item :
                emails) {
            if (!distincted.contains(item)) {
                distincted.add(item);
            }
        }
        final Map<String, String> params = new HashMap<>();
        // Every invitation is sent from the current user's email address.
        params.put("fromEmail", ParseUser.getCurrentUser().getEmail());
        return Completable.create(e -> {
            // Invalid addresses are skipped, and one "referalEmail" cloud call is started per
            // remaining address. The Completable completes once all calls are started, not when
            // they finish, and a failed send is only logged.
            Observable.fromIterable(distincted)
                    .filter(ValidationUtil::isEmailValid)
                    .subscribe(email -> {
                        // Copies the shared params so that each call gets its own toEmail.
                        final Map<String, String> emailParams = new HashMap<>(params);
                        emailParams.put("toEmail", email);
                        ParseCloud.callFunctionInBackground("referalEmail", emailParams, (object, exception) -> {
                            if (exception != null) {
                                Log.e("Can't send invitation to " + email, exception);
                            }
                        });
                    }, e::onError, e::onComplete);
        });
    }

    @Override
    public Single<List<Refferal>> checkRefferingEmails(List<String> emails) {
        // Checks each non-empty email, lowercased, for an existing user with blocking getFirst
        // calls. getFirst throws when no user matches, and that case is logged and skipped.
        final Single<List<String>> existEmails = Single.create(emitter -> {
            List<String> result = new ArrayList<>();
            for (String s : emails) {
                if (!s.isEmpty()) {
                    try {
                        ParseUser parseObject = (ParseUser) ParseUser.getQuery().whereEqualTo("email", s.toLowerCase()).include("email").getFirst();
                        if (parseObject != null) {
                            result.add(s);
                        }
                    } catch (Exception exception) {
                        Log.d("check email: user with this email do not exist");
                    }
                }
            }
            emitter.onSuccess(result);
        });

        // Loads the Refferal rows for the given emails and turns each input email, in input order,
        // into a status through getEmailStatus.
        final Single<List<Refferal>> refferalEmails = Single.create(emitter ->
                ParseQuery.getQuery("Refferal").include("email").whereContainedIn("email", emails).findInBackground((objects, e) -> {
            if (e == null && objects != null) {
                List<Refferal> result = new ArrayList<>();
                for (String s : emails) {
                    Refferal status = getEmailStatus(s, objects);
                    result.add(status);
                }
                Log.d(result.toString());
                emitter.onSuccess(result);
            } else if (e != null) {
                Log.e("Can't check refferal emails.", e);
                emitter.onError(e);
            } else {
                Log.e("Can't check refferal emails. Unknown error");
                emitter.onError(new ParseException(new Exception("Unknown error")));
            }
        }));

        // Both lookups are zipped, with the blocking user lookups composed through
        // RxUtil.applySingleIoScheduler first. Any email that already belongs to a user is then
        // set to 400, overriding its referral status. For example, an email referred by the
        // current user (200) that also has an account ends as 400.
        return Single.zip(existEmails.compose(RxUtil.applySingleIoScheduler()), refferalEmails, (existEmail, statuses) -> {
            for (Refferal refferal:
                 statuses) {
                if (existEmail.contains(refferal.getEmail())) {
                    // 400: a user with this email already exists
                    refferal.setStatus(400);
                }
            }
            return statuses;
        });
    }

    // Status 100: email can be referred, 200: referred by the current user, 300: referred by another user
    private Refferal getEmailStatus(String s, List<ParseObject> objects) {
        // Starts at 100 and checks every Refferal row with the same email. When several rows
        // match, the last one decides: a row from another user followed by one from the current
        // user gives 200.
        final String currentUserId = ParseUser.getCurrentUser().getObjectId();
        Refferal refferal = new Refferal();
        refferal.setEmail(s);
        refferal.setStatus(100);
        for (ParseObject po : objects) {
            // The email comparison here is exact, while the user lookup in checkRefferingEmails
            // lowercases its query value.
            if (po.getString("email").equals(s)) {
                if (po.getParseObject("refferingUser").getObjectId().equals(currentUserId)) {
                    refferal.setStatus(200);
                } else {
                    refferal.setStatus(300);
                }
            }
        }
        return refferal;
    }

    @Override
    public Completable refferEmails(List<String> emails) {
        // Removes duplicates in first-seen order, the same way inviteByEmail does.
        List<String> distincted = new ArrayList<>();
        for (String item :
                emails) {
            if (!distincted.contains(item)) {
                distincted.add(item);
            }
        }
        final ParseUser currentUser = ParseUser.getCurrentUser();

        // Sets the current user's ACL to owner access plus public read before the Refferal rows
        // are created.
        ParseACL acl = new ParseACL(currentUser);
        acl.setPublicReadAccess(true);
        currentUser.setACL(acl);

        return Completable.create(emitter -> {
            List<ParseObject> parseObjects = new ArrayList<>();
            // Empty strings are skipped. Each remaining email becomes a Refferal row from the
            // current user with status false.
            for (String s : distincted) {
                if (!s.isEmpty()) {
                    ParseObject reffer = ParseObject.create("Refferal");
                    reffer.put("refferingUser", currentUser);
                    reffer.put("email", s);
                    reffer.put("status", false);
                    parseObjects.add(reffer);
                }
            }

            // All rows are saved in one batch, and the Completable completes or fails with the
            // batch result.
            ParseObject.saveAllInBackground(parseObjects, e -> {
                if (e != null) {
                    Log.e(e.getMessage());
                    emitter.onError(e);
                } else {
                    emitter.onComplete();
                }
            });
        });
    }

    private void handleLikeMoment(int likes, boolean liked, ParseObject moment) {
        // Medal changes happen only at multiples of ten. Counts of 10, 20 or 30 trigger one, and
        // 11 does not. The owner is read from the moment's "user" pointer.
        if (likes % 10 == 0) {
            String ownerId = moment.getParseUser("user").getObjectId();
            int likeType = liked ? rewardsHandler.getActionValue("10 likes") : rewardsHandler.getActionValue("Like removal");
            userManager.earnMedals(ownerId, likeType);
        }
    }

    private void saveHashtags(String tagsString) {
        // Only words starting with '#' are stored. For example, "#sea trip #sea" saves a single
        // HashTags row "#sea".
        if (tagsString.isEmpty()) return;
        // Splitting on single spaces leaves empty strings wherever spaces are doubled, and the
        // first filter below drops them.
        final String[] tags = tagsString.split(" ");
        if (tags.length == 0) return;
        Observable.fromArray(tags)
                .filter(s -> !s.isEmpty())
                .filter(s -> s.startsWith("#"))
                .distinct()
                .map(s -> {
                    // A new HashTags row is created for each distinct tag, without checking for
                    // rows that already exist. The whole list is then saved in one batch whose
                    // result is not awaited.
                    ParseObject tag = ParseObject.create("HashTags");
                    tag.put("tag", s);
                    return tag;
                })
                .toList()
                .subscribe(ParseObject::saveAllInBackground, throwable -> Log.d(getClass().getSimpleName(), throwable.getMessage()));
    }

    /**
     * Uploads the photo and emits the saved ParseFile. A null file fails at once, which in
     * saveMoment fails the whole zip.
     */
    private Single<ParseFile> saveNormalPhoto(File normalPhoto, String extensionStringRes) {
        return Single.create(e -> {
            if (normalPhoto != null) {
                ParseFile normalParseFile = new ParseFile(normalPhoto, extensionStringRes);
                normalParseFile.saveInBackground((SaveCallback) innerE -> {
                    if (innerE == null) {
                        e.onSuccess(normalParseFile);
                    } else {
                        e.onError(innerE);
                    }
                });
            } else {
                e.onError(new Exception("Normal photo is absent"));
            }
        });
    }

    /**
     * Uploads the given file and emits the saved ParseFile for the two print-order methods.
     */
    private Single<ParseFile> saveParseImage(File file, String extensionStringRes) {
        return Single.create(e -> {
            if (file != null) {
                ParseFile parseFile = new ParseFile(file, extensionStringRes);
                parseFile.saveInBackground((SaveCallback) innerE -> {
                    if (innerE == null) {
                        e.onSuccess(parseFile);
                    } else {
                        e.onError(innerE);
                    }
                });
            }
        });
    }

    /**
     * Same as saveNormalPhoto, but for the small photo, and it logs a warning when the upload
     * fails.
     */
    private Single<ParseFile> saveSmallPhoto(File smallPhoto, String extensionStringRes) {
        return Single.create(e -> {
            if (smallPhoto != null) {
                ParseFile smallPhotoFile = new ParseFile(smallPhoto, extensionStringRes);
                smallPhotoFile.saveInBackground((SaveCallback) innerE -> {
                    if (innerE == null) {
                        e.onSuccess(smallPhotoFile);
                    } else {
                        Log.w("Can't save Small photo of Moment");
                        e.onError(innerE);
                    }
                });
            } else {
                e.onError(new Exception("Small photo is absent"));
            }
        });
    }

    private Single<String> saveVideo(Uri videoUri) {
        // No video means an empty string. The zip in saveMoment still gets a value, and the
        // moment's video_url is stored empty.
        if (videoUri == null) {
            return Single.just("");
        }
        return videoManager.uploadVideo(videoUri).compose(RxUtil.applySingleIoScheduler());
    }

    @Override
    public Completable blockPost(String momentId) {
        final Map<String, String> params = new HashMap<>();
        params.put("momentId", momentId);
        // Calls the "reportMoment" cloud function with the moment id, and completes once the
        // function answers without error.
        return Completable.create(emitter -> {
            ParseCloud.callFunctionInBackground("reportMoment", params, (object, e) -> {
                if (e == null) {
                    emitter.onComplete();
                    Log.d("Block set successfully");
                } else {
                    Log.e("Can`t Block moment", e);
                    emitter.onError(e);
                }
            });
        });
    }

    private void createNote(int type, ParseObject moment, ParseUser noteUser) {
        // Writes a News row from the current user addressed to noteUser; loadNotes later reads
        // these rows for the recipient. The save is not awaited, and its errors are not observed.
        final ParseObject note = new ParseObject("News");
        note.put("type", type);
        note.put("poster", ParseUser.getCurrentUser());
        note.put("user", noteUser);
        // Follow and unfollow notes pass no moment, so "feed" is left unset for them.
        if (moment != null) {
            note.put("feed", moment);
        }
        note.saveInBackground();
    }

    private Single<List<Comment>> loadComments(final Moment moment) {
        // Queries comments by the ids stored on the moment, maps them relative to the current user
        // and drops any whose text is empty.
        final String currentUserId = ParseUser.getCurrentUser().getObjectId();
        return commentsQuery(moment.getCommentIds())
                .map(object -> Mapper.convertToComment(object, currentUserId))
                .filter(comment -> !comment.getComment().isEmpty())
                .toList();
    }

    private Observable<ParseObject> commentsQuery(final List<String> commentIds) {
        return Single.<List<ParseObject>>create(e -> {
            // Returns up to 200 of those comments, newest first, with their authors included.
            ParseQuery.getQuery("Comment").include("user")
                    .whereContainedIn("objectId", commentIds)
                    .setLimit(200)
                    .orderByDescending("createdAt")
                    .findInBackground((objects, e2) -> {
                        if (e2 == null && objects != null) {
                            e.onSuccess(objects);
                        } else if (e2 != null) {
                            Log.e("Can't load Comments", e2);
                            e.onError(e2);
                        } else {
                            Log.e("Can't load Comments. Unknown error");
                            e.onError(new ParseException(new Exception("Unknown error")));
                        }
                    });
        })
                .toObservable()
                .flatMap(Observable::fromIterable);
    }

    private String capitalize(final String line) {
        // An empty keyword is returned as it is, because substring(0, 1) would throw on it.
        if (line.isEmpty()) {
            return line;
        }
        // Only the first character changes. For example, "paRis" becomes "PaRis".
        return line.substring(0, 1).toUpperCase() + line.substring(1);
    }

    /**
     * Returns the tag text only when it is a String starting with '#'. Null, non-string and
     * unprefixed values all become an empty string, which searchHashtags filters out.
     */
    private String checkHashtag(final ParseObject keyObject) {
        Object tag = keyObject.get("tag");
        if (tag == null) {
            Log.e("Empty Hashtag");
            return "";
        }
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (tagText.startsWith("#")) {
                return tagText;
            }
        } else {
            Log.e("Invalid Hashtag");
            return "";
        }
        return "";
    }

    /**
     * Gives the seconds from now until the given time, negative once that time has passed.
     * toSeconds truncates, so 9,900 ms gives 9.
     */
    private long secsLeft(Calendar item) {
        long milis1 = item.getTimeInMillis();
        long milis2 = Calendar.getInstance().getTimeInMillis();

        long diff = milis1 - milis2;

        return TimeUnit.MILLISECONDS.toSeconds(diff);
    }
}
