/*
 * Runs the shop tab. onCreate injects and then calls presenter.init() and presenter.loadOffers().
 * The view's init(isUserAustralian) builds the bottom navigation, the camera bottom sheet, the
 * menu and a showcase holding only the own products. onMarketOffersLoadSuccess then rebuilds the
 * showcase with the offers. Tab and menu clicks go to the presenter and come back as navigateTo or
 * onLogOut. The lateinit sheet behaviour and showcase adapter are set only inside init, so init
 * must run before Back is handled, before item 2 is chosen and before offers arrive.
 */
package com.talvevex.ui.main.shop

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.talvevex.R
import com.talvevex.SWPApp
import com.talvevex.custom.LambdableBottomSheetCallback
import com.talvevex.databinding.ActivityShopBinding
import com.talvevex.entity.MarketOffer
import com.talvevex.model.UserManager
import com.talvevex.ui.auth.login.LoginActivity
import com.talvevex.ui.base.BaseActivity
import com.talvevex.ui.main.MenuConfigurator
import com.talvevex.ui.main.camera.CameraHelper
import com.talvevex.ui.main.cardpurchase.CardPurchaseActivity
import com.talvevex.ui.main.feed.FeedActivity
import com.talvevex.ui.main.marketOfferPurchase.MarketOfferPurchaseActivity
import com.talvevex.ui.main.passportpurchase.guide.GuideActivity
import com.talvevex.ui.main.passportpurchase.passport.PassportPurchaseActivity
import com.talvevex.ui.main.profile.ProfileActivity
import com.talvevex.ui.main.search.SearchActivity
import com.talvevex.ui.main.shop.menu.ShopMenuItemRow
import com.talvevex.ui.main.shop.menu.ShopMenuItemType
import com.talvevex.ui.main.shop.menu.ShopMenuListAdapter
import com.talvevex.ui.main.shop.showcase.ShowcaseItemBuy
import com.talvevex.ui.main.shop.showcase.ShowcaseItemLink
import com.talvevex.ui.main.shop.showcase.ShowcaseItemSection
import com.talvevex.ui.main.shop.showcase.ShowcaseListAdapter
import com.talvevex.ui.main.stamppurchase.StampPurchaseActivity
import com.talvevex.util.DrawableUtil

import io.reactivex.functions.Action

import javax.inject.Inject

import ua.at.tsvetkov.util.Log

/**
 * Shop screen, bottom tab 4: the showcase of the app's own products and the partners' market
 * offers, and a menu reached from the tab bar.
 */
