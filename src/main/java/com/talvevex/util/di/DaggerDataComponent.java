/*
 * Builds and holds the dependency graph for the app's screens, presenters, adapters and data
 * classes. A Builder collects a DataModule, a UtilModule and an optional LifecycleModule, and
 * build() passes them to the private constructor, which runs initialize exactly once. initialize
 * wraps each module factory in a Provider, almost all of them in DoubleCheck, so one instance is
 * made on first use and reused for the life of this component. It then builds a MembersInjector
 * per injectable type from those Providers. Each inject overload forwards its argument to the
 * matching injector, which fills the target's fields from the Providers; eight overloads use a
 * no-op injector instead.
 */
package com.talvevex.util.di;

import android.content.res.AssetManager;

import com.talvevex.SWPApp;
import com.talvevex.SWPApp_MembersInjector;
import com.talvevex.custom.menu.MenuListAdapter;
import com.talvevex.model.CardListStorage;
import com.talvevex.model.DataProvider;
import com.talvevex.model.GoogleTokenStorage;
import com.talvevex.model.NotesListStorage;
import com.talvevex.model.OrderManager;
import com.talvevex.model.PaymentManager;
import com.talvevex.model.SportCardManager;
import com.talvevex.model.StampListStorage;
import com.talvevex.model.StampManager;
import com.talvevex.model.UserManager;
import com.talvevex.model.VideoManager;
import com.talvevex.model.google.GoogleVideoManager;
import com.talvevex.model.parse.ParseDataProvider;
import com.talvevex.model.parse.ParseDataProvider_MembersInjector;
import com.talvevex.ui.auth.login.LoginActivity;
import com.talvevex.ui.auth.login.LoginActivity_MembersInjector;
import com.talvevex.ui.auth.login.LoginPresenter;
import com.talvevex.ui.auth.login.LoginPresenter_MembersInjector;
import com.talvevex.ui.auth.signup.SignupActivity;
import com.talvevex.ui.auth.signup.SignupActivity_MembersInjector;
import com.talvevex.ui.auth.signup.SignupPresenter;
import com.talvevex.ui.auth.signup.SignupPresenter_MembersInjector;
import com.talvevex.ui.auth.splash.SplashActivity;
import com.talvevex.ui.auth.splash.SplashActivity_MembersInjector;
import com.talvevex.ui.auth.splash.SplashPresenter;
import com.talvevex.ui.auth.splash.SplashPresenter_MembersInjector;
import com.talvevex.ui.main.camera.camera.CameraActivity;
import com.talvevex.ui.main.camera.camera.CameraActivity_MembersInjector;
import com.talvevex.ui.main.camera.filter.FilterActivity;
import com.talvevex.ui.main.camera.filter.FilterActivity_MembersInjector;
import com.talvevex.ui.main.camera.sharemoment.ShareActivity;
import com.talvevex.ui.main.camera.sharemoment.SharePresenter;
import com.talvevex.ui.main.camera.sharemoment.SharePresenter_MembersInjector;
import com.talvevex.ui.main.camera.videotrim.TrimmerActivity;
import com.talvevex.ui.main.camera.videotrim.TrimmerActivity_MembersInjector;
import com.talvevex.ui.main.cardpurchase.CardPurchasePresenter;
import com.talvevex.ui.main.cardpurchase.CardPurchasePresenter_MembersInjector;
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardActivity;
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardActivity_MembersInjector;
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardPresenter;
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardPresenter_MembersInjector;
import com.talvevex.ui.main.feed.FeedActivity;
import com.talvevex.ui.main.feed.FeedActivityPresenter;
import com.talvevex.ui.main.feed.FeedActivityPresenter_MembersInjector;
import com.talvevex.ui.main.feed.FeedActivity_MembersInjector;
import com.talvevex.ui.main.feed.FeedFragment;
import com.talvevex.ui.main.feed.FeedFragment_MembersInjector;
import com.talvevex.ui.main.feed.FeedListAdapter;
import com.talvevex.ui.main.feed.FeedListAdapter_MembersInjector;
import com.talvevex.ui.main.following.FollowingActivity;
import com.talvevex.ui.main.following.FollowingFragmentPresenter;
import com.talvevex.ui.main.following.FollowingFragmentPresenter_MembersInjector;
import com.talvevex.ui.main.history.HistoryActivity;
import com.talvevex.ui.main.history.HistoryActivity_MembersInjector;
import com.talvevex.ui.main.history.HistoryPresenter;
import com.talvevex.ui.main.history.HistoryPresenter_MembersInjector;
import com.talvevex.ui.main.history.adapter.HistoryListAdapter;
import com.talvevex.ui.main.history.adapter.HistoryListAdapter_MembersInjector;
import com.talvevex.ui.main.invite.InvitePresenter;
import com.talvevex.ui.main.invite.InvitePresenter_MembersInjector;
import com.talvevex.ui.main.marketOfferPurchase.MarketOfferPurchasePresenter;
import com.talvevex.ui.main.marketOfferPurchase.MarketOfferPurchasePresenter_MembersInjector;
import com.talvevex.ui.main.medals.leaders.LeadersFragmentPresenter;
import com.talvevex.ui.main.medals.leaders.LeadersFragmentPresenter_MembersInjector;
import com.talvevex.ui.main.medals.prizes.PrizesFragmentPresenter;
import com.talvevex.ui.main.medals.prizes.PrizesFragmentPresenter_MembersInjector;
import com.talvevex.ui.main.moment.CommentFragment;
import com.talvevex.ui.main.moment.CommentFragment_MembersInjector;
import com.talvevex.ui.main.moment.CommentListAdapter;
import com.talvevex.ui.main.moment.CommentListAdapter_MembersInjector;
import com.talvevex.ui.main.moment.MomentActivity;
import com.talvevex.ui.main.moment.MomentActivity_MembersInjector;
import com.talvevex.ui.main.moment.MomentPresenter;
import com.talvevex.ui.main.moment.MomentPresenter_MembersInjector;
import com.talvevex.ui.main.news.NotesActivity;
import com.talvevex.ui.main.news.NotesActivity_MembersInjector;
import com.talvevex.ui.main.news.NotesListAdapter;
import com.talvevex.ui.main.news.NotesListAdapter_MembersInjector;
import com.talvevex.ui.main.news.NotesPresenter;
import com.talvevex.ui.main.news.NotesPresenter_MembersInjector;
import com.talvevex.ui.main.passportpurchase.guide.GuideFragment;
import com.talvevex.ui.main.passportpurchase.guide.GuideFragment_MembersInjector;
import com.talvevex.ui.main.passportpurchase.passport.PassportPurchasePresenter;
import com.talvevex.ui.main.passportpurchase.passport.PassportPurchasePresenter_MembersInjector;
import com.talvevex.ui.main.passportpurchase.passport.biometrics.BiometricsDataFragment;
import com.talvevex.ui.main.passportpurchase.passport.biometrics.BiometricsDataFragment_MembersInjector;
import com.talvevex.ui.main.passportpurchase.passport.biometrics.BiometricsDataPresenter;
import com.talvevex.ui.main.passportpurchase.passport.biometrics.BiometricsDataPresenter_MembersInjector;
import com.talvevex.ui.main.passportpurchase.passport.confirm.PassportPurchaseConfirmPresenter;
import com.talvevex.ui.main.passportpurchase.passport.confirm.PassportPurchaseConfirmPresenter_MembersInjector;
import com.talvevex.ui.main.passportpurchase.print.PrintPresenter;
import com.talvevex.ui.main.passportpurchase.print.PrintPresenter_MembersInjector;
import com.talvevex.ui.main.passportpurchase.print.StampnailListAdapter;
import com.talvevex.ui.main.passportpurchase.print.StampnailListAdapter_MembersInjector;
import com.talvevex.ui.main.profile.NotificationsListAdapter;
import com.talvevex.ui.main.profile.NotificationsListAdapter_MembersInjector;
import com.talvevex.ui.main.profile.ProfileActivity;
import com.talvevex.ui.main.profile.ProfileActivity_MembersInjector;
import com.talvevex.ui.main.profile.ProfileFeedListAdapter;
import com.talvevex.ui.main.profile.ProfileFeedListAdapter_MembersInjector;
import com.talvevex.ui.main.profile.ProfilePresenter;
import com.talvevex.ui.main.profile.ProfilePresenter_MembersInjector;
import com.talvevex.ui.main.profile.editmoment.EditMomentActivity;
import com.talvevex.ui.main.profile.editmoment.EditMomentPresenter;
import com.talvevex.ui.main.profile.editmoment.EditMomentPresenter_MembersInjector;
import com.talvevex.ui.main.search.SearchActivity;
import com.talvevex.ui.main.search.SearchActivity_MembersInjector;
import com.talvevex.ui.main.search.SearchPresenter;
import com.talvevex.ui.main.search.SearchPresenter_MembersInjector;
import com.talvevex.ui.main.search.adapter.SearchMomentListAdapter;
import com.talvevex.ui.main.search.adapter.SearchMomentListAdapter_MembersInjector;
import com.talvevex.ui.main.search.adapter.SearchUserListAdapter;
import com.talvevex.ui.main.search.adapter.SearchUserListAdapter_MembersInjector;
import com.talvevex.ui.main.setting.SettingActivity;
import com.talvevex.ui.main.setting.SettingActivity_MembersInjector;
import com.talvevex.ui.main.setting.SettingPresenter;
import com.talvevex.ui.main.setting.SettingPresenter_MembersInjector;
import com.talvevex.ui.main.shop.ShopActivity;
import com.talvevex.ui.main.shop.ShopActivity_MembersInjector;
import com.talvevex.ui.main.shop.ShopPresenter;
import com.talvevex.ui.main.shop.ShopPresenter_MembersInjector;
import com.talvevex.ui.main.shop.menu.ShopMenuListAdapter;
import com.talvevex.ui.main.shop.showcase.ShowcaseListAdapter;
import com.talvevex.ui.main.stamppurchase.StampPurchasePresenter;
import com.talvevex.ui.main.stamppurchase.StampPurchasePresenter_MembersInjector;
import com.talvevex.ui.main.stamppurchase.StampsAdapter;
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampActivity;
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampActivity_MembersInjector;
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampPresenter;
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampPresenter_MembersInjector;
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypeGridAdapter;
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypeGridAdapter_MembersInjector;
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypePresenter;
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypePresenter_MembersInjector;
import com.talvevex.util.DrawableUtil;
import com.talvevex.util.RewardsHandler;
import com.talvevex.util.ShareUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Every Provider and injector is an instance field, so cached objects belong to one component
 * object. Two components from two build() calls keep separate caches, so code that expects a
 * single UserManager or DataProvider across the app must share one component.
 */
