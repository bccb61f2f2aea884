package com.talvevex.util;

import android.support.annotation.Nullable;

import com.talvevex.custom.ProgressView;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for compose(). The scheduler ones run the work on the io scheduler and deliver on
 * the main thread. The progress ones change no scheduler: they show progress on subscribe and hide
 * it before the result or error reaches the subscriber; a null view shows nothing.
 */
public class RxUtil {

    public static <T> SingleTransformer<T, T> applySingleIoScheduler() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> applySingleProgress(@Nullable ProgressView view) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> showProgress(view, true))
                .doOnEvent((result, error) -> showProgress(view, false));
    }

    public static CompletableTransformer applyCompletableIoScheduler() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer applyCompletableProgress(@Nullable ProgressView view) {
        return upstream -> upstream
                .doOnSubscribe(disposable -> showProgress(view, true))
                .doOnEvent(error -> showProgress(view, false));
    }

    public static <T> ObservableTransformer<T, T> applyObservableIoScheduler() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void showProgress(@Nullable ProgressView view, boolean isShow) {
        if (view != null) view.showProgress(isShow);
    }
}
