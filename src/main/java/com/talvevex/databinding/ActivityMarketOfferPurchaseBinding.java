/*
 * Abstract binding type for the market offer purchase layout. It holds final references to 26
 * entries: 25 of them are views, and one, progress, is the binding of an included view_progress
 * layout. The protected constructor stores what the concrete subclass passes and registers
 * progress as a contained binding. Static inflate and bind overloads without a component forward
 * to their twins with DataBindingUtil's default component; these call the ViewDataBinding helpers
 * with R.layout.activity_market_offer_purchase and cast the result to this type.
 */
package com.talvevex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvevex.R;
import com.talvevex.custom.CountView;

public abstract class ActivityMarketOfferPurchaseBinding extends ViewDataBinding {
    public final LinearLayout bottom;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View bottomDivider;
    public final Button btnProceed;
    public final LinearLayout cost;
    public final LinearLayout detailsTitle;
    public final ImageView imageView3;
    public final TextView itemBuyName;
    public final TextView itemMedalText;
    public final LinearLayout itemShowcaseMedalLayout;
    public final ImageView mainImage;
    public final TextView medalsCount;
    public final LinearLayout medalsCountContainer;
    /**
     * Typed as the project's CountView, so the subclass's cast fails unless the layout uses that
     * class for this view.
     */
    public final CountView offerCount;
    public final TextView offerPrice;
    /**
     * This is not a view but a nested binding for the included layout; its own views are reached
     * through it.
     */
    public final ViewProgressBinding progress;
    public final RecyclerView rvImages;
    public final TextView sellerCaption;
    public final TextView sellerDescription;
    public final TextView shippingCost;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView totalCost;
    public final TextView tvDescription;
    public final TextView tvInStock;
    public final TextView tvName;
    public final TextView tvPrice;

    protected ActivityMarketOfferPurchaseBinding(Object bindingComponent, View root,
                                                 int localFieldCount, LinearLayout bottom, View bottomDivider, Button btnProceed,
                                                 LinearLayout cost, LinearLayout detailsTitle, ImageView imageView3, TextView itemBuyName,
                                                 TextView itemMedalText, LinearLayout itemShowcaseMedalLayout, ImageView mainImage,
                                                 TextView medalsCount, LinearLayout medalsCountContainer, CountView offerCount,
                                                 TextView offerPrice, ViewProgressBinding progress, RecyclerView rvImages,
                                                 TextView sellerCaption, TextView sellerDescription, TextView shippingCost,
                                                 Toolbar toolbar, TextView toolbarTitle, TextView totalCost, TextView tvDescription,
                                                 TextView tvInStock, TextView tvName, TextView tvPrice) {
        // localFieldCount is how many observable fields the base class tracks; the implementation
        // passes 1, for progress.
        super(bindingComponent, root, localFieldCount);
        this.bottom = bottom;
        this.bottomDivider = bottomDivider;
        this.btnProceed = btnProceed;
        this.cost = cost;
        this.detailsTitle = detailsTitle;
        this.imageView3 = imageView3;
        this.itemBuyName = itemBuyName;
        this.itemMedalText = itemMedalText;
        this.itemShowcaseMedalLayout = itemShowcaseMedalLayout;
        this.mainImage = mainImage;
        this.medalsCount = medalsCount;
        this.medalsCountContainer = medalsCountContainer;
        this.offerCount = offerCount;
        this.offerPrice = offerPrice;
        this.progress = progress;
        // Registers this binding as the container of progress right after the field is set. This
        // ties the include to its parent before the subclass's invalidateAll reaches it.
        setContainedBinding(this.progress);
        this.rvImages = rvImages;
        this.sellerCaption = sellerCaption;
        this.sellerDescription = sellerDescription;
        this.shippingCost = shippingCost;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.totalCost = totalCost;
        this.tvDescription = tvDescription;
        this.tvInStock = tvInStock;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityMarketOfferPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketOfferPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the binding created for this layout id subclasses this type; a
        // different id would throw ClassCastException.
        return (ActivityMarketOfferPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_offer_purchase, root, attachToRoot, bindingComponent);
    }

    public static ActivityMarketOfferPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketOfferPurchaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // hierarchy.
        return (ActivityMarketOfferPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_offer_purchase, null, false, bindingComponent);
    }

    public static ActivityMarketOfferPurchaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMarketOfferPurchaseBinding bind(View view, Object bindingComponent) {
        // Wraps a view tree already inflated from this layout instead of creating one.
        return (ActivityMarketOfferPurchaseBinding) bind(bindingComponent, view, R.layout.activity_market_offer_purchase);
    }
}
