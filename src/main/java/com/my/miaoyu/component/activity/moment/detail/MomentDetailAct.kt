/*
 * Shows one moment, looked up by the ID passed in the launching intent, together with its comments
 * in a single scrolling list: a header adapter followed by a comment adapter, both inside one
 * DelegateAdapter. The ID is read by loadParams; entrance then builds the views and loads the
 * moment, and only after that succeeds are the comments loaded. Pull-to-refresh repeats this whole
 * chain, while load-more fetches the next page of comments only. Liking and commenting change the
 * header's data object in place, redraw the header, and post it through MomentObs so other screens
 * can sync. Sheet, dialog and popup clicks go to separate listener objects that receive this
 * activity.
 */
package com.my.miaoyu.component.activity.moment.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.my.base.network.model.ActiveComment
import com.my.base.network.model.isRoomAdmin
import com.my.base.util.alertDialog
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseActivity
import com.my.base.widget.baserefresh.RefreshLayout
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.dialog.sendcomment.SendCommentDF
import com.my.miaoyu.component.activity.moment.MomentObs
import com.my.miaoyu.component.activity.moment.MomentObsModel
import com.my.miaoyu.component.widget.PopupWindowInflate
import com.my.miaoyu.databinding.MomentDetailActBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class MomentDetailAct : BaseActivity<MomentDetailActBinding>() {

    companion object {
        private const val INTENT_ACTIVE_ID = "active_id"

        /**
         * The ID is stored under INTENT_ACTIVE_ID, the same key loadParams reads it back from.
         */
        fun entrance(context: Context, activeId: String) {
            val intent = Intent(context, MomentDetailAct::class.java)
            intent.putExtra(INTENT_ACTIVE_ID, activeId)
            context.startActivity(intent)
        }
    }

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    internal val mMomentDetailActVM: MomentDetailActVM by viewModels()

    override fun layoutId(): Int = R.layout.moment_detail_act

    override fun bindViewModel(binding: MomentDetailActBinding) {
        binding.momentDetailActVM = mMomentDetailActVM
    }


    /** 头部 adapter */
    val mAdapterHeader: MomentDetailHeaderAdapter =
        MomentDetailHeaderAdapter { type, view -> onAdapterClickHeader(type, view) }

    /** 评论 adapter */
    val mAdapterComment: MomentDetailCommentAdapter =
        MomentDetailCommentAdapter(onEvent = { onAdapterClickComment(it) })

    /** 动态 ID */
    internal var mActiveId: String = ""

    override fun loadParams() {
        super.loadParams()
        // A missing extra leaves the ID empty, and requests are still sent with that empty value.
        mActiveId = intent.getStringExtra(INTENT_ACTIVE_ID) ?: ""
    }

    /**
     * Views must be set up before any loading starts, because the load callbacks use mBinding.recy
     * and the adapters.
     */
    override fun entrance(savedInstanceState: Bundle?) {
        loadViews()
        loadDataAll()
    }

    private fun loadViews() {

        mBinding.ivBack.setOnClickListener { finish() }

        val layoutManager = VirtualLayoutManager(this)
        val delegateAdapter = DelegateAdapter(layoutManager)
        // The order of addAdapter places the header rows above the comment rows.
        delegateAdapter.addAdapter(mAdapterHeader)
        delegateAdapter.addAdapter(mAdapterComment)

        mBinding.recy.layoutManager = layoutManager
        mBinding.recy.adapter = delegateAdapter

        mBinding.recy.setRlListener(object : RefreshLayout.RLListener {
            override fun onLoadMore() {
                // false tells the view model to fetch the next page and append it, not reset the
                // list.
                loadDataComment(false)
            }

            override fun onRefresh() {
                loadDataAll()
            }
        })
    }

    /** 头部点击 */
    private fun onAdapterClickHeader(type: Int, view: View?) {
        // Type codes from the header adapter: 1 toggles the like, 2 comments on the moment itself,
        // 3 deletes it, 4 opens the report popup; any other code is ignored.
        when (type) {
            4 -> {
                report(view)
            }
            2 -> {
                comment(null)
            }
            3 -> {
                deleteActive()
            }
            1 -> {
                likeUnlike()
            }
        }
    }

    /** 评论点击 */
    private fun onAdapterClickComment(clickComment: ActiveComment) {
        val userId = LoginContext.getInstance().user?.uid ?: ""
        val commentUserId = clickComment.user?.uid ?: ""
        // No sheet is shown until the moment's details have loaded.
        val authorId = mAdapterHeader.data?.user?.uid ?: return

        val builder = QMUIBottomSheet.BottomListSheetBuilder(this)
        // Reply is offered only on other people's comments. Delete is offered to the comment's
        // writer or the moment's author, and otherwise only when isRoomAdmin is true. For example,
        // an author viewing someone else's comment sees Reply, Delete and Cancel.
        if (userId != commentUserId) builder.addItem("回复")
        if (userId == commentUserId || authorId == userId) {
            builder.addItem("删除")
        } else {
            if (LoginContext.getInstance().user?.isRoomAdmin() == true) builder.addItem("删除")
        }
        builder.addItem("取消")
            .setOnSheetItemClickListener(MomentDetailActOnAdapterClickCommentClosure(this@MomentDetailAct, clickComment))
            .build()
            .show()
    }

    /** 发表评论 */
    fun comment(clickComment: ActiveComment?) {
        // Replying prefixes the hint with the target's nickname and sends the comment's id as the
        // parent; a top-level comment passes null.
        SendCommentDF.getInstance(
            hint = if (clickComment == null) "" else "回复${clickComment.user?.nickname}：",
            onEvent = { content ->
                showLoading()
                mMomentDetailActVM.comment(mActiveId, content, clickComment?.id, success = { id ->
                    hideLoading()
                    // 模拟一条评论添加在最底部
                    val newComment = ActiveComment()
                    newComment.id = id
                    newComment.content = content
                    newComment.createdAtFormat = "刚刚"
                    newComment.user = LoginContext.getInstance().user
                    clickComment?.user?.let { newComment.targetUser = it }
                    mAdapterComment.appendToEnd(newComment)

                    // 评论数 +1 并通知动态消息同步
                    mAdapterHeader.data?.let { activeDetails ->
                        activeDetails.commentCount = activeDetails.commentCount + 1
                        // After the request succeeds, the new comment is built locally from the
                        // returned id and appended instead of reloading the list. The header count
                        // goes up by one, and code 1 is posted so other moment lists update.
                        mAdapterHeader.notifyDataSetChanged()
                        // 刷新动态列表
                        MomentObs.getInstance().post(MomentObsModel(1, activeDetails))
                    }

                }, failed = {
                    hideLoading()

                })
            }).show(this)
    }

    /** 提示对话框 */
    internal fun dialogTalk(
        message: String = "删除后将不可恢复",
        textCancel: String = "取消",
        textConfirm: String = "确认删除",
        cancel: () -> Unit,
        confirm: () -> Unit,
    ) {
        // The two lambdas are wrapped in listener objects; the default texts are the
        // delete-confirmation wording.
        alertDialog(
            this,
            "提示",
            message,
            textCancel,
            MomentDetailActDialogTalkClosure(cancel),
            textConfirm,
            MomentDetailActDialogTalkClosure2(confirm)
        )
    }

    /** 加载动态详情、评论列表 */
    private fun loadDataAll() {
        // On success the header data is replaced and comments are reloaded with refresh set to
        // true; the comment callback then stops the refresh spinner. On failure the spinner is
        // stopped here instead.
        mMomentDetailActVM.getActiveDetails(mActiveId, success = {
            val authorId = it.user?.uid
            val userId = LoginContext.getInstance().user?.uid
            // 添加到 adapter
            mAdapterHeader.addAll(it)
            loadDataComment(true)
        }, failed = {
            mBinding.recy.setRefreshing(false)
            showToast(it.message)
            if (it.code == 4040000) {
                // Only error code 4040000 closes the screen; any other failure just shows a toast.
                finish()
            }
        })
    }

    /** 举报 */
    private fun report(view: View?) {
        if (view == null) return
        // The window is dimmed while the popup shows. The dismiss listener restores full alpha, so
        // every way of closing the popup undoes the dimming.
        PopupWindowInflate.setWindowBackgroundAlpha(window, 0.7F)
        val popNear = PopupWindowInflate.inflate(view.context, R.layout.popup_moment_more, 68, 43, MomentDetailActReportPopClosure(this))
        popNear.setOnDismissListener(PopupWindow.OnDismissListener {
            PopupWindowInflate.setWindowBackgroundAlpha(window, 1f)
        })
        popNear.showAsDropDown(view)
    }

    /** 动态根据 ID 获取评论 */
    private fun loadDataComment(isRefresh: Boolean = false) {
        // Of the callbacks, one stops both the load-more and refresh indicators, one replaces the
        // comments with addAll, one appends a page, and one marks that there is no more data.
        mMomentDetailActVM.getActiveComment(
            mActiveId, isRefresh,
            { mBinding.recy.run { loadMoreComplete();setRefreshing(false) } },
            { list -> mAdapterComment.addAll(list) },
            { list -> mAdapterComment.append(list) },
            { mBinding.recy.setNoMore(true) }, MomentDetailActLoadDataCommentClosure5
        )
    }

    /** 点赞/取消点赞 */
    private fun likeUnlike() {
        mAdapterHeader.data?.let { details ->
            showLoading()
            // The current like state is passed so the view model knows whether to like or unlike.
            // On success the flag flips and the count moves by one, for example isLike 1 with
            // likeCount 5 becomes 0 and 4.
            mMomentDetailActVM.likeActive(mActiveId, details.isLike == 1, success = {
                hideLoading()
                mAdapterHeader.data?.let { data ->
                    if (data.isLike == 1) {
                        data.isLike = 0
                        data.likeCount = data.likeCount - 1
                    } else {
                        data.isLike = 1
                        data.likeCount = data.likeCount + 1
                    }
                    // 刷新动态列表
                    MomentObs.getInstance().post(MomentObsModel(1, data))
                    // 通知这条点赞状态以及通知刷新
                    mAdapterHeader.notifyDataSetChanged()
                }

            }, failed = {
                hideLoading()

            })
        }
    }

    /** 删除动态 */
    @Suppress("SameParameterValue")
    private fun deleteActive(isGone: Boolean = false) {
        val action = MomentDetailActDeleteActiveActionClosure(this)
        // The only call passes no argument, so the default delete wording is shown; both branches
        // confirm with the same action.
        if (isGone) {
            dialogTalk(
                message = "设置仅自己可见？",
                textCancel = "取消",
                textConfirm = "确认",
                cancel = {},
                confirm = action
            )
        } else {
            dialogTalk(
                cancel = {},
                confirm = action
            )
        }
    }

}
