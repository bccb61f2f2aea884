/*
 * Declares the Dagger component that supplies the app's shared objects to screens, presenters,
 * adapters and some model classes. Dagger builds it from DataModule, UtilModule and
 * LifecycleModule. Bindings marked @Singleton there are created once per component instance and
 * reused by every inject call on it. Each inject method fills the @Inject fields of the object
 * passed in, so a caller must invoke it, usually on itself, before reading those fields.
 */
package com.talvevex.util.di;

import com.talvevex.SWPApp;
import com.talvevex.custom.menu.MenuListAdapter;
import com.talvevex.model.google.GoogleVideoManager;
import com.talvevex.model.parse.ParseDataProvider;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.auth.login.LoginPresenter;
import com.talvevex.ui.auth.signup.SignupActivity;
import com.talvevex.ui.auth.signup.SignupPresenter;
import com.talvevex.ui.auth.splash.SplashActivity;
import com.talvevex.ui.auth.splash.SplashPresenter;
import com.talvevex.ui.main.camera.camera.CameraActivity;
import com.talvevex.ui.main.camera.filter.FilterActivity;
import com.talvevex.ui.main.camera.sharemoment.ShareActivity;
import com.talvevex.ui.main.camera.sharemoment.SharePresenter;
import com.talvevex.ui.main.camera.videotrim.TrimmerActivity;
import com.talvevex.ui.main.cardpurchase.CardPurchasePresenter;
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardActivity;
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardPresenter;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.feed.FeedActivityPresenter;
import com.talvevex.ui.main.feed.FeedFragment;
import com.talvevex.ui.main.feed.FeedListAdapter;
import com.talvevex.ui.main.following.FollowingActivity;
import com.talvevex.ui.main.following.FollowingFragmentPresenter;
import com.talvevex.ui.main.history.HistoryActivity;
import com.talvevex.ui.main.history.HistoryPresenter;
import com.talvevex.ui.main.history.adapter.HistoryListAdapter;
import com.talvevex.ui.main.invite.InvitePresenter;
import com.talvevex.ui.main.marketOfferPurchase.MarketOfferPurchasePresenter;
import com.talvevex.ui.main.medals.leaders.LeadersFragmentPresenter;
import com.talvevex.ui.main.medals.prizes.PrizesFragmentPresenter;
import com.talvevex.ui.main.moment.CommentFragment;
import com.talvevex.ui.main.moment.CommentListAdapter;
import com.talvevex.ui.main.moment.MomentActivity;
import com.talvevex.ui.main.moment.MomentPresenter;
import com.talvevex.ui.main.news.NotesActivity;
import com.talvevex.ui.main.news.NotesListAdapter;
import com.talvevex.ui.main.news.NotesPresenter;
import com.talvevex.ui.main.passportpurchase.guide.GuideFragment;
import com.talvevex.ui.main.passportpurchase.passport.PassportPurchasePresenter;
import com.talvevex.ui.main.passportpurchase.passport.biometrics.BiometricsDataFragment;
import com.talvevex.ui.main.passportpurchase.passport.biometrics.BiometricsDataPresenter;
import com.talvevex.ui.main.passportpurchase.passport.confirm.PassportPurchaseConfirmPresenter;
import com.talvevex.ui.main.passportpurchase.print.PrintPresenter;
import com.talvevex.ui.main.passportpurchase.print.StampnailListAdapter;
import com.talvevex.ui.main.profile.NotificationsListAdapter;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.profile.ProfileFeedListAdapter;
import com.talvevex.ui.main.profile.ProfilePresenter;
import com.talvevex.ui.main.profile.editmoment.EditMomentActivity;
import com.talvevex.ui.main.profile.editmoment.EditMomentPresenter;
import com.talvevex.ui.main.search.SearchActivity;
import com.talvevex.ui.main.search.SearchPresenter;
import com.talvevex.ui.main.search.adapter.SearchMomentListAdapter;
import com.talvevex.ui.main.search.adapter.SearchUserListAdapter;
import com.talvevex.ui.main.setting.SettingActivity;
import com.talvevex.ui.main.setting.SettingPresenter;
import com.talvevex.ui.main.shop.ShopActivity;
import com.talvevex.ui.main.shop.ShopPresenter;
import com.talvevex.ui.main.shop.menu.ShopMenuListAdapter;
import com.talvevex.ui.main.shop.showcase.ShowcaseListAdapter;
import com.talvevex.ui.main.stamppurchase.StampPurchasePresenter;
import com.talvevex.ui.main.stamppurchase.StampsAdapter;
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampActivity;
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampPresenter;
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypeGridAdapter;
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypePresenter;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Provide acsess to singleton objects
 */

