/*
 * Drives a print-and-deliver purchase screen for one of three content types: stamps, cards or a
 * partner market offer. setType must run before onNextClicked, onConfirmClicked or loadData,
 * because each of them switches on contentType. onNextClicked validates the delivery form and
 * writes a price quote into the DeliveryData before asking the view to confirm. onConfirmClicked
 * then creates an order and charges payment, and only after payment completes does finishPayment
 * award medals, send printouts for stamps or cards, and update item status or offer quantity.
 * Every async step is added to the base presenter's composite disposable and first checks that the
 * view is still present.
 */
package com.talvevex.ui.main.passportpurchase.print;

import com.talvevex.SWPApp;
import com.talvevex.entity.DeliveryData;
import com.talvevex.entity.MarketOfferToBuy;
import com.talvevex.entity.Type;
import com.talvevex.model.CardListStorage;
import com.talvevex.model.DataProvider;
import com.talvevex.model.OrderManager;
import com.talvevex.model.PaymentManager;
import com.talvevex.model.SportCardManager;
import com.talvevex.model.StampListStorage;
import com.talvevex.model.StampManager;
import com.talvevex.model.UserManager;
import com.talvevex.ui.base.BaseActivityPresenter;
import com.talvevex.util.DrawableUtil;
import com.talvevex.util.RewardsHandler;
import com.talvevex.util.RxUtil;
import com.talvevex.util.ValidationUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ua.at.tsvetkov.util.Log;

public class PrintPresenter extends BaseActivityPresenter<PrintContract.IView, PrintContract.IRouter> implements PrintContract.IPresenter {

    /**
     * Divides the stored list size to give the number of printouts to price, and sets the buffer
     * size when sending files; with 1, five stored stamps are priced as five printouts.
     */
    private static final int PRINTOUT_COUNT = 1;

    @Inject public PaymentManager paymentManager;
    @Inject public DataProvider dataProvider;
    @Inject public StampListStorage stampListStorage;
    @Inject public CardListStorage cardListStorage;
    @Inject public OrderManager orderManager;
    @Inject public StampManager stampManager;
    @Inject public SportCardManager sportCardManager;
    @Inject public DrawableUtil drawableUtil;
    @Inject public UserManager userManager;
    @Inject public RewardsHandler rewardsHandler;

    /**
     * Set only through setType and decides which storage, pricing call and order path each method
     * uses; while null, every switch on it throws NullPointerException.
     */
    private Type contentType;
    /**
     * Read only on the PARTNER path; while it is null, onNextClicked skips pricing for that type.
     */
    private MarketOfferToBuy marketOfferToBuy = null;

    @Override
    public void setMarketOfferToBuy(MarketOfferToBuy marketOfferToBuy) {
        this.marketOfferToBuy = marketOfferToBuy;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // Fills every @Inject field, so no manager or storage may be used before onCreated has
        // run.
        SWPApp.getDataComponent().inject(this);
    }

    /**
     * Prices only after every delivery field passes validation. Each quote runs on the IO
     * scheduler with progress shown. On success it copies total price, shipping price and medal
     * count into the same DeliveryData that showConfirm receives, so onConfirmClicked later sees
     * those values. Any quote failure reports code 3152 to the view.
     */
    @Override
    public void onNextClicked(DeliveryData deliveryData) {
        PrintContract.IView view = view();
        if (view == null) return;
        if (isDeliveryDataOk(deliveryData)) {
            switch (contentType) {
                case STAMPS:
                    // For example, three stored stamps give 3 / 1 = 3 printouts in the quote
                    // request.
                    int totalPrintoutCount = stampListStorage.loadStampList().size() / PRINTOUT_COUNT;
                    getCompositeDisposable().add(dataProvider.getStampPrice(totalPrintoutCount)
                                                    .compose(RxUtil.applySingleIoScheduler())
                                                    .compose(RxUtil.applySingleProgress(view))
                                                    .subscribe(deliveryStampEntity -> {
                                                                   deliveryData.setTotalPrice(deliveryStampEntity.getTotalPrice());
                                                                   deliveryData.setShippigPrice(deliveryStampEntity.getShippingPrice());
                                                                   deliveryData.setTotalMedals(deliveryStampEntity.getMedalsCount());
                                                                   view.showConfirm(deliveryData);
                                                               }, throwable -> view.deliveryDataError(3152)));
                    break;
                case CARDS:
                    int totalCardPrintoutCount = cardListStorage.loadCardList().size() / PRINTOUT_COUNT;
                    getCompositeDisposable().add(dataProvider.getCardPrice(totalCardPrintoutCount)
                                                    .compose(RxUtil.applySingleIoScheduler())
                                                    .compose(RxUtil.applySingleProgress(view))
                                                    .subscribe(deliveryCardEntity -> {
                                                                   deliveryData.setTotalPrice(deliveryCardEntity.getTotalPrice());
                                                                   deliveryData.setShippigPrice(deliveryCardEntity.getShippingPrice());
                                                                   deliveryData.setTotalMedals(deliveryCardEntity.getMedalsCount());
                                                                   view.showConfirm(deliveryData);
                                                               }, throwable -> view.deliveryDataError(3152)));
                    break;
                case PARTNER:
                    // With no offer set there is nothing to price, so the click does nothing and
                    // no confirm is shown.
                    if (marketOfferToBuy != null) {
                        getCompositeDisposable().add(dataProvider.getOfferPrice(marketOfferToBuy.getMarketOffer().getId(), marketOfferToBuy.getCount())
                                                         .compose(RxUtil.applySingleIoScheduler())
                                                         .compose(RxUtil.applySingleProgress(view))
                                                         .subscribe(marketOfferEntity -> {
                                                             deliveryData.setTotalPrice(marketOfferEntity.getTotalPrice());
                                                             deliveryData.setShippigPrice(marketOfferEntity.getShippingPrice());
                                                             deliveryData.setTotalMedals(marketOfferEntity.getMedalsCount());
                                                             view.showConfirm(deliveryData);
                                                         }, throwable -> view.deliveryDataError(3152)));
                    }
                    break;
            }
        }
    }

