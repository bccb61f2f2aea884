/*
 * Presenter for the medals screen with no behavior beyond its base class.
 */
package com.talvevex.ui.main.medals

import com.talvevex.ui.base.BaseActivityPresenter

class MedalsActivityPresenter: BaseActivityPresenter<MedalsActivityContract.IView, MedalsActivityContract.IRouter>(), MedalsActivityContract.IPresenter {


}
