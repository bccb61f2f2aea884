/*
 * Displays the passport order summary and delivery details for the user to confirm. The presenter
 * comes from ViewModelProviders. The fragment asks it for data on every start, and the presenter
 * answers through setPassportOrderData and setDeliveryData. The confirm button hands off to
 * presenter.confirmData, and the toolbar's back arrow pops the back stack. All prices arrive as
 * integers in hundredths and are divided by 100 before formatting.
 */
package com.talvevex.ui.main.passportpurchase.passport.confirm

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvevex.R
import com.talvevex.databinding.FragmentPassportPurchaseConfirmBinding
import com.talvevex.entity.DeliveryData
import com.talvevex.entity.PassportOrderData
import com.talvevex.ui.base.BaseFragment
import com.talvevex.util.hideKeyboard

class PassportPurchaseConfirmFragment :
        BaseFragment<PassportPurchaseConfirmContract.IView, PassportPurchaseConfirmContract.IRouter, PassportPurchaseConfirmContract.IPresenter>(),
        PassportPurchaseConfirmContract.IView {

    private lateinit var binding: FragmentPassportPurchaseConfirmBinding

    override fun createPresenter(savedInstanceState: Bundle?): PassportPurchaseConfirmContract.IPresenter {
        // ViewModelProviders returns the same instance for as long as this fragment's scope lives,
        // so the presenter outlasts configuration changes.
        return ViewModelProviders.of(this).get<PassportPurchaseConfirmPresenter>(PassportPurchaseConfirmPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be assigned before initView runs, because initView reads the lateinit
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_passport_purchase_confirm, container, false)
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the screen is refilled when the user comes back to it.
        presenter.getData()
    }

    override fun showProgress(show: Boolean) {

    }

    private fun initView() {
        val toolbar: Toolbar = binding.toolbar
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before the pop so it does not stay open over the previous
            // screen.
            activity?.let { activity -> activity.hideKeyboard() }
            activity?.supportFragmentManager?.let { fragmentManager -> fragmentManager.popBackStack() }
        }
        binding.confirmBtn.setOnClickListener {
            presenter.confirmData()
        }
    }

    override fun setDeliveryData(data: DeliveryData) {
        binding.deliveryData.name.text = data.getFullName()
        binding.deliveryData.street.text = data.street
        binding.deliveryData.country.text = data.country
        binding.deliveryData.city.text = data.getCityAndPost()
        binding.deliveryData.phone.text = data.phoneNumber
        // Without a card, or with a number shorter than 12 characters, the card field keeps its
        // previous text.
        if (data.card != null) {
            val card = data.card
            // Mask the first twelve digits of the card number
            if (card != null && card.number.length >= 12) {
                // For example, 1234567812345678 gives "**** **** **** 5678"; a number of exactly
                // 12 characters leaves an empty suffix.
                binding.deliveryData.card.text = String.format("**** **** **** %s", card.number.substring(12))

            }
        }
    }

    override fun setPassportOrderData(data: PassportOrderData, medals: Int) {
        binding.passportCount.text = getString(R.string.passport_confirm_count_format, data.passportCount)
        // A cost of 1250 is passed to the format as 12.5.
        binding.passportCosts.text = getString(R.string.round_price, data.passportCosts.toFloat() / 100)

        binding.biometricsCount.text = getString(R.string.passport_confirm_count_format, data.biometricsCount)
        // A first-time order that includes at least one biometrics item shows the free label in
        // both biometrics cost fields, whatever biometricsCosts holds.
        if (data.isFirstTime && data.biometricsCount > 0) {
            binding.biometricsCost.text = getString(R.string.price_free)
            binding.biometricsTotalCost.text = getString(R.string.price_free)
        } else {
            // The unit cost uses the round_price format while the total uses the price format,
            // even though both come from the same biometricsCosts value.
            binding.biometricsCost.text = getString(R.string.round_price, data.biometricsCosts.toFloat() / 100)
            binding.biometricsTotalCost.text = getString(R.string.price, data.biometricsCosts.toFloat() / 100)
        }

        binding.passportTotalCost.text = getString(R.string.price, data.passportCosts.toFloat() / 100)
        binding.shippingCost.text = getString(R.string.price, data.shippingCosts.toFloat() / 100)

        // The total is shown as given in totalCosts and is not computed from the lines above.
        binding.totalCost.text = getString(R.string.price, data.totalCosts.toFloat() / 100)
        binding.medals.txEarnedMedals.text = getString(R.string.passport_confirm_medal, medals.toString())
    }
}