public final class DaggerDataComponent implements DataComponent {
  /**
   * Cached DataProvider from DataModule, the dependency handed to the largest number of injectors
   * here. It is assigned first in initialize because the SWPApp injector, built right after, reads
   * this field.
   */
  private Provider<DataProvider> provideDataProvider;

  /**
   * Cached AssetManager from UtilModule, read by the signup, feed, search, notes, profile,
   * setting, shop and history presenters and by ParseDataProvider.
   */
  private Provider<AssetManager> provideAssetManagerProvider;

  /**
   * Cached NotesListStorage; ProfilePresenter is its only consumer in this component.
   */
  private Provider<NotesListStorage> provideNotesListStorageProvider;

  /**
   * The only Provider not wrapped in DoubleCheck, so every get() call returns a different
   * CompositeDisposable.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<ShareUtil> provideShareUtilProvider;

  /**
   * Cached UserManager, shared by most presenters and several activities, so state one screen
   * stores in it is visible to the next screen injected from this component.
   */
  private Provider<UserManager> provideUserManagerProvider;

  private Provider<PaymentManager> providePaymentManagerProvider;

  private Provider<StampListStorage> provideStampListStorageProvider;

  private Provider<CardListStorage> provideCardListStorageProvider;

  private Provider<OrderManager> provideOrderManagerProvider;

