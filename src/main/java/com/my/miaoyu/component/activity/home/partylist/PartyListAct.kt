/*
 * Opens the party list for one category as its own screen. Callers start it through the companion
 * entrance, which puts the category id and title into the intent. On creation the activity reads
 * them back, shows the title if one was given, and places a PartyListFrag in the container with
 * the id passed as its argument.
 */
package com.my.miaoyu.component.activity.home.partylist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.my.base.view.BaseActivity
import com.my.base.view.showFrag
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActPartyListBinding

class PartyListAct : BaseActivity<ActPartyListBinding>() {
    override fun layoutId() = R.layout.act_party_list

    override fun bindViewModel(binding: ActPartyListBinding) = Unit

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        val title = intent.getStringExtra(INTENT_TITLE)
        if (title != null) {
            mBinding.tvTitle.text = title
        }
        // A missing id becomes an empty string, so the fragment always gets a category argument.
        val id = intent.getStringExtra(INTENT_CATEGORY_ID) ?: ""
        supportFragmentManager.showFrag(
            R.id.fragment_container_view, PartyListFrag::class.java, PartyListFrag.TAG,
            false, bundleOf(PartyListFrag.INTENT_CATEGORY_ID to id)
        )
    }

    companion object {
        private const val INTENT_CATEGORY_ID = "intent_category_id"
        private const val INTENT_TITLE = "intent_title"

        /**
         * The extra keys are private, so this is the only way for other code to supply the id and
         * title that the screen reads.
         */
        fun entrance(context: Context, categoryId: String, title: String) {
            context.startActivity(Intent(context, PartyListAct::class.java).apply {
                putExtra(INTENT_CATEGORY_ID, categoryId)
                putExtra(INTENT_TITLE, title)
            })
        }
    }
}
