/*
 * Lets the user pick up to three tags from a list loaded through the activity-scoped InfoVM,
 * showing each tag as a tappable label in a FlexboxLayout. Each label's TextView keeps its own
 * selected flag in its view tag, and mSelected holds the same selection as Tag objects. Submitting
 * uploads the selected tids, replaces the logged-in user's saved tags and then leaves; an empty
 * selection leaves without uploading. The INTENT_IS_EDIT argument decides whether leaving only
 * finishes the activity or also opens MainActivity and posts a login event.
 */
package com.my.miaoyu.component.activity.account.login.label

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.google.android.flexbox.FlexboxLayout
import com.my.base.network.model.Tag
import com.my.base.util.dp2px
import com.my.base.util.getLoading
import com.my.base.util.login.LoginContext
import com.my.base.util.login.UserStatusObs
import com.my.base.util.showToast
import com.my.base.view.BaseFragment
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.user.InfoVM
import com.my.miaoyu.databinding.FragmentLabelsBinding

class LabelFrag : BaseFragment<FragmentLabelsBinding>() {
    companion object {
        const val INTENT_IS_EDIT = "INTENT_IS_EDIT"
        const val TAG = "labelFrag"
    }

    /**
     * Set in loadViews from the arguments; it changes the button texts and what jumpToMain does.
     */
    private var isEdit: Boolean = false

    /**
     * Scoped to the host activity, so the fragment shares its InfoVM instance.
     */
    private val mInfoVM by activityViewModels<InfoVM>()

    /**
     * Tags in the order they were tapped, capped at three by the click handler in generateLabel
     * and written into the user's tags after a successful upload.
     */
    private val mSelected = mutableListOf<Tag>()

    override fun layoutId(): Int = R.layout.fragment_labels

    override fun entrance(savedInstanceState: Bundle?) {
        loadViews()
        loadData()
    }

    override fun bindViewModel(binding: FragmentLabelsBinding) {

    }

    private fun loadViews() {
        // Missing arguments or a missing key both give false, which selects the non-edit flow.
        isEdit = arguments?.getBoolean(INTENT_IS_EDIT) == true
        if (isEdit) {
            mBinding.tvJump.visibility = View.GONE
            mBinding.tvSubmit.text = "保存"
        } else {
            mBinding.tvSubmit.text = "进入语喵"
            mBinding.tvJump.visibility = View.VISIBLE
        }
        mBinding.tvJump.setOnClickListener {
            jumpToMain()
        }

        mBinding.tvSubmit.setOnClickListener {
            eventSubmit()
        }
    }

    private fun loadData() {
        val loading = getLoading()
        // The loading dialog is dismissed on both success and failure, and each returned tag is
        // appended as a new label.
        mInfoVM.getLabelList({
            loading?.dismiss()
            it.data.forEach { tag ->
                requireView().findViewById<FlexboxLayout>(R.id.flex_box_layout)
                    .addView(generateLabel(tag))
            }
        }, {
            loading?.dismiss()
        })
    }

    private fun generateLabel(tag: Tag): View {
        val view = View.inflate(requireContext(), R.layout.item_view_label_style_1, null).apply {
            // -2 means wrap content for both width and height, and the 12dp top and right margins
            // space the labels apart.
            layoutParams = FlexboxLayout.LayoutParams(-2, -2).apply {
                setMargins(0, dp2px(12), dp2px(12), 0)
            }
        }
        view.findViewById<TextView>(R.id.tv_label).apply {
            text = tag.name
            // The view tag holds the label's selected state
            this.tag = false
            setTextColor(Color.parseColor("#B0B2B6"))
            setOnClickListener {
                // For example, with three labels already selected, tapping a fourth shows the
                // toast and leaves its flag, colours and mSelected unchanged, while tapping a
                // selected label always deselects it.
                val isSelected = this.tag as Boolean
                if (isSelected) {
                    this.tag = false
                    setTextColor(Color.parseColor("#B0B2B6"))
                    setBackgroundResource(R.drawable.bg_corners_trans_17dp_stroke_1b1c1e_0d5dp)
                    mSelected.remove(tag)
                } else {
                    if (mSelected.size >= 3) {
                        showToast(getString(R.string.label_str_choose_up_to_three_labels))
                        return@setOnClickListener
                    }
                    this.tag = true
                    setTextColor(Color.parseColor("#252529"))
                    setBackgroundResource(R.drawable.bg_corners_ffe937_17dp)
                    mSelected.add(tag)
                }
            }
        }
        return view
    }

    private fun eventSubmit() {
        // Only the tids are sent to the server.
        val ids = mSelected.map { it.tid }.toMutableList()
        // With nothing chosen, the screen is left without calling the server.
        if (ids.isEmpty()) {
            jumpToMain()
            return
        }
        showLoading()
        mInfoVM.uploadUserLabel(ids, {
            hideLoading()
            // Replaces the cached user's tags with the selection and saves the user; this is
            // skipped when LoginContext holds no user.
            LoginContext.instance.user?.let {
                it.tag.clear()
                it.tag.addAll(mSelected)
                LoginContext.instance.saveUser(it)
            }
            jumpToMain()
        }, {
            // On failure the screen stays open, so the user can submit again.
            hideLoading()
        })

    }

    private fun jumpToMain() {
        // Edit mode returns to whatever opened this activity, while the other flow opens the main
        // screen and notifies the login observers.
        if (isEdit) {
            activity?.finish()
        } else {
            activity?.finish()
            MainActivity.entrance(requireContext())
            UserStatusObs.instance.post(UserStatusObs.EventType.STATE_LOGIN)
        }
    }

}
