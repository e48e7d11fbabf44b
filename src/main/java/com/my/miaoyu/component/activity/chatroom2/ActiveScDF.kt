/*
 * Shows a full-height dialog with one image, loaded from a string passed in its arguments.
 * newInstance stores that string under "src", loadParas reads it back, and setup wires the clicks
 * and loads the image. Tapping the outer frame only dismisses the dialog, while tapping the image
 * dismisses it and opens WalletAct.
 */
package com.my.miaoyu.component.activity.chatroom2

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.my.base.view.BaseDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.assets.wallet.WalletAct

class ActiveScDF : BaseDialogFrg() {
    private var src = ""
    companion object{
        fun newInstance(src:String?):ActiveScDF{
            val df = ActiveScDF()
            val bundle = Bundle()
            bundle.putString("src",src)
            df.arguments = bundle
            return df
        }
    }

    override fun loadParas() {
        super.loadParas()
        // A missing bundle or key leaves src as an empty string.
        src = arguments?.getString("src")?:""
    }

    override fun getLayoutId(): Int {
        return R.layout.active_sc_df
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setup() {
        requireView().findViewById<FrameLayout>(R.id.active_sc_main).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.active_sc_img).setOnClickListener {
            // This block runs only while a context is attached, so requireContext below does not
            // throw.
            context?.apply {
                dismiss()
                WalletAct.entrance(requireContext())
            }
        }
        // Glide ties the load to the image view's lifecycle, and fitCenter scales the image to fit
        // inside the view while keeping its aspect ratio.
        Glide.with(requireView().findViewById<ImageView>(R.id.active_sc_img))
            .load(src).fitCenter().into(requireView().findViewById<ImageView>(R.id.active_sc_img))
    }
}
