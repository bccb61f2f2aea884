/*
 * Declares the biometrics screen's contract: the presenter loads and validates biometrics data,
 * the view shows that data or one error per invalid field, and the router moves on to billing.
 */
package com.talvevex.ui.main.passportpurchase.passport.biometrics

import com.talvevex.entity.BiometricsData
import com.talvevex.ui.base.BaseFragmentContract

interface BiometricsDataContract {

    interface IPresenter : BaseFragmentContract.IPresenter<IView, IRouter> {
        fun loadBiometrics()

        fun validateBiometricData(data: BiometricsData)
    }

    interface IView : BaseFragmentContract.IView {
        fun showBiometricsData(data: BiometricsData?)

        fun showError(error: ErrorType)
    }

    enum class ErrorType {
        ERROR_PHOTO, ERROR_SURNAME, ERROR_GIVEN_NAME, ERROR_NATIONALITY, ERROR_SEX, ERROR_BIRTHDAY
    }

    interface IRouter : BaseFragmentContract.IRouter {
        fun moveToBilling()
    }
}
