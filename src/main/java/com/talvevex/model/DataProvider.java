package com.talvevex.model;

import android.net.Uri;

import com.parse.ParseObject;
import com.talvevex.entity.BiometricsData;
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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

/**
 * Reactive access to backend data. Calls return Single or Completable, except likeMoment and
 * saveCommentChanges, which return nothing.
 */
public interface DataProvider {

    Single<List<MarketOffer>> getMarketOffers();

    Single<MarketOffer> loadMarketOfferById(String id);

    /**
     * Loading data needed for showing on user wall
     */
    Single<List<Moment>> loadFeedFollowed();

    Single<List<Moment>> loadFeedTrending();

    /* Search.Returns all moments what match query */
    Single<List<Moment>> searchMoments(final String query);

    Single<Moment> loadMoment(String id);

    Single<Moment> loadMomentWithComments(String id);

    Single<List<UserProfile>> getGetLeaderUserList();

    /**
     * Upload photo and thumbnail to parse server
     * and save information about moment to parse DB
     * @param momentTitle Title
     * @param momentDescription Description
     * @param hashtagsStr String with hashtags
     * @param location Location
     * @param photoFile Photo file
     * @param photoThumbnail Thumbnail file
     * @param sportsId Sports
     * @param privacyStatus Privacy status
     * @param videoUri Video
     */
    Single<Boolean> saveMoment(String momentTitle, String momentDescription, String hashtagsStr,
                               String location,
                               File photoFile, File photoThumbnail, String sportsId, int privacyStatus, Uri videoUri);

    /**
     * Returns nothing, so callers get no completion or error signal from a like.
     */
    void likeMoment(String objectId);

    Completable blockPost(final String objectId);

    /**
     * The moment is identified by objectId; itemPosition is passed along with it.
     */
    Completable removeMoment(String objectId, int itemPosition);

    Completable updateMoment(Moment moment);

    /* Post new comment. Saves it on server */
    Single<Comment> postComment(String objectId, String commentStr);

    /* Save only comment's new text. Doesn't save comments on server */
    void saveCommentChanges(Comment comment);

    /* Get list of hashtag that begins with query. Uses for autocomplete */
    Single<List<String>> searchHashtags(final String query);

    /* Returns moments that contains hashtag*/
    Single<List<Moment>> searchMomentsByHashTag(String hashtag);

    Single<List<UserProfile>> searchUsers(String nameIn);

    /* Load list of current user's moments */
    Single<List<Moment>> loadCurrentUsersMoments();

    /**
     * Emits raw ParseObject items rather than a mapped entity type, unlike the other loaders.
     */
    Single<List<ParseObject>> getPrizeList();

    Single<PriceTableEntity> getPrices();

    Single<BiometricsData> getBiometricsData();

    Completable createUpdateBiometricsData(BiometricsData biometricsData);

    Single<Boolean> followUser(String objectId);

    Single<Boolean> unFollowUser(String objectId);

    Completable inviteByEmail(List<String> emailList);

    Completable refferEmails(List<String> emailList);

    Single<List<Refferal>> checkRefferingEmails(List<String> emailList);

    Single<String> getCurrentVersion();

    Completable sendCardsToPrint(File file, DeliveryData deliveryData, String email);

    Completable sendStampsToPrint(File file, DeliveryData deliveryData, String email);

    /**
     * The price is requested for a given number of cards.
     */
    Single<PriceEntity> getCardPrice(int cardCount);

    Single<PriceEntity> getStampPrice(int stampCount);

    /**
     * The price is requested for an offer combined with a number of medals.
     */
    Single<PriceEntity> getOfferPrice(String offerId,int medals);

    Single<List<Note>> loadNotes();

    /**
     * GoogleVideoManager sends this token as the Bearer credential for video uploads.
     */
    Single<GoogleCloudToken> getGoogleCloudToken();
}
