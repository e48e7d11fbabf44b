/*
 * Shows a level-up notice for user level and charm level attachments, and both feed the same model
 * type into one bind path. check shows the level badge first, using level 0 when the model is
 * null. It calls the bind block only for a non-null model. The block chooses padding by styleType,
 * sets a default text color only when the model has no adorn, and then passes the name and adorn
 * to the nickname view.
 */
package com.netease.nim.uikit.miaoyu.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.my.base.widget.ColourTextView
import com.my.base.widget.LevelDisplayView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.RoomUserCharmLevelUpAttachment
import com.netease.nim.uikit.miaoyu.attachment.RoomUserLevelUpAttachment

class NimMsgViewHolderLevelUp(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    /**
     * These fields are lateinit. inflateContentView must run before bindContentView, or reading
     * them throws.
     */
    private lateinit var mRootView: LinearLayout
    private lateinit var mViewLevel: LevelDisplayView
    private lateinit var mTvNickname: ColourTextView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_level_up
    }

    override fun inflateContentView() {
        mRootView = findViewById(R.id.root_view)
        mViewLevel = findViewById(R.id.view_level)
        mTvNickname = findViewById(R.id.nim_message_item_text_nickname)
    }

    override fun bindContentView() {
        check { model ->
            when (styleType) {
                0 -> {
                    initViewP2PText(model)
                }
                else -> {
                    initViewP2PTalking()
                }
            }
            mTvNickname.setTextConfig(model.name, model.adorn)
        }
    }

    private fun check(block: (model: RoomUserLevelUpAttachment.RoomUserLevelUpModel) -> Unit) {
        message.attachment.apply {
            if (this is RoomUserLevelUpAttachment) {
                mViewLevel.visibility = View.VISIBLE
                // A null model still shows the badge at level 0. However, the nickname and padding
                // keep the values from the holder's previous bind, because the block is not
                // called.
                mViewLevel.setupData(this.model?.level ?: 0, null)
                this.model?.let {
                    block(it)
                }
            } else if (this is RoomUserCharmLevelUpAttachment) {
                mViewLevel.visibility = View.VISIBLE
                mViewLevel.setupData(this.model?.level ?: 0, null)
                this.model?.let {
                    block(it)
                }
            }
        }

    }

    /**
     * Received messages get 15 dp on the left and 10 dp on the right, and sent messages get the
     * mirror image. Both use 8 dp top and bottom.
     */
    private fun initViewP2PText(model: RoomUserLevelUpAttachment.RoomUserLevelUpModel) {
        if (isReceivedMessage) {
            mRootView.setPadding(dp_15, dp_8, dp_10, dp_8)
            // When adorn is present, the color is not reset here, so a recycled view keeps
            // whatever color was set last.
            if (model.adorn == null) {
                mTvNickname.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        } else {
            mRootView.setPadding(dp_10, dp_8, dp_15, dp_8)
            if (model.adorn == null) {
                mTvNickname.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    /**
     * Every non-zero styleType gets this compact padding, whatever the message direction.
     */
    private fun initViewP2PTalking() {
        mRootView.setPadding(dp_6, dp_4, dp_6, dp_4)
    }

    companion object {
        /**
         * These pixel sizes are computed once, when the companion object is first used, and then
         * shared by every holder.
         */
        private val dp_15 = ScreenUtil.dip2px(15f)
        private val dp_10 = ScreenUtil.dip2px(10f)
        private val dp_8 = ScreenUtil.dip2px(8f)
        private val dp_6 = ScreenUtil.dip2px(6f)
        private val dp_4 = ScreenUtil.dip2px(4f)
    }
}
