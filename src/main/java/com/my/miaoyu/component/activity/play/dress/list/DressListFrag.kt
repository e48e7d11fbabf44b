/*
 * Shows the dress items for one category, previews the checked item on that category's preview
 * view, and saves or cancels it as the user's dress. mKey is read from the arguments in getParams
 * and chooses the layout manager, the preview branch and the list request. entrance wires the
 * buttons, shows the user's current dress, then loads the list. Loading the list and adapter
 * clicks both end in updateItemClick, which redraws the bottom button and then the preview from
 * the adapter's checked item. Save and cancel go through the view model and then redraw the
 * button.
 */
package com.my.miaoyu.component.activity.play.dress.list

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.my.base.network.model.ColorAttributes
import com.my.base.network.model.DressLinearItem
import com.my.base.network.model.DressLinearItemChatFrame
import com.my.base.network.model.DressLinearItemJoinAnim
import com.my.base.network.model.DressLinearItemNickname
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseFragment
import com.my.miaoyu.R
import com.my.miaoyu.databinding.FragDressListBinding
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.miaoyu.attachment.P2pCustomTextAttachment
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

class DressListFrag : BaseFragment<FragDressListBinding>() {
    private val mDressListFragVM by viewModels<DressListFragVM>()

    override fun getParams() {
        super.getParams()
        // A missing argument gives an empty key, which matches no preview branch and gets the
        // single-column list.
        mKey = arguments?.getString(INTENT_LIST_KEY) ?: ""
    }

    override fun bindViewModel(binding: FragDressListBinding) {
        binding.dressListFragVM = mDressListFragVM
    }

    override fun layoutId(): Int = R.layout.frag_dress_list

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.networkError.tvRefresh.setOnClickListener {
            loadData()
        }
        mBinding.tvConfirm.setOnClickListener {
            eSave()
        }

        // Only "avatar" items use a three-column grid. Every other key, including an empty one,
        // uses a vertical list.
        mBinding.recy.layoutManager = when (mKey) {
            "avatar" -> GridLayoutManager(requireContext(), 3)
            else -> LinearLayoutManager(requireContext())
        }
        // This is the first access to mAdapter, so the lazy adapter is built here.
        mBinding.recy.adapter = mAdapter

        // 初始化预览信息
        val user = LoginContext.instance.user
        // Before any item is checked, the preview shows what the logged-in user already wears. An
        // unknown key leaves every preview view hidden.
        when (mKey) {
            "avatar" -> {
                mBinding.ivAvatar.visibility = View.VISIBLE
                user?.let {
                    mBinding.ivAvatar.setupImg(it.avatar, it.headWear, R.drawable.ic_default_circle_gray)
                }
            }

            "nickname" -> {   // 昵称
                mBinding.tvColourNickname.visibility = View.VISIBLE
                mBinding.tvColourNickname.setTextConfig(
                    str = user?.nickname ?: "",
                    adornAsset = user?.adornAsset
                )
            }

            "chat_box" -> {    // 气泡
                mBinding.animBubble.visibility = View.VISIBLE
                mBinding.animBubble.setup(
                    P2pCustomTextAttachment.P2pCustomTextModel().apply {
                        sName = ""
                        content = "大家好"
                        colorAttributes = user?.adornAsset
                    },
                    null
                )
            }

            "join_room_anim" -> {   // 进场动画
                mBinding.svgaIv.visibility = View.VISIBLE
                // Nothing plays unless the user has a join animation, and an empty anim URL makes
                // loadJoinAnim return at once.
                user?.adornAsset?.joinRoomAnim?.let {
                    loadJoinAnim(
                        user.adornAsset?.joinRoomAnim?.anim ?: "",
                        it.width,
                        it.size,
                        user.nickname,
                        it.color,
                        it.aWidth,
                        it.aHeight
                    )
                }
            }
        }

