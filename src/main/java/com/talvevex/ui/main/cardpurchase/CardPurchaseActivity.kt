/*
 * Runs the cart screen for sport cards, where the user lists, adds, edits, deletes and orders
 * cards. onCreate sets up the toolbar, list and buttons, then asks the presenter to load cards;
 * the presenter reports back through showProgress, showEmptyView and showCards. Creating and
 * editing happen in other activities, and their results come back in onActivityResult. There the
 * extras are built into a SportCard and passed to addCard or updateCard. The adapter reports each
 * change in item count, and that count decides whether ordering is possible.
 */
package com.talvevex.ui.main.cardpurchase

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
import com.talvevex.databinding.ActivityCardsPurchaseBinding
import com.talvevex.entity.SportCard
import com.talvevex.entity.Type
import com.talvevex.ui.base.BaseActivity
import com.talvevex.ui.main.cardpurchase.card.create.CreateCardActivity
import com.talvevex.ui.main.passportpurchase.print.PrintActivity
import com.talvevex.ui.main.stamppurchase.stamp.prototype.PrototypesActivity
import com.talvevex.util.showDialog
import java.io.File

class CardPurchaseActivity :
        BaseActivity<CardPurchaseContract.IView, CardPurchaseContract.IRouter, CardPurchaseContract.IPresenter>(),
        CardPurchaseContract.IView,
        CardPurchaseContract.IRouter {

    companion object {
        /**
         * onActivityResult compares incoming request codes with these to tell a new card from an
         * edited one.
         */
        const val REQUEST_CREATE_CARD = 45
        const val REQUEST_EDIT_CARD = 50

        fun launch(context: Context) {
            context.startActivity(Intent(context, CardPurchaseActivity::class.java))
        }
    }

    private lateinit var binding: ActivityCardsPurchaseBinding
    private lateinit var adapter: CardAdapter
    /**
     * Kept so a second delete prompt replaces the first and onDestroy can dismiss any open dialog
     * before the window goes away.
     */
    private var dialog: Dialog? = null

    override fun createPresenter(savedInstanceState: Bundle?): CardPurchaseContract.IPresenter {
        // Getting the presenter from ViewModelProviders returns the same instance after the
        // activity is recreated.
        return ViewModelProviders.of(this).get(CardPurchasePresenter::class.java)
    }

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cards_purchase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because showCards uses the lateinit adapter, which only exists once
        // initView has run.
        initView()

        presenter.loadCards()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        }

        // Starts with the order button disabled until the adapter reports items, and asks the
        // presenter to refresh the price.
        handleItemCount(0)

        binding.btnAdd.setOnClickListener { goToCreateCard() }

        val layoutManager = LinearLayoutManager(this)
        adapter = CardAdapter(this)
        // Both this button and goToMakeOrder go through openPrintFlow.
        binding.btnOrder.setOnClickListener { openPrintFlow() }

        binding.cardList.layoutManager = layoutManager
        binding.cardList.adapter = adapter

        adapter.deleteListener = { deleteCard(it) }
        adapter.editListener = { editCard(it) }
        adapter.dataCountListener = { handleItemCount(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CREATE_CARD && resultCode == RESULT_OK && data != null) {
            // The card image comes back as a Uri, and its path is turned into a File for upload.
            val fileUri = data.getParcelableExtra<Parcelable>("cardFileName") as Uri
            val file = File(fileUri.path)
            val fileType = getFileType(fileUri)
            val momentId = data.getStringExtra("momentId")
            val title = data.getStringExtra("card_text_title")
            val description = data.getStringExtra("card_text_body")
            val color = data.getStringExtra("card_color")

            // The id slot is left empty for a new card, while the edit branch passes the returned
            // cardId.
            val sportCard =
                    SportCard("", momentId, title, description, "", file, fileType, color)

            presenter.addCard(sportCard)
        }

        if (requestCode == REQUEST_EDIT_CARD && resultCode == RESULT_OK && data != null) {
            val fileUri = data.getParcelableExtra<Parcelable>("cardFileName") as Uri
            val cardId = data.getStringExtra("cardId")
            val file = File(fileUri.path)
            val fileType = getFileType(fileUri)
            val momentId = data.getStringExtra("momentId")
            val title = data.getStringExtra("card_text_title")
            val description = data.getStringExtra("card_text_body")
            val color = data.getStringExtra("card_color")

            val sportCard =
                    SportCard(
                            cardId,
                            momentId,
                            title,
                            description,
                            "",
                            file,
                            fileType,
                            color
                    )

            presenter.updateCard(sportCard)
        }
    }

    /**
     * Maps the resolver's MIME type to an extension (e.g. image/jpeg gives jpg). If that yields
     * null, it falls back to the extension in the Uri string (e.g. …/photo.png gives png).
     */
    private fun getFileType(fileUri: Uri): String {
        val cR = contentResolver

        val mime = MimeTypeMap.getSingleton()
        var type = mime.getExtensionFromMimeType(cR.getType(fileUri))
        if (type == null) {
            type = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
        }

        return type
    }

    override fun goToCreateCard() {
        PrototypesActivity.startForResult(this, Type.CARDS)
    }

    override fun goToMakeOrder() {
        openPrintFlow()
    }

    private fun openPrintFlow() {
        // Hands the presenter the adapter's current list before the print screen opens.
        presenter.onCreateOrderClick(adapter.dataList)
        PrintActivity.start(this, Type.CARDS)
    }

    private fun deleteCard(card: SportCard) {
        // Dismisses any earlier prompt so only one delete dialog is held at a time.
        dialog?.dismiss()
        dialog = showDialog(
                null,
                getString(R.string.cards_delete_dialog_text),
                getString(R.string.no),
                getString(R.string.yes),
                DialogInterface.OnClickListener { _, _ ->
                    presenter.deleteCard(card)

                    // Removes the item locally right after asking the presenter to delete it,
                    // without waiting for a reload.
                    adapter.deleteItem(card)
                },
                null
        )
    }

    private fun editCard(card: SportCard) {
        CreateCardActivity.startEditCard(this, card, REQUEST_EDIT_CARD)
    }

    // The price is not shown on this screen; the cost view stays hidden.
    override fun setOrderPrice(price: Int) {
        binding.costValue.visibility = View.GONE
    }

    private fun handleItemCount(count: Int) {
        presenter.updateOrderPrice()
        // Ordering is allowed only when at least one card is in the list.
        binding.btnOrder.isEnabled = count > 0
    }

    /**
     * Lets the presenter read the adapter's count without holding the list.
     */
    override fun getCardSize() = adapter.getDataSize()

    override fun showProgress(show: Boolean) {
        binding.passportLoading.root.visibility = if (show) View.VISIBLE else View.GONE
        // Adding is blocked while a load is in progress.
        binding.btnAdd.isEnabled = !show
    }

    override fun showEmptyView(show: Boolean) {
        // The caption and the empty view are shown in turn, never both together.
        binding.llCardsCaption.visibility = if (show) View.GONE else View.VISIBLE
        binding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCards(cards: MutableList<SportCard>) {
        adapter.setData(cards)
        // Shows the cart label followed by a space and the count, e.g. three cards give the label
        // then "3".
        binding.cardsCount.text = getString(R.string.cards_in_cart) + " " + cards.size.toString()
    }
}
