package com.talvevex.ui.main.invite;

import android.util.SparseIntArray;

import com.talvevex.ui.base.BaseActivityContract;

import java.util.List;

/**
 * The presenter reports results through IView, and the view calls IPresenter. Types are INV_EMAIL
 * or INV_PHONE. Error map keys index the same row order as the list passed to onInvitePressed,
 * empty entries included.
 */
interface InviteContract {

    /**
     * Interface for mvp approach. It describes model actions for view.
     */
    interface IView extends BaseActivityContract.IView {
        /**
         * Called when invitations were sent successfully.
         */
        void onInvitationSuccess();

        /**
         * Called when something goes wrong while sending invitations.
         * @param err describes the failure.
         */
        void onInvitationFail(Throwable err);

        /**
         * Called when user entered invalid email or phone number to application.
         * @param type indicates at which type of editing there are problems.
         * @param errors describes exact errors at current type. Key is a row number in edit fields list where error
         *               happen. Value is a text resource describes error.
         */
        void onInputFieldError(@InviteActivity.InviteType int type, SparseIntArray errors);

        /**
         * Call when view need to start some progress.
         * @param type indicates at which type of editing we wait for result.
         */
        void onStartProgress(@InviteActivity.InviteType int type);

        /**
         * Called when user was retrieved.
         * @param referrer is a referrer string for share.
         */
        void onRetrieveUser(String referrer);

        /**
         * Start external activity for send SMS with invitation to given phones.
         * @param phones is a list of recipients phones numbers.
         */
        void startSMSIntent(List<String> phones);

        /**
         * Start external activity to share invitation message
         */
        void startShareIntent();
    }

    /**
     * Describes view - presenter actions.
     */
    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {
        /**
         * Called when user press share button.
         */
        void onSharePressed();

        /**
         * Calls when user press invite button.
         * @param type defines source of invitation by they way of editing.
         * @param input is a list of addresses where user want to send invitations.
         */
        void onInvitePressed(@InviteActivity.InviteType int type, List<String> input);
    }

    /**
     * Declares no routes of its own. InviteActivity implements this interface together with IView.
     */
    interface IRouter extends BaseActivityContract.IRouter {
    }
}
