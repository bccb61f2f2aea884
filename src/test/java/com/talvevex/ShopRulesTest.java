/*
 * Drives real shop screens and the app's own DataProvider against the backend that the Backend
 * helper reaches. Each test creates its own uniquely named user and rows, then logs in through
 * ParseUser. It then either awaits an Rx Single or polls views with Ui.waitFor until the
 * asynchronous answer shows up. Form, order and offer steps are shared with ShopJobsTest through
 * its static helpers (error, fillDelivery, text, offer, order). The @After logout ends the
 * session, so no test sees the previous test's user.
 */
package com.talvevex;

import static com.talvevex.ShopJobsTest.error;
import static com.talvevex.ShopJobsTest.fillDelivery;
import static com.talvevex.ShopJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.parse.ParseUser;
import com.stripe.android.view.CardInputWidget;
import com.talvevex.custom.CountView;
import com.talvevex.entity.PriceEntity;
import com.talvevex.entity.PriceTableEntity;
import com.talvevex.entity.Type;
import com.talvevex.model.DataProvider;
import com.talvevex.model.binary.BinCardListStorage;
import com.talvevex.ui.main.marketOfferPurchase.MarketOfferPurchaseActivity;
import com.talvevex.ui.main.passportpurchase.passport.PassportPurchaseActivity;
import com.talvevex.ui.main.passportpurchase.print.PrintActivity;
import com.talvevex.ui.main.passportpurchase.print.PrintPresenter;
import com.talvevex.ui.main.stamppurchase.StampPurchaseActivity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the shop jobs rest on: cloud prices as the app maps them, delivery validation, stamp
 * order type and medals, passport price arithmetic, market offer stock.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopRulesTest {

    @After
    public void logOut() {
        // Runs after every test, pass or fail, so the next test's ParseUser.logIn starts from no
        // session.
        ParseUser.logOut();
    }

    /** cardPrice, stampPrice, offerPrice and StorePrices through the app's DataProvider. */
    @Test
    public void cloudPricesAsTheAppMapsThem() throws Exception {
        // Takes the DataProvider held by the running application rather than a new one, so the
        // prices pass through the same mapping the shop screens use.
        DataProvider model = ((SWPApp) RuntimeEnvironment.getApplication()).model;
        // Whole entities are compared, so any single field read from the wrong cloud key makes
        // equals fail, not just the total.
        assertEquals(new PriceEntity(1200, 300, 3, 0), await(model.getCardPrice(3)));
        // Medals come from the medals key, not from the shipping price.
        assertEquals(new PriceEntity(1000, 300, 2, 0), await(model.getStampPrice(2)));
        // The offer's last argument acts as its stock (marketOfferStock shows a counter held at
        // it), so 9 leaves room for the 3 asked for here.
        String offerId = ShopJobsTest.offer(Backend.unique("Lamp"), 1250, 9);
        // 3 x 1250 = 3750 items; medals 3.75 rounded.
        assertEquals(new PriceEntity(3750, 500, 4, 1250), await(model.getOfferPrice(offerId, 3)));
        // The stamp shipping price is read from its own key, not from the printout price.
        assertEquals(new PriceTableEntity(500, 300, 2500, 500, 1000), await(model.getPrices()));
    }

    /** Each empty or invalid delivery field gets its own error; a bad card only the card toast. */
    @Test
    public void deliveryValidation() throws Exception {
        String name = Backend.unique("deliv");
        // The user is created verified before logging in; the print order screen is opened only
        // for a logged-in user.
        Backend.verifiedUser(name);
        ParseUser.logIn(name, Backend.PASSWORD);
        // The cart saves its card list before it opens the print order; this test opens it directly.
        BinCardListStorage.Companion.getInstance(RuntimeEnvironment.getApplication())
                .saveCardList(new ArrayList<>(), new ArrayList<>());
        // PrintActivity is built directly with Type.CARDS as its content type; setup() runs it
        // through create, start and resume before the form is read.
        PrintActivity print = Robolectric.buildActivity(PrintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrintActivity.class)
                        .putExtra(PrintActivity.CONTENT_TYPE_KEY, Type.CARDS)).setup().get();
        // The form views appear asynchronously, so the test polls for the first name field instead
        // of reading views straight after setup.
        Ui.waitFor("delivery form", 10, () -> print.findViewById(R.id.first_name_edt) != null);
        // fields and errors are parallel arrays: errors[i] is the text expected on fields[i]. Both
        // name fields share "Invalid name".
        int[] fields = {R.id.first_name_back, R.id.last_name_back, R.id.country_back, R.id.street_back,
                R.id.city_back, R.id.postcode_back, R.id.phone_back};
        String[] errors = {"Invalid name", "Invalid name", "Invalid Country name", "Invalid Street name",
                "Invalid City name", "Specify postcode", "Specify phone number"};

        // Clears earlier toasts so the toast read below can only come from this click.
        ShadowToast.reset();
        // With every field empty, one click must mark all seven fields and also show the card
        // toast. Validation therefore checks every field instead of stopping at the first bad one.
        Ui.click(print, R.id.next_btn);
        for (int i = 0; i < fields.length; i++) {
            assertEquals(errors[i], error(print, fields[i]));
        }
        assertEquals("Credit card invalid", ShadowToast.getTextOfLatestToast());

        // A digit makes the name invalid; the error is still expected to clear as soon as the
        // field is edited.
        Ui.type(print, R.id.first_name_edt, "J4ne");
        assertNull("editing clears the error", error(print, R.id.first_name_back));
        // Each value is chosen to fail its own rule: a leading hyphen, digits as a country, only
        // punctuation and a digit as a street, a digit in a city, a one-character postcode, and
        // letters as a phone. The second click must bring back the same messages as the empty
        // form.
        Ui.type(print, R.id.last_name_edt, "-Doe");
        Ui.type(print, R.id.country_edt, "12");
        Ui.type(print, R.id.street_edt, "#5");
        Ui.type(print, R.id.city_edt, "B3rlin");
        Ui.type(print, R.id.postcode_edt, "1");
        Ui.type(print, R.id.phone_edt, "call me");
        Ui.click(print, R.id.next_btn);
        for (int i = 0; i < fields.length; i++) {
            assertEquals(errors[i], error(print, fields[i]));
        }

        // Fills every field with valid values, then blanks only the CVC. This leaves the card as
        // the single invalid input.
        fillDelivery(print, "Doe");
        ((CardInputWidget) print.findViewById(R.id.card_input_widget)).setCvcCode("");
        // Resets again so an earlier card toast cannot satisfy the check below.
        ShadowToast.reset();
        Ui.click(print, R.id.next_btn);
        for (int field : fields) {
            assertNull(error(print, field));
        }
        assertEquals("Credit card invalid", ShadowToast.getTextOfLatestToast());
        // Waits briefly so a late screen change would show, then checks that the confirm step
        // never appeared.
        Ui.settle(300);
        assertTrue("still on the form", print.findViewById(R.id.confirm_btn) == null);
    }

    /**
     * A stamps order, paid by test code: priced by stampPrice, saved as type big_stamp, earns one
     * medal a stamp, marks the stamps paid and mails each stamp to the printer.
     */
    @Test
    public void stampOrderTypeAndMedals() throws Exception {
        // Seeds a verified user, one moment and two Stamp rows on it before logging in, so the
        // stamp screen loads both at once.
        String name = Backend.unique("stampord");
        String userId = Backend.verifiedUser(name);
        String momentId = ShopJobsTest.moment(userId);
        String first = stamp(userId, momentId);
        String second = stamp(userId, momentId);
        ParseUser.logIn(name, Backend.PASSWORD);
        StampPurchaseActivity stamps = Robolectric.buildActivity(StampPurchaseActivity.class).setup().get();
        // The count label is expected to end in " 2" once both stamps have arrived.
        Ui.waitFor("two stamps", 15, () -> text(stamps, R.id.stampCount).endsWith(" 2"));
        Ui.click(stamps, R.id.btnOrder);
        // Ui.next takes the PrintActivity that the order button started.
        PrintActivity print = Ui.next(PrintActivity.class, 10);
        Ui.waitFor("delivery form", 10, () -> print.findViewById(R.id.first_name_edt) != null);
        // The unique last name is what mails() later searches for, so it tells this order's mails
        // apart from those of other runs.
        String last = ShopJobsTest.letters(Backend.unique("Stamper"));
        fillDelivery(print, last);
        Ui.click(print, R.id.next_btn);
        Ui.waitFor("confirm screen", 15, () -> print.findViewById(R.id.confirm_btn) != null);
        // Trace of the expected numbers: stampPrice(2) gives 1000 cents, so "$10.00". Adding the
        // 300 cents of shipping gives 1300 cents, shown as "$13.00".
        assertEquals("$10.00", text(print, R.id.stamp_cost));
        assertEquals("$13.00", text(print, R.id.total_cost));
        // ViewModelProviders returns the presenter scoped to this activity, so replacing its
        // paymentManager before the confirm click makes the order pass as paid without a real card
        // charge.
        ViewModelProviders.of(print).get(PrintPresenter.class).paymentManager = new ShopJobsTest.PaidByTest();
        Ui.click(print, R.id.confirm_btn);
        Ui.waitFor("complete screen", 20, () -> print.findViewById(R.id.done_btn) != null);

        JsonObject order = ShopJobsTest.order(userId);
        assertEquals("big_stamp", order.get("type").getAsString());
        // The stored price is in cents and equals the $13.00 total on screen.
        assertEquals(1300, order.get("price").getAsInt());
        assertTrue(order.get("is_paid").getAsBoolean());
        assertEquals(2, order.getAsJsonArray("stamps").size());
        // Medals, stamp status and mails are written by the backend after payment, so all three
        // are polled together. Two medals means one for each of the two stamps.
        Ui.waitFor("medals, stamp status, two mails", 30, () -> {
            JsonObject user = Backend.first("_User", "{\"objectId\":\"" + userId + "\"}");
            return user.has("monthlyMedals") && user.get("monthlyMedals").getAsInt() == 2
                    && paid("Stamp", first) && paid("Stamp", second) && mails(last) == 2;
        });
    }

    /** Passport totals: first order (free biometrics, at least one passport) and a later one. */
    @Test
    public void passportPricesFirstAndLaterOrders() throws Exception {
        String name = Backend.unique("pass1");
        Backend.verifiedUser(name);
        ParseUser.logIn(name, Backend.PASSWORD);
        PassportPurchaseActivity first = Robolectric.buildActivity(PassportPurchaseActivity.class).setup().get();
        // $30.00 is the opening total of a first order with one passport; the wait also proves the
        // prices have loaded.
        Ui.waitFor("prices", 15, () -> "$30.00".equals(text(first, R.id.total_cost)));
        CountView passports = first.findViewById(R.id.passport_item).findViewById(R.id.passport_count);
        // On a first order the minus button must not take the passport count below 1.
        passports.findViewById(R.id.btn_minus).performClick();
        assertEquals("a first order keeps one passport", 1, passports.getCount());
        // Two passports cost $50.00, so one costs $25.00. The total of $55.00 leaves $5.00 on top,
        // which also fits the opening $30.00 (25 + 5).
        passports.findViewById(R.id.btn_plus).performClick();
        Ui.settle(100);
        assertEquals("$50.00", text(first, R.id.passport_cost));
        assertEquals("$55.00", text(first, R.id.total_cost));
        // On a first order the biometrics cost and biometric passport rows stay hidden until the
        // checkbox is ticked.
        assertEquals(View.GONE, first.findViewById(R.id.biometrics_cost).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.biometric_passport).getVisibility());
        // Ticking the first-order biometrics checkbox shows it as "Free" and leaves the total at
        // $55.00.
        first.findViewById(R.id.cb_biometrics_first).performClick();
        Ui.settle(100);
        assertEquals("Free", text(first, R.id.biometrics_cost));
        assertEquals("$55.00", text(first, R.id.total_cost));
        // Logs out before the second user, so the later-order part runs in a fresh session.
        ParseUser.logOut();

        String later = Backend.unique("pass2");
        String userId = Backend.verifiedUser(later);
        // A paid passport Order row for the new user makes the next screen treat this as a later
        // order.
        JsonObject earlier = new JsonObject();
        earlier.add("user", Backend.pointer("_User", userId));
        earlier.addProperty("type", "passport");
        earlier.addProperty("is_paid", true);
        Backend.create("Order", earlier);
        ParseUser.logIn(later, Backend.PASSWORD);
        PassportPurchaseActivity next = Robolectric.buildActivity(PassportPurchaseActivity.class).setup().get();
        // Later-order trace: $25.00 for one passport, $10.00 for biometrics and $5.00 on top give
        // $40.00.
        Ui.waitFor("later-order prices", 15, () -> "$40.00".equals(text(next, R.id.total_cost)));
        assertEquals("$10.00", text(next, R.id.biometrics_cost));
        assertEquals(View.VISIBLE, next.findViewById(R.id.biometric_passport).getVisibility());
        CountView nextPassports = next.findViewById(R.id.passport_item).findViewById(R.id.passport_count);
        CountView biometrics = next.findViewById(R.id.biometric_passport).findViewById(R.id.passport_count);
        // On a later order passports can drop to 0. The $10.00 biometrics plus $5.00 give $15.00,
        // and proceed stays enabled because one item is still ordered.
        nextPassports.findViewById(R.id.btn_minus).performClick();
        Ui.settle(100);
        assertEquals("$15.00", text(next, R.id.total_cost));
        assertTrue(next.findViewById(R.id.btn_proceed).isEnabled());
        // With biometrics also at 0 nothing is ordered, so proceed must turn disabled.
        biometrics.findViewById(R.id.btn_minus).performClick();
        Ui.settle(100);
        assertFalse("nothing ordered", next.findViewById(R.id.btn_proceed).isEnabled());
    }

    /** The counter stays within the offer's stock, cents shown; an offer out of stock (here without photos) cannot be bought. */
    @Test
    public void marketOfferStock() throws Exception {
        String name = Backend.unique("stock");
        Backend.verifiedUser(name);
        ParseUser.logIn(name, Backend.PASSWORD);
        // Creates an offer with price 1550 cents and stock 1, then opens its screen.
        MarketOfferPurchaseActivity one = offerScreen(ShopJobsTest.offer(Backend.unique("Cap"), 1550, 1));
        // 1550 cents is shown as 15.50 with a "$AUD" suffix.
        assertEquals("15.50 $AUD", text(one, R.id.tvPrice));
        CountView count = one.findViewById(R.id.offer_count);
        // Plus and then minus must leave the count at 1. It may neither pass the stock of 1 nor
        // fall below 1 while stock exists.
        count.findViewById(R.id.btn_plus).performClick();
        count.findViewById(R.id.btn_minus).performClick();
        assertEquals(1, count.getCount());
        assertEquals(View.VISIBLE, one.findViewById(R.id.tvInStock).getVisibility());

        // The mug gets stock 0 and its photos are emptied, which is what makes it out of stock
        // here.
        String mug = ShopJobsTest.offer(Backend.unique("Mug"), 400, 0);
        JsonObject noPhotos = new JsonObject();
        noPhotos.add("photos", new JsonArray());
        Backend.update("MarketOffer", mug, noPhotos);
        MarketOfferPurchaseActivity none = offerScreen(mug);
        CountView zero = none.findViewById(R.id.offer_count);
        // With nothing in stock, plus must keep the counter at 0.
        zero.findViewById(R.id.btn_plus).performClick();
        assertEquals(0, zero.getCount());
        assertEquals(View.GONE, none.findViewById(R.id.tvInStock).getVisibility());
        assertEquals("below 1000 cents no medals", View.GONE,
                none.findViewById(R.id.item_showcase_medal_layout).getVisibility());
        // Proceeding with a count of 0 must start no activity; the shadow holds any started
        // intent, so null means none.
        Ui.click(none, R.id.btn_proceed);
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    // ---- helpers ----

    private static MarketOfferPurchaseActivity offerScreen(String offerId) {
        // The offer id is passed under the "offer_id_key" extra, which the screen reads to load
        // the offer.
        MarketOfferPurchaseActivity offer = Robolectric.buildActivity(MarketOfferPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketOfferPurchaseActivity.class)
                        .putExtra("offer_id_key", offerId)).setup().get();
        // "Name" is the placeholder text; the offer counts as loaded once tvName shows something
        // else.
        Ui.waitFor("offer loaded", 15, () -> !"Name".equals(text(offer, R.id.tvName)));
        return offer;
    }

    /** Runs the Single the way the app does (answers arrive on the main looper). */
    private static <T> T await(Single<T> single) {
        // Success and error both land in one AtomicReference. A Single never emits null, so any
        // non-null value ends the wait.
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        Ui.waitFor("answer", 15, () -> result.get() != null);
        // A failed Single is rethrown as an AssertionError with the cause kept, so the test fails
        // with the backend error rather than a cast error.
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    /**
     * Creates a Stamp row as the app would store it: pointers to the user and the moment, text,
     * font settings, an empty location and a red photo file. Returns the new row's id.
     */
    private static String stamp(String userId, String momentId) throws Exception {
        JsonObject row = new JsonObject();
        row.add("user", Backend.pointer("_User", userId));
        row.add("feed", Backend.pointer("Feed", momentId));
        row.addProperty("text", "Alps");
        row.addProperty("fonttype", "Aller");
        row.addProperty("fontcolor", "ff0000ff");
        row.addProperty("location", "");
        row.add("stamp", Backend.photo(Color.rgb(200, 0, 0)));
        return Backend.create("Stamp", row);
    }

    /**
     * A row with no status field counts as unpaid, as does any status other than "is_paid".
     */
    private static boolean paid(String className, String id) {
        JsonObject row = Backend.first(className, "{\"objectId\":\"" + id + "\"}");
        return row.has("status") && "is_paid".equals(row.get("status").getAsString());
    }

    /**
     * Counts the Mail rows with the printer subject whose text contains this order's last name.
     * Mails with the same subject from other tests are not counted.
     */
    private static int mails(String lastName) {
        int n = 0;
        for (com.google.gson.JsonElement mail : Backend.find("Mail", "{\"subject\":\"Stamp Template Globetrotter\"}")) {
            if (mail.getAsJsonObject().get("text").getAsString().contains(lastName)) {
                n++;
            }
        }
        return n;
    }
}
