/*
 * Carries the moment screen's actions: it loads a moment with its comments, blocks a post, toggles
 * likes, posts and saves comments, and shares a moment or a link to it. Results go back through
 * the router, or through the view for the profile request, and each is checked for null so nothing
 * is delivered to a detached activity. Subscriptions go into the base composite disposable. The
 * dependencies are injected in onCreated, so every action assumes onCreated has already run.
 */
package com.talvevex.ui.main.moment;

import android.graphics.Bitmap;

import com.talvevex.SWPApp;
import com.talvevex.entity.Comment;
import com.talvevex.entity.Moment;
import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ShareUtil;

import io.reactivex.Single;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class MomentPresenter extends BaseActivityPresenter<MomentContract.IView, MomentContract.IRouter>
        implements MomentContract.IPresenter {

    @Inject
    DataProvider model;

    @Inject
    ShareUtil shareUtil;

    @Inject
    UserManager userManager;

    @Override
    public void onCreated() {
        super.onCreated();
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void loadMoment(String id) {
        // The router is read once; if no router is attached, no request is made and no failure is
        // reported.
        MomentContract.IRouter router = router();
        if (router != null) {
            // A null or empty id fails at once without calling the model.
            if (id == null || id.isEmpty()) {
                Log.e("Empty Moment id");
                router.onMomentLoadFail();
            } else {
                getCompositeDisposable().add(model
                        .loadMomentWithComments(id)
                        .compose(RxUtil.applySingleProgress(router))
                        .subscribe(
                                router::onMomentLoadSuccess,
                                throwable -> {
                                    Log.e("Can't load moment", throwable);
                                    router.onMomentLoadFail();
                                }
                        ));
            }
        }
    }

    @Override
    public String getCurrentUserId() {
        return userManager.getCurrentUserId();
    }

    @Override
    public void blockMoment(String id) {
        // The router is looked up again inside each callback, because the activity may be gone by
        // the time blockPost finishes.
        getCompositeDisposable().add(
                model.blockPost(id)
                        .subscribe(
                                () -> {
                                    if (router() != null)
                                        router().onMomentBlockSuccess();
                                },
                                throwable -> {
                                    if (router() != null)
                                        router().onMomentBlockFail();
                                }));
    }

    @Override
    public void saveCommentChanges(Comment comment) {
        // A null comment is ignored.
        if (comment != null)
            model.saveCommentChanges(comment);
    }

    @Override
    public void likeMoment(Moment moment) {
        // The count is changed from the current flag, and then the flag is flipped: liked with 10
        // becomes unliked with 9, and unliked with 10 becomes liked with 11.
        if (moment.isLiked()) {
            model.likeMoment(moment.getId());
            moment.setLikeCount(moment.getLikeCount() - 1);
        } else {
            model.likeMoment(moment.getId());
            moment.setLikeCount(moment.getLikeCount() + 1);
        }
        moment.setLiked(!moment.isLiked());
    }

    @Override
    public Single<Comment> postComment(String momentId, String toCommentId) {
        return model.postComment(momentId, toCommentId);
    }

    @Override
    public void shareMoment(int itemId, Moment moment, Bitmap image) {
        // Any exception thrown while sharing is logged here and not passed on to the activity.
        try {
            // 6499 shares the image itself, anything else shares a link with mode 6000
            if (image == null || itemId != 6499) {
                String link = "https://moments-app.example/moment/" + moment.getId();
                shareUtil.shareLink(6000, link);
            } else {
                shareUtil.shareVia(itemId, image, moment.getTitle(), moment.getDescription());
            }
        } catch (Exception e) {
            Log.e("Can't share Moment", e);
        }
    }

    @Override
    public void openUserProfile() {
        // Skipped when no view is attached, so the profile is not opened.
        MomentContract.IView view = view();
        if (view != null) {
            view.onUserProfileOpened();
        }
    }

}
