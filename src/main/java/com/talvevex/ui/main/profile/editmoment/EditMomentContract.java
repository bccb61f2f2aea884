/*
 * Splits the edit-moment screen's callbacks into two groups: IView receives save results and
 * IRouter receives load results. IPresenter offers loadMoment and updateMoment, and
 * EditMomentActivity implements both callback interfaces.
 */
package com.talvevex.ui.main.profile.editmoment;

import com.talvevex.entity.Moment;
import com.talvevex.ui.base.BaseActivityContract;

public interface EditMomentContract {

    interface IView extends BaseActivityContract.IView {

        void onSaveMomentSuccess();

        void onSaveMomentFail();
    }

    interface IRouter extends BaseActivityContract.IRouter {

        void onMomentLoadFail();

        void onMomentLoadSuccess(Moment moment);
    }

    interface IPresenter extends BaseActivityContract.IPresenter<IView, IRouter> {
        void updateMoment(Moment moment);

        void loadMoment();
    }
}