  /**
   * Cached StampManager under the name provideStampDataSourseProvider; PrintPresenter,
   * StampPurchasePresenter and HistoryListAdapter all receive this same instance.
   */
  private Provider<StampManager> provideStampDataSourseProvider;

  private Provider<SportCardManager> provideSportCardManagerProvider;

  /**
   * Cached DrawableUtil from UtilModule, the dependency most activities, fragments and list
   * adapters receive.
   */
  private Provider<DrawableUtil> provideDrawableUtilProvider;

  /**
   * Cached RewardsHandler from UtilModule, shared by PrintPresenter, the passport purchase and
   * confirm presenters, MarketOfferPurchasePresenter and ParseDataProvider.
   */
  private Provider<RewardsHandler> provideRewardsHandlerProvider;

  /**
   * Cached GoogleTokenStorage; ParseDataProvider's injector is its only reader.
   */
  private Provider<GoogleTokenStorage> provideGoogleTokenStorageProvider;

  /**
   * Cached VideoManager; like GoogleTokenStorage, only ParseDataProvider's injector reads it.
   */
  private Provider<VideoManager> provideVideoManagerProvider;

  /**
   * Each injector field is set once in initialize and never reassigned, so every inject call for a
   * type reuses the same injector and, through it, the same Providers.
   */
  private MembersInjector<SWPApp> sWPAppMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private MembersInjector<SignupActivity> signupActivityMembersInjector;

  private MembersInjector<SignupPresenter> signupPresenterMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private MembersInjector<FeedActivity> feedActivityMembersInjector;

  private MembersInjector<FeedActivityPresenter> feedActivityPresenterMembersInjector;

  private MembersInjector<FeedListAdapter> feedListAdapterMembersInjector;

  private MembersInjector<FeedFragment> feedFragmentMembersInjector;

  private MembersInjector<MomentActivity> momentActivityMembersInjector;

  private MembersInjector<MomentPresenter> momentPresenterMembersInjector;

  private MembersInjector<CommentFragment> commentFragmentMembersInjector;

  private MembersInjector<CommentListAdapter> commentListAdapterMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private MembersInjector<SearchMomentListAdapter> searchMomentListAdapterMembersInjector;

  private MembersInjector<SearchUserListAdapter> searchUserListAdapterMembersInjector;

  private MembersInjector<NotesActivity> notesActivityMembersInjector;

  private MembersInjector<NotesPresenter> notesPresenterMembersInjector;

  private MembersInjector<NotesListAdapter> notesListAdapterMembersInjector;

  private MembersInjector<ProfileActivity> profileActivityMembersInjector;

  private MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

  private MembersInjector<ProfileFeedListAdapter> profileFeedListAdapterMembersInjector;

  private MembersInjector<CameraActivity> cameraActivityMembersInjector;

