/*
 * Shows the order summary before payment: either a horizontal list of image URLs for stamps or
 * cards, or a single partner offer card, above the delivery address, masked card number and cost
 * breakdown. The host must call the setters before the view is created, because onCreateView reads
 * the type, delivery data, URLs and offer once. Pressing confirm pushes the stored delivery data
 * through confirmClick to whoever subscribed.
 */
package com.talvevex.ui.main.passportpurchase.print;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvevex.R;
import com.talvevex.databinding.FragmentConfirmBinding;
import com.talvevex.entity.DeliveryData;
import com.talvevex.entity.MarketOfferToBuy;
import com.talvevex.entity.Type;
import com.talvevex.ui.base.BaseFragment;
import com.talvevex.ui.base.BaseFragmentContract;
import com.talvevex.ui.base.BaseFragmentPresenter;
import com.talvevex.util.UIExtensionsKt;
import com.squareup.picasso.Picasso;
import com.stripe.android.model.Card;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ConfirmFragment extends BaseFragment<BaseFragmentContract.IView, BaseFragmentContract.IRouter, BaseFragmentContract.IPresenter<BaseFragmentContract.IView, BaseFragmentContract.IRouter>> {

    /**
     * Emits the delivery data field as it is at click time, which may be null if setDeliveryData
     * was never called.
     */
    public PublishSubject<DeliveryData> confirmClick = PublishSubject.create();

    FragmentConfirmBinding binding;
    StampnailListAdapter adapter;
    List<String> imageUrls;
    DeliveryData deliveryData;
    Type type;
    private MarketOfferToBuy marketOfferToBuy;

    @Override
    protected BaseFragmentContract.IPresenter createPresenter(Bundle savedInstanceState) {
        return ViewModelProviders.of(this).get(BaseFragmentPresenter.class);
    }

    @Override
    public void showProgress(boolean isShow) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm, container, false);
        initView();
        // Stamps and cards share the image list path; PARTNER switches the containers and fills
        // the offer card; any other type, including null, leaves both containers as inflated.
        if (type == Type.STAMPS || type == Type.CARDS) {
            initImageList();
        } else if (type == Type.PARTNER) {
            binding.containerPartnerItem.setVisibility(View.VISIBLE);
            binding.stampList.setVisibility(View.GONE);
            updateMarketOffer();
        }
        return binding.getRoot();
    }

    /**
     * Only the first photo is shown; an offer without photos shows none.
     */
    private void updateMarketOffer() {
        // For PARTNER, setMarketOffer must have been called before the view is created; the offer,
        // its market offer and its seller are dereferenced without checks.
        List<String> photos = marketOfferToBuy.getMarketOffer().getPhotos();
        Picasso.with(getContext())
                .load(photos == null || photos.isEmpty() ? null : photos.get(0))
                .error(R.drawable.avatar_unknown)
                .into(binding.ivOfferImage);
        binding.tvOfferCount.setText(String.valueOf(marketOfferToBuy.getCount()));
        binding.tvSellerName.setText(marketOfferToBuy.getMarketOffer().getSeller().getOrganisationName());
        binding.tvSellerDescription.setText(marketOfferToBuy.getMarketOffer().getSeller().getDescription());
        // The offer price goes through UIExtensionsKt.centsAsAud rather than the divide-by-100
        // path used for delivery costs below.
        binding.tvOfferPrice.setText(UIExtensionsKt.centsAsAud(marketOfferToBuy.getMarketOffer().getPrice()));
        binding.tvOfferName.setText(marketOfferToBuy.getMarketOffer().getName());
    }

    private void initView() {
        // CARDS picks the cards subtitle, PARTNER the offer subtitle, and every other value,
        // including STAMPS and null, falls through to the stamps subtitle.
        binding.tvListTitle.setText(
                type == Type.CARDS ? R.string.confirm_fr_cards_subtitle :
                        type == Type.PARTNER
                                ? R.string.confirm_fr_offer_subtitle
                                : R.string.confirm_fr_stamps_subtitle);

        // Without delivery data the address and payment views keep their layout text, but the
        // confirm button is still wired below.
        if (deliveryData != null) {
            binding.deliveryData.name.setText(deliveryData.getFullName());
            binding.deliveryData.street.setText(deliveryData.getStreet());
            binding.deliveryData.country.setText(deliveryData.getCountry());
            binding.deliveryData.city.setText(deliveryData.getCityAndPost());
            binding.deliveryData.phone.setText(deliveryData.getPhoneNumber());
            if (deliveryData.getCard() != null) {
                Card card = deliveryData.getCard();
                // Keeps the characters from index 12 onward, so a 16-digit number such as
                // 4242424242424242 is shown as "**** **** **** 4242".
                String numberCard = String.format("**** **** **** %s", card.getNumber().substring(12));
                binding.deliveryData.card.setText(numberCard);
            }

            // Prices are divided by 100f for display; with a total of 1250 and shipping of 300
            // this shows 12.5, 3.0 and 15.5, the total being summed before the division.
            float stampsCost = deliveryData.getTotalPrice() / 100f;
            float shippingCost = deliveryData.getShippigPrice() / 100f;
            float totalCost = (deliveryData.getTotalPrice() + deliveryData.getShippigPrice()) / 100f;
            binding.paymentData.stampCost.setText(getString(R.string.price, stampsCost));
            binding.paymentData.shippingCost.setText(getString(R.string.price, shippingCost));
            binding.paymentData.totalCost.setText(getString(R.string.price, totalCost));
        }

        // The lambda reads the deliveryData field when clicked, not when registered.
        binding.confirmBtn.setOnClickListener(v -> confirmClick.onNext(deliveryData));
    }


    private void initImageList() {
        // A null or empty URL list leaves both containers' visibility untouched and creates no
        // adapter.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            binding.containerPartnerItem.setVisibility(View.GONE);
            binding.stampList.setVisibility(View.VISIBLE);
            // Horizontal scrolling list starting at the first image; setHasFixedSize tells
            // RecyclerView the content does not change the list's own size.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.scrollToPosition(0);
            binding.stampList.setLayoutManager(layoutManager);
            binding.stampList.setHasFixedSize(true);
            adapter = new StampnailListAdapter(imageUrls, type);
            binding.stampList.setAdapter(adapter);
            binding.stampList.setItemAnimator(new DefaultItemAnimator());
        }
    }

    public void setDeliveryData(DeliveryData deliveryData) {
        this.deliveryData = deliveryData;
    }

    /**
     * Stores the list reference as given; it is read only when the view is created.
     */
    public void setStampnails(List<String> resLink){
        this.imageUrls = resLink;
    }

    public void setMarketOffer(MarketOfferToBuy marketOffer) {
        this.marketOfferToBuy = marketOffer;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