    /**
     * Creates an order from the stored ids, or from the offer for PARTNER, then calls makePayment
     * with a callback that runs the matching finishPayment. The ids list is loaded once and
     * captured in the lambda, so the ids ordered are the same ones whose status is later updated.
     * Failures in order creation and in payment both go to showPaymentError.
     */
    @Override
    public void onConfirmClicked(DeliveryData deliveryData) {
        PrintContract.IView view = view();
        if (view == null) return;
        switch (contentType) {
            case STAMPS:
                List<String> idsStamps = stampListStorage.loadStampIdsList();
                getCompositeDisposable().add(orderManager
                                                    .createOrder(deliveryData, idsStamps, contentType)
                                                    .subscribe(orderId -> makePayment(deliveryData, orderId, () -> finishPayment(contentType, idsStamps, deliveryData)), view::showPaymentError));
                break;
            case CARDS:
                List<String> idsCards = cardListStorage.loadCardIdsList();
                getCompositeDisposable().add(orderManager
                                                    .createOrder(deliveryData, idsCards, contentType)
                                                    .subscribe(orderId -> makePayment(deliveryData, orderId, () -> finishPayment(contentType, idsCards, deliveryData)), view::showPaymentError));
                break;
            case PARTNER:
                getCompositeDisposable().add(orderManager.createMarketOfferOrder(deliveryData, marketOfferToBuy, contentType)
                                                     .subscribe(orderId -> makePayment(deliveryData, orderId, () -> finishPayment(marketOfferToBuy, deliveryData, orderId)),
                                                                view::showPaymentError));
                break;
        }
    }

    /**
     * Charges the given order on IO with progress shown and runs onSuccess only when the
     * Completable completes; if payment fails, onSuccess never runs and the error goes to
     * showPaymentError. Nothing is charged if the view is already gone.
     */
    private void makePayment(DeliveryData deliveryData, String orderId, Runnable onSuccess) {
        PrintContract.IView view = view();
        if (view == null) return;
        getCompositeDisposable().add(paymentManager.makePayment(deliveryData, orderId)
                                             .compose(RxUtil.applyCompletableIoScheduler())
                                             .compose(RxUtil.applyCompletableProgress(view))
                                             .subscribe(onSuccess::run, view::showPaymentError));
    }

    @Override
    public void setType(Type type) {
        contentType = type;
    }

    /**
     * Awards the medal count the quote stored in deliveryData, starts sending the printouts, then
     * updates the status of the ordered ids. showComplete fires when the status update completes,
     * independently of the mail chain, whose outcome never reaches the view. For any type other
     * than STAMPS or CARDS, only medals are awarded.
     */
    private void finishPayment(Type type, List<String> ids, DeliveryData deliveryData) {
        PrintContract.IView view = view();
        if (view == null) return;
        earnMedals(deliveryData.getTotalMedals());
        if (type == Type.STAMPS) {
            sendMailWithStamps(deliveryData);
            getCompositeDisposable().add(stampManager.updateStampStatus(ids)
                                                 .compose(RxUtil.applyCompletableProgress(view))
                                                 .subscribe(view::showComplete, view::showPaymentError));
        } else if (type == Type.CARDS) {
            sendMailWithCards(deliveryData);
            getCompositeDisposable().add(sportCardManager.updateSportCardsStatus(ids)
                                                 .compose(RxUtil.applyCompletableProgress(view))
                                                 .subscribe(view::showComplete, view::showPaymentError));
        }
    }

    /**
     * Awards medals, then shows completion only after the order's offer quantity has been
     * processed.
     */
    private void finishPayment(MarketOfferToBuy marketOfferToBuy, DeliveryData deliveryData, String orderId) {
        PrintContract.IView view = view();
        if (view == null) return;
        earnMedals(deliveryData.getTotalMedals());
        sendEmailWithMarketOffer(deliveryData);
        processMarketOfferQuantity(orderId);
    }

    private void sendEmailWithMarketOffer(DeliveryData deliveryData) {
    }

