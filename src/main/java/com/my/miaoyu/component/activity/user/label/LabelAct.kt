/*
 * Hosts LabelFrag in fragment_container_view as soon as the activity starts. It passes the
 * fragment an argument named INTENT_IS_EDIT set to true.
 */
package com.my.miaoyu.component.activity.user.label

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.my.base.view.BaseActivity
import com.my.base.view.showFrag
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.label.LabelFrag
import com.my.miaoyu.databinding.ActivityLabelBinding

class LabelAct : BaseActivity<ActivityLabelBinding>() {

    companion object {
        /**
         * Uses a plain Intent with no extras, so callers need only a Context.
         */
        fun entrance(context: Context) =
            context.startActivity(Intent(context, LabelAct::class.java))
    }

    override fun layoutId(): Int = R.layout.activity_label

    override fun entrance(savedInstanceState: Bundle?) {
        // Adds the fragment under the tag labelFrag.
        supportFragmentManager.showFrag(
            R.id.fragment_container_view, LabelFrag::class.java,
            "labelFrag", false, bundleOf("INTENT_IS_EDIT" to true)
        )
    }

    override fun bindViewModel(binding: ActivityLabelBinding) {

    }
}
