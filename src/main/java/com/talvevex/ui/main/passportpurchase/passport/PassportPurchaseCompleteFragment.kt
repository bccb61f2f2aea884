/*
 * Shows the order-complete screen of the Passport Purchase flow, with the medal count earned and a
 * button that leaves the flow. The count travels through the fragment's arguments: getInstance
 * stores it, and initView reads it back once the layout binding exists. The button starts the feed
 * and history screens and then closes the current activity stack.
 */
package com.talvevex.ui.main.passportpurchase.passport

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvevex.R
import com.talvevex.databinding.FragmentPassportPurchaseCompleteBinding
import com.talvevex.ui.main.feed.FeedActivity
import com.talvevex.ui.main.history.HistoryActivity

/**
* Fragment with complete place order screen on the Passport Purchase screen.
*/
class PassportPurchaseCompleteFragment: Fragment() {
    companion object {
        private const val PARAM_MEDALS_COUNT = "medals_count"

        /**
         * The count goes into the arguments bundle rather than a field, because Android keeps
         * fragment arguments when it re-creates a fragment through its no-argument constructor.
         */
        fun getInstance(medalsCount: Int): PassportPurchaseCompleteFragment {
            val fragment = PassportPurchaseCompleteFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_MEDALS_COUNT, medalsCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentPassportPurchaseCompleteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding UI.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_passport_purchase_complete, container, false)
        // Must run after the binding is assigned, since initView reads the lateinit binding and
        // would throw before it.
        initView()
        return binding.root
    }

    private fun initView() {
        // Arguments that are absent or lack the key both give 0; for example, a fragment built
        // without getInstance shows a count of "0".
        val medalsCount = arguments?.getInt(PARAM_MEDALS_COUNT) ?: 0

        // History is started after Feed, so it is opened last. finishAffinity then finishes the
        // hosting activity and those beneath it with the same affinity.
        binding.nextBtn.setOnClickListener {
            FeedActivity.start(requireActivity())
            HistoryActivity.start(requireActivity())
            requireActivity().finishAffinity() // Finish all activity stack.
        }

        // The number is passed as a string into the formatted resource text.
        binding.medals.txEarnedMedals.text = getString(R.string.passport_purchase_complete_medal, medalsCount.toString())
    }
}
