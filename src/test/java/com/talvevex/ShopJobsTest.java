/*
 * Drives the app's shop flows end to end under Robolectric. Each test creates the rows it starts
 * from through Backend, logs in with Ui, opens the shop from the feed's bottom tab and clicks
 * through the purchase screens, then checks both the screen texts and the rows the app wrote. No
 * real activity stack runs here, so screen changes are read from the shadow's queue of started
 * intents (nextStarted) or from Ui.next. Editor and picker results are handed back with
 * receiveResult, and the main looper only moves when idle or a Ui wait runs it. Every test that
 * confirms a payment expects a decline toast except printOrderPaidFromTestCode, which puts
 * PaidByTest in the print presenter first.
 */
package com.talvevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.stripe.android.view.CardInputWidget;
import com.talvevex.custom.CountView;
import com.talvevex.custom.GradientView;
import com.talvevex.custom.fontpicker.Font;
import com.talvevex.entity.DeliveryData;
import com.talvevex.model.PaymentManager;
import com.talvevex.model.parse.ParseOrderProvider;
import com.talvevex.ui.main.cardpurchase.CardAdapter;
import com.talvevex.ui.main.cardpurchase.CardPurchaseActivity;
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardActivity;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.history.HistoryActivity;
import com.talvevex.ui.main.marketOfferPurchase.MarketOfferPurchaseActivity;
import com.talvevex.ui.main.passportpurchase.guide.GuideActivity;
import com.talvevex.ui.main.passportpurchase.passport.PassportPurchaseActivity;
import com.talvevex.ui.main.passportpurchase.print.PrintActivity;
import com.talvevex.ui.main.passportpurchase.print.PrintPresenter;
import com.talvevex.ui.main.shop.ShopActivity;
import com.talvevex.ui.main.stamppurchase.StampPurchaseActivity;
import com.talvevex.ui.main.stamppurchase.StampsAdapter;
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampActivity;
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypesActivity;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;