        loadData()
    }

    internal fun onAdapterItemClick(position: Int, data: DressLinearItem) {
        mAdapter.setChecked(position)
        updateItemClick()
    }

    private fun updateItemClick() {
        updateBottomController()
        updateDressPreview()
    }

    private fun eSave() {
        // If no item is checked, the button does nothing.
        val checked = mAdapter.getChecked()
        if (checked != null) {
            showLoading()
            // isSelected == 1 marks the item being worn, so the button cancels it. Any other value
            // takes the save request.
            if (checked.isSelected == 1) { // 取消
                mDressListFragVM.cancelDress(
                    checked.id.toString(),
                    {
                        showToast("已取消")
                        hideLoading()
                        // On success only the local flag is cleared and every row is redrawn, so
                        // the button then reads "保存装扮".
                        checked.isSelected = 0
                        mAdapter.notifyDataSetChanged()
                        updateBottomController()
                    },
                    {
                        hideLoading()
                    }
                )
            } else {
                mDressListFragVM.saveDress(
                    mutableMapOf(
                        "adorn" to checked.id.toString()
                    ),
                    {
                        showToast("已保存")
                        hideLoading()
                        // The adapter is updated before updateBottomController, because the button
                        // text depends on the checked item's isSelected.
                        mAdapter.setSelected(checked)
                        updateBottomController()
                    },
                    {
                        hideLoading()
                    }
                )
            }
        }
    }

    /**
     * 更新真个控制器
     * 按钮有三种状态：
     * 未获得
     * 取消装扮
     * 保存装扮
     */
    private fun updateBottomController() {
        // The worn check comes before the "未获得" check. A worn item therefore always shows the
        // cancel button.
        val checked = mAdapter.getChecked()
        if (checked == null) {
            mDressListFragVM.isShowSave.value = false
        } else {
            mDressListFragVM.isShowSave.value = true
            if (checked.isSelected == 1) {
                mBinding.tvConfirm.text = "取消装扮"
                mBinding.tvConfirm.setBackgroundResource(R.drawable.bg_corners_ff3c37_8dp)
            } else if (checked.isGainFormat == "未获得") {
                mBinding.tvConfirm.text = "需要 ${checked.belongName} 才可解锁"
                mBinding.tvConfirm.setBackgroundResource(R.drawable.bg_corners_a0a2a6_8dp)
            } else {
                mBinding.tvConfirm.text = "保存装扮"
                mBinding.tvConfirm.setBackgroundResource(R.drawable.bg_corners_ffe937_8dp)
            }
        }
    }

    internal var mKey: String = ""
    /**
     * The adapter is created lazily by DressListFragMAdapterClosure2 with this fragment. Its
     * clicks come back through onAdapterItemClick.
     */
    private val mAdapter: DressListAdapter by lazy(DressListFragMAdapterClosure2(this))

    private fun loadData() {
        loadDataList()
    }

    /**
     * 加载数据列表
     */
    private fun loadDataList() {
        // On success, updateItemClick redraws the button and the preview for whatever item the
        // adapter reports as checked after the add. The failure callback is empty, so a failed
        // load leaves the list unchanged.
        mDressListFragVM.getList(mKey, { list ->
            mAdapter.addAll(list)

            updateItemClick()
        }, {
        })
    }

    /**
     * 更新装扮的预览效果
     */
    private fun updateDressPreview() {
        // With nothing checked, the preview stays as it was.
        val checked = mAdapter.getChecked()
        if (checked == null) {
            return
        } else {
            when (mKey) {
                "avatar" -> {
                    // The avatar item is read as a DressLinearItemJoinAnim, and its resource.anim
                    // is used as the head-wear image. If the cast fails or the resource is null,
                    // an empty head-wear string is passed.
                    val avatarItem = checked as? DressLinearItemJoinAnim
                    mBinding.ivAvatar.setupImg(
                        LoginContext.instance.user?.avatar,
                        avatarItem?.resource?.anim ?: "",
                        R.drawable.ic_default_circle_gray
                    )
                }

                "nickname" -> {   // 昵称
                    val nicknameItem = checked as? DressLinearItemNickname
                    mBinding.tvColourNickname.setTextConfig(
                        str = LoginContext.instance.user?.nickname ?: "",
                        adornAsset = nicknameItem?.resource?.let { r ->
                            ColorAttributes().apply {
                                nickname = r
                            }
                        }
                    )
                }

                "chat_box" -> {    // 气泡
                    val bubbleItem = checked as? DressLinearItemChatFrame
                    val bubbleModel = bubbleItem?.resource?.let { r ->
                        ColorAttributes().apply {
                            chatBox = r
                        }
                    }
                    mBinding.animBubble.setup(
                        P2pCustomTextAttachment.P2pCustomTextModel().apply {
                            sName = ""
                            content = "大家好"
                            colorAttributes = bubbleModel
                        },
                        null
                    )
                }

                "join_room_anim" -> {   // 进场动画
                    val joinAnimItem = checked as? DressLinearItemJoinAnim
                    // If the cast fails or the resource is null, the animation already shown keeps
                    // playing.
                    joinAnimItem?.resource?.let {
                        loadJoinAnim(
                            it.anim, it.width, it.size, LoginContext.instance.user?.nickname ?: "",
                            it.color, it.aWidth, it.aHeight
                        )
                    }
                }


            }
        }
    }

    private fun loadJoinAnim(url: String, width: Int, size: Float, text: String, color: String,
                             aW : Int, aH: Int) {
        if (url == "") {
            return
        }

        // Parsing runs through the library's callbacks. The view is only sized and filled in
        // onComplete.
        val analyzer = SVGAParser(requireContext())
        analyzer.decodeFromURL(
            URL(url),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Example: size 14, with a device where dip2px(14) is 42px, gives a text size
                    // of 42 × 0.75 = 31.5px.
                    val textSizeRatio = 0.75f
                    val vH = ScreenUtil.dip2px(44f)
                    val vW = measureVWidth(aW, aH)
                    mBinding.svgaIv.layoutParams?.width = vW
                    // The view height is fixed at 44dp, and its width follows the asset's aspect
                    // ratio.
                    mBinding.svgaIv.layoutParams?.height = vH

                    val dynamicText: SVGADynamicEntity = SVGADynamicEntity()
                    val p = TextPaint()
                    try {
                        // Color.parseColor throws on a string it cannot parse, so any bad color
                        // falls back to white.
                        p.color = Color.parseColor(color)
                    } catch (e: Exception) {
                        p.color = Color.WHITE
                    }
                    // 表示动画的文本占原始svga文本多少比例大小
                    p.textSize = (ScreenUtil.dip2px(size) * textSizeRatio)
                    // The nickname is drawn only if the SVGA file has an image key named
                    // "VipPlayerName".
                    dynamicText.setDynamicText(text, p, "VipPlayerName")
                    val drawable = SVGADrawable(videoItem, dynamicText)
                    mBinding.svgaIv.setImageDrawable(drawable)
                    mBinding.svgaIv.startAnimation()
                }

                override fun onError() {
                    // A failed parse is only logged, and the view keeps its earlier drawable.
                    loggerD("dress", "load svga join anim failed!")
                }

            }
        )
    }

    // 按素材宽高比换算出 44dp 高度下的宽度
    private fun measureVWidth(aW: Int, aH: Int): Int {
        val vH = ScreenUtil.dip2px(44f) * 1f
        // Example: aW 300 and aH 100, with 44dp at 132px, gives 132 × 300 / 100 = 396px.
        return (vH * aW / aH).toInt()
    }

    private fun measureTWidth(vW: Int, aW: Int, tW: Int) =
        (vW*(1f)/aW*tW).toInt()

    companion object {
        private const val INTENT_LIST_KEY = "intent_list_key"
        // Builds the fragment with listKey in its arguments, and getParams later copies it into
        // mKey.
        fun entrance(listKey: String) = DressListFrag().apply {
            arguments = bundleOf(
                INTENT_LIST_KEY to listKey
            )
        }
    }
}