  private MembersInjector<FilterActivity> filterActivityMembersInjector;

  private MembersInjector<SharePresenter> sharePresenterMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private MembersInjector<InvitePresenter> invitePresenterMembersInjector;

  private MembersInjector<EditMomentPresenter> editMomentPresenterMembersInjector;

  private MembersInjector<PrototypePresenter> prototypePresenterMembersInjector;

  private MembersInjector<PrototypeGridAdapter> prototypeGridAdapterMembersInjector;

  private MembersInjector<CreateStampPresenter> createStampPresenterMembersInjector;

  private MembersInjector<CreateStampActivity> createStampActivityMembersInjector;

  private MembersInjector<PrintPresenter> printPresenterMembersInjector;

  private MembersInjector<StampnailListAdapter> stampnailListAdapterMembersInjector;

  private MembersInjector<PassportPurchasePresenter> passportPurchasePresenterMembersInjector;

  private MembersInjector<StampPurchasePresenter> stampPurchasePresenterMembersInjector;

  private MembersInjector<BiometricsDataFragment> biometricsDataFragmentMembersInjector;

  private MembersInjector<BiometricsDataPresenter> biometricsDataPresenterMembersInjector;

  private MembersInjector<PassportPurchaseConfirmPresenter>
      passportPurchaseConfirmPresenterMembersInjector;

  private MembersInjector<GuideFragment> guideFragmentMembersInjector;

  private MembersInjector<TrimmerActivity> trimmerActivityMembersInjector;

  /**
   * Fills a ParseDataProvider passed to inject; it takes token storage, video, rewards, asset and
   * user Providers but not provideDataProvider.
   */
  private MembersInjector<ParseDataProvider> parseDataProviderMembersInjector;

  private MembersInjector<FollowingFragmentPresenter> followingFragmentPresenterMembersInjector;

  private MembersInjector<LeadersFragmentPresenter> leadersFragmentPresenterMembersInjector;

  private MembersInjector<PrizesFragmentPresenter> prizesFragmentPresenterMembersInjector;

  private MembersInjector<NotificationsListAdapter> notificationsListAdapterMembersInjector;

  private MembersInjector<ShopPresenter> shopPresenterMembersInjector;

  private MembersInjector<ShopActivity> shopActivityMembersInjector;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private MembersInjector<HistoryListAdapter> historyListAdapterMembersInjector;

  private MembersInjector<CardPurchasePresenter> cardPurchasePresenterMembersInjector;

  private MembersInjector<CreateCardActivity> createCardActivityMembersInjector;

  private MembersInjector<CreateCardPresenter> createCardPresenterMembersInjector;

