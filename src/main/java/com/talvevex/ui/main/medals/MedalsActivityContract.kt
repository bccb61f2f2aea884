/*
 * Router, view and presenter interfaces add nothing to their base counterparts; the presenter is
 * typed by this view and router.
 */
package com.talvevex.ui.main.medals

import com.talvevex.ui.base.BaseActivityContract

/**
 * MVP contract for the medals screen
 */
interface MedalsActivityContract
{
	interface IRouter : BaseActivityContract.IRouter {
	}
	interface IView : BaseActivityContract.IView {
	}
	interface IPresenter : BaseActivityContract.IPresenter<IView, IRouter> {
	}
}
