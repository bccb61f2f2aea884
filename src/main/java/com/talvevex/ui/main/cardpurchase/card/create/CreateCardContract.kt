/*
 * Defines the create-card screen's contract. The presenter loads a moment and hands it to the
 * router. It also saves a card built from the entered fields and a bitmap, and the view is then
 * given the saved file's Uri.
 */
package com.talvevex.ui.main.cardpurchase.card.create

import android.graphics.Bitmap
import android.net.Uri

import com.talvevex.entity.Moment
import com.talvevex.ui.base.BaseActivityContract

interface CreateCardContract {

    interface IView : BaseActivityContract.IView {
        fun onCardSaved(fileUri: Uri)
    }

    interface IRouter : BaseActivityContract.IRouter {
        fun onMomentLoaded(moment: Moment)
    }

    interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter> {
        fun loadMoment()
        fun onSaveCardClicked(
            momentId: String,
            title: String,
            text: String,
            cardColor: String,
            image: Bitmap,
            imgType: String
        )
    }

}
