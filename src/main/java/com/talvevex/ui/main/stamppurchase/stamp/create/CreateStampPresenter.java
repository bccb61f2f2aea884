/*
 * ViewModel-backed presenter that holds the moment id and performs the screen's two async jobs.
 * loadMoment fetches the moment through DataProvider and passes it to the router.
 * onSaveStampClicked writes the bitmap to a file and passes its file Uri to the view. Both
 * subscriptions go into the composite disposable, and a result is dropped when view or router is
 * gone. Factory builds the instance and seeds momentId either from saved state or from the id
 * given to it. Injection in onCreated must happen before either job runs.
 */
package com.talvevex.ui.main.stamppurchase.stamp.create;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.talvevex.SWPApp;
import com.talvevex.model.DataProvider;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.DrawableUtil;

import io.reactivex.Single;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class CreateStampPresenter
        extends BaseActivityPresenter<CreateStampContract.IView, CreateStampContract.IRouter>
        implements CreateStampContract.IPresenter {

    /**
     * Bundle key used by both writeTo and readFrom.
     */
    private static final String KEY_MOMENT_ID = "KEY_MOMENT_ID";

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    /**
     * Id of Moment.
     */
    private String momentId;

    @Inject
    public DataProvider model;

    @Inject
    public DrawableUtil drawableUtil;

    @Override
    public void onCreated() {
        super.onCreated();
        // Fills model and drawableUtil; both are null until this has run.
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void writeTo( Bundle outBundle) {
        outBundle.putString(KEY_MOMENT_ID, momentId);
    }

    @Override
    public void readFrom( Bundle savedInstanceState) {
        momentId = savedInstanceState.getString(KEY_MOMENT_ID);
    }

    @Override
    public void onSaveStampClicked(final String momentId, final String postText, final String font,final String postFontColor, final String jsonTime, final Bitmap bitmap, final String fileType) {
        getCompositeDisposable().add(
                drawableUtil
                        .savePassportStampToFile(bitmap, "SWP")
                        .flatMap(file -> Single.just(Uri.fromFile(file)))
                        .subscribe(uri -> {
                                    // The view may already be detached, in which case the saved
                                    // Uri is discarded.
                                    final CreateStampContract.IView view = view();
                                    if (view != null) {
                                        view.onStampSaved(uri);
                                    }
                                },
                                e -> Log.e("Can't save stamp", e))
        );
    }

    @Override
    public void loadMoment() {
        getCompositeDisposable().add(
                model.loadMoment(momentId)
                        .subscribe(moment -> {
                                    final CreateStampContract.IRouter router = router();
                                    if (router != null) {
                                        router.onMomentLoaded(moment);
                                    }
                                },
                                e -> Log.e("Can't load moment", e))
        );
    }

    public static class Factory implements ViewModelProvider.Factory {

        private Bundle bundle;
        private ViewModelProvider.Factory provider;
        private String momentId;

        public Factory(Bundle bundle,
                       ViewModelProvider.Factory provider,
                       String momentId) {
            this.bundle = bundle;
            this.provider = provider;
            this.momentId = momentId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts CreateStampPresenter or any of its supertypes; anything else is refused.
            if (!modelClass.isAssignableFrom(CreateStampPresenter.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }

            // Construction is delegated to the wrapped factory, so the presenter must have a
            // constructor that factory can call.
            final CreateStampPresenter presenter = (CreateStampPresenter) provider.create(modelClass);

            // Saved state takes priority over the intent's id. ViewModelProvider calls create only
            // when no instance exists yet.
            if (bundle != null) {
                presenter.readFrom(bundle);
            } else {
                presenter.setMomentId(momentId);
            }

            return (T) presenter;
        }
    }

}
