/*
 * Hosts the passport order form and the fragment steps that follow it, with a presenter held as a
 * ViewModel doing the pricing and ordering logic. Changes to either quantity counter, the
 * first-time biometrics checkbox and delivery data entered in the delivery fragment are all
 * forwarded to the presenter. The presenter's results come back through setPrices, updateButton,
 * initFirstTime and deliveryDataError. The router methods swap the biometrics, delivery, confirm
 * and completion fragments into fragmentContainer on the back stack. Those child fragments read
 * the order state through getDeliveryData and getPassportOrderData, which only delegate to the
 * presenter.
 */
package com.talvevex.ui.main.passportpurchase.passport

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.talvevex.R
import com.talvevex.custom.CountView
import com.talvevex.databinding.ActivityPassportPurchaseBinding
import com.talvevex.entity.DeliveryData
import com.talvevex.entity.PassportOrderData
import com.talvevex.ui.base.BaseActivity
import com.talvevex.ui.main.passportpurchase.passport.biometrics.BiometricsDataContract
import com.talvevex.ui.main.passportpurchase.passport.biometrics.BiometricsDataFragment
import com.talvevex.ui.main.passportpurchase.passport.confirm.PassportPurchaseConfirmContract
import com.talvevex.ui.main.passportpurchase.passport.confirm.PassportPurchaseConfirmFragment
import com.talvevex.ui.main.passportpurchase.print.DeliveryFragment

import ua.at.tsvetkov.util.Log

