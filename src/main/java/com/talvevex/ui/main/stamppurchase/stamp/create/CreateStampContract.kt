/*
 * Contract for the stamp-creation screen: the presenter loads a moment, which comes back through
 * the router's onMomentLoaded, and saves a stamp built from text, font, location and a bitmap
 * image, handing the saved file's Uri to the view.
 */
package com.talvevex.ui.main.stamppurchase.stamp.create

import android.graphics.Bitmap
import android.net.Uri

import com.talvevex.entity.Moment
import com.talvevex.ui.base.BaseActivityContract

interface CreateStampContract {

    interface IView : BaseActivityContract.IView {
        fun onStampSaved(fileUri: Uri)
    }

    interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter> {
        fun loadMoment()
        fun onSaveStampClicked(momentId: String, text: String, fontType: String, fontColor: String, location: String, image: Bitmap, imgType: String)
    }

    interface IRouter : BaseActivityContract.IRouter {
        fun onMomentLoaded(moment: Moment)
    }
}
