/*
 * A full-screen dialog fragment lets the user pick one GeneralUserInfoSelection of the kind given
 * by an int type. getInstance stores the type in the arguments and the callback in a field.
 * loadParas reads the type back. setup then wires the views and asks ChooseItemDiaFrgVM for the
 * list, which replaces the adapter's contents. A tap on a row passes the item to the callback and
 * then dismisses the dialog.
 */
package com.my.miaoyu.component.activity.user.dialog.choose

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.base.network.model.GeneralUserInfoSelection
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ChooseItemDiaFrgBinding

class ChooseItemDiaFrg : BaseObsDialogFrg<ChooseItemDiaFrgBinding, ChooseItemDiaFrgVM>() {
    companion object {

        private const val INTENT_TYPE = "type"
        const val INTENT_TYPE_PROVINCE = 1
        const val INTENT_TYPE_HEIGHT = 2
        const val INTENT_TYPE_WEIGHT = 3

        /**
         * A type outside 1 to 3 still loads the province list in the view model, but its rows show
         * title.
         */
        fun getInstance(type: Int, onItemClick: (GeneralUserInfoSelection) -> Unit): ChooseItemDiaFrg {
            val fragment = ChooseItemDiaFrg()

            val bundle = Bundle().apply {
                putInt(INTENT_TYPE, type)
            }
            fragment.arguments = bundle
            fragment.onItemClick = onItemClick
            return fragment
        }
    }

    private var mType = 1
    private var onItemClick: (GeneralUserInfoSelection) -> Unit = {}
    override fun getWidth(): Int = MATCH_PARENT
    override fun getHeight(): Int = MATCH_PARENT

    /**
     * The adapter is built on first access, which happens in setViews. mType is copied into it at
     * that moment, and later changes to mType don't reach it.
     */
    private val mAdapter by lazy {
        // Clicks are routed through onAdapterItemClick so that each pick also dismisses the
        // dialog.
        ChooseItemAdapter(mType, onItemClick = { onAdapterItemClick(it) })
    }

    override fun getLayoutId(): Int = R.layout.choose_item_dia_frg

    // data-binding variable id of the view model
    override fun getVariableId(): Int = 10

    override fun getClazz(): Class<ChooseItemDiaFrgVM> = ChooseItemDiaFrgVM::class.java

    override fun loadParas() {
        super.loadParas()
        // Without arguments this is 1. Bundle.getInt gives 0 for a missing key, and the view model
        // treats 0 as the province list.
        mType = arguments?.getInt(INTENT_TYPE) ?: 1
    }

    override fun setup() {
        setViews()
        loadData()
    }

    private fun setViews() {
        // A tap on the outer layer closes the dialog without a pick.
        requireView().findViewById<FrameLayout>(R.id.flayout_outside).setOnClickListener { dismiss() }
        // swallow clicks on the content so they don't dismiss the dialog
        requireView().findViewById<FrameLayout>(R.id.flayout_inside).setOnClickListener { }
        // The refresh button inside the network_error view retries the same load.
        requireView().findViewById<View>(R.id.network_error)
            .findViewById<TextView>(R.id.tv_refresh).setOnClickListener { loadData() }

        requireView().findViewById<RecyclerView>(R.id.recy).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recy).adapter = mAdapter
    }

    private fun loadData() {
        // The keyword is always null here. Each successful load replaces the list.
        viewModel.getData(mType,  null) { mAdapter.addAll(it) }
    }

    /**
     * The caller's callback runs before dismiss.
     */
    fun onAdapterItemClick(data: GeneralUserInfoSelection) {
        onItemClick(data)
        dismiss()
    }

}