@Singleton
@Component(modules = {DataModule.class, UtilModule.class, LifecycleModule.class})
public interface DataComponent {
    // The application object is injected through the same component, so its fields receive the
    // same singleton instances as every screen.
    void inject(SWPApp application);

    // Members injection follows the parameter's declared type: passing a subclass fills only the
    // fields this type declares, so each new class with @Inject fields needs its own method here.
    void inject(MenuListAdapter adapter);

    // GoogleVideoManager and ParseDataProvider are also the objects DataModule returns for
    // VideoManager and DataProvider, so these calls fill fields of model singletons rather than of
    // a screen.
    void inject(GoogleVideoManager adapter);

    void inject(ParseDataProvider adapter);

    // Activities and their presenters are injected separately; a presenter created with new
    // receives nothing from the component until its own inject call runs.
    void inject(LoginActivity activity);

    void inject(LoginPresenter presenter);

    void inject(SignupActivity activity);

    void inject(SignupPresenter presenter);

    void inject(SplashActivity activity);

    void inject(SplashPresenter presenter);

    void inject(CameraActivity activity);

    void inject(FilterActivity activity);

    void inject(ShareActivity activity);

    void inject(SharePresenter presenter);

    void inject(TrimmerActivity activity);

    void inject(CardPurchasePresenter presenter);

    void inject(CreateCardActivity activity);

    void inject(CreateCardPresenter presenter);

    void inject(FeedActivity activity);

    void inject(FeedActivityPresenter presenter);

    // Fragments are listed apart from their activities because injecting an activity never reaches
    // the fields of the fragments it hosts.
    void inject(FeedFragment fragment);

    // Adapters are injected directly as well, so they read shared objects from their own fields.
    void inject(FeedListAdapter adapter);

    void inject(FollowingActivity activity);

    void inject(FollowingFragmentPresenter presenter);

    void inject(HistoryActivity activity);

    void inject(HistoryPresenter presenter);

    void inject(HistoryListAdapter adapter);

    void inject(InvitePresenter presenter);

    void inject(MarketOfferPurchasePresenter presenter);

    void inject(LeadersFragmentPresenter presenter);

    void inject(PrizesFragmentPresenter presenter);

    void inject(CommentFragment fragment);

    void inject(CommentListAdapter adapter);

    void inject(MomentActivity activity);

    void inject(MomentPresenter presenter);

    void inject(NotesActivity activity);

    void inject(NotesListAdapter adapter);

    void inject(NotesPresenter presenter);

    void inject(GuideFragment fragment);

    void inject(PassportPurchasePresenter presenter);

    void inject(BiometricsDataFragment fragment);

    void inject(BiometricsDataPresenter presenter);

    void inject(PassportPurchaseConfirmPresenter presenter);

    void inject(PrintPresenter presenter);

    void inject(StampnailListAdapter adapter);

    void inject(NotificationsListAdapter adapter);

    void inject(ProfileActivity activity);

    void inject(ProfileFeedListAdapter adapter);

    void inject(ProfilePresenter presenter);

    void inject(EditMomentActivity activity);

    void inject(EditMomentPresenter presenter);

    void inject(SearchActivity activity);

    void inject(SearchPresenter presenter);

    void inject(SearchMomentListAdapter adapter);

    void inject(SearchUserListAdapter adapter);

    void inject(SettingActivity activity);

    void inject(SettingPresenter presenter);

    void inject(ShopActivity activity);

    void inject(ShopPresenter presenter);

    void inject(ShopMenuListAdapter adapter);

    void inject(ShowcaseListAdapter adapter);

    void inject(StampPurchasePresenter presenter);

    void inject(StampsAdapter adapter);

    void inject(CreateStampActivity activity);

    void inject(CreateStampPresenter presenter);

    void inject(PrototypeGridAdapter adapter);

    // Adding a method here needs no module change unless the new class injects a type that no
    // module binds, which Dagger reports at compile time.
    void inject(PrototypePresenter presenter);




}