  private MembersInjector<MarketOfferPurchasePresenter> marketOfferPurchasePresenterMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that the
   * two required modules are present.
   */
  private DaggerDataComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts the only supported construction path: set the modules on the returned Builder, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each injector's create call captures the current value of the Provider fields
   * it is given. If an injector were moved above the assignment of a Provider it uses, it would
   * hold null and fail on its first inject call. Initialization only wires Providers and injectors
   * together, leaving every dependency object unbuilt until an injector first asks for it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the factory's get() run once; for example, if SWPApp and then
    // SplashPresenter are injected, the first get() builds the DataProvider and the second returns
    // that same object.
    this.provideDataProvider =
        DoubleCheck.provider(
            DataModule_ProvideDataProviderFactory.create(builder.dataModule));
    // The injector keeps the Provider, not a DataProvider, so no DataProvider exists yet at this
    // point.
    this.sWPAppMembersInjector = SWPApp_MembersInjector.create(provideDataProvider);
    this.provideDrawableUtilProvider =
        DoubleCheck.provider(
            UtilModule_ProvideDrawableUtilFactory.create(builder.utilModule));
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideDrawableUtilProvider);
    // UserManager is assigned before SplashPresenter's injector, its first consumer in this
    // method.
    this.provideUserManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideUserManagerFactory.create(builder.dataModule));
    this.splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(provideDataProvider, provideUserManagerProvider);
    this.signupActivityMembersInjector =
        SignupActivity_MembersInjector.create(provideDrawableUtilProvider);
    // AssetManager is set up only now, just ahead of SignupPresenter's injector, the first one
    // that needs it; any injector that takes it must stay below this assignment.
    this.provideAssetManagerProvider =
        DoubleCheck.provider(
            UtilModule_ProvideAssetManagerFactory.create(builder.utilModule));
    this.signupPresenterMembersInjector =
        SignupPresenter_MembersInjector.create(provideUserManagerProvider, provideAssetManagerProvider);
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideDrawableUtilProvider);
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(provideUserManagerProvider);
    this.feedActivityMembersInjector =
        FeedActivity_MembersInjector.create(provideDrawableUtilProvider, provideUserManagerProvider);
    // Receives three Providers; the order here follows the parameter order of the injector's
    // create method, not the order the Providers were assigned.
    this.feedActivityPresenterMembersInjector =
        FeedActivityPresenter_MembersInjector.create(
            provideDataProvider, provideUserManagerProvider, provideAssetManagerProvider);
    this.feedListAdapterMembersInjector =
        FeedListAdapter_MembersInjector.create(provideDrawableUtilProvider);
    // Not scoped: each injection gets its own CompositeDisposable
    this.provideCompositeDisposableProvider =
        LifecycleModule_ProvideCompositeDisposableFactory.create(builder.lifecycleModule);
    // Each call to inject(FeedFragment) pulls a new CompositeDisposable from the unscoped
    // Provider, so two fragments never share one.
    this.feedFragmentMembersInjector =
        FeedFragment_MembersInjector.create(provideCompositeDisposableProvider);
    this.momentActivityMembersInjector =
        MomentActivity_MembersInjector.create(provideDrawableUtilProvider, provideDataProvider);
    // ShareUtil is cached like the others but read only by MomentPresenter's injector.
    this.provideShareUtilProvider =
        DoubleCheck.provider(
            UtilModule_ProvideShareUtilFactory.create(builder.utilModule));
    this.momentPresenterMembersInjector =
        MomentPresenter_MembersInjector.create(
            provideDataProvider, provideShareUtilProvider, provideUserManagerProvider);
    this.commentFragmentMembersInjector =
        CommentFragment_MembersInjector.create(provideUserManagerProvider);
    this.commentListAdapterMembersInjector =
        CommentListAdapter_MembersInjector.create(provideDrawableUtilProvider);
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(provideDrawableUtilProvider, provideUserManagerProvider);
    this.searchPresenterMembersInjector =
        SearchPresenter_MembersInjector.create(
            provideDataProvider, provideUserManagerProvider, provideAssetManagerProvider);
    this.searchMomentListAdapterMembersInjector =
        SearchMomentListAdapter_MembersInjector.create(provideDrawableUtilProvider);
    this.searchUserListAdapterMembersInjector =
        SearchUserListAdapter_MembersInjector.create(provideDrawableUtilProvider);
    this.notesActivityMembersInjector =
        NotesActivity_MembersInjector.create(provideDrawableUtilProvider, provideUserManagerProvider);
    this.notesPresenterMembersInjector =
        NotesPresenter_MembersInjector.create(
            provideDataProvider, provideUserManagerProvider, provideAssetManagerProvider);
    this.notesListAdapterMembersInjector =
        NotesListAdapter_MembersInjector.create(provideDrawableUtilProvider);
    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(provideUserManagerProvider, provideDrawableUtilProvider);
    // NotesListStorage is assigned just before ProfilePresenter, its only consumer.
    this.provideNotesListStorageProvider =
        DoubleCheck.provider(
            DataModule_ProvideNotesListStorageFactory.create(builder.dataModule));
    // Takes four Providers; three of them (data, user, asset) are the same cached instances that
    // the feed, search and notes presenters receive.
    this.profilePresenterMembersInjector =
        ProfilePresenter_MembersInjector.create(
            provideDataProvider,
            provideUserManagerProvider,
            provideAssetManagerProvider,
            provideNotesListStorageProvider);
    this.profileFeedListAdapterMembersInjector =
        ProfileFeedListAdapter_MembersInjector.create(provideDrawableUtilProvider);
    this.cameraActivityMembersInjector =
        CameraActivity_MembersInjector.create(provideDrawableUtilProvider);
    // Shares the unscoped CompositeDisposable Provider with FeedFragment, yet each FilterActivity
    // injection still gets its own container, distinct from any fragment's.
    this.filterActivityMembersInjector =
        FilterActivity_MembersInjector.create(provideDrawableUtilProvider, provideCompositeDisposableProvider);
    // SharePresenter gets a real injector even though ShareActivity's overload is a no-op.
    this.sharePresenterMembersInjector =
        SharePresenter_MembersInjector.create(provideDataProvider, provideDrawableUtilProvider);
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(provideDrawableUtilProvider);
    this.settingPresenterMembersInjector =
        SettingPresenter_MembersInjector.create(provideUserManagerProvider, provideAssetManagerProvider);
    this.invitePresenterMembersInjector =
        InvitePresenter_MembersInjector.create(provideDataProvider, provideUserManagerProvider);
    this.editMomentPresenterMembersInjector =
        EditMomentPresenter_MembersInjector.create(provideDataProvider);
    this.prototypePresenterMembersInjector =
        PrototypePresenter_MembersInjector.create(provideDataProvider, provideUserManagerProvider);
    this.prototypeGridAdapterMembersInjector =
        PrototypeGridAdapter_MembersInjector.create(provideDrawableUtilProvider);
    this.createStampPresenterMembersInjector =
        CreateStampPresenter_MembersInjector.create(provideDataProvider, provideDrawableUtilProvider);
    this.createStampActivityMembersInjector =
        CreateStampActivity_MembersInjector.create(provideDrawableUtilProvider);
    // The payment, stamp, card, order, sport card and rewards Providers are all assigned in this
    // block because PrintPresenter's injector, built right after, takes every one of them.
    this.providePaymentManagerProvider =
        DoubleCheck.provider(DataModule_ProvidePaymentManagerFactory.create(builder.dataModule));
    this.provideStampListStorageProvider =
        DoubleCheck.provider(DataModule_ProvideStampListStorageFactory.create(builder.dataModule));
    this.provideCardListStorageProvider =
        DoubleCheck.provider(DataModule_ProvideCardListStorageFactory.create(builder.dataModule));
    this.provideOrderManagerProvider =
        DoubleCheck.provider(DataModule_ProvideOrderManagerFactory.create(builder.dataModule));
    // The DataModule factory named ProvideStampDataSourse supplies the StampManager type.
    this.provideStampDataSourseProvider =
        DoubleCheck.provider(DataModule_ProvideStampDataSourseFactory.create(builder.dataModule));
    this.provideSportCardManagerProvider =
        DoubleCheck.provider(DataModule_ProvideSportCardManagerFactory.create(builder.dataModule));
    this.provideRewardsHandlerProvider =
        DoubleCheck.provider(
            UtilModule_ProvideRewardsHandlerFactory.create(builder.utilModule));
    // Ten Providers, the most of any injector here; injecting one PrintPresenter can therefore
    // trigger up to ten first-time creations, while later PrintPresenters reuse every cached
    // object.
    this.printPresenterMembersInjector =
        PrintPresenter_MembersInjector.create(
            providePaymentManagerProvider,
            provideDataProvider,
            provideStampListStorageProvider,
            provideCardListStorageProvider,
            provideOrderManagerProvider,
            provideStampDataSourseProvider,
            provideSportCardManagerProvider,
            provideDrawableUtilProvider,
            provideUserManagerProvider,
            provideRewardsHandlerProvider);
    this.stampnailListAdapterMembersInjector =
        StampnailListAdapter_MembersInjector.create(
            provideDrawableUtilProvider, provideUserManagerProvider);
    // Uses the same five Providers, in the same order, as the MarketOfferPurchasePresenter
    // injector, so both presenters work on one OrderManager, PaymentManager and RewardsHandler.
    this.passportPurchasePresenterMembersInjector =
        PassportPurchasePresenter_MembersInjector.create(
            provideDataProvider,
            provideOrderManagerProvider,
            providePaymentManagerProvider,
            provideRewardsHandlerProvider,
            provideUserManagerProvider);
    // Shares the StampManager and StampListStorage instances with PrintPresenter, so stamps loaded
    // on one screen are in the same objects the other reads.
    this.stampPurchasePresenterMembersInjector =
        StampPurchasePresenter_MembersInjector.create(
            provideStampDataSourseProvider, provideStampListStorageProvider, provideDataProvider);
    this.biometricsDataFragmentMembersInjector =
        BiometricsDataFragment_MembersInjector.create(provideDrawableUtilProvider);
    this.biometricsDataPresenterMembersInjector =
        BiometricsDataPresenter_MembersInjector.create(provideDataProvider);
    // Needs only the RewardsHandler Provider, which must already be assigned above.
    this.passportPurchaseConfirmPresenterMembersInjector =
        PassportPurchaseConfirmPresenter_MembersInjector.create(provideRewardsHandlerProvider);
    this.guideFragmentMembersInjector =
        GuideFragment_MembersInjector.create(provideDrawableUtilProvider);
    this.trimmerActivityMembersInjector =
        TrimmerActivity_MembersInjector.create(provideDrawableUtilProvider);
    // GoogleTokenStorage and VideoManager are assigned only here, just before ParseDataProvider's
    // injector, the single place that uses them.
    this.provideGoogleTokenStorageProvider =
        DoubleCheck.provider(
            DataModule_ProvideGoogleTokenStorageFactory.create(builder.dataModule));
    this.provideVideoManagerProvider =
        DoubleCheck.provider(DataModule_ProvideVideoManagerFactory.create(builder.dataModule));
    // Besides its own two Providers, ParseDataProvider reuses the cached RewardsHandler,
    // AssetManager and UserManager that the presenters receive.
    this.parseDataProviderMembersInjector =
        ParseDataProvider_MembersInjector.create(
            provideGoogleTokenStorageProvider,
            provideVideoManagerProvider,
            provideRewardsHandlerProvider,
            provideAssetManagerProvider,
            provideUserManagerProvider);
    // Shares DataProvider and UserManager with the other presenters.
    this.followingFragmentPresenterMembersInjector =
        FollowingFragmentPresenter_MembersInjector.create(
            provideDataProvider, provideUserManagerProvider);
    this.leadersFragmentPresenterMembersInjector =
        LeadersFragmentPresenter_MembersInjector.create(provideDataProvider);
    this.prizesFragmentPresenterMembersInjector =
        PrizesFragmentPresenter_MembersInjector.create(provideDataProvider);
    this.notificationsListAdapterMembersInjector =
        NotificationsListAdapter_MembersInjector.create(provideDrawableUtilProvider);
    // Same three Providers as FeedActivityPresenter, SearchPresenter and NotesPresenter.
    this.shopPresenterMembersInjector =
        ShopPresenter_MembersInjector.create(
            provideDataProvider, provideUserManagerProvider, provideAssetManagerProvider);
    this.shopActivityMembersInjector =
        ShopActivity_MembersInjector.create(provideDrawableUtilProvider, provideUserManagerProvider);
    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(provideDrawableUtilProvider, provideUserManagerProvider);
    this.historyPresenterMembersInjector =
        HistoryPresenter_MembersInjector.create(
            provideUserManagerProvider, provideAssetManagerProvider, provideOrderManagerProvider);
    // This adapter receives data managers rather than DrawableUtil, unlike the other list adapters
    // here.
    this.historyListAdapterMembersInjector =
        HistoryListAdapter_MembersInjector.create(
            provideStampDataSourseProvider, provideSportCardManagerProvider);
    // Shares SportCardManager and CardListStorage with PrintPresenter.
    this.cardPurchasePresenterMembersInjector =
        CardPurchasePresenter_MembersInjector.create(
            provideSportCardManagerProvider, provideCardListStorageProvider, provideDataProvider);
    this.createCardActivityMembersInjector =
        CreateCardActivity_MembersInjector.create(provideDrawableUtilProvider);
    this.createCardPresenterMembersInjector =
        CreateCardPresenter_MembersInjector.create(provideDataProvider, provideDrawableUtilProvider);
    // Last assignment; every Provider it takes was set earlier, so each injector field is non-null
    // once initialize returns.
    this.marketOfferPurchasePresenterMembersInjector =
        MarketOfferPurchasePresenter_MembersInjector.create(
            provideDataProvider,
            provideOrderManagerProvider,
            providePaymentManagerProvider,
            provideRewardsHandlerProvider,
            provideUserManagerProvider);
  }

  /**
   * The application's injected members are filled only by this call, and its DataProvider comes
   * from the same cache later presenters use.
   */
  @Override
  public void inject(SWPApp application) {
    sWPAppMembersInjector.injectMembers(application);
  }

  /**
   * Fills the activity's members from the cached DrawableUtil.
   */
  @Override
  public void inject(SplashActivity view) {
    splashActivityMembersInjector.injectMembers(view);
  }

  /**
   * The first inject call to reach the DataProvider or UserManager Provider is the one that
   * creates that object.
   */
  @Override
  public void inject(SplashPresenter presenter) {
    splashPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SignupActivity view) {
    signupActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(SignupPresenter presenter) {
    signupPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(LoginActivity view) {
    loginActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(LoginPresenter presenter) {
    loginPresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Activity injection passes DrawableUtil and UserManager; both come from the caches shared with
   * the presenters.
   */
  @Override
  public void inject(FeedActivity view) {
    feedActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(FeedActivityPresenter presenter) {
    feedActivityPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(FeedListAdapter adapter) {
    feedListAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * Calling this twice on the same fragment supplies a second, separate CompositeDisposable.
   */
  @Override
  public void inject(FeedFragment view) {
    feedFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(MomentActivity view) {
    momentActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(MomentPresenter presenter) {
    momentPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(CommentFragment view) {
    commentFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(CommentListAdapter adapter) {
    commentListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(SearchActivity view) {
    searchActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(SearchPresenter presenter) {
    searchPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SearchMomentListAdapter adapter) {
    searchMomentListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(SearchUserListAdapter adapter) {
    searchUserListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(NotesActivity view) {
    notesActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(NotesPresenter presenter) {
    notesPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(NotesListAdapter adapter) {
    notesListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(ProfileActivity view) {
    profileActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(ProfilePresenter presenter) {
    profilePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ProfileFeedListAdapter adapter) {
    profileFeedListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(CameraActivity view) {
    cameraActivityMembersInjector.injectMembers(view);
  }

  /**
   * Like the fragment, the activity receives a new CompositeDisposable on every call.
   */
  @Override
  public void inject(FilterActivity view) {
    filterActivityMembersInjector.injectMembers(view);
  }

  /**
   * The no-op injector leaves the view unchanged; the overload exists so callers can pass a
   * FollowingActivity to the component like any other view.
   */
  @Override
  public void inject(FollowingActivity view) {
    MembersInjectors.<FollowingActivity>noOp().injectMembers(view);
  }

  /**
   * Leaves the activity unchanged; its presenter has its own overload with a real injector.
   */
  @Override
  public void inject(ShareActivity view) {
    MembersInjectors.<ShareActivity>noOp().injectMembers(view);
  }

  @Override
  public void inject(SharePresenter presenter) {
    sharePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SettingActivity view) {
    settingActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(SettingPresenter presenter) {
    settingPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(InvitePresenter presenter) {
    invitePresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * No-op, so the activity is left as passed; EditMomentPresenter is filled by its own overload
   * below.
   */
  @Override
  public void inject(EditMomentActivity view) {
    MembersInjectors.<EditMomentActivity>noOp().injectMembers(view);
  }

  @Override
  public void inject(EditMomentPresenter presenter) {
    editMomentPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(PrototypePresenter presenter) {
    prototypePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(PrototypeGridAdapter adapter) {
    prototypeGridAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(CreateStampPresenter presenter) {
    createStampPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(CreateStampActivity view) {
    createStampActivityMembersInjector.injectMembers(view);
  }

  /**
   * Runs the ten-Provider injector; the StampManager and sport card objects it sets are shared
   * with the history adapter and purchase presenters.
   */
  @Override
  public void inject(PrintPresenter presenter) {
    printPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(StampnailListAdapter adapter) {
    stampnailListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(PassportPurchasePresenter presenter) {
    passportPurchasePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(StampPurchasePresenter presenter) {
    stampPurchasePresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * No-op; the adapter gets no dependencies from this component.
   */
  @Override
  public void inject(StampsAdapter adapter) {
    MembersInjectors.<StampsAdapter>noOp().injectMembers(adapter);
  }

  @Override
  public void inject(BiometricsDataFragment view) {
    biometricsDataFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(BiometricsDataPresenter presenter) {
    biometricsDataPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(PassportPurchaseConfirmPresenter presenter) {
    passportPurchaseConfirmPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(GuideFragment view) {
    guideFragmentMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TrimmerActivity activity) {
    trimmerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills a ParseDataProvider object passed in by the caller, separate from the DataProvider
   * instance the DataModule factory supplies.
   */
  @Override
  public void inject(ParseDataProvider dataProvider) {
    parseDataProviderMembersInjector.injectMembers(dataProvider);
  }

  /**
   * No-op; the video manager passed in is left as it is, and ParseDataProvider's VideoManager
   * comes from the DataModule Provider instead.
   */
  @Override
  public void inject(GoogleVideoManager videoManager) {
    MembersInjectors.<GoogleVideoManager>noOp().injectMembers(videoManager);
  }

  @Override
  public void inject(FollowingFragmentPresenter presenter) {
    followingFragmentPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(LeadersFragmentPresenter presenter) {
    leadersFragmentPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(PrizesFragmentPresenter presenter) {
    prizesFragmentPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(NotificationsListAdapter adapter) {
    notificationsListAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * No-op; the menu adapter is left as passed.
   */
  @Override
  public void inject(MenuListAdapter adapter) {
    MembersInjectors.<MenuListAdapter>noOp().injectMembers(adapter);
  }

  @Override
  public void inject(ShopPresenter presenter) {
    shopPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ShopActivity view) {
    shopActivityMembersInjector.injectMembers(view);
  }

  /**
   * No-op, like the showcase adapter overload below.
   */
  @Override
  public void inject(ShopMenuListAdapter adapter) {
    MembersInjectors.<ShopMenuListAdapter>noOp().injectMembers(adapter);
  }

  /**
   * No-op; nothing is injected into the showcase adapter.
   */
  @Override
  public void inject(ShowcaseListAdapter adapter) {
    MembersInjectors.<ShowcaseListAdapter>noOp().injectMembers(adapter);
  }

  @Override
  public void inject(HistoryActivity view) {
    historyActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(HistoryPresenter presenter) {
    historyPresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Passes the shared StampManager and SportCardManager to the adapter.
   */
  @Override
  public void inject(HistoryListAdapter adapter) {
    historyListAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(CardPurchasePresenter presenter) {
    cardPurchasePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(CreateCardActivity view) {
    createCardActivityMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(CreateCardPresenter presenter) {
    createCardPresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Final overload; it fills the presenter from the same five shared Providers as the passport
   * purchase presenter.
   */
  @Override
  public void inject(MarketOfferPurchasePresenter presenter) {
    marketOfferPurchasePresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Collects modules before construction; each setter returns this so calls can be chained, and a
   * later call to the same setter replaces the earlier module.
   */
  public static final class Builder {
    /**
     * Required: build() throws if this is still null.
     */
    private DataModule dataModule;

    /**
     * Required, like dataModule.
     */
    private UtilModule utilModule;

    /**
     * Optional: build() creates a default LifecycleModule when none was set.
     */
    private LifecycleModule lifecycleModule;

    private Builder() {}

    /**
     * The two required modules are checked in order, so when both are missing the exception names
     * DataModule.
     */
    public DataComponent build() {
      // Fails with IllegalStateException carrying the module's class name rather than building a
      // component whose Providers would use a null module.
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (utilModule == null) {
        throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
      }
      // Setting the default on the builder means a second build() call reuses this same
      // LifecycleModule.
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      // Each call creates a new component with its own DoubleCheck caches, even when the builder
      // and its modules are the same.
      return new DaggerDataComponent(this);
    }

    public Builder dataModule(DataModule dataModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected here instead of at build().
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      // Same null rule as dataModule; passing null throws immediately.
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      // Replaces the default that build() would otherwise create; null is rejected.
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }
  }
}
