/*
 * A base dialog for picking and sending a gift. It shows gifts in a horizontal, page-snapping
 * list. It loads either the purchasable list or the backpack list, depending on which title id the
 * view model marks as selected. It passes the chosen gift, the combo count, the consume type and
 * the send type to the subclass's sendGift. setup wires the views, then the list, then the view
 * model, and that last step selects the first tab, whose observer fires the first request.
 * consumeType is set by each request and read when sending and after a successful send.
 */
package com.my.miaoyu.component.activity.chatroom2.gift

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.my.base.network.exception.RxError
import com.my.base.network.model.Gift
import com.my.base.network.model.GiftList
import com.my.base.network.model.UserInfoExt
import com.my.base.util.ComboRes
import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.base.view.webview.WebViewAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.assets.wallet.WalletAct
import com.my.miaoyu.component.activity.chatroom2.widget.CustomPagerSnapHelper
import com.my.miaoyu.component.activity.dialog.input.InputDialog
import com.my.miaoyu.component.utils.WalletObs
import com.my.miaoyu.databinding.SimpleSendGiftDialogFrgBinding

abstract class SimpleSendGiftDialogFrg :
    BaseObsDialogFrg<SimpleSendGiftDialogFrgBinding, SimpleSendGiftDialogFrgVM>() {

    companion object {
        /**
         * Argument key that loadParas reads into handleSelf, defaulting to false when absent.
         */
        private const val NEED_HANDLE_SELF = "needHandleSelf"
        const val SEND_TYPE_ORDINARY = "type_ordinary"
        const val SEND_TYPE_CP_ROOM = "type_cp_room"
    }

    private var handleSelf: Boolean = false

    /**
     * Link of the selected gift's guide. It is empty whenever the surprise-box image is hidden,
     * and clicking that image opens it in a web page.
     */
    private var surpriseBoxURL = ""

    override fun getClazz(): Class<SimpleSendGiftDialogFrgVM> =
        SimpleSendGiftDialogFrgVM::class.java

    /**
     * Passed unchanged as sendType to sendGift, so a caller can set SEND_TYPE_CP_ROOM before the
     * dialog is shown.
     */
    var mSendType = SEND_TYPE_ORDINARY

    protected abstract fun getHeadView(root: ViewGroup)

    private val mAdapter: GiftListAdapter = GiftListAdapter {
        onItemSelected(it)
    }

    /**
     * A gift without a guide hides the surprise box. Otherwise the guide image is loaded, with an
     * empty string when img is null, and the gray placeholder is shown if loading fails.
     */
    private fun onItemSelected(it: Gift) {
        if (it.guide == null) {
            resetSurpriseBoxLayout()
        } else {
            Glide.with(binding.ivSurpriseBox).load(it.guide?.img ?: "")
                .error(R.drawable.ic_default_rect_gray)
                .into(binding.ivSurpriseBox)
            binding.ivSurpriseBox.visibility = View.VISIBLE
            surpriseBoxURL = it.guide?.url ?: ""
        }
    }

    private fun resetSurpriseBoxLayout() {
        // INVISIBLE rather than GONE keeps the image's space in the layout.
        binding.ivSurpriseBox.visibility = View.INVISIBLE
        surpriseBoxURL = ""
    }

    override fun getLayoutId(): Int = R.layout.simple_send_gift_dialog_frg

    override fun loadParas() {
        super.loadParas()
        arguments?.let { handleSelf = it.getBoolean(NEED_HANDLE_SELF, false) }
    }

    override fun setup() {
        setupView()
        setupRecycler()
        setupViewModel()
        // Entered combo text must parse as a Long inside ComboRes.COMBO_RANGE before it reaches
        // comboView. Non-numeric text such as "abc" throws in toLong, and the catch shows the same
        // toast as an out-of-range number.
        binding.comboView.setShowInput {
            InputDialog
                .entrance(
                    getString(R.string.cs_enter_combo),
                    getString(R.string.cs_combo),
                    getString(R.string.cs_cancel),
                    getString(R.string.cs_confirm),
                ) {
                    try {
                        if (it.toLong() in ComboRes.COMBO_RANGE) {
                            binding.comboView.onShowInputResponse(it)
                        } else {
                            showToast(getString(R.string.base_enter_right_content))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast(getString(R.string.base_enter_right_content))
                    }
                }
                .show(this)

        }
    }

    private fun setupView() {
        getHeadView(binding.flGiftHeaderViewContainer)

        binding.tvRecharge.setOnClickListener {
            WalletAct.entrance(requireContext())
        }
        binding.btnGift.setOnClickListener {
            // Nothing is sent until the adapter has a selection, and the combo level string
            // becomes the quantity.
            mAdapter.selected?.apply {
                sendGift(
                    this,
                    binding.comboView.level,
                    consumeType,
                    mSendType
                )
            } ?: showToast(getString(R.string.cs_select_gift_first))
        }
        binding.ivSurpriseBox.setOnClickListener {
            WebViewAct.start(it.context, surpriseBoxURL)
        }
    }

    protected abstract fun sendGift(
        gift: Gift,
        quantity: String,
        consumeType: String,
        sendType: String
    )

    private fun setupRecycler() {
        // Stops quietly when the fragment has no context, leaving the list without a layout
        // manager or adapter.
        val ctx = context ?: return
        binding.recyclerGiftList.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        binding.recyclerGiftList.adapter = mAdapter
        
        // The snap helper reports the current page index, which moves the page indicator.
        val snapHelper = CustomPagerSnapHelper { updateIndicator(it) }
        snapHelper.attachToRecyclerView(binding.recyclerGiftList)
    }

    private var consumeType: String = "purchase"
    /**
     * A failed load hides both page indicators by passing a size of 0.
     */
    private val requestFailed: ((RxError) -> Unit) = {
        showToast(it.message)
        updateIndicatorVisibility(0)
    }

    private fun setupViewModel() {
        // Mirrors the shared wallet balance into the view model while this dialog is alive.
        WalletObs.instance.mBalanceObs.observe(this) {
            viewModel.balance.value = it
        }
        viewModel.updateUserAsset()

        // Every change of the selected title id reloads the list through request.
        viewModel.titleSelectedId.observe(this, ::request)

        // Selecting the first title here starts the initial load of the purchasable list.
        viewModel.onTitleClick(binding.tvTitle1)
    }

    /**
     * The adapter is cleared and the surprise box reset before the tab check, so an id matching
     * neither title still leaves an empty list. isNotify is passed to the adapter's clear.
     */
    private fun request(it: Int, isNotify: Boolean = true, isReset: Boolean = false) {
        mAdapter.clear(isNotify)
        resetSurpriseBoxLayout()
        when (it) {
            binding.tvTitle1.id -> {
                consumeType = "purchase"
                viewModel.getGiftList({ requestSuccess(it, isReset, true) }, requestFailed)
            }
            binding.tvTitle2.id -> {
                consumeType = "backpack"
                viewModel.getGiftListOfBag({ requestSuccess(it, isReset) }, requestFailed)
            }
            else -> {}
        }
    }

    /**
     * Only the purchasable list shows the first gift's guide automatically; a backpack result
     * always hides the surprise box.
     */
    private fun requestSuccess(it: GiftList, isReset: Boolean, isNotBackpack: Boolean = false) {
        if (isNotBackpack) {
            if (it.data.size > 0 && it.data[0].guide != null) {
                onItemSelected(it.data[0])
            } else {
                resetSurpriseBoxLayout()
            }
        } else {
            resetSurpriseBoxLayout()
        }

        mAdapter.setData(it.data, isReset)
        updateIndicatorVisibility(it.data.size)
        // After new data the indicator returns to the first page.
        updateIndicator(0)
    }

    // Page indicators are shown only when the list fills a second page (9..16 items)
    private fun updateIndicatorVisibility(itemSize: Int) {
        // For example, 5 items hide the indicators, 12 show them, and 0 or 17 hide them again.
        if (1 <= itemSize && 8 >= itemSize) {
            viewModel.giftPageVisibility.value = View.INVISIBLE
            viewModel.bagPageVisibility.value = View.INVISIBLE
        } else if (9 <= itemSize && 16 >= itemSize) {
            viewModel.giftPageVisibility.value = View.VISIBLE
            viewModel.bagPageVisibility.value = View.VISIBLE
        } else {
            viewModel.giftPageVisibility.value = View.INVISIBLE
            viewModel.bagPageVisibility.value = View.INVISIBLE
        }
    }

    private fun updateIndicator(index: Int) {
        // Only pages 0 and 1 have indicators; any other index leaves the current value unchanged.
        when (index) {
            0 -> viewModel.indicator.value = binding.indicator1.id
            1 -> viewModel.indicator.value = binding.indicator2.id
            else -> {
            }
        }
    }

    /**
     * The default callback reloads the backpack silently and resets the adapter after a successful
     * backpack send, and it ignores failures. setSendCallBack replaces it, and this reload goes
     * with it.
     */
    protected var mSendGiftCallback: SendGiftCallback? = object : SendGiftCallback {
        override fun success() {
            if (consumeType == "backpack") {
                request(binding.tvTitle2.id, isNotify = false, isReset = true)
            }
        }

        override fun failed(rxError: RxError) {
        }
    }

    override fun getVariableId(): Int = 56

    /**
     * Returns this dialog, so the call can be chained before showing it.
     */
    fun setSendCallBack(pCallback: SendGiftCallback) = apply {
        mSendGiftCallback = pCallback
    }

    interface SendGiftCallback {
        fun success()
        fun failed(rxError: RxError)
    }

    /**
     * Lets subclasses fetch a user's profile through the shared view model.
     */
    protected fun getUserInfo(uid: String, success: (UserInfoExt) -> Unit, error: (String?) -> Unit) {
        viewModel.getUserInfo(uid, success, error)
    }
}
