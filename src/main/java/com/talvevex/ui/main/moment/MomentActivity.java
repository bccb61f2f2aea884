/*
 * Shows one moment: it reads the moment id from the launching intent, asks the presenter to load
 * it, and on success fills the header with either a zoomable photo or a muted, looping ExoPlayer
 * video, plus the author avatar and the like and comment counts. A view pager holds a description
 * tab and a comments tab, and both fragments are handed the loaded moment. The presenter answers
 * through the router callbacks this class implements. The changed flag collects likes, posted
 * comments and blocks so that leaving the screen can report RESULT_OK to a caller that started it
 * for a result. The player is built and released in lifecycle callbacks chosen by API level.
 */
package com.talvevex.ui.main.moment;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.ablanco.zoomy.Zoomy;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.talvevex.R;
import com.talvevex.SWPApp;
import com.talvevex.custom.LambdableExoplayerStateListener;
import com.talvevex.databinding.ActivityMomentBinding;
import com.talvevex.entity.Comment;
import com.talvevex.entity.Moment;
import com.talvevex.model.DataProvider;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.util.DrawableUtil;
import com.talvevex.util.UIExtensionsKt;
import com.squareup.picasso.Picasso;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

/**
 * Serves as both view and router for MomentPresenter, and as router for the comment fragment, so
 * that fragment's post and edit requests pass through here.
 */
