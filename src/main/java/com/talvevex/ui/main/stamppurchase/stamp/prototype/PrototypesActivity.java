/*
 * Screen where the user picks one of their moments as the prototype for a new stamp or card. The
 * activity serves as both view and router for the presenter. `onCreate` reads the type from the
 * intent extra and builds the toolbar, grid and labels. It then passes the type to the presenter
 * and starts the load. The loaded list comes back through `onMomentsLoaded` into the grid adapter.
 * A tap travels from the adapter's subject, through `getItem`, to `onMomentClicked`, which calls
 * one of the navigate methods. That method opens the creation screen and closes this one.
 */
package com.talvevex.ui.main.stamppurchase.stamp.prototype;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.talvevex.R;
import com.talvevex.databinding.ActivityStampPrototypeBinding;
import com.talvevex.entity.Moment;
import com.talvevex.entity.Type;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardActivity;
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampActivity;

import java.util.List;

public class PrototypesActivity extends BaseActivity<PrototypeContract.IView, PrototypeContract.IRouter,
        PrototypeContract.IPresenter> implements PrototypeContract.IView, PrototypeContract.IRouter {
    /**
     * Intent extra key for the `Type`, written by `startForResult` and read in `onCreate` and
     * `initLabels`.
     */
    public static String PROTOTYPES_ACTIVITY_TYPE_KEY = "type";

    /**
     * Starts this screen with request code 45; the caller sees its result in `onActivityResult`
     * under that code.
     */
    public static void startForResult(Activity activity, Type type) {
        Intent intent = new Intent(activity, PrototypesActivity.class);
        intent.putExtra(PROTOTYPES_ACTIVITY_TYPE_KEY, type);
        activity.startActivityForResult(intent, 45);
    }

    ActivityStampPrototypeBinding binding;
    PrototypeGridAdapter gridAdapter;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamp_prototype);
    }

    @Override
    protected PrototypeContract.IPresenter createPresenter(Bundle savedInstanceState) {
        // `ViewModelProviders` returns the same presenter for this activity across configuration
        // changes. `onCreate` still sets the type and reloads each time.
        return ViewModelProviders.of(this).get(PrototypePresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null if the extra is missing. The presenter then ignores clicks, and `initLabels` shows
        // the card texts.
        Type type = (Type) getIntent().getSerializableExtra(PROTOTYPES_ACTIVITY_TYPE_KEY);

        initToolbar();
        // Must run before `loadMoments`, since `onMomentsLoaded` dereferences `gridAdapter`.
        initPrototypeGrid();
        initLabels();

        presenter.setType(type);
        presenter.loadMoments();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like back; the event still reaches the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Completes the click subject so its subscribers receive `onComplete`.
        gridAdapter.imageClick.onComplete();
    }

    @Override
    public void onMomentsLoaded(List<Moment> moments) {
        gridAdapter.populate(moments);
    }

    @Override
    public void navigateToCreateStamp(String prototypeId, String userId) {
        CreateStampActivity.startForResult(this, prototypeId, userId);
        // Finishing removes the picker from the back stack, so back from the creation screen skips
        // it.
        finish();
    }

    @Override
    public void navigateToCreateCard(String prototypeId, String userId) {
        CreateCardActivity.startForResult(this, prototypeId, userId);
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        binding.progressView.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp));
            actionBar.setTitle("");
        }
    }

    private void initPrototypeGrid() {
        // Four columns per row.
        binding.prototypeList.setLayoutManager(new GridLayoutManager(this, 4));
        gridAdapter = new PrototypeGridAdapter();
        binding.prototypeList.setAdapter(gridAdapter);
        binding.prototypeList.setItemAnimator(new DefaultItemAnimator());
        // The subscription is kept in the base class's composite. `getItem` returns null for -1 or
        // stale positions, and such taps are dropped.
        getCompositeSubscription().add(gridAdapter.imageClick.subscribe(pos -> {
            Moment moment = gridAdapter.getItem(pos);
            if (moment != null) {
                presenter.onMomentClicked(moment);
            }
        }));
    }

    private void initLabels() {
        Type type = (Type) getIntent().getSerializableExtra(PROTOTYPES_ACTIVITY_TYPE_KEY);
        // Anything other than STAMPS, including null, gets the card title and instruction.
        boolean isStamp = type == Type.STAMPS;
        binding.toolbarTitle.setText(isStamp ? R.string.stamp_create_act_title : R.string.card_create_act_title);
        binding.info.setText(isStamp ? R.string.prot_act_stamp_instruction : R.string.prot_act_card_instruction);
    }
}
