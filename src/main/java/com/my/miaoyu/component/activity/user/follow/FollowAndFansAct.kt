/*
 * Hosts two lists, follows and fans, and switches between them only through the view model's
 * pageIndex LiveData. The tab clicks and the starting intent extra only write pageIndex. The
 * observer then toggles which list is visible, requests page 0 of that list, and hands the result
 * to the matching adapter. Each RefreshLayout gets its own VirtualLayoutManager and a
 * DelegateAdapter wrapping one FollowAndFansAdapter.
 */
package com.my.miaoyu.component.activity.user.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.view.BaseActivity
import com.my.base.widget.baserefresh.RefreshLayout
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActivityFollowAndFansBinding

/**
 * 我的关注 (type 1) 与粉丝 (type 2), 两页可切换; 点击某人进入其主页
 */
class FollowAndFansAct : BaseActivity<ActivityFollowAndFansBinding>() {

    companion object {
        private const val INTENT_TYPE = "type"

        /**
         * A type of 2 opens the fans list; any other value opens the follow list.
         */
        fun entrance(context: Context, type: Int) {
            context.startActivity(Intent(context, FollowAndFansAct::class.java).putExtra(INTENT_TYPE, type))
        }
    }

    private val mFollowAndFansActVM: FollowAndFansActVM by viewModels()

    private val mAdapterFollow = FollowAndFansAdapter()
    private val mAdapterFans = FollowAndFansAdapter()

    override fun layoutId(): Int = R.layout.activity_follow_and_fans

    override fun bindViewModel(binding: ActivityFollowAndFansBinding) {
        binding.followAndFansActVM = mFollowAndFansActVM
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvFollow.setOnClickListener { mFollowAndFansActVM.pageIndex.value = 1 }
        mBinding.tvFans.setOnClickListener { mFollowAndFansActVM.pageIndex.value = 2 }
        setupList(mBinding.recyFollow, mAdapterFollow)
        setupList(mBinding.recyFans, mAdapterFans)
        // When the extra is missing, the value defaults to 1, the follow list.
        mFollowAndFansActVM.pageIndex.value = intent.getIntExtra(INTENT_TYPE, 1)
    }

    override fun bindObserver() {
        super.bindObserver()
        // setValue notifies even when the value is unchanged, so tapping the visible tab again
        // reloads its first page.
        mFollowAndFansActVM.pageIndex.observe(this) { type ->
            mBinding.recyFollow.visibility = if (type == 2) View.GONE else View.VISIBLE
            mBinding.recyFans.visibility = if (type == 2) View.VISIBLE else View.GONE
            // Any type other than 2 is treated as the follow list, matching the visibility choice
            // above.
            mFollowAndFansActVM.getList(type, 0) {
                (if (type == 2) mAdapterFans else mAdapterFollow).addAll(it.data, true)
            }
        }
    }

    private fun setupList(list: RefreshLayout, adapter: FollowAndFansAdapter) {
        val layoutManager = VirtualLayoutManager(this)
        list.rv.layoutManager = layoutManager
        list.rv.adapter = DelegateAdapter(layoutManager).apply { addAdapter(adapter) }
    }
}
