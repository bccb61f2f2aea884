/*
 * Shows the user's stamps as a cart list where they can add, edit or delete stamps and then start
 * the print order. onCreate builds the toolbar, the list adapter and the button listeners, then
 * asks the presenter to load; the presenter updates the screen through the IView methods below.
 * New stamps start at PrototypesActivity and edited ones at CreateStampActivity. Both come back
 * through onActivityResult with the same extras, which become a Stamp, an image File and an
 * extension for the presenter. Adapter callbacks route delete, edit and item-count events back
 * here.
 */
package com.talvevex.ui.main.stamppurchase

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import com.talvevex.R
import com.talvevex.databinding.ActivityStampsPurchaseBinding
import com.talvevex.entity.Stamp
import com.talvevex.entity.Type
import com.talvevex.ui.base.BaseActivity
import com.talvevex.ui.main.passportpurchase.print.PrintActivity
import com.talvevex.ui.main.stamppurchase.stamp.create.CreateStampActivity
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypesActivity
import com.talvevex.util.showDialog
import java.io.File

class StampPurchaseActivity :
    BaseActivity<StampPurchaseContract.IView, StampPurchaseContract.IRouter, StampPurchaseContract.IPresenter>(),
    StampPurchaseContract.IView, StampPurchaseContract.IRouter {

    private lateinit var binding: ActivityStampsPurchaseBinding
    private lateinit var adapter: StampsAdapter
    /**
     * Holds the open delete confirmation so that a second request replaces it and onDestroy can
     * dismiss it before the window goes away.
     */
    private var dialog: Dialog? = null

    companion object {
        fun showPassport(context: Context) {
            val intent = Intent(context, StampPurchaseActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * onActivityResult compares the returned request code with these values to choose between
         * adding and updating a stamp.
         */
        const val REQUEST_CREATE_STAMP = 45
        const val REQUEST_EDIT_STAMP = 50
    }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stamps_purchase)
    }

    override fun createPresenter(savedInstanceState: Bundle?): StampPurchaseContract.IPresenter {
        return ViewModelProviders.of(this).get(StampPurchasePresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before loadPassport, because adapter and binding are lateinit and any
        // presenter callback into showStamps needs them.
        initView()
        presenter.loadPassport()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        }

        // Starts with the order button disabled until the adapter reports items, and asks for an
        // initial price refresh.
        handleItemCount(0)

        binding.btnAdd.setOnClickListener { goToCreateStamp() }

        val linearLayoutManager = LinearLayoutManager(this)
        adapter = StampsAdapter(this)
        binding.btnOrder.setOnClickListener { openPrintFlow() }

        binding.stampList.setLayoutManager(linearLayoutManager)
        binding.stampList.adapter = adapter
        adapter.deleteListener = { this.deleteStamp(it) }
        adapter.editListener = { this.editStamp(it) }
        // The adapter reports its item count here, so the order button's state follows the list
        // contents.
        adapter.dataCountListener = { this.handleItemCount(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Create branch: text, font and colour extras use !!, so a missing one throws; the Stamp
        // gets an empty id, while the edit branch below passes stampId.
        if (requestCode == REQUEST_CREATE_STAMP && resultCode == Activity.RESULT_OK && data != null) {
            // The image comes back as a Uri; only its path is used to build the File, and its type
            // gives the extension.
            val stampFileName = data.getParcelableExtra<Parcelable>("stampFileName") as Uri
            val path = stampFileName.path
            val stampFile = File(path)
            val stampFileType = getFileType(stampFileName)
            val momentId = data.getStringExtra("momentId")
            val text = data.getStringExtra("stamp_text")!!
            val fonttype = data.getStringExtra("stamp_font_type")!!
            val fontcolor = data.getStringExtra("stamp_fontcolor")!!
            val stamp = Stamp("", text, fonttype, fontcolor, "", "", null)
            presenter.addStamp(stamp, momentId, stampFile, stampFileType)
        }
        if (requestCode == REQUEST_EDIT_STAMP && resultCode == Activity.RESULT_OK && data != null) {
            val stampFileName = data.getParcelableExtra<Parcelable>("stampFileName") as Uri
            val path = stampFileName.path
            val stampFile = File(path)
            val stampFileType = getFileType(stampFileName)
            val momentId = data.getStringExtra("momentId")
            val stampId: String = data.getStringExtra("stampId")
            val text = data.getStringExtra("stamp_text")
            val fonttype = data.getStringExtra("stamp_font_type")
            val fontcolor = data.getStringExtra("stamp_fontcolor")
            val stamp = Stamp(stampId, text, fonttype, fontcolor, "", "", null)
            presenter.updateStamp(stamp, momentId, stampFile, stampFileType)
        }
    }

    /**
     * Maps the resolver's MIME type to an extension, for example image/png to png; if that gives
     * nothing, takes the extension from the Uri text, for example stamp.jpg to jpg.
     */
    private fun getFileType(uri: Uri): String {
        val cR = contentResolver
        val mime = MimeTypeMap.getSingleton()
        var type = mime.getExtensionFromMimeType(cR.getType(uri))
        if (type == null) {
            type = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        }
        return type
    }

    override fun goToCreateStamp() {
        PrototypesActivity.startForResult(this, Type.STAMPS)
    }

    override fun goToMakeOrder() {
        openPrintFlow()
    }

    private fun openPrintFlow() {
        // Hands the current list to the presenter before PrintActivity starts, so the order data
        // is set before the next screen opens.
        presenter.onCreateOrderClick(adapter.dataList)
        PrintActivity.start(this, Type.STAMPS)
    }

    private fun deleteStamp(stamp: Stamp) {
        // Closes any earlier confirmation first; the listener passed to showDialog is what calls
        // the presenter and removes the stamp from the adapter.
        dialog?.dismiss()
        dialog = showDialog(null, getString(R.string.stamps_delete_dialog_text),
            getString(R.string.no), getString(R.string.yes),
            DialogInterface.OnClickListener { _, _ ->
                presenter.deleteStamp(stamp)
                adapter.deleteItem(stamp)
            }, null
        )
    }


    private fun editStamp(stamp: Stamp) {
        CreateStampActivity.startEditStamp(this, stamp, REQUEST_EDIT_STAMP)
    }

    override fun setOrderPrice(price: Int) {
        binding.costValue.visibility = View.GONE
    }

    /**
     * Refreshes the price and enables ordering only for a positive count: 0 disables the button
     * and 2 enables it.
     */
    private fun handleItemCount(backCount: Int) {
        presenter.updateOrderPrice()
        binding.btnOrder.isEnabled = backCount > 0
    }

    override fun getStampSize(): Int {
        return adapter.dataSize
    }

    override fun showProgress(show: Boolean) {
        binding.passportLoading.root.visibility = if (show) View.VISIBLE else View.GONE
        // Blocks adding a stamp while a load is in progress.
        binding.btnAdd.isEnabled = !show
    }

    override fun showEmptyView(show: Boolean) {
        // The empty view and the stamp caption are never shown together; ordering is also disabled
        // when empty.
        binding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
        binding.llStampsCaption.visibility = if (!show) View.VISIBLE else View.GONE
        binding.btnOrder.isEnabled = !show
    }

    override fun showStamps(stamps: MutableList<Stamp>) {
        adapter.setData(stamps)
        // The caption shows the stamps_in_cart string followed by the list size, for example that
        // text plus " 3".
        binding.stampCount.text = "${getString(R.string.stamps_in_cart)} ${stamps.size}"
    }
}
