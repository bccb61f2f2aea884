/*
 * Loads the current user's moments for the prototype picker and sends a chosen moment on to stamp
 * or card creation. `model` and `userManager` stay null until `onCreated` runs the injection.
 * `setType` must be called before clicks have an effect: with any other type, or none, a click
 * does nothing. `loadMoments` registers its subscription with the composite disposable. On failure
 * it passes an empty list, so the router receives `onMomentsLoaded` in both outcomes.
 */
package com.talvevex.ui.main.stamppurchase.stamp.prototype;

import com.talvevex.SWPApp;
import com.talvevex.entity.Moment;
import com.talvevex.entity.Type;
import com.talvevex.model.DataProvider;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.RxUtil;

import java.util.Collections;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class PrototypePresenter extends BaseActivityPresenter<PrototypeContract.IView, PrototypeContract.IRouter> implements
        PrototypeContract.IPresenter {
    @Inject
    DataProvider model;
    @Inject
    UserManager userManager;
    Type type;

    @Override
    public void onCreated() {
        super.onCreated();
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void onMomentClicked(Moment item) {
        PrototypeContract.IView view = view();
        // The view may already be detached; nothing is navigated then.
        if (view == null) return;

        String id = item.getId();
        String photo = item.getNormalPhoto();

        // Requires non-null id and photo. A moment with an empty id or photo is ignored.
        if (!id.isEmpty() && !photo.isEmpty()) {
            if (type == Type.STAMPS) {
                view.navigateToCreateStamp(id, userManager.getCurrentUserId());
            } else if (type == Type.CARDS) {
                view.navigateToCreateCard(id, userManager.getCurrentUserId());
            }
        }
    }

    @Override
    public void loadMoments() {
        PrototypeContract.IRouter router = router();
        if (router == null) return;
        getCompositeDisposable().add(model.loadCurrentUsersMoments()
                .compose(RxUtil.applySingleProgress(router()))
                .subscribe(router::onMomentsLoaded, e -> {
                    // The error is only logged. The router still gets an empty list, so the grid
                    // shows no items instead of stale ones.
                    Log.e("Can't load current user's Moments", e);
                    router.onMomentsLoaded(Collections.emptyList());
                }));
    }

    @Override
    public void setType(Type type) {
        this.type = type;
    }
}
