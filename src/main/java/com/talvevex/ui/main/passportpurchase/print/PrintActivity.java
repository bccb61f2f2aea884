/*
 * Hosts a three-step print purchase: the delivery form, then the confirm screen, then the
 * completion screen, with PrintPresenter making the decisions. onCreate reads the content type,
 * and for PARTNER the offer, from the intent, passes them to the presenter and asks it to load
 * data. The presenter answers through the router callbacks, which attach the delivery form and
 * wire the next button. Next sends the form to the presenter, which either reports a field error
 * or calls showConfirm. The confirm screen's click goes back to the presenter, which may call
 * showComplete or showPaymentError.
 */
package com.talvevex.ui.main.passportpurchase.print;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.talvevex.R;
import com.talvevex.databinding.ActivityPrintBinding;
import com.talvevex.entity.DeliveryData;
import com.talvevex.entity.MarketOfferToBuy;
import com.talvevex.entity.Type;
import com.talvevex.ui.base.BaseActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.history.HistoryActivity;
import com.talvevex.util.UIExtensionsKt;

import java.util.List;

public class PrintActivity extends BaseActivity<PrintContract.IView, PrintContract.IRouter, PrintContract.IPresenter>
implements PrintContract.IView, PrintContract.IRouter {

    public static String CONTENT_TYPE_KEY = "CONTENT_TYPE_KEY";
    public static String MARKET_OFFER_KEY = "MARKET_OFFER_KEY";
    private static final String DELIVERY_TAG = "DELIVERY_TAG";

    ActivityPrintBinding binding;
    
    DeliveryFragment deliveryFragment;
    ConfirmFragment confirmFragment;
    CompleteFragment completeFragment;

    /**
     * Starts the flow without an offer; only a PARTNER start reads one, so this overload suits
     * stamps and cards.
     */
    public static void start(Context context, Type type) {
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra(CONTENT_TYPE_KEY, type);
        context.startActivity(intent);
    }

    /**
     * The offer travels as a Serializable extra and is read back with getSerializableExtra in
     * onCreate.
     */
    public static void start(Context context, Type type, MarketOfferToBuy marketOfferToBuy) {
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra(CONTENT_TYPE_KEY, type);
        intent.putExtra(MARKET_OFFER_KEY, marketOfferToBuy);
        context.startActivity(intent);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_print);
    }

    @Override
    protected PrintContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(PrintPresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // After recreation the form restored by the fragment manager is reused by tag, so its
        // typed input is kept.
        deliveryFragment = (DeliveryFragment) getSupportFragmentManager().findFragmentByTag(DELIVERY_TAG);
        if (deliveryFragment == null) deliveryFragment = new DeliveryFragment();
        // Confirm and complete screens are always new instances, so the subscriptions below attach
        // to the instances this activity will show.
        confirmFragment = new ConfirmFragment();
        completeFragment = new CompleteFragment();

        // Subscribing here, before either fragment is shown, means no click can be emitted before
        // an observer exists.
        getCompositeSubscription().add(confirmFragment.confirmClick
                .subscribe(deliveryData -> presenter.onConfirmClicked(deliveryData)));
        getCompositeSubscription().add(completeFragment.completeClick
                .subscribe(v->{
                    // Starts the feed and then the history screen, then finishAffinity closes this
                    // activity and those beneath it in the task.
                    FeedActivity.start(this);
                    HistoryActivity.start(this);
                    this.finishAffinity();
                }));

        // A missing extra gives null, which falls through to the offer title below.
        Type type = (Type) getIntent().getSerializableExtra(CONTENT_TYPE_KEY);
        int title;
        if (type == Type.STAMPS) {
            title = R.string.print_act_stamps_title;
        } else if(type == Type.CARDS) {
            title = R.string.print_act_cards_title;
        } else {
            title = R.string.print_act_offer_title;
        }
        binding.tvToolbarTitle.setText(title);
        presenter.setType(type);
        confirmFragment.setType(type);
        completeFragment.setType(type);
        // The offer is read only for PARTNER; stamps and cards rely on loadData alone.
        if (type == Type.PARTNER) {
            MarketOfferToBuy marketOfferToBuy = (MarketOfferToBuy) getIntent().getSerializableExtra(MARKET_OFFER_KEY);
            presenter.setMarketOfferToBuy(marketOfferToBuy);
        }
        // Called last so the presenter already has the type and offer when it loads.
        presenter.loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Routes the up arrow through onBackPressed so the next button is restored there.
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // showConfirm hides the next button; leaving the confirm screen must bring it back.
        binding.nextBtn.setVisibility(View.VISIBLE);
        super.onBackPressed();
    }

    @Override
    public void onStampsLoaded(List<String> stampLinks) {
        confirmFragment.setStampnails(stampLinks);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adds the form only when the container is empty, so a form restored after recreation is
        // not added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) transaction.add(R.id.fragment, deliveryFragment, DELIVERY_TAG);
        transaction.commit();
        // Wiring next only after data has loaded keeps the button from sending the form to a
        // presenter that has nothing loaded.
        initView();
    }

    @Override
    public void onCardsLoaded(List<String> cardLinks) {

        confirmFragment.setStampnails(cardLinks);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) transaction.add(R.id.fragment, deliveryFragment, DELIVERY_TAG);
        transaction.commit();
        initView();
    }

    @Override
    public void onMarketOfferSuccess(MarketOfferToBuy marketOfferResponse) {
        confirmFragment.setMarketOffer(marketOfferResponse);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) transaction.add(R.id.fragment, deliveryFragment, DELIVERY_TAG);
        transaction.commit();
        initView();
    }

    @Override
    public void showConfirm(DeliveryData deliveryData) {

        // The confirm screen has its own button, so next is hidden while it is shown.
        binding.nextBtn.setVisibility(View.GONE);
        confirmFragment.setDeliveryData(deliveryData);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, confirmFragment);
        // Back-stacking the replace lets back return to the delivery form with its input.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showProgress(boolean isShow) {
        binding.progressBar.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showComplete() {

        FragmentManager fm = getSupportFragmentManager();
        // Requests one pop per back-stack entry before showing completion, then replaces the
        // container without adding to the back stack.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++)
        {
            fm.popBackStack();
        }

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment, completeFragment);
        transaction.commit();
        ActionBar ac = getSupportActionBar();
        // Up navigation is turned off on the completion screen.
        if (ac != null) ac.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void deliveryDataError(@PrintContract.ErrorType int error) {
        // Field errors are shown only while the form is visible; at other times they are dropped.
        if (deliveryFragment != null && deliveryFragment.isVisible()) {
            deliveryFragment.showError(error);
        }
    }

    @Override
    public void showPaymentError(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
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

    private void initView() {
        binding.nextBtn.setOnClickListener(v-> {
            UIExtensionsKt.hideKeyboard(this);
            // The form is read when clicked, so the presenter gets what is typed at that moment.
            presenter.onNextClicked(deliveryFragment.getData());
        });
    }
}
