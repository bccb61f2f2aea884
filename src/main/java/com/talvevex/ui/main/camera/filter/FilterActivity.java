/*
 * Shows the captured photo for filtering, then sends it on to cropping and sharing. onCreate
 * injects dependencies and loads the photo through DrawableUtil inside a Completable. On success,
 * preview and thumbnail sizes keep the photo's aspect ratio, and initViews fills the preview and a
 * horizontal strip of filtered thumbnails. Tapping a thumbnail stores its filter and redraws the
 * preview. Next scales, filters and saves the photo, then starts a UCrop crop whose result opens
 * the share screen. Back returns to the camera, and onDestroy recycles bitmaps and clears
 * subscriptions.
 */
package com.talvevex.ui.main.camera.filter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.databinding.ActivityFilterBinding;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.base.BaseActivityContract;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.ui.main.camera.camera.CameraActivity;
import com.talvevex.ui.main.camera.sharemoment.ShareActivity;
import com.talvevex.util.CropUtils;
import com.talvevex.util.DrawableUtil;
import com.talvevex.util.RxUtil;
import com.yalantis.ucrop.UCrop;
import com.zomato.photofilters.imageprocessors.Filter;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class FilterActivity extends BaseActivity<BaseActivityContract.IView, BaseActivityContract.IRouter, BaseActivityContract.IPresenter<BaseActivityContract.IView, BaseActivityContract.IRouter>> implements BaseActivityContract.IView, BaseActivityContract.IRouter, ThumbnailListAdapter.ThumbnailsViewHolder.ThumbnailCallback {

    private ActivityFilterBinding binding;
    @Inject public DrawableUtil drawableUtil;

    private ThumbnailListAdapter adapter;
    /**
     * Holds the photo load; clear in onDestroy disposes it, so a load finishing after destruction
     * no longer reaches initViews.
     */
    @Inject CompositeDisposable compositeSubscription;

    /**
     * Full-size photo read from file; the preview, every filter run and the saved image are scaled
     * down from it.
     */
    private Bitmap photo;
    // Choose filter, which will be used to photo effects
    private Filter selectedFilter;
    //TODO Put it to dimens.xml
    private int previewWidth = 1316;
    /**
     * previewHeight and thumbHeight stay 0 until loadBitmap derives them from the photo's aspect
     * ratio.
     */
    private int previewHeight;
    private int thumbWidth = 100;
    private int thumbHeight;

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, FilterActivity.class));
    }

    @Override
    protected BaseActivityContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(BaseActivityPresenter.class);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SWPApp.getDataComponent().inject(this);
        getBitmap();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only crop results are handled. An OK result opens the share screen with the cropped
        // image's Uri and finishes; errors and cancels are only logged and leave this screen open.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                ShareActivity.start(this, UCrop.getOutput(data), null);
                finish();
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log.e("Can't cope photo", UCrop.getError(data));
            } else if (resultCode == RESULT_CANCELED) {
                Log.w("Photo crop was canceled");
            }
        }
    }

    @Override
    public void showProgress(boolean show) {}

    @Override
    public void onBackPressed() {
        // Back reopens the camera and finishes this screen.
        CameraActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // findViewById(R.id.root) must return a view here, because unbindDrawables dereferences
        // it.
        unbindDrawables(findViewById(R.id.root));
        compositeSubscription.clear();
    }

    // ThumbnailCallback is called when we choose one of Filters
    @Override
    public void onThumbnailClick(Filter filter) {
        // Remembered for the Next button; while it is null, Next saves the unfiltered image.
        this.selectedFilter = filter;
        // The filter runs on the photo scaled to preview size, not on the full-size photo.
        binding.preview.setImageBitmap(filter.processFilter(Bitmap.createScaledBitmap(photo, previewWidth, previewHeight, false)));
    }

    // Read bitmap from file
    private void getBitmap() {
        // Reset so that photo is only non-null after a read in loadBitmap.
        photo = null;
        // Errors, including the IllegalStateException for a missing bitmap, are only logged, and
        // the views are then never initialised.
        compositeSubscription.add(loadBitmap()
                .compose(RxUtil.applyCompletableIoScheduler())
                .subscribe(this::initViews, e -> Log.e("Can't read bitmap from file", e)));
    }

    private Completable loadBitmap() {
        // Sizes are computed with the read so that initViews can use them. E.g. a 3000x4000 photo
        // on a 1080-pixel-wide screen gives a 1080x1440 preview; a 100-pixel thumbnail_size gives
        // 100x133 thumbnails, because integer division rounds down.
        return Completable.fromAction(() -> {
            photo = drawableUtil.readBitmapFromFile();
            if (photo != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                previewWidth = displayMetrics.widthPixels;
                previewHeight = (photo.getHeight() * previewWidth) / photo.getWidth();
                thumbWidth = (int) getResources().getDimension(R.dimen.thumbnail_size);
                thumbHeight = (photo.getHeight() * thumbWidth) / photo.getWidth();
            } else {
                throw new IllegalStateException("No bitmap in file");
            }
        });
    }

    // Init views:
    // Preview
    // List of filter effects
    // Buttons
    private void initViews() {
        // Shows the unfiltered photo at preview size first; thumbnail taps replace it.
        binding.preview.setImageBitmap(Bitmap.createScaledBitmap(photo, previewWidth, previewHeight, false));
        initThumbList();

        binding.closeBtn.setOnClickListener((view) -> onBackPressed());

        binding.nextBtn.setOnClickListener((view) -> {
            // Each press rescales the photo and reapplies the selected filter, so the saved image
            // has preview width, not the photo's full resolution.
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(photo, previewWidth, previewHeight, false);
            Bitmap bitmapFiltered = selectedFilter != null ? selectedFilter.processFilter(bitmapScaled) : bitmapScaled;

            // Any exception from saving or starting the crop is logged, and the screen stays open;
            // the UCrop result is handled in onActivityResult.
            try {
                // Crop image by UCrop
                CropUtils.startCropMoment(this, drawableUtil.savePhotoToFile(bitmapFiltered), 1316);
            } catch (Exception e) {
                Log.e("Can't save image to file", e);
            }
        });
    }

    // Make list of filtered thumbnails - one item is one of filters.
    // Write name of filter and image thumbnail with filter effect
    private void initThumbList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);
        binding.thumbnailList.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes do not resize the list itself.
        binding.thumbnailList.setHasFixedSize(true);

        // Thumbnail generation and attaching the adapter run in a later message on this thread's
        // looper, after initViews returns.
        new Handler().post(() -> {
            adapter = new ThumbnailListAdapter(ThumbnailsManager.provideThumbnails(photo, thumbWidth, thumbHeight), this);
            binding.thumbnailList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        });
    }

    // Free resources
    private void unbindDrawables(View view) {
        // The adapter is only created once the photo has been loaded
        if (adapter != null) {
            adapter.recycleAll();
        }

        // The blocks above the view checks run again at every level of the recursion; the null and
        // isRecycled checks make the photo block skip on later passes.
        if (photo != null && !photo.isRecycled()) {
            photo.recycle();
            photo = null;
        }

        // Recycles the bitmap the preview currently shows, set either by initViews or by the last
        // thumbnail tap.
        if (binding.preview != null && binding.preview.getDrawable() != null && binding.preview.getDrawable() instanceof BitmapDrawable &&
                ((BitmapDrawable) binding.preview.getDrawable()).getBitmap() != null) {
            ((BitmapDrawable) binding.preview.getDrawable()).getBitmap().recycle();
        }

        if (view.getBackground() != null) {
            // Detaches the background drawable's callback, so it no longer refers back to the
            // view.
            view.getBackground().setCallback(null);
        }

        // ImageViews lose their bitmap, and other containers are walked depth first and then
        // emptied. AdapterView is excluded because its removeAllViews throws
        // UnsupportedOperationException.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(null);
        } else if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }
}
