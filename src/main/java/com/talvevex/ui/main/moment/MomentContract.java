/*
 * Sets out the three roles for the moment screen: the router receives load and block results, the
 * view receives the profile-open callback, and the presenter carries the user actions.
 * MomentActivity plays both the view and router roles, and MomentPresenter implements the
 * presenter.
 */
package com.talvevex.ui.main.moment;

import android.graphics.Bitmap;

import com.talvevex.entity.Comment;
import com.talvevex.entity.Moment;
import com.talvevex.ui.base.BaseActivityContract;

import io.reactivex.Single;

public interface MomentContract {
    interface IRouter extends BaseActivityContract.IRouter {
        void onMomentLoadSuccess(Moment moment);
        void onMomentLoadFail();
        void onMomentBlockSuccess();
        void onMomentBlockFail();
    }

    interface IView extends BaseActivityContract.IView {
        void onUserProfileOpened();
    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {
        void loadMoment(String id);
        String getCurrentUserId();
        void blockMoment(String id);
        void saveCommentChanges(Comment comment);
        void likeMoment(Moment moment);
        Single<Comment> postComment(String momentId, String toCommentId);
        void shareMoment(int itemId, Moment moment, Bitmap image);
        void openUserProfile();
    }
}