class ShopActivity : BaseActivity<ShopContract.IView, ShopContract.IRouter, ShopContract.IPresenter>(),
        ShopContract.IView,
        ShopContract.IRouter {

    /**
     * Filled by the component inject in onCreate. Reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var drawableUtil: DrawableUtil
    @Inject lateinit var userManager: UserManager

    private lateinit var binding: ActivityShopBinding
    /**
     * Set in setupBottomSheet and read by onBackPressed and openBottomSheet.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set in setupShowcaseList and filled by fillShowcase.
     */
    private lateinit var showcaseListAdapter: ShowcaseListAdapter

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop)
    }

    override fun createPresenter(savedInstanceState: Bundle?): ShopContract.IPresenter {
        // ShopPresenter.Factory receives the saved state and an AndroidViewModelFactory for the
        // application. ViewModelProviders returns the presenter already stored for this activity
        // if there is one.
        return ViewModelProviders.of(this, ShopPresenter.Factory(savedInstanceState,
                ViewModelProvider.AndroidViewModelFactory(application)))
                .get(ShopPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before presenter.init(), whose callback reads userManager.
        SWPApp.getDataComponent().inject(this)

        presenter.init()
        // Until the offers arrive, the showcase shows only the three own products that init put
        // in.
        presenter.loadOffers()
    }

    override fun onResume() {
        super.onResume()
        // Item 4 is this screen's position in the bottom navigation.
        binding.bottomNavigation.setCurrentItem(4)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // camera and media picker request codes
        when (requestCode) {
            // CameraHelper also receives drawableUtil, so injection must already have happened.
            // Any other request code is only logged.
            449, 451, 69 -> CameraHelper.handlePickerResult(this, drawableUtil, requestCode, resultCode, data)
            else -> Log.w("Unknown result activity code: $requestCode")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        CameraHelper.handlePermission(this, requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // Back first closes the menu, then the camera sheet, and only then leaves the screen.
        when {
            binding.shopMenuLayout.visibility == View.VISIBLE -> showMenu(false)
            bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN ->
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            else -> super.onBackPressed()
        }
    }

    override fun showProgress(show: Boolean) {
        // progressView is an included layout, so its root view is what gets shown or hidden.
        binding.progressView.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Builds every list, sheet and navigation part. The showcase comes last because fillShowcase
     * needs its adapter.
     */
    override fun init(isUserAustralian: Boolean) {
        setupBottomNavigation(isUserAustralian)
        setupBottomSheet()
        setupMenuList()
        setupShowcaseList()
    }

    override fun onMarketOffersLoadSuccess(notes: List<MarketOffer>) {
        // Each success replaces the whole showcase, because fillShowcase clears the adapter first.
        fillShowcase(notes)
    }

    /**
     * A failed load leaves the showcase as it was. The presenter has already logged the failure.
     */
    override fun onMarketOffersLoadFail() {
    }

    override fun navigateTo(screen: Int) {
        // Feed and search replace this screen with no transition; the profile opens on top of it.
        when (screen) {
            0 -> {
                FeedActivity.start(this)
                overridePendingTransition(0, 0)
                finish()
            }
            1 -> {
                SearchActivity.start(this)
                overridePendingTransition(0, 0)
                finish()
            }
            // Item 2 opens the camera sheet over this screen instead of leaving it.
            2 -> openBottomSheet()
            // Item 3 opens the signed-in user's own profile, which needs userManager to be
            // injected.
            3 -> ProfileActivity.start(this, userManager.currentUserId)
        }
    }

    override fun navigateToProfile(userId: String) {
        ProfileActivity.start(this, userId)
    }

    override fun onLogOut() {
        // The login screen replaces this one, so Back from login does not return to the shop.
        LoginActivity.start(this)
        finish()
    }

    private fun setupBottomNavigation(isUserAustralian: Boolean) {
        // Index 4 marks this tab as selected. Tab clicks and menu clicks both go to
        // presenter.navigateTo, except menu id 5.
        MenuConfigurator.setupBottomNavigation(binding.bottomNavigation, 4,
                MenuConfigurator.TabClickListener { presenter.navigateTo(it) },
                MenuConfigurator.MenuClickListener {
                    // Menu id 5 logs out. Every other id is passed on as a screen index, just like
                    // a tab click.
                    if (it == 5) presenter.onLogOutPressed() else presenter.navigateTo(it)
                }, isUserAustralian)
    }

    private fun setupBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the camera menu root
        // sits in a CoordinatorLayout with a bottom sheet behaviour.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.cameraMenu.root)
        // The sheet starts hidden and opens only through navigation item 2.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Whenever the sheet hides, whether by Back, a swipe or a picker button, the navigation
        // goes back to item 4 so the camera item does not stay selected.
        LambdableBottomSheetCallback.with(bottomSheetBehavior)
                .setBottomSheetHideCallback { binding.bottomNavigation.setCurrentItem(4) }

        // The two camera buttons leave the sheet as it is, while the two picker buttons hide it
        // before opening the picker.
        binding.cameraMenu.photoBtn.setOnClickListener { CameraHelper.openCamera(this) }
        binding.cameraMenu.imageBtn.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            CameraHelper.openMediaPicker(this)
        }
        binding.cameraMenu.videoBtn.setOnClickListener { CameraHelper.openVideoCamera(this) }
        binding.cameraMenu.pickVideoBtn.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            CameraHelper.openMediaPickerForVideo(this)
        }
    }

    private fun openBottomSheet() {
        // Collapsed is the sheet's resting open state. onBackPressed treats any state other than
        // hidden as open.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun setupMenuList() {
        val menuListAdapter = ShopMenuListAdapter()
        // Rows appear in the order they are added here.
        menuListAdapter
                .addShopItem(ShopMenuItemRow(getString(R.string.shop), ShopMenuItemType.SECTION, null))
                .addShopItem(ShopMenuItemRow(getString(R.string.shop_act_cards), ShopMenuItemType.BUY_ITEM,
                        Action { CardPurchaseActivity.launch(this) }))
                .addShopItem(ShopMenuItemRow(getString(R.string.shop_act_stamps), ShopMenuItemType.BUY_ITEM,
                        Action { StampPurchaseActivity.showPassport(this) }))
                .addShopItem(ShopMenuItemRow(getString(R.string.shop_act_passport), ShopMenuItemType.BUY_ITEM,
                        Action { PassportPurchaseActivity.startPassportPurchase(this) }))
                .addShopItem(ShopMenuItemRow(getString(R.string.shop_act_guide), ShopMenuItemType.LINK_ITEM,
                        Action { GuideActivity.start(this) }))
                .addShopItem(ShopMenuItemRow(getString(R.string.log_out), ShopMenuItemType.LINK_ITEM,
                        Action { presenter.onLogOutPressed() }))
        binding.shopMenuList.layoutManager = LinearLayoutManager(this)
        binding.shopMenuList.adapter = menuListAdapter
        binding.shopMenuList.itemAnimator = DefaultItemAnimator()

        // The menu starts hidden, and the button toggles it according to its current visibility.
        binding.shopMenuLayout.visibility = View.GONE
        binding.shopMenuButtonLayout.setOnClickListener {
            showMenu(binding.shopMenuLayout.visibility != View.VISIBLE)
        }
    }

    /**
     * Shown, the menu button gets a white background with the icon in the bar colour; hidden, the
     * reverse.
     */
    private fun showMenu(show: Boolean) {
        binding.shopMenuLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.shopMenuButtonLayout.setBackgroundColor(
                ContextCompat.getColor(this, if (show) R.color.app_white else R.color.app_bar_bg))
        binding.shopMenuIcon.setColorFilter(
                ContextCompat.getColor(this, if (show) R.color.app_bar_bg else R.color.app_white),
                PorterDuff.Mode.SRC_IN)
    }

    private fun setupShowcaseList() {
        // fillShowcase(emptyList()) adds the three own-product links at once, so the list is not
        // empty while offers load.
        showcaseListAdapter = ShowcaseListAdapter()
        binding.showcaseList.layoutManager = LinearLayoutManager(this)
        binding.showcaseList.adapter = showcaseListAdapter
        binding.showcaseList.itemAnimator = DefaultItemAnimator()
        fillShowcase(emptyList())
    }

    /**
     * The own products first, then a section with one row per market offer.
     */
    private fun fillShowcase(offers: List<MarketOffer>) {
        // Clearing first means repeated loads replace rows instead of duplicating them. The single
        // notifyDataSetChanged at the end redraws once.
        showcaseListAdapter.clear()
        showcaseListAdapter
                .addShowcaseItem(ShowcaseItemLink(R.string.shop_act_cards, R.string.shop_act_medals,
                        R.drawable.ic_cards, Action { CardPurchaseActivity.launch(this) }))
                .addShowcaseItem(ShowcaseItemLink(R.string.shop_act_stamps, R.string.shop_act_medals,
                        R.drawable.ic_stamps, Action { StampPurchaseActivity.showPassport(this) }))
                .addShowcaseItem(ShowcaseItemLink(R.string.shop_act_passport, R.string.shop_act_medals,
                        R.drawable.ic_passport, Action { PassportPurchaseActivity.startPassportPurchase(this) }))
        // With no offers the section header is left out as well. For example, two offers give 3
        // links, 1 header and 2 offer rows, 6 rows in all.
        if (offers.isNotEmpty()) {
            showcaseListAdapter.addShowcaseItem(ShowcaseItemSection(R.string.shop_act_section_offers))
            // Each row captures its own offer, so tapping a row opens that offer's id.
            offers.forEach { offer ->
                showcaseListAdapter.addShowcaseItem(ShowcaseItemBuy(offer,
                        Action { MarketOfferPurchaseActivity.start(this, offer.id) }))
            }
        }
        showcaseListAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic fun start(context: Context) {
            context.startActivity(Intent(context, ShopActivity::class.java))
        }
    }
}