public class MomentActivity extends BaseActivity<MomentContract.IView, MomentContract.IRouter, MomentContract.IPresenter>
        implements MomentContract.IView, MomentContract.IRouter, CommentFragmentContract.IRouter {

    /**
     * Both start helpers put the moment id under this key, and setupViewPager reads it back.
     */
    public static final String EXTRA_KEY_MOMENT_ID = "momentId900";
    private static final String KEY_MOMENT_COMMENT_FRAGMENT = "KEY_MOMENT_COMMENT_FRAGMENT";
    /**
     * Saving the changed flag lets a recreated activity still return RESULT_OK for changes made
     * before recreation.
     */
    private static final String KEY_CHANGED = "KEY_CHANGED";
    private static final String KEY_MOMENT_DESCRIPTION_FRAGMENT = "KEY_MOMENT_DESCRIPTION_FRAGMENT";
    ActivityMomentBinding binding;
    @Inject
    public DrawableUtil drawableUtil;
    @Inject
    public DataProvider dataProvider;
    /**
     * After recreation these come from the fragment manager rather than being rebuilt, so the
     * adapter gets the instances the manager already restored.
     */
    CommentFragment commentFragment;
    DescriptionFragment descriptionFragment;
    /**
     * Null until onMomentLoadSuccess; onStart, onResume and openUserProfile check it before use.
     */
    Moment moment;
    /**
     * Set by a like, a posted comment or a successful block; onBackPressed turns it into the
     * result code.
     */
    boolean changed = false;

    /**
     * Only the latest block dialog is kept; it is dismissed before a new one is shown and in
     * onDestroy, so it is not left attached to a finished activity.
     */
    private Dialog dialog;

    /**
     * Non-null only between initializePlayer and releasePlayer; the mute toggle and the restart
     * checks in onStart and onResume depend on that.
     */
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, MomentActivity.class);
        starter.putExtra(EXTRA_KEY_MOMENT_ID, id);
        context.startActivity(starter);
    }

    /**
     * The caller receives RESULT_OK in onActivityResult if anything changed here, otherwise
     * RESULT_CANCELED.
     */
    public static void startForResult(Activity activity, String id, int reqCode) {
        Intent starter = new Intent(activity, MomentActivity.class);
        starter.putExtra(EXTRA_KEY_MOMENT_ID, id);
        activity.startActivityForResult(starter, reqCode);

    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_moment);
    }

    @Override
    protected MomentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // ViewModelProviders keeps one presenter per activity across configuration changes, so a
        // rotation reuses the same instance.
        return ViewModelProviders.of(this).get(MomentPresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before setupViewPager starts the load, because onMomentLoadSuccess and
        // onDestroy use drawableUtil.
        SWPApp.getDataComponent().inject(this);

        if (savedInstanceState != null) {
            commentFragment = (CommentFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, KEY_MOMENT_COMMENT_FRAGMENT);
            descriptionFragment = (DescriptionFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, KEY_MOMENT_DESCRIPTION_FRAGMENT);
            changed = savedInstanceState.getBoolean(KEY_CHANGED);
        } else {
            commentFragment = new CommentFragment();
            descriptionFragment = new DescriptionFragment();
        }

        // This also issues the load request, which is why the fragments must already exist at this
        // point.
        setupViewPager();

        binding.commentsBtn.setOnClickListener((v) -> {
            // Index 1 is the comments tab because setupViewPager adds description first and
            // comments second.
            binding.momentViewpager.setCurrentItem(1, true);
            binding.htabAppbar.setExpanded(false);
        });
        // Goes through the presenter, which calls back onUserProfileOpened when a view is
        // attached.
        binding.userInfo.setOnClickListener((v) -> presenter.openUserProfile());
        binding.backButton.setOnClickListener((v) -> onBackPressed());
        new Zoomy.Builder(this)
                .target(binding.photo)
                .register();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null)
            dialog.dismiss();
        // Clears the images loaded into the photo and avatar views before the activity goes away.
        drawableUtil.clearImage(binding.photo);
        drawableUtil.clearImage(binding.profileImg);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed so that it sets the same result code.
        if (item.getItemId() == android.R.id.home) {
            MomentActivity.this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        if (changed)
            setResult(Activity.RESULT_OK);
        else
            setResult(Activity.RESULT_CANCELED);
        // super.onBackPressed is never called; finish ends the activity right after the result is
        // set.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and lower the player is released in onPause and rebuilt in onResume; on newer
        // levels this happens in onStop and onStart, because a paused activity can still be
        // visible in multi-window mode.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only rebuilds after a release; on the first start moment is still null, so the first
        // player comes from onMomentLoadSuccess.
        if (Util.SDK_INT > 23 && player == null && moment != null && moment.isVideo()) {
            loadVideo(moment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23 && player == null && moment != null && moment.isVideo()) {
            loadVideo(moment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // putFragment stores references that onCreate turns back into the same fragment instances
        // with getFragment.
        getSupportFragmentManager().putFragment(
                outState, KEY_MOMENT_COMMENT_FRAGMENT, commentFragment);
        getSupportFragmentManager().putFragment(
                outState, KEY_MOMENT_DESCRIPTION_FRAGMENT, descriptionFragment);
        outState.putBoolean(KEY_CHANGED, changed);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onMomentLoadSuccess(Moment moment) {
        this.moment = moment;
        binding.setMoment(moment);
        // The photo height is set to the screen width in pixels; on a 1080-pixel-wide screen the
        // height becomes 1080, which gives a square area when the view spans the width.
        binding.photo.getLayoutParams().height = DrawableUtil.getScreenWidth(this);
        binding.likeCount.setText(String.valueOf(moment.getLikeCount()));
        binding.commentCount.setText(String.valueOf(moment.getCommentCount()));
        // The block button is hidden only for the current user's own moment; a moment without an
        // author keeps the button visible.
        if (moment.getAuthor() != null && moment.getAuthor().getId().equals(presenter.getCurrentUserId())) {
            binding.blockButton.setVisibility(View.GONE);
        } else {
            binding.blockButton.setVisibility(View.VISIBLE);
        }
        binding.blockButton.setOnClickListener((v) -> showBlockDialog(moment.getId()));
        if (moment.isVideo()) {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.photo.setVisibility(View.GONE);
            binding.mute.setVisibility(View.VISIBLE);
            binding.videoProgress.getRoot().setVisibility(View.VISIBLE);
            // The progress overlay shown above is hidden by the player's ready listener, or by
            // loadVideo if fetching the token fails.
            loadVideo(moment);

            binding.mute.setOnClickListener((v) -> {
                if (player != null) {
                    // Volume toggles between 0 and 1; initializePlayer always starts muted, so the
                    // first tap unmutes.
                    if (player.getVolume() == 0f) {
                        player.setVolume(1f);
                        binding.mute.setImageResource(R.drawable.ic_volume_gray_14dp);
                    } else {
                        player.setVolume(0f);
                        binding.mute.setImageResource(R.drawable.ic_mute_gray_14dp);
                    }
                } else Log.w("Can't mute, video is not playing!");
            });
        } else {
            binding.videoPlayer.setVisibility(View.GONE);
            binding.photo.setVisibility(View.VISIBLE);
            binding.mute.setVisibility(View.GONE);
            drawableUtil.setImage(moment.getNormalPhoto(), binding.photo);
        }
        // An empty avatar URL is turned into null so Picasso never gets an empty path; with a null
        // path Picasso makes no request and shows the placeholder.
        Picasso.with(this)
                .load(moment.getAuthorImgUrl().isEmpty() ? null : moment.getAuthorImgUrl())
                .error(R.drawable.avatar_unknown)
                .placeholder(R.drawable.avatar_unknown)
                .into(binding.profileImg);

        commentFragment.setupCommentList(moment.getComments(), moment.getId());
        descriptionFragment.setMoment(moment);
        // The presenter flips the liked flag and changes the count on this same moment object, so
        // rebinding shows the new state: 5 likes and not liked becomes 6 likes and liked.
        binding.likeBtn.setOnClickListener(v -> {
            presenter.likeMoment(moment);
            binding.setMoment(moment);
            changed = true;
            binding.likeCount.setText(String.valueOf(moment.getLikeCount()));
        });
    }

    @Override
    public void onMomentLoadFail() {
    }

    @Override
    public void onMomentBlockSuccess() {
        // Setting changed before onBackPressed makes the caller get RESULT_OK after a block.
        changed = true;
        Toast.makeText(getApplicationContext(), getString(R.string.msg_request_success),
                Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void onMomentBlockFail() {
    }

    private void showBlockDialog(String id) {
        if (dialog != null)
            dialog.dismiss();
        // Only the block button has a listener; it calls presenter.blockMoment, whose result
        // arrives in onMomentBlockSuccess or onMomentBlockFail. The lambda parameter named dialog
        // shadows the field.
        dialog = UIExtensionsKt.showDialog(this,
                null,
                getString(R.string.moment_block_post_dialog_text),
                getString(R.string.moment_block_post_dialog_block_cancel),
                getString(R.string.moment_block_post_dialog_block_btn),
                (dialog, which) -> presenter.blockMoment(id),
                null);
    }

    @Override
    public void showProgress(boolean isVisible) {
        // getSupportActionBar can return null when no action bar is set, hence the checks; the
        // home button stays disabled while the progress view shows.
        ActionBar actionBar = getSupportActionBar();
        if (isVisible) {
            binding.progressView.getRoot().setVisibility(View.VISIBLE);
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(false);
            }
        } else {
            binding.progressView.getRoot().setVisibility(View.GONE);
            if (actionBar != null)
                actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    public void onUserProfileOpened() {
        openUserProfile();
    }

    @Override
    public Single<Comment> postComment(String text, String parentCommentId) {
        // The count is raised as soon as a post is requested, before the returned Single is
        // subscribed; 3 comments show as 4 right away.
        changed = true;
        moment.setCommentCount(moment.getCommentCount() + 1);
        binding.commentCount.setText(String.valueOf(moment.getCommentCount()));
        return presenter.postComment(text, parentCommentId);
    }

    @Override
    public void saveCommentChanges(Comment comment) {
        presenter.saveCommentChanges(comment);
    }

    private void setupViewPager() {
        MomentPagerAdapter adapter =
                new MomentPagerAdapter(getSupportFragmentManager());
        // The share listener goes through share, which picks the photo bitmap if one is loaded.
        descriptionFragment.setSocialShareListener((i) -> MomentActivity.this.share(i));
        adapter.addFrag(descriptionFragment, getString(R.string.moment_act_tab_description).toUpperCase());
        adapter.addFrag(commentFragment, getString(R.string.moment_act_tab_comments).toUpperCase());
        String id = getIntent().getStringExtra(EXTRA_KEY_MOMENT_ID);
        // The id may be null if the extra is missing; the presenter reports that as a load failure
        // without making a request.
        presenter.loadMoment(id);
        binding.momentViewpager.setAdapter(adapter);
        binding.momentTabs.setupWithViewPager(binding.momentViewpager);
    }

    private void loadVideo(Moment moment) {
        String videoPath = moment.getVideo();
        // An empty local path means the video comes from the cloud URL. The player is built
        // only after the token arrives on the main thread. If the token fails, no player
        // exists, the progress view is hidden and a message is shown.
        if (videoPath.isEmpty()) {
            Uri uri = Uri.parse(moment.getVideoCloudUrl());
            getCompositeSubscription().add(dataProvider.getGoogleCloudToken()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(googleCloudToken -> {
                                // The Bearer prefix also makes the token non-empty, which is what
                                // makes initializePlayer choose the HTTP source that sends it as
                                // the Authorization header.
                                initializePlayer(uri, "Bearer " + googleCloudToken.getToken());
                            },
                            throwable -> {
                                throwable.printStackTrace();
                                binding.videoProgress.getRoot().setVisibility(View.GONE);
                                Toast.makeText(this, "Can't load video", Toast.LENGTH_SHORT).show();
                            }));
        } else {
            // An empty token selects DefaultDataSourceFactory, which can read local file and
            // content URIs.
            initializePlayer(Uri.parse(videoPath), "");
        }
    }

    /**
     * For a video moment nothing is loaded into the photo view here, so the image is normally null
     * and the presenter falls back to sharing a link.
     */
    private void share(int itemId) {
        if (binding.photo.getDrawable() != null) {
            // This cast assumes whatever drawable is in the photo view is a BitmapDrawable.
            Bitmap image = ((BitmapDrawable) binding.photo.getDrawable()).getBitmap();
            presenter.shareMoment(itemId, moment, image);
        } else {
            presenter.shareMoment(itemId, moment, null);
        }
    }

    private void initializePlayer(Uri uri, String token) {
        // Releasing first keeps repeated calls, such as a load success followed by onStart, from
        // leaving an old player running.
        releasePlayer();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        binding.videoPlayer.requestFocus();

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        binding.videoPlayer.setPlayer(player);
        // Playback starts as soon as the player is ready, muted, and the mute icon is set to match
        // volume 0.
        player.setPlayWhenReady(true);
        player.setVolume(0f);
        binding.mute.setImageResource(R.drawable.ic_mute_gray_14dp);

        ExtractorMediaSource ss;
        // The progress overlay stays visible until the player first reports that it is ready.
        LambdableExoplayerStateListener.with(player)
                .setReadyListener(() -> binding.videoProgress.getRoot().setVisibility(View.GONE));
        if (token.isEmpty()) {
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                    this, Util.getUserAgent(this, "swp"), bandwidthMeter);

            ss = new ExtractorMediaSource(
                    uri,
                    dataSourceFactory,
                    new DefaultExtractorsFactory(),
                    null,
                    null);
        } else {
            DefaultHttpDataSourceFactory dataSourceFactory =
                    new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "swp"));
            // Every request from this factory carries the Authorization header.
            dataSourceFactory.setDefaultRequestProperty("Authorization", token);

            ss = new ExtractorMediaSource(
                    uri,
                    dataSourceFactory,
                    new DefaultExtractorsFactory(),
                    null,
                    null);
        }
        // LoopingMediaSource replays the clip endlessly until the player is released.
        player.prepare(new LoopingMediaSource(ss));
        binding.videoPlayer.hideController();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            // Setting the fields to null is what lets the player == null checks in onStart and
            // onResume rebuild it; calling this again does nothing.
            trackSelector = null;
        }
    }

    private void openUserProfile() {
        if (moment != null) {
            String authorId = moment.getAuthorUserId();
            // TextUtils.isEmpty treats both null and empty author ids as unknown.
            if (!TextUtils.isEmpty(authorId)) {
                ProfileActivity.start(this, authorId);
            } else {
                Toast.makeText(this, "Unknown author", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.e("Moment is null");
        }
    }
}
