package com.my.miaoyu.component.activity.home.moment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.my.base.view.BaseFragment
import com.my.base.view.showFrag
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.home.moment.list.MomentListFrag
import com.my.miaoyu.component.activity.moment.publish.MomentPublishAct
import com.my.miaoyu.component.activity.moment.thumb.MomentThumbAct
import com.my.miaoyu.databinding.FragMomentBinding

class MomentFrag : BaseFragment<FragMomentBinding>() {

    private val mMomentFragVM: MomentFragVM by viewModels()

    companion object {

        const val TAG = "MomentFrag"
    }

    override fun layoutId(): Int {
        return R.layout.frag_moment
    }

    override fun entrance(savedInstanceState: Bundle?) {
        childFragmentManager.showFrag(
            R.id.flayout_container,
            MomentListFrag::class.java,
            "MomentListFrag",
            false,
            bundleOf(
                Pair("intent_list_url", "moments")
            )
        )

        mBinding.ivPublish.setOnClickListener {

            MomentPublishAct.entrance(requireContext())
        }

        loadViewNotice()
    }

    override fun bindViewModel(binding: FragMomentBinding) {

    }

    private fun loadViewNotice() {

        mBinding.ivNotice.setOnClickListener {

            MomentNewsCache.save(null)

            MomentThumbAct.entrance(requireContext())
        }

        MomentNewsCache.apply {

            newsMsg.observe(this@MomentFrag) {

                if (null != it) {

                    mBinding.ivNotice.setImageResource(R.drawable.ic_notice_3)
                } else {

                    mBinding.ivNotice.setImageResource(R.drawable.ic_notice_2)
                }
            }

            // Only the cached value is shown here; no network refresh
            setup(false)
        }
    }

    private fun test() {
    }
}