    private void processMarketOfferQuantity(String orderId) {
        PrintContract.IView view = view();
        if (view == null) return;
        // The emitted value is ignored; the success path only signals completion, and errors go to
        // showPaymentError.
        getCompositeDisposable().add(orderManager.processMarketOfferQuantity(orderId)
                                             .subscribe(o -> view.showComplete(), view::showPaymentError));
    }

    /**
     * Credits the medals to whichever user userManager reports as current at the moment payment
     * finishes.
     */
    private void earnMedals(int earnedMedalsCount) {
        String currentUserUid = userManager.getCurrentUserId();
        userManager.earnMedals(currentUserUid, earnedMedalsCount);
    }

    /**
     * Turns each stored stamp into a mail template file through drawableUtil. Buffering by
     * PRINTOUT_COUNT and flattening again keeps the items in their original order. toList waits
     * until every template is built before any upload starts, then each file is sent with the
     * delivery data. Results are ignored and errors are only logged, so a failure here does not
     * change the completion the user sees.
     */
    private void sendMailWithStamps(DeliveryData data) {
        PrintContract.IView view = view();
        if (view == null) return;
        getCompositeDisposable().add(
                Observable.fromIterable(stampListStorage.loadStampList())
                        .buffer(PRINTOUT_COUNT)
                        .flatMap(Observable::fromIterable)
                        .flatMap(stampItemEntity -> drawableUtil.createStampTemplateForMail(stampItemEntity).toObservable())
                        .observeOn(Schedulers.io())
                        .toList()
                        .flatMapObservable(Observable::fromIterable)
                        .flatMap(imageFile -> dataProvider.sendStampsToPrint(imageFile, data, "stamps").toObservable())
                        .compose(RxUtil.applyObservableIoScheduler())
                        .subscribe(printoutEntity -> {
                                   }, err -> Log.e("error to sent email"))
                                  );
    }
    private void sendMailWithCards(DeliveryData data) {
        PrintContract.IView view = view();
        if (view == null) return;
        // Same shape as the stamp chain, fed from the card URL list; errors are likewise only
        // logged.
        getCompositeDisposable().add(
                Observable.fromIterable(cardListStorage.loadCardList())
                        .buffer(PRINTOUT_COUNT)
                        .flatMap(Observable::fromIterable)
                        .flatMap(stampItemEntity -> drawableUtil.createStampTemplateForMail(stampItemEntity).toObservable())
                        .observeOn(Schedulers.io())
                        .toList()
                        .flatMapObservable(Observable::fromIterable)
                        .flatMap(imageFile -> dataProvider.sendCardsToPrint(imageFile, data, "stamps").toObservable())
                        .compose(RxUtil.applyObservableIoScheduler())
                        .subscribe(printoutEntity -> {
                                   }, err -> Log.e("error to sent email"))
                                  );
    }

    /**
     * Hands the router what the screen should display for the current type: the stored stamp list,
     * the stored card list, or the offer (null if setMarketOfferToBuy was never called). Does
     * nothing once the router is gone.
     */
    @Override
    public void loadData() {
        PrintContract.IRouter router = router();
        if (router == null) return;
        switch (contentType) {
            case STAMPS:
                router.onStampsLoaded(stampListStorage.loadStampList());
                break;
            case CARDS:
                router.onCardsLoaded(cardListStorage.loadCardList());
                break;
            case PARTNER:
                router.onMarketOfferSuccess(marketOfferToBuy);
                break;
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so the view gets one error code
     * per invalid field, from 3141 to 3148 in check order. Returns true only when all checks pass,
     * and returns false without reporting anything if the view is gone.
     */
    private boolean isDeliveryDataOk(DeliveryData deliveryData) {
        PrintContract.IView view = view();
        if (view == null) return false;
        boolean isOk = true;
        if (!ValidationUtil.isNameValid(deliveryData.getFirstName())){
            view.deliveryDataError(3141);
            isOk = false;
        }
        if (!ValidationUtil.isNameValid(deliveryData.getLastName())){
            view.deliveryDataError(3142);
            isOk = false;
        }
        if (!ValidationUtil.isCountryNameValid(deliveryData.getCountry())){
            view.deliveryDataError(3143);
            isOk = false;
        }
        if (!ValidationUtil.isStreetValid(deliveryData.getStreet())){
            view.deliveryDataError(3144);
            isOk = false;
        }
        if (!ValidationUtil.isCityValid(deliveryData.getCity())){
            view.deliveryDataError(3145);
            isOk = false;
        }
        if (!ValidationUtil.isPostalCodeValid(deliveryData.getPostcode())){
            view.deliveryDataError(3146);
            isOk = false;
        }
        if (!ValidationUtil.isMobilePhoneValid(deliveryData.getPhoneNumber())){
            view.deliveryDataError(3147);
            isOk = false;
        }
        // A null card counts as invalid and is caught before validateCard is called, so it reports
        // 3148 instead of throwing.
        if (deliveryData.getCard() == null || !deliveryData.getCard().validateCard()){
            view.deliveryDataError(3148);
            isOk = false;
        }
        return isOk;
    }
}
