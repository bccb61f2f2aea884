/*
 * Loads stored biometrics data into the view and, on submit, checks each field before saving the
 * data and moving to billing. Both requests go through the injected DataProvider, are added to
 * compositeDisposable and are composed with an RxUtil progress transformer that receives the
 * router. Injection happens in onCreated, which must run before either request because
 * dataProvider is lateinit. Failed requests are only logged; the view is not told about them.
 */
package com.talvevex.ui.main.passportpurchase.passport.biometrics

import com.talvevex.SWPApp
import com.talvevex.entity.BiometricsData
import com.talvevex.model.DataProvider
import com.talvevex.ui.base.BaseFragmentPresenter
import com.talvevex.util.RxUtil
import com.talvevex.util.ValidationUtil

import ua.at.tsvetkov.util.Log

import javax.inject.Inject

class BiometricsDataPresenter : BaseFragmentPresenter<BiometricsDataContract.IView, BiometricsDataContract.IRouter>(), BiometricsDataContract.IPresenter {

    @Inject
    lateinit var dataProvider: DataProvider

    override fun onCreated() {
        super.onCreated()
        SWPApp.getDataComponent().inject(this)
    }

    override fun loadBiometrics() {
        // When no router is attached, nothing is loaded, because the router is what the progress
        // transformer receives.
        router()?.let {
            compositeDisposable
                    .add(dataProvider.getBiometricsData()
                            .compose(RxUtil.applySingleProgress(it))
                            .subscribe({
                                // The view may have detached while the request ran, so the result
                                // is dropped when view() is null.
                                view()?.let { view ->
                                    view.showBiometricsData(data = it)
                                }

                            }, {
                                Log.e("Can`t create biometrics", it)
                            }))
        }
    }

    override fun validateBiometricData(data: BiometricsData) {
        // Invalid data is neither saved nor routed, and the field errors shown by isDataValid are
        // the only feedback.
        if (isDataValid(data)) {
            compositeDisposable
                    .add(dataProvider.createUpdateBiometricsData(data)
                            .compose(RxUtil.applyCompletableProgress(router()))
                            .subscribe({
                                // Navigation to billing happens only after the save completes.
                                router()?.moveToBilling()
                            }, {
                                Log.e("Can`t create biometrics", it)
                            }))
        }

    }

    /** Shows an error for every invalid field; without a view the data counts as invalid. */
    private fun isDataValid(data: BiometricsData): Boolean {
        var isDataValid = false
        view()?.let {
            isDataValid = true
            // The checks do not stop at the first failure, so every invalid field gets its own
            // error in one pass.
            if (!ValidationUtil.isNameValid(data.surname)) {
                it.showError(BiometricsDataContract.ErrorType.ERROR_SURNAME)
                isDataValid = false
            }

            if (!ValidationUtil.isNameValid(data.givenName)) {
                it.showError(BiometricsDataContract.ErrorType.ERROR_GIVEN_NAME)
                isDataValid = false
            }

            if (!ValidationUtil.isNameValid(data.nationality)) {
                it.showError(BiometricsDataContract.ErrorType.ERROR_NATIONALITY)
                isDataValid = false
            }

            if (data.sex == null) {
                it.showError(BiometricsDataContract.ErrorType.ERROR_SEX)
                isDataValid = false
            }

            if (data.birthday == null) {
                it.showError(BiometricsDataContract.ErrorType.ERROR_BIRTHDAY)
                isDataValid = false
            }

            // A photo counts as present if there is either a local file or a non-empty URL; for
            // example, photofile null with photoUrl "" fails.
            if (data.photofile == null && data.photoUrl.isNullOrEmpty()) {
                it.showError(BiometricsDataContract.ErrorType.ERROR_PHOTO)
                isDataValid = false
            }
        }
        return isDataValid
    }

}