import io.reactivex.Completable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 27-33 (shop, sport cards, stamps, print order, market offer, passports, guide), each from the
 * launcher, logged in, through the app's own screens against the local backend. The billing
 * stand-in declines; only printOrderPaidFromTestCode pays, by a PaymentManager of this file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopJobsTest {

    /**
     * Runs after every test, so the next test's Ui.startLoggedIn never inherits a logged-in
     * ParseUser session from the one before.
     */
    @After
    public void logOut() {
        ParseUser.logOut();
    }

    /** Job 27: tab 4 opens the shop; its menu rows and showcase tiles open their screens. */
    @Test
    public void shopMenuAndShowcase() throws Exception {
        // Each test builds its usernames with Backend.unique, so rows written in one run can be
        // told apart from rows left by earlier runs.
        String name = Backend.unique("shop");
        Backend.verifiedUser(name);
        String offerName = Backend.unique("Offer");
        // Price is in cents: 2500 is shown as "25 $AUD" on the tile, as the next assertion
        // expects; the last argument is the offer's stock quantity.
        String offerId = offer(offerName, 2500, 4);
        ShopActivity shop = openShop(name);
        RecyclerView showcase = shop.findViewById(R.id.showcase_list);
        // The showcase loads asynchronously, so the test polls with row() for up to 15 seconds
        // instead of reading the list once.
        Ui.waitFor("the offer in the showcase", 15, () -> row(showcase, offerName) != null);
        View tile = row(showcase, offerName);
        // The tile's collected texts are the failure message, so a mismatch prints everything the
        // tile showed.
        assertTrue(texts(tile), texts(tile).contains("25 $AUD") && texts(tile).contains("+3"));
        String[] own = {"Sport cards", "Passport stamps", "Passport"};
        Class<?>[] ownScreens = {CardPurchaseActivity.class, StampPurchaseActivity.class, PassportPurchaseActivity.class};
        for (int i = 0; i < own.length; i++) {
            // Each tap only records an intent in the shadow; the shop stays the current activity,
            // so the same showcase can be tapped again on the next pass.
            row(showcase, own[i]).findViewById(R.id.item_showcase_layout).performClick();
            // nextStarted removes the intent it returns from the queue, so each pass checks the
            // intent its own tap started and not one left by an earlier tap.
            assertEquals(ownScreens[i].getName(), nextStarted(shop).getComponent().getClassName());
        }
        row(showcase, offerName).findViewById(R.id.item_showcase_layout).performClick();
        Intent offerIntent = nextStarted(shop);
        assertEquals(MarketOfferPurchaseActivity.class.getName(), offerIntent.getComponent().getClassName());
        // The offer screen is told which offer to show only through this extra, so the id must
        // match the MarketOffer row that offer() created.
        assertEquals(offerId, offerIntent.getStringExtra("offer_id_key"));

        // The menu list is inside shop_menu_layout, which this button makes visible; the rows
        // cannot be found or tapped before that.
        Ui.click(shop, R.id.shop_menu_button_layout);
        RecyclerView menu = shop.findViewById(R.id.shop_menu_list);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.shop_menu_layout).getVisibility());
        String[] rows = {"Sport cards", "Passport stamps", "Passport", "Passport guide"};
        Class<?>[] screens = {CardPurchaseActivity.class, StampPurchaseActivity.class, PassportPurchaseActivity.class,
                GuideActivity.class};
        for (int i = 0; i < rows.length; i++) {
            String title = rows[i];
            // The menu fills asynchronously, so each row is waited for before it is tapped, with
            // the same title-matching rule as row().
            Ui.waitFor("menu row " + title, 5, () -> menuRow(menu, title) != null);
            menuRow(menu, title).findViewById(R.id.item_menu_layout).performClick();
            assertEquals(screens[i].getName(), nextStarted(shop).getComponent().getClassName());
        }
        // With the menu open, back closes the menu overlay rather than the shop, which the GONE
        // check confirms.
        shop.onBackPressed();
        assertEquals(View.GONE, shop.findViewById(R.id.shop_menu_layout).getVisibility());
    }

    /** Job 28: design a sport card from an own moment, edit it, delete it; the cart counts it. */
    @Test
    public void sportCardAddEditDelete() throws Exception {
        String name = Backend.unique("cards");
        String userId = Backend.verifiedUser(name);
        // The card editor is reached by picking one of the user's own moments, so the user needs
        // at least one Feed row first.
        String momentId = moment(userId);
        CardPurchaseActivity cards = (CardPurchaseActivity) openFromShop(name, "Sport cards", CardPurchaseActivity.class);
        // Both conditions are needed: empty_view may already be visible while passport_loading
        // still shows the first fetch.
        Ui.waitFor("empty cart", 10, () -> cards.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
                && cards.findViewById(R.id.passport_loading).getVisibility() == View.GONE);
        assertFalse(cards.findViewById(R.id.btnOrder).isEnabled());

        Ui.click(cards, R.id.btn_add);
        PrototypesActivity prototypes = Ui.next(PrototypesActivity.class, 10);
        pickFirstMoment(prototypes);
        CreateCardActivity create = Ui.next(CreateCardActivity.class, 10);
        Ui.type(create, R.id.title, "Summit");
        Ui.type(create, R.id.text, "Reached the top");
        Ui.click(create, R.id.btn_palette);
        ((GradientView) create.findViewById(R.id.palette_view)).setColor(Color.RED);
        // The editor's result goes to the cart using the intent that started PrototypesActivity,
        // because receiveResult matches the request the cart itself started for a result.
        deliver(cards, prototypes.getIntent(), save(create));

        JsonObject where = new JsonObject();
        where.add("user", Backend.pointer("_User", userId));
        // Waits for both the saved SportCard row and the cart counter, whose text is expected to
        // end with the count, here " 1".
        Ui.waitFor("card row and cart count", 20, () -> Backend.find("SportCard", where.toString()).size() == 1
                && text(cards, R.id.cardsCount).endsWith(" 1"));
        JsonObject card = Backend.find("SportCard", where.toString()).get(0).getAsJsonObject();
        assertEquals("Summit", card.get("title").getAsString());
        assertEquals("Reached the top", card.get("description").getAsString());
        // Color.RED is 0xFFFF0000, so the colour is stored as its ARGB hex digits in lower case
        // with alpha first.
        assertEquals("ffff0000", card.get("color").getAsString());
        assertEquals(momentId, card.getAsJsonObject("feed").get("objectId").getAsString());
        // The uploaded file's name is kept so the edit check can prove a new card image replaced
        // the first one.
        String firstFile = card.getAsJsonObject("cardFile").get("name").getAsString();
        assertTrue(cards.findViewById(R.id.btnOrder).isEnabled());

        RecyclerView list = cards.findViewById(R.id.cardList);
        Ui.waitFor("card in list", 10, () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_card_edit).performClick();
        CreateCardActivity edit = Ui.next(CreateCardActivity.class, 10);
        assertEquals("Summit", text(edit, R.id.title));
        assertEquals("Reached the top", text(edit, R.id.text));
        Ui.type(edit, R.id.title, "Summit 2");
        // For an edit the request is the editor's own intent, because the cart started
        // CreateCardActivity directly from the row's edit icon.
        deliver(cards, edit.getIntent(), save(edit));
        String cardId = card.get("objectId").getAsString();
        Ui.waitFor("card updated", 20, () -> {
            JsonObject row = Backend.first("SportCard", "{\"objectId\":\"" + cardId + "\"}");
            // An edit must change both the title and the cardFile name; a row with the new title
            // but the old file name keeps the wait running.
            return "Summit 2".equals(row.get("title").getAsString())
                    && !firstFile.equals(row.getAsJsonObject("cardFile").get("name").getAsString());
        });

        Ui.waitFor("edited card in list", 10, () -> list.findViewHolderForAdapterPosition(0) != null
                && "Summit 2".equals(((CardAdapter) list.getAdapter()).getDataList().get(0).getTitle()));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_card_delete).performClick();
        // The delete icon first asks for confirmation; ShadowAlertDialog returns the most recent
        // dialog, and its positive button starts the deletion.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deletion counts as done only when the backend has no card for the user and the cart
        // shows its empty view again.
        Ui.waitFor("card deleted", 20, () -> Backend.find("SportCard", where.toString()).size() == 0
                && cards.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertFalse(cards.findViewById(R.id.btnOrder).isEnabled());
    }

    /** Job 29: design a stamp (font picker, gradient), edit its text, delete it. */
    @Test
    public void stampAddEditDelete() throws Exception {
        String name = Backend.unique("stamps");
        String userId = Backend.verifiedUser(name);
        String momentId = moment(userId);
        StampPurchaseActivity stamps = (StampPurchaseActivity) openFromShop(name, "Passport stamps", StampPurchaseActivity.class);
        Ui.waitFor("empty stamps", 10, () -> stamps.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
                && stamps.findViewById(R.id.passport_loading).getVisibility() == View.GONE);

        Ui.click(stamps, R.id.btn_add);
        PrototypesActivity prototypes = Ui.next(PrototypesActivity.class, 10);
        // The prototype screen is expected to show a non-empty info text before any moment is
        // picked.
        assertTrue(text(prototypes, R.id.info), !text(prototypes, R.id.info).isEmpty());
        pickFirstMoment(prototypes);
        CreateStampActivity create = Ui.next(CreateStampActivity.class, 10);
        Ui.type(create, R.id.text, "Alps 2026");
        Ui.click(create, R.id.btn_font);
        assertEquals(View.VISIBLE, create.findViewById(R.id.font_view).getVisibility());
        ListView fonts = create.findViewById(R.id.picker_ui_listview);
        // -1 means no Aller entry; when the loop finds several it keeps the last index, and only
        // items that are Font instances are compared.
        int aller = -1;
        for (int i = 0; i < fonts.getAdapter().getCount(); i++) {
            Object item = fonts.getAdapter().getItem(i);
            if (item instanceof Font && "Aller".equals(((Font) item).getName())) {
                aller = i;
            }
        }
        assertTrue("Aller in the font list", aller >= 0);
        // The font list's click listener is called with a null view, and the index also serves as
        // the row id.
        fonts.performItemClick(null, aller, aller);
        Ui.click(create, R.id.btn_palette);
        ((GradientView) create.findViewById(R.id.palette_view)).setColor(Color.BLUE);
        // Save stays disabled until the moment's photo has loaded, so tapping earlier would leave
        // the editor open and fail save().
        Ui.waitFor("photo loaded (save enabled)", 15, () -> create.findViewById(R.id.btn_save).isEnabled());
        deliver(stamps, prototypes.getIntent(), save(create));

        JsonObject where = new JsonObject();
        where.add("user", Backend.pointer("_User", userId));
        Ui.waitFor("stamp row and count", 20, () -> Backend.find("Stamp", where.toString()).size() == 1
                && text(stamps, R.id.stampCount).endsWith(" 1"));
        JsonObject stamp = Backend.find("Stamp", where.toString()).get(0).getAsJsonObject();
        assertEquals("Alps 2026", stamp.get("text").getAsString());
        assertEquals("Aller", stamp.get("fonttype").getAsString());
        // Color.BLUE is 0xFF0000FF, stored as "ff0000ff" in the same alpha-first hex form as the
        // card colour.
        assertEquals("ff0000ff", stamp.get("fontcolor").getAsString());
        assertEquals(momentId, stamp.getAsJsonObject("feed").get("objectId").getAsString());
        // The rendered stamp image is stored as a file object under the "stamp" key; only its
        // presence is checked.
        assertNotNull(stamp.getAsJsonObject("stamp"));

        RecyclerView list = stamps.findViewById(R.id.stampList);
        Ui.waitFor("stamp in list", 10, () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_stamp_edit).performClick();
        CreateStampActivity edit = Ui.next(CreateStampActivity.class, 10);
        assertEquals("Alps 2026", text(edit, R.id.text));
        Ui.type(edit, R.id.text, "Alps 2027");
        // The edit screen loads the photo again, so save is waited for here as well before it is
        // tapped.
        Ui.waitFor("photo loaded (save enabled)", 15, () -> edit.findViewById(R.id.btn_save).isEnabled());
        deliver(stamps, edit.getIntent(), save(edit));
        String stampId = stamp.get("objectId").getAsString();
        Ui.waitFor("stamp updated", 20, () ->
                "Alps 2027".equals(Backend.first("Stamp", "{\"objectId\":\"" + stampId + "\"}").get("text").getAsString()));

        // Same as the card test: the list is polled until its adapter holds the edited text.
        Ui.waitFor("edited stamp in list", 10, () -> list.findViewHolderForAdapterPosition(0) != null
                && "Alps 2027".equals(((StampsAdapter) list.getAdapter()).getDataList().get(0).getText()));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_stamp_delete).performClick();
        // Deletion runs only after the positive button of the confirmation dialog is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.waitFor("stamp deleted", 20, () -> Backend.find("Stamp", where.toString()).size() == 0
                && stamps.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    /**
     * Job 30: the cards print order: delivery checked, price from cloud cardPrice on the confirm
     * screen, Order saved, the billing stand-in declines: the user sees it, the order stays unpaid.
     */
    @Test
    public void printOrderDeclined() throws Exception {
        String name = Backend.unique("print");
        String userId = Backend.verifiedUser(name);
        // The user starts with exactly one card in the cart, which printCards relies on when it
        // waits for the count " 1".
        String cardId = card(userId, moment(userId));
        PrintActivity print = printCards(name);
        // Pressing next on an empty delivery form must not advance; the first-name field shows the
        // "Invalid name" error instead.
        Ui.click(print, R.id.next_btn);
        assertEquals("Invalid name", error(print, R.id.first_name_back));
        fillDelivery(print, "Miller");
        Ui.click(print, R.id.next_btn);
        Ui.waitFor("confirm screen", 15, () -> print.findViewById(R.id.confirm_btn) != null);
        // The card cost comes from the cloud cardPrice; $4.00 plus $3.00 shipping gives the $7.00
        // total, stored on the Order as 700 cents.
        assertEquals("$4.00", text(print, R.id.stamp_cost));
        assertEquals("$3.00", text(print, R.id.shipping_cost));
        assertEquals("$7.00", text(print, R.id.total_cost));
        // The confirm screen repeats only the last four digits of the card number typed in
        // fillDelivery.
        assertEquals("**** **** **** 4242", text(print, R.id.card));

        // The toast history is cleared first, so the wait below only sees a toast raised by this
        // confirm.
        ShadowToast.reset();
        Ui.click(print, R.id.confirm_btn);
        Ui.waitFor("payment error", 20, () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("declined"));
        // order() also asserts the user has exactly one Order, so a declined payment still creates
        // the row, just unpaid.
        JsonObject order = order(userId);
        assertEquals("cards", order.get("type").getAsString());
        assertFalse(order.get("is_paid").getAsBoolean());
        assertEquals(700, order.get("price").getAsInt());
        // The order's cards array holds plain id strings, not pointers, so the id is compared
        // directly.
        assertEquals(cardId, order.getAsJsonArray("cards").get(0).getAsString());
        // After the decline the user is still on the confirm step: the confirm button is there and
        // the complete screen's done button is not.
        assertNotNull(print.findViewById(R.id.confirm_btn));
        assertNull(print.findViewById(R.id.done_btn));
        // monthlyMedals may be missing on a fresh user; a missing field counts as 0, so either
        // case shows that no medals were given.
        assertEquals(0, Backend.first("_User", "{\"objectId\":\"" + userId + "\"}").has("monthlyMedals")
                ? Backend.first("_User", "{\"objectId\":\"" + userId + "\"}").get("monthlyMedals").getAsInt() : 0);
    }

    /**
     * Job 30, paid: a PaymentManager of this test (the app's updateOrder) stands in for the billing
     * stand-in; then medals, the print mail, is_paid, the card's status, the complete screen and
     * History follow.
     */
    @Test
    public void printOrderPaidFromTestCode() throws Exception {
        String name = Backend.unique("paid");
        String userId = Backend.verifiedUser(name);
        String cardId = card(userId, moment(userId));
        PrintActivity print = printCards(name);
        // letters() turns the unique name's digits into letters, which keeps the last name unique
        // so mailTo can find this run's mail among older ones.
        String last = letters(Backend.unique("Paid"));
        fillDelivery(print, last);
        Ui.click(print, R.id.next_btn);
        Ui.waitFor("confirm screen", 15, () -> print.findViewById(R.id.confirm_btn) != null);
        // The presenter is fetched through ViewModelProviders for this activity, so it is the same
        // instance the screen uses; the swap has to happen before confirm is tapped.
        ViewModelProviders.of(print).get(PrintPresenter.class).paymentManager = new PaidByTest();
        Ui.click(print, R.id.confirm_btn);
        // With PaidByTest the payment completes, so the screen moves on to the complete step with
        // its done button.
        Ui.waitFor("complete screen", 20, () -> print.findViewById(R.id.done_btn) != null);

        JsonObject order = order(userId);
        assertTrue(order.get("is_paid").getAsBoolean());
        // Medals, the card's status and the mail appear after the order is marked paid, so all
        // three are polled together for up to 30 seconds.
        Ui.waitFor("medals, card status and mail", 30, () -> {
            JsonObject user = Backend.first("_User", "{\"objectId\":\"" + userId + "\"}");
            JsonObject card = Backend.first("SportCard", "{\"objectId\":\"" + cardId + "\"}");
            return user.has("monthlyMedals") && user.get("monthlyMedals").getAsInt() == 1
                    && card.has("status") && "is_paid".equals(card.get("status").getAsString())
                    && mailTo(last) != null;
        });
        // 400 is the $4.00 card cost in cents, the same cloud price the declined test shows on its
        // confirm screen.
        assertTrue(mailTo(last).get("text").getAsString().contains("Price: 400"));

        Ui.click(print, R.id.done_btn);
        HistoryActivity history = Ui.next(HistoryActivity.class, 10);
        RecyclerView list = history.findViewById(R.id.historyList);
        // The History list counts only this user's orders, so exactly one item is expected: the
        // paid order.
        Ui.waitFor("the paid order in History", 15, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Done opens History and also finishes the print screen.
        assertTrue(print.isFinishing());
    }

    /** Job 31: a market offer from the showcase: photos, price, medals, count within stock, order. */
    @Test
    public void marketOfferOrder() throws Exception {
        String name = Backend.unique("buyer");
        String userId = Backend.verifiedUser(name);
        String offerName = Backend.unique("Tent");
        // Stock is 2, so the count view should not go above 2 below.
        String offerId = offer(offerName, 2500, 2);
        ShopActivity shop = openShop(name);
        RecyclerView showcase = shop.findViewById(R.id.showcase_list);
        Ui.waitFor("the offer in the showcase", 15, () -> row(showcase, offerName) != null);
        row(showcase, offerName).findViewById(R.id.item_showcase_layout).performClick();
        MarketOfferPurchaseActivity offer = Ui.next(MarketOfferPurchaseActivity.class, 10);
        // The offer loads asynchronously; the name text matching the row's name marks the point
        // where the screen is filled.
        Ui.waitFor("offer shown", 15, () -> offerName.equals(text(offer, R.id.tvName)));
        assertEquals("25 $AUD", text(offer, R.id.tvPrice));
        assertEquals("+2", text(offer, R.id.item_medal_text));
        // The toolbar shows the seller's organisationName, which offer() sets to "Seller " plus
        // the offer name.
        assertEquals("Seller " + offerName, text(offer, R.id.toolbar_title));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.rvImages).getVisibility());
        CountView count = offer.findViewById(R.id.offer_count);
        // The count starts at 1 and goes up only to the stock of 2; two taps on plus give 1 → 2
        // and then stay at 2.
        assertEquals(1, count.getCount());
        count.findViewById(R.id.btn_plus).performClick();
        count.findViewById(R.id.btn_plus).performClick();
        assertEquals(2, count.getCount());
        // The medal line is recomputed after the count changes, so it is polled before the prices
        // are read.
        Ui.waitFor("price for 2", 15, () -> "This purchase earns you 5".equals(text(offer, R.id.medalsCount)));
        assertEquals("50 $AUD", text(offer, R.id.offer_price));
        // Two items at 25 make 50, plus 5 shipping gives the $55.00 total asserted on the confirm
        // screen and 5500 cents on the Order.
        assertEquals("5 $AUD", text(offer, R.id.shipping_cost));

        Ui.click(offer, R.id.btn_proceed);
        PrintActivity print = Ui.next(PrintActivity.class, 10);
        Ui.waitFor("delivery form", 10, () -> print.findViewById(R.id.first_name_edt) != null);
        fillDelivery(print, "Walker");
        Ui.click(print, R.id.next_btn);
        Ui.waitFor("confirm screen", 15, () -> print.findViewById(R.id.confirm_btn) != null);
        assertEquals(offerName, text(print, R.id.tv_offer_name));
        assertEquals("2", text(print, R.id.tv_offer_count));
        assertEquals("$50.00", text(print, R.id.stamp_cost));
        assertEquals("$55.00", text(print, R.id.total_cost));
        ShadowToast.reset();
        Ui.click(print, R.id.confirm_btn);
        Ui.waitFor("payment error", 20, () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("declined"));
        JsonObject order = order(userId);
        assertEquals("market_offer", order.get("type").getAsString());
        assertEquals(2, order.get("quantity").getAsInt());
        assertEquals(5500, order.get("price").getAsInt());
        assertEquals(offerId, order.getAsJsonObject("marketOffer").get("objectId").getAsString());
        assertFalse(order.get("is_paid").getAsBoolean());
        // The offer's stock is still 2 after the declined payment, so an unpaid order takes
        // nothing from stock.
        assertEquals(2, Backend.first("MarketOffer", "{\"objectId\":\"" + offerId + "\"}").get("quantity").getAsInt());
    }

    /**
     * Job 32: passports from StorePrices, free biometrics on a first order, biometric data with a
     * photo saved, delivery, confirm, an Order of type passport that stays unpaid.
     */
    @Test
    public void passportOrderWithBiometrics() throws Exception {
        String name = Backend.unique("traveller");
        String userId = Backend.verifiedUser(name);
        PassportPurchaseActivity passport = (PassportPurchaseActivity) openFromShop(name, "Passport", PassportPurchaseActivity.class);
        // Prices are read from StorePrices asynchronously; the $30.00 total shows that they have
        // arrived.
        Ui.waitFor("prices", 15, () -> "$30.00".equals(text(passport, R.id.total_cost)));
        assertEquals("$25.00", text(passport, R.id.passport_cost));
        // The first-time biometrics box is expected for a new user; checking it makes biometrics
        // Free and changes the proceed button's label.
        assertEquals(View.VISIBLE, passport.findViewById(R.id.biometric_passport_first_time).getVisibility());
        ((CheckBox) passport.findViewById(R.id.cb_biometrics_first)).setChecked(true);
        Ui.settle(200);
        assertEquals("Free", text(passport, R.id.biometrics_cost));
        assertEquals("Fill in biometrics", text(passport, R.id.btn_proceed));
        // Here btn_proceed is looked up in the whole activity, unlike the form's button below,
        // which is looked up only inside fragmentContainer.
        Ui.click(passport, R.id.btn_proceed);
        Ui.waitFor("biometrics form", 10, () -> passport.findViewById(R.id.surname) != null);

        Ui.type(passport, R.id.surname, "Lindqvist");
        Ui.type(passport, R.id.given_name, "Anna");
        Ui.type(passport, R.id.nationality, "Swedish");
        ((Spinner) passport.findViewById(R.id.sexChooser)).setSelection(1);
        Ui.click(passport, R.id.birthday);
        // The birthday tap opens a DatePickerDialog; ShadowDialog returns the latest dialog, which
        // is that picker.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, so Calendar.MARCH stands for the third month; the field then
        // shows day-month-year, "05-03-1990".
        date.updateDate(1990, Calendar.MARCH, 5);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(100);
        assertEquals("05-03-1990", text(passport, R.id.birthday));
        pickPhoto(passport);

        // The button is looked up inside fragmentContainer, so the form's btn_proceed is found and
        // not the first one anywhere in the activity.
        clickIn(passport, R.id.fragmentContainer, R.id.btn_proceed);
        Ui.waitFor("delivery form", 15, () -> passport.findViewById(R.id.first_name_edt) != null);
        // Proceeding saves the Biometrics row and links it to the user by a pointer, which gives
        // the id checked here and on the Order.
        JsonObject user = Backend.first("_User", "{\"objectId\":\"" + userId + "\"}");
        String biometricsId = user.getAsJsonObject("biometrics").get("objectId").getAsString();
        JsonObject bio = Backend.first("Biometrics", "{\"objectId\":\"" + biometricsId + "\"}");
        assertEquals("Lindqvist", bio.get("surname").getAsString());
        assertEquals("Anna", bio.get("givenNames").getAsString());
        assertEquals("Swedish", bio.get("nationality").getAsString());
        assertFalse(bio.get("sex").getAsBoolean());
        // The prefix accepts any day from 01 to 09 in March 1990, not only the 5th picked in the
        // dialog.
        assertTrue(bio.getAsJsonObject("birthday").get("iso").getAsString().startsWith("1990-03-0"));
        assertNotNull(bio.getAsJsonObject("photo"));

        fillDelivery(passport, "Lindqvist");
        clickIn(passport, R.id.fragmentContainer, R.id.next_btn);
        Ui.waitFor("confirm screen", 10, () -> passport.findViewById(R.id.confirm_btn) != null);
        View confirm = passport.findViewById(R.id.fragmentContainer);
        // All confirm texts are read inside fragmentContainer, the same scoping as the clicks.
        assertEquals("x1", ((TextView) confirm.findViewById(R.id.passport_count)).getText().toString());
        assertEquals("Free", ((TextView) confirm.findViewById(R.id.biometrics_total_cost)).getText().toString());
        assertEquals("$30.00", ((TextView) confirm.findViewById(R.id.total_cost)).getText().toString());
        assertEquals("You will earn 100 medals", ((TextView) confirm.findViewById(R.id.tx_earned_medals)).getText().toString());
        ShadowToast.reset();
        clickIn(passport, R.id.fragmentContainer, R.id.confirm_btn);
        Ui.waitFor("payment error", 20, () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("declined"));
        JsonObject order = order(userId);
        assertEquals("passport", order.get("type").getAsString());
        assertEquals(1, order.get("passportQty").getAsInt());
        assertEquals(1, order.get("biometricsQty").getAsInt());
        // 3000 cents is the $30.00 total shown on the confirm screen; biometrics add nothing
        // because they are free.
        assertEquals(3000, order.get("price").getAsInt());
        assertEquals(biometricsId, order.getAsJsonObject("biometrics").get("objectId").getAsString());
        assertFalse(order.get("is_paid").getAsBoolean());
    }

    /** Job 33: the guide shows four pages from assets/guide; the last page's button closes it. */
    @Test
    public void passportGuide() throws Exception {
        String name = Backend.unique("guide");
        Backend.verifiedUser(name);
        GuideActivity guide = (GuideActivity) openFromShop(name, "Passport guide", GuideActivity.class);
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.viewpager);
        // The guide's adapter is expected to hold exactly four pages.
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < 4; page++) {
            // Pages are switched without animation, then settled, so each page's fragment has a
            // view before it is read.
            pager.setCurrentItem(page, false);
            Ui.settle(100);
            View shown = ((android.support.v4.app.Fragment) ((android.support.v4.app.FragmentPagerAdapter)
                    pager.getAdapter()).getItem(page)).getView();
            assertNotNull(((android.widget.ImageView) shown.findViewById(R.id.image)).getDrawable());
            // Only the last page, index 3, shows its next button; the earlier pages have it GONE.
            assertEquals(page == 3 ? View.VISIBLE : View.GONE, shown.findViewById(R.id.next_btn).getVisibility());
        }
        View last = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        // The last page's button ends the guide, which the isFinishing check confirms.
        last.findViewById(R.id.next_btn).performClick();
        assertTrue(guide.isFinishing());
    }

    // ---- shared steps ----

    /** Marks the order paid through the app's own OrderManager: test code only. */
    static class PaidByTest implements PaymentManager {
        @Override
        public Completable makePayment(DeliveryData deliveryData, String orderId) {
            // Ignores the delivery data and only asks the app's order provider to update the order
            // by id, and the presenter waits on the Completable that comes back.
            return ParseOrderProvider.Companion.getOrderProvider().updateOrder(orderId);
        }
    }

    /** Logs in, starts the app and taps bottom tab 4 on the feed. */
    static ShopActivity openShop(String username) throws Exception {
        // startLoggedIn is expected to land on the feed; the shop is only reachable from its
        // bottom navigation.
        Activity feed = Ui.startLoggedIn(username);
        assertEquals(FeedActivity.class, feed.getClass());
        AHBottomNavigation tabs = feed.findViewById(R.id.bottom_navigation);
        // Tab index 4 is the shop tab, as the return type of Ui.next shows.
        tabs.getViewAtPosition(4).performClick();
        return Ui.next(ShopActivity.class, 10);
    }

    /** The shop's menu row with this title, tapped; returns the screen it opened. */
    static Activity openFromShop(String username, String row, Class<? extends Activity> screen) throws Exception {
        // Shared by every test that starts from a menu row; it opens the menu first because its
        // rows sit inside the hidden menu layout.
        ShopActivity shop = openShop(username);
        Ui.click(shop, R.id.shop_menu_button_layout);
        RecyclerView menu = shop.findViewById(R.id.shop_menu_list);
        Ui.waitFor("menu row " + row, 5, () -> menuRow(menu, row) != null);
        menuRow(menu, row).findViewById(R.id.item_menu_layout).performClick();
        return Ui.next(screen, 10);
    }

    /** The print screen for the user's one card, from the card cart's order button. */
    static PrintActivity printCards(String username) throws Exception {
        // The order button is enabled only when the cart has a card, so the wait also makes sure
        // the card from card() has loaded.
        CardPurchaseActivity cards = (CardPurchaseActivity) openFromShop(username, "Sport cards", CardPurchaseActivity.class);
        Ui.waitFor("one card in the cart", 15, () -> cards.findViewById(R.id.btnOrder).isEnabled()
                && text(cards, R.id.cardsCount).endsWith(" 1"));
        Ui.click(cards, R.id.btnOrder);
        PrintActivity print = Ui.next(PrintActivity.class, 10);
        // PrintActivity opens on the delivery step; callers fill it in only once its first-name
        // field exists.
        Ui.waitFor("delivery form", 10, () -> print.findViewById(R.id.first_name_edt) != null);
        return print;
    }

    /**
     * Fills every delivery field with fixed values and only the last name varying, then types the
     * payment card into the Stripe CardInputWidget on the same screen.
     */
    static void fillDelivery(Activity activity, String lastName) {
        Ui.type(activity, R.id.first_name_edt, "Jane");
        Ui.type(activity, R.id.last_name_edt, lastName);
        Ui.type(activity, R.id.country_edt, "Germany");
        Ui.type(activity, R.id.street_edt, "Hauptstrasse 5");
        Ui.type(activity, R.id.city_edt, "Berlin");
        Ui.type(activity, R.id.postcode_edt, "10115");
        Ui.type(activity, R.id.phone_edt, "+49 30 1234567");
        CardInputWidget card = activity.findViewById(R.id.card_input_widget);
        card.setCardNumber("4242424242424242");
        // The expiry year is three years after the current one, so the card never looks expired
        // whenever the test runs.
        card.setExpiryDate(12, Calendar.getInstance().get(Calendar.YEAR) + 3);
        card.setCvcCode("123");
        // Idles so the text changes and card widget callbacks run before the caller presses next.
        idle();
    }

    /** Taps a moment in the prototype grid once the user's moments have loaded. */
    static void pickFirstMoment(PrototypesActivity prototypes) {
        RecyclerView grid = prototypes.findViewById(R.id.prototype_list);
        // The grid needs both a non-empty adapter and a bound first holder, since a holder can
        // still be missing just after the data arrives.
        Ui.waitFor("own moments", 15, () -> grid.getAdapter().getItemCount() > 0
                && grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo).performClick();
        idle();
    }

    /** Taps save on a card or stamp editor and waits until it finishes with its result. */
    static Intent save(Activity editor) {
        // Works for both editors because each uses the same btn_save id.
        Ui.click(editor, R.id.btn_save);
        Ui.waitFor("editor result", 15, editor::isFinishing);
        // Any result other than RESULT_OK fails here, before the result is handed on to the list
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        return shadowOf(editor).getResultIntent();
    }

    /** Hands a result to the activity that started request for it, as the system does. */
    static void deliver(Activity caller, Intent request, Intent result) {
        // Always passes RESULT_OK; request must be the intent the caller started for a result, or
        // the caller's matching request code is not found.
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    /** Taps the photo, answers the gallery picker and the crop screen with a picture. */
    static void pickPhoto(Activity activity) throws Exception {
        // Follows the app's photo chain: the gallery picker first, then a crop screen started
        // after the picker's result.
        Ui.click(activity, R.id.biometricsPhoto);
        Intent picker = nextStarted(activity);
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        // A real PNG is written to the app's cache dir, so the URI handed back points at an
        // existing image file.
        File picture = new File(activity.getCacheDir(), "face.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            out.write(png(Color.rgb(200, 160, 120)));
        }
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(picture));
        // The picker result carries the chosen URIs under Matisse's selection key, as one list
        // with a single entry.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, chosen));
        idle();
        Intent crop = nextStarted(activity);
        // The crop result echoes the output URI that the app itself put into the crop request.
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        idle();
    }

    /**
     * Idles first, so startActivity calls posted to the main looper have run; then it takes the
     * oldest queued intent and fails if none was started.
     */
    static Intent nextStarted(Activity activity) {
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    /** The visible texts under a view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Walks the view tree depth first; an invisible or gone view is skipped with all its children,
     * and empty texts are left out.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A name of letters only, e.g. "Paidbhdeaxb" for "Paid17340x1". */
    static String letters(String unique) {
        StringBuilder out = new StringBuilder();
        for (char c : unique.toCharArray()) {
            out.append(Character.isDigit(c) ? (char) ('a' + c - '0') : c);
        }
        return out.toString();
    }

    /**
     * The id must name a TextView in the activity; otherwise the cast or the call fails.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the error text of a TextInputLayout, or null when the field shows no error.
     */
    static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Looks the view up inside the container only, then idles so the click's work runs.
     */
    static void clickIn(Activity activity, int containerId, int id) {
        activity.findViewById(containerId).findViewById(id).performClick();
        idle();
    }

    /** The list row whose texts contain text, scrolled into view; null if none. */
    static View row(RecyclerView list, String text) {
        // A list with no adapter yet returns null, so it can be polled with Ui.waitFor.
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and idled first, because a RecyclerView only binds
            // holders for rows in view.
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The texts are wrapped in newlines so only a whole line matches: "Passport" matches
            // the line "Passport" but not the line "Passport stamps".
            if (holder != null && ("\n" + texts(holder.itemView)).contains("\n" + text + "\n")) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Uses the same matching as row(), so menu titles are matched as whole lines.
     */
    static View menuRow(RecyclerView menu, String title) {
        return row(menu, title);
    }

    /**
     * Moves the main looper's clock ahead 100 ms and runs every task that comes due, including
     * delayed posts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The user's one Order row. */
    static JsonObject order(String userId) {
        // The user's Orders are found by a pointer to the _User row, in the same form the app
        // writes.
        JsonObject where = new JsonObject();
        where.add("user", Backend.pointer("_User", userId));
        JsonArray orders = Backend.find("Order", where.toString());
        // Exactly one order must exist; a second row, such as from a retried payment, fails here.
        assertEquals(1, orders.size());
        return orders.get(0).getAsJsonObject();
    }

    /** The card print mail that names this last name, or null. */
    static JsonObject mailTo(String lastName) {
        // Only mails with the card print subject are read; the last name then picks this run's
        // mail.
        for (com.google.gson.JsonElement mail : Backend.find("Mail", "{\"subject\":\"Card Template Globetrotter\"}")) {
            if (mail.getAsJsonObject().get("text").getAsString().contains(lastName)) {
                return mail.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- backend rows a job starts from ----

    static byte[] png(int color) {
        // A 64 by 64 bitmap filled with one colour; PNG is lossless, so the quality of 100 has no
        // effect on the bytes.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /** A moment of the user, with the fields the app's own posting writes; returns its id. */
    static String moment(String userId) throws Exception {
        // One uploaded photo is used for both the normal and small photo, and the other fields are
        // filled so the app can show the row as a moment.
        JsonObject photo = Backend.photo(Color.rgb(40, 120, 200));
        JsonObject row = new JsonObject();
        row.add("user", Backend.pointer("_User", userId));
        row.addProperty("title", "Mountain");
        row.addProperty("description", "View from the top");
        row.add("normalPhoto", photo);
        row.add("smallPhoto", photo);
        row.addProperty("tags", "");
        row.addProperty("location", "Alps");
        row.addProperty("cropRate", 0);
        row.add("likes", new JsonArray());
        row.add("comments", new JsonArray());
        return Backend.create("Feed", row);
    }

    /** A sport card in the user's cart, made from the moment; returns its id. */
    static String card(String userId, String momentId) throws Exception {
        // The card points to the user and to the moment; its image comes from Backend.photo, in
        // the same place a designed card stores it.
        JsonObject row = new JsonObject();
        row.add("user", Backend.pointer("_User", userId));
        row.add("feed", Backend.pointer("Feed", momentId));
        row.addProperty("title", "Peak");
        row.addProperty("description", "Top");
        row.addProperty("color", "ff00ff00");
        row.add("cardFile", Backend.photo(Color.rgb(0, 160, 0)));
        return Backend.create("SportCard", row);
    }

    /** A market offer of a seller made for it, with two photos; returns its id. */
    static String offer(String name, int price, int quantity) throws Exception {
        JsonObject seller = new JsonObject();
        // Each offer gets its own seller user; organisationName is what the offer screen shows as
        // its toolbar title.
        String sellerName = Backend.unique("seller");
        seller.addProperty("username", sellerName);
        seller.addProperty("password", Backend.PASSWORD);
        seller.addProperty("email", sellerName + "@test.example");
        seller.addProperty("organisationName", "Seller " + name);
        seller.addProperty("description", "Gear");
        String sellerId = Backend.create("_User", seller);
        JsonArray photos = new JsonArray();
        // Two photos, each an object holding only the uploaded file's URL, which the offer screen
        // lists in rvImages.
        for (int color : new int[] {Color.YELLOW, Color.CYAN}) {
            JsonObject photo = new JsonObject();
            photo.addProperty("url", Backend.photo(color).get("url").getAsString());
            photos.add(photo);
        }
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("description", "For the road");
        row.addProperty("category", "gear");
        row.addProperty("type", "market_offer");
        // price is in cents and quantity is the stock that limits the count on the offer screen.
        row.addProperty("price", price);
        row.addProperty("quantity", quantity);
        row.add("photos", photos);
        row.add("seller", Backend.pointer("_User", sellerId));
        return Backend.create("MarketOffer", row);
    }
}
