/*
 * Room ranking screen. The tabs write a page type (gift or charm) and a date type (day, week or
 * all) into RoomRankActVM, and each tap reloads through getWealthList. Results are passed to
 * RoomRankAdapter, and pageType is also observed so the adapter knows which kind of ranking it
 * shows. entrance sets the defaults and runs the first load.
 */
package com.my.miaoyu.component.activity.chatroom2.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActRoomRankBinding

class RoomRankAct : BaseActivity<ActRoomRankBinding>() {
    private val mRoomRankActVM by viewModels<RoomRankActVM>()

    companion object {
        fun entrance(context: Context){
            context.startActivity(Intent(context,RoomRankAct::class.java))
        }
    }

    private val mAdapter by lazy {
        RoomRankAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.act_room_rank
    }

    override fun bindViewModel(binding: ActRoomRankBinding) {
        binding.roomRankActVM = mRoomRankActVM
    }

    override fun bindObserver() {
        super.bindObserver()
        // Fires on every pageType change, including the default value set in entrance.
        mRoomRankActVM.pageType.observe(this) {
            mAdapter.updatePageType(it)
        }
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.recy.layoutManager = LinearLayoutManager(this)
        mBinding.recy.adapter = mAdapter

        // Each handler writes its type before calling loadData, because getWealthList reads
        // pageType and dateType when it builds the request.
        mBinding.llayoutGift.setOnClickListener {// 礼物
            mRoomRankActVM.pageType.value = 1
            loadData()
        }
        mBinding.llayoutCharm.setOnClickListener {// 魅力
            mRoomRankActVM.pageType.value = 2
            loadData()
        }
        mBinding.tvDay.setOnClickListener {
            mRoomRankActVM.dateType.value = 1
            loadData()
        }
        mBinding.tvWeek.setOnClickListener {
            mRoomRankActVM.dateType.value = 2
            loadData()
        }
        mBinding.tvAll.setOnClickListener {
            mRoomRankActVM.dateType.value = 3
            loadData()
        }
        // Defaults to the gift ranking for the day before the first request.
        mRoomRankActVM.pageType.value = 1
        mRoomRankActVM.dateType.value = 1
        loadData()
    }

    /**
     * Shows the loading state, which is cleared by both the success and the failure callbacks.
     */
    private fun loadData() {
        showLoading()
        mRoomRankActVM.getWealthList(success = {
            hideLoading()
            mAdapter.addAll(it.data)
        }, failed = {
            hideLoading()
        })
    }
}