class PassportPurchaseActivity :
        BaseActivity<PassportPurchaseContract.IView, PassportPurchaseContract.IRouter, PassportPurchaseContract.IPresenter>(),
        PassportPurchaseContract.IView,
        PassportPurchaseContract.IRouter,
        BiometricsDataContract.IRouter,
        PassportPurchaseConfirmContract.IRouter
{


    companion object {
        /**
         * Starts the screen with no extras, so every order begins from the defaults set in
         * initView.
         */
        fun startPassportPurchase(context: Context) {
            context.startActivity(Intent(context, PassportPurchaseActivity::class.java))
        }
    }

    // Must be assigned by bindLayout before initView runs; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: ActivityPassportPurchaseBinding


    // Created once in initView, and moveToBilling reuses this same instance each time, so the
    // listener attached here stays in place.
    private var deliveryFragment: DeliveryFragment? = null


    override fun createPresenter(savedInstanceState: Bundle?): PassportPurchaseContract.IPresenter {
        // Going through ViewModelProviders scopes the presenter to this activity's ViewModelStore,
        // so it outlives configuration changes instead of being recreated with the view.
        return ViewModelProviders.of(this).get(PassportPurchasePresenter::class.java)
    }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passport_purchase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because initView reads binding and presenter.
        initView()
    }


    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }

        binding.passportItem.apply {
            passportText.setText(R.string.passport_type_usually)
            passportIcon.setImageDrawable(ContextCompat.getDrawable(this@PassportPurchaseActivity, R.drawable.ic_passprot_default))
            // Any change to the standard passport quantity makes the presenter recompute the
            // totals, which then come back through setPrices.
            passportCount.setCountListener(CountView.OnCountChangeListener {
                presenter.calculatePrice()
            })
            // Each passport type starts the form at a quantity of one.
            passportCount.setCount(1)
        }

        binding.biometricPassport.apply {
            passportText.setText(R.string.passport_type_biometrics)
            passportIcon.setImageDrawable(ContextCompat.getDrawable(this@PassportPurchaseActivity, R.drawable.ic_passport_biometrics))
            passportCount.setCountListener(CountView.OnCountChangeListener {
                presenter.calculatePrice()
            })
            passportCount.setCount(1)
        }

        binding.btnProceed.setOnClickListener {
            presenter.proceed()
        }

        deliveryFragment = DeliveryFragment.getInstance(true)
        deliveryFragment?.apply {
            // Delivery details typed into the fragment reach the presenter only through this
            // listener.
            dataCompleteListener = object: DeliveryFragment.DeliveryDataFillListener{
                override fun dataFill(data: DeliveryData) {
                    presenter.setDeliveryData(data)
                }

            }
        }

        binding.biometricPassportFirstTime.biometricLink.setOnClickListener {
            openLink()
        }

        // The checkbox state is the presenter's only source for the first-time biometrics choice.
        binding.biometricPassportFirstTime.cbBiometricsFirst.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.setFirstBiometrics(isChecked)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            // The toolbar arrow goes through onBackPressed so it gets the same fragment-stack
            // handling as the system back key.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // While any fragment is shown, back steps one transaction back through the stack; with
        // none, the default handling closes the activity.
        if(supportFragmentManager.fragments.size > 0) {
            val currentFragment = getCurrentFragment()

            // Leaving the completion screen closes the whole purchase flow
            if(currentFragment != null && currentFragment is PassportPurchaseCompleteFragment) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    private fun openLink() {
        val url = getString(R.string.passport_biometrics_url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        try {
            startActivity(intent)
        } catch (error: Exception) {
            Log.e("cant open link", error)
        }
    }


    override fun deliveryDataError(errorType: Int) {
        // Errors arriving while the delivery fragment is not on screen are dropped, not queued.
        if(deliveryFragment != null && deliveryFragment?.isVisible == true) {
            deliveryFragment?.showError(errorType)
        }
    }

    // For a first-time order the standard passport cannot go below one and the biometric counter
    // is hidden and set to zero, with the free first-time checkbox shown instead. Otherwise the
    // standard count may drop to zero and the biometric counter is shown with a count of one.
    override fun initFirstTime(isFirstTime: Boolean) {

        binding.passportItem.apply {
            passportCount.setMinCount(if (isFirstTime) 1 else 0)
        }

        binding.biometricPassport.apply {
            root.visibility = if(isFirstTime) View.GONE else View.VISIBLE
        }

        binding.biometricPassportFirstTime.apply {
            root.visibility = if(isFirstTime) View.VISIBLE else View.GONE
        }

        binding.biometricPassport.apply {
            passportCount.setCount(if (!isFirstTime) 1 else 0)
        }

    }

    override fun updateButton(biometricsCount: Int, passportCount: Int, hasBiometrics: Boolean) {
        // Example: counts 0 and 0 disable the button; biometrics 0 with passports 2 shows the
        // biometric-data label; biometrics 1 shows the edit label if biometric data exists, else
        // the fill label.
        if(biometricsCount == 0 && passportCount == 0) {
            binding.btnProceed.isEnabled = false
        } else if(biometricsCount == 0 && passportCount > 0) {
            binding.btnProceed.isEnabled = true
            binding.btnProceed.text = getString(R.string.passport_bio_data_btn_action)
        } else {
            binding.btnProceed.isEnabled = true
            if(hasBiometrics){
                binding.btnProceed.text = getString(R.string.passport_btn_proceed_edit_biometrics)
            } else
                binding.btnProceed.text = getString(R.string.passport_btn_proceed_fill_biometrics)
        }
    }

    override fun showProgress(show: Boolean) {
        binding.progress.root.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun showPaymentError(throwable: Throwable) {
        Toast.makeText(this, throwable.message, Toast.LENGTH_LONG).show()
    }

    override fun setPrices(passportPrice: Float, biometricsPrice: Float, passportCosts: Float, biometricsCosts: Float,
                           shippingPrice: Float, totalPrice: Float, isFirstTime: Boolean, biometricsCount: Int) {
        // Unit prices use the round_price format while the summary lines below use the plain price
        // format.
        binding.passportItem.passportPrice.text = getString(R.string.round_price, passportPrice)
        binding.biometricPassport.passportPrice.text = getString(R.string.round_price, biometricsPrice)

        binding.passportCost.text = getString(R.string.price, passportCosts)
        binding.shippingCost.text = getString(R.string.price, shippingPrice)
        binding.totalCost.text = getString(R.string.price, totalPrice)

        // Example: a first-time order with one biometric passport shows the free label whatever
        // biometricsCosts holds; with zero the line is hidden; any other order shows
        // biometricsCosts.
        if(isFirstTime && biometricsCount > 0) {
            binding.biometricsCost.visibility = View.VISIBLE
            binding.biometricsCostTitle.visibility = View.VISIBLE
            binding.biometricsCost.text = getString(R.string.price_free)
        } else if(isFirstTime && biometricsCount == 0) {
            binding.biometricsCost.visibility = View.GONE
            binding.biometricsCostTitle.visibility = View.GONE
            binding.biometricsCost.text = getString(R.string.price_free)
        } else {
            binding.biometricsCost.visibility = View.VISIBLE
            binding.biometricsCostTitle.visibility = View.VISIBLE
            binding.biometricsCost.text = getString(R.string.price, biometricsCosts)
        }
    }


    override fun getPassportCount(): Int {
        // Quantities are read straight from the counter views, so the views, not the presenter,
        // hold the current counts.
        return binding.passportItem.passportCount.getCount()
    }

    override fun getBiometricsCount(): Int {
        return binding.biometricPassport.passportCount.getCount()
    }

    override fun fillBiometrics() {
        // commitAllowingStateLoss lets the swap happen even after the activity state was saved, at
        // the price of the transaction being lost if the activity is restored.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, BiometricsDataFragment(), "BiometricsDataFragment")
                .addToBackStack("BiometricsDataFragment")
                .commitAllowingStateLoss()
    }

    override fun showConfirm() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, PassportPurchaseConfirmFragment(), "PassportPurchaseCompleteFragment")
                .addToBackStack("PassportPurchaseCompleteFragment")
                .commitAllowingStateLoss()
    }

    override fun showComplete(medalsCount: Int) {
        // Passes medalsCount to the completion fragment; onBackPressed finishes the activity when
        // this fragment is current.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, PassportPurchaseCompleteFragment.getInstance(medalsCount), "PassportPurchaseCompleteFragment")
                .addToBackStack("PassportPurchaseCompleteFragment")
                .commitAllowingStateLoss()
    }

    override fun moveToBilling() {
        // Does nothing if the delivery fragment was never created.
        deliveryFragment?.let { deliveryFragment ->
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, deliveryFragment, "DeliveryFragment")
                    .addToBackStack("DeliveryFragment")
                    .commitAllowingStateLoss()
        }
    }

    override fun getDeliveryData(): DeliveryData? {
        // Lets child fragments, which see this activity as their router, read presenter state
        // without holding the presenter.
        return presenter.getDeliveryData()
    }

    override fun getPassportOrderData(): PassportOrderData {
        return presenter.getPassportOrderData()
    }

    override fun confirmDelivery() {
        presenter.confirmDelivery()
    }
}
