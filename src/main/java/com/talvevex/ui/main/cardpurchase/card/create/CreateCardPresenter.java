/*
 * Presenter, held as a ViewModel, for the card editor. It keeps the moment id, loads the moment
 * through DataProvider and hands it to the router, and writes the card bitmap to a file whose Uri
 * goes back to the view. Its Factory sets the moment id right after creation, from saved state or
 * from the launch intent. onCreated injects model and drawableUtil, which both calls need.
 * Subscriptions are added to the composite disposable, and errors are only logged.
 */
package com.talvevex.ui.main.cardpurchase.card.create;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.talvevex.SWPApp;
import com.talvevex.model.DataProvider;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.DrawableUtil;

import io.reactivex.Single;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class CreateCardPresenter extends BaseActivityPresenter<CreateCardContract.IView, CreateCardContract.IRouter>
        implements CreateCardContract.IPresenter {

    /**
     * Bundle key under which writeTo and readFrom pass the moment id back and forth.
     */
    private static final String KEY_MOMENT_ID = "KEY_MOMENT_ID";

    private String momentId;

    @Inject
    public DataProvider model;
    @Inject
    public DrawableUtil drawableUtil;

    /** Used by the Factory when there is no saved state to restore the moment id from. */
    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        SWPApp.getDataComponent().inject(this);
    }

    @Override
    public void writeTo(Bundle outState) {
        outState.putString(KEY_MOMENT_ID, momentId);
    }

    @Override
    public void readFrom(Bundle inState) {
        momentId = inState.getString(KEY_MOMENT_ID);
    }

    @Override
    public void onSaveCardClicked(String momentId, String text, String body, String cardColor, Bitmap cardBitmap, String cardBitmapExtansion) {
        // Writes the bitmap with the "SWP" argument and turns the File into a file Uri;
        // onCardSaved runs only if view() returns a view at that moment.
        getCompositeDisposable().add(drawableUtil.savePassportStampToFile(cardBitmap, "SWP")
        .flatMap(file -> Single.just(Uri.fromFile(file)))
        .subscribe(cardUri -> {
            CreateCardContract.IView view = view();
            if (view != null) {
                view.onCardSaved(cardUri);
            }

        }, e -> Log.e("Can't save card",  e)));
    }

    @Override
    public void loadMoment() {
        // The result goes to the router, not the view, because onMomentLoaded is declared on
        // IRouter; the activity implements both.
        getCompositeDisposable().add(model.loadMoment(momentId)
                .subscribe(moment -> {
                    CreateCardContract.IRouter router = this.router();
                    if (router != null) {
                        router.onMomentLoaded(moment);
                    }}
                , e-> Log.e("Can't load moment", e)));
    }

    public static class Factory implements ViewModelProvider.Factory {

        private Bundle bundle;
        private ViewModelProvider.Factory provider;
        private String momentId;

        public Factory(@Nullable Bundle bundle,@NonNull ViewModelProvider.Factory provider, String momentId) {
            this.bundle = bundle;
            this.provider = provider;
            this.momentId = momentId;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {

            // Accepts CreateCardPresenter or any type it extends, since the check runs from the
            // requested class towards the presenter; anything else is rejected.
            if (!modelClass.isAssignableFrom(CreateCardPresenter.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }

            // AndroidViewModelFactory builds the instance; the saved bundle takes precedence over
            // the constructor's momentId, so a re-created screen keeps its original moment.
            CreateCardPresenter presenter = (CreateCardPresenter) provider.create(modelClass);
            if (bundle != null) presenter.readFrom(bundle);
            else
                presenter.setMomentId(momentId);
            return (T) presenter;
        }
    }
}
