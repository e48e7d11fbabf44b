/*
 * Lets the user enter a keyword and lists the matching users and rooms. The search label, the
 * keyboard's search action and the network-error refresh view all call eSearch. eSearch checks the
 * text, hides the keyboard and passes the keyword to SearchActVM, which returns the result to the
 * adapter.
 */
package com.my.miaoyu.component.activity.general.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.my.base.network.model.Search
import com.my.base.util.CommonUtil
import com.my.base.util.showToast
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActSearchBinding

class SearchAct : BaseActivity<ActSearchBinding>() {

    private val mSearchActVM by viewModels<SearchActVM>()

    private val mAdapter = SearchAdapter()

    companion object {

        fun entrance(context: Context) {
            context.startActivity(Intent(context, SearchAct::class.java))
        }
    }

    override fun layoutId() = R.layout.act_search

    override fun bindViewModel(binding: ActSearchBinding) {
        binding.searchActVM = mSearchActVM
    }

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.recy.layoutManager = LinearLayoutManager(this)
        mBinding.recy.adapter = mAdapter

        mBinding.networkError.tvRefresh.setOnClickListener {
            eSearch()
        }

        mBinding.tvSearch.setOnClickListener {
            eSearch()
        }

        // Only the search action is consumed by returning true; other editor actions return false
        // and keep their default handling.
        mBinding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                eSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun eSearch() {

        // Blank or whitespace-only input shows a toast and returns before any request, so the
        // keyboard stays open.
        if (mBinding.etContent.text.toString().isNullOrBlank()) {
            showToast("请输入内容")
            return
        }
        CommonUtil.hidKeyboard(this)
        mSearchActVM.search(mBinding.etContent.text.toString(), {
            // Either list may be null when the result lacks that section; both are handed to the
            // adapter in one call.
            mAdapter.addAll(true, it.user?.data, it.room?.data)
        }, {

        })
    }
}
