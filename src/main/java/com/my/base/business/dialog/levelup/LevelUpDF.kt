/*
 * Full-screen dialog that shows a level-up notice with an icon, title and body, and on confirm
 * closes and routes to the level page through ARouter. getInstance packs the values into the
 * fragment arguments, loadParas reads them back into fields, and setup binds the fields to views,
 * so loadParas must run before setup. Closing with the close icon only dismisses, with no
 * navigation.
 */
package com.my.base.business.dialog.levelup

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.my.base.BR
import com.my.base.R
import com.my.base.databinding.DfLevelUpBinding
import com.my.base.util.imageCommon
import com.my.base.view.BaseObsDialogFrg

class LevelUpDF: BaseObsDialogFrg<DfLevelUpBinding, LevelUpDFVM>() {

    companion object {
        private const val INTENT_ICON = "icon"
        private const val INTENT_TITLE = "title"
        private const val INTENT_BODY = "body"
        private const val INTENT_TYPE = "type"

        /**
         * Values travel in arguments rather than fields so they survive fragment recreation; any
         * of them may be null and become empty strings in loadParas.
         */
        fun getInstance(icon: String?, title: String?, body: String?, type: String?): LevelUpDF {
            return LevelUpDF().apply {
                arguments = Bundle().apply {
                    putString(INTENT_ICON, icon)
                    putString(INTENT_TITLE, title)
                    putString(INTENT_BODY, body)
                    putString(INTENT_TYPE, type)
                }
            }
        }
    }

    override fun getVariableId(): Int {
        return BR.levelUpDFVM
    }

    override fun getClazz(): Class<LevelUpDFVM> {
        return LevelUpDFVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.df_level_up
    }

    private var icon = ""
    private var title = ""
    private var body = ""
    private var type = ""

    /**
     * Each missing or null argument falls back to "", so the fields are never null when setup
     * reads them.
     */
    override fun loadParas() {
        super.loadParas()
        icon = arguments?.getString(INTENT_ICON) ?: ""
        title = arguments?.getString(INTENT_TITLE) ?: ""
        body = arguments?.getString(INTENT_BODY) ?: ""
        type = arguments?.getString(INTENT_TYPE) ?: ""
    }

    override fun setup() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvTitle.text = title
        binding.ivGrade.imageCommon(icon, R.drawable.ic_default_rect_gray)
        binding.tvDetail.text = body
        // Confirm dismisses first and then navigates, so the level page opens with this dialog
        // already closed.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/lq/yz/yuyinfang/level/LevelAct")
                .navigation(context)
        }

    }

    /**
     * MATCH_PARENT for both width and height requests a full-screen dialog window.
     */
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
