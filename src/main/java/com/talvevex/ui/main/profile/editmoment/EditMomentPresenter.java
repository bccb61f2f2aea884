/*
 * A ViewModel-based presenter that loads a moment by id through the injected DataProvider and
 * reports to the router, and saves edits and reports to the view. The Factory sets the id, taking
 * it from a saved Bundle when there is one and otherwise from the intent value. writeTo and
 * readFrom keep the id under KEY_MOMENT_ID. The field model is injected in onCreated, so
 * loadMoment and updateMoment depend on that having run. Each request goes into the base class's
 * composite disposable, and RxUtil toggles the progress display around it.
 */
package com.talvevex.ui.main.profile.editmoment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;

import com.talvevex.SWPApp;
import com.talvevex.entity.Moment;
import com.talvevex.model.DataProvider;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.RxUtil;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class EditMomentPresenter
        extends BaseActivityPresenter<EditMomentContract.IView, EditMomentContract.IRouter>
        implements EditMomentContract.IPresenter {

    private static final String KEY_MOMENT_ID = "KEY_MOMENT_ID";
    /**
     * Filled in by the SWPApp data component during onCreated.
     */
    @Inject
    DataProvider model;
    private String momentId;

    @Override
    public void onCreated() {
        super.onCreated();

        SWPApp.getDataComponent().inject(this);
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public void updateMoment(Moment moment) {
        EditMomentContract.IView view = view();
        // With no view attached, the save is dropped without any callback.
        if (view == null) return;

        // Tags are normalized before validation, so tag text made only of spaces becomes empty and
        // fails the tag check.
        moment.setTags(concatTags(moment.getTags()));
        if (moment.getTitle()
                  .isEmpty()) {
            Log.e("Title is empty");
            view.onSaveMomentFail();
        } else if (moment.getTags()
                         .isEmpty()) {
            Log.e("Hash tag is empty");
            view.onSaveMomentFail();
        } else {
            // Only this branch reaches the network. Either outcome calls back on the view that was
            // captured at the start of the method.
            getCompositeDisposable().add(model
                    .updateMoment(moment)
                    .compose(RxUtil.applyCompletableProgress(view))
                    .subscribe(view::onSaveMomentSuccess,
                            ex -> {
                                Log.e("Can't update Moment", ex);
                                view.onSaveMomentFail();
                            }));
        }
    }

    @Override
    public void writeTo(Bundle savedState) {
        // Saves the id so the Factory can restore it through readFrom after the process is
        // recreated.
        savedState.putString(KEY_MOMENT_ID, momentId);
    }

    @Override
    public void readFrom(Bundle savedState) {
        momentId = savedState.getString(KEY_MOMENT_ID);
    }

    /**
     * An empty or blank string comes back empty and then fails the tag check. Otherwise every
     * whitespace, comma and '#' becomes " #", and then "# " pairs are removed. Example: "run,
     * swim" gives "#run, swim", then " #run # #swim", then " #run #swim", with a leading space.
     */
    private String concatTags(String s) {
        s = s.trim();
        if (s.isEmpty()) return s;
        // Without this prefix, a single bare word would never get a '#', because the word contains
        // no separator to replace. For example, "run" becomes "#run" and then " #run".
        if (!s.startsWith("#")) {
            s = "#" + s;
        }
        s = s.replaceAll("[\\p{Space}, #]", " #")
             .replace("# ", "");
        return s;
    }

    @Override
    public void loadMoment() {
        // Load results go to the router, not the view. With no router attached, nothing is
        // requested.
        EditMomentContract.IRouter router = router();
        if (router == null) return;

        getCompositeDisposable().add(model.loadMoment(momentId)
                                          .compose(RxUtil.applySingleProgress(router))
                                          .subscribe(router::onMomentLoadSuccess,
                                                  ex -> {
                                                      Log.e("Can't load Moment", ex);
                                                      router.onMomentLoadFail();
                                                  }));
    }

    /**
     * Wraps another ViewModelProvider.Factory to construct the presenter, then seeds its id before
     * returning it.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private ViewModelProvider.Factory provider;
        private Bundle bundle;
        private String momentId;

        public Factory(Bundle savedInstanceState,
                       ViewModelProvider.Factory provider,
                       String momentId) {
            this.bundle = savedInstanceState;
            this.provider = provider;
            this.momentId = momentId;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(EditMomentPresenter.class)) {
                //noinspection unchecked
                EditMomentPresenter presenter = (EditMomentPresenter) provider.create(modelClass);
                // A saved Bundle takes precedence over the id from the intent.
                if (bundle != null) {
                    presenter.readFrom(bundle);
                } else {
                    presenter.setMomentId(momentId);
                }
                return (T) presenter;
            }
            // Any class that EditMomentPresenter is not assignable to is rejected here.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
