/*
 * Shows emojis in a horizontally paged, snapping list of four pages, passes the tapped emoji to a
 * callback supplied by the caller, then closes. The factory stores the callback. setupView builds
 * the page lists and the adapter, and each view holder fills a fixed grid of image slots with one
 * page. A snap helper reports the current page, and the view model's indicator value is set to the
 * id of one of three indicator views. An instance recreated from saved state has no callback and
 * dismisses itself.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.base.emoji.Deng
import com.my.base.emoji.Emoji
import com.my.base.emoji.MaiXu
import com.my.base.emoji.Quan
import com.my.base.emoji.ShaiZi
import com.my.base.emoji.YmAdore
import com.my.base.emoji.YmBath
import com.my.base.emoji.YmComeOn
import com.my.base.emoji.YmCry
import com.my.base.emoji.YmEmmm
import com.my.base.emoji.YmHeng
import com.my.base.emoji.YmHuaChi
import com.my.base.emoji.YmJiDong
import com.my.base.emoji.YmLaugh
import com.my.base.emoji.YmLove
import com.my.base.emoji.YmMiss
import com.my.base.emoji.YmNice
import com.my.base.emoji.YmNo
import com.my.base.emoji.YmPuTong
import com.my.base.emoji.YmSad
import com.my.base.emoji.YmShengQi
import com.my.base.emoji.YmShy
import com.my.base.emoji.YmSinger
import com.my.base.emoji.YmSorry
import com.my.base.emoji.YmThinking
import com.my.base.emoji.YmTired
import com.my.base.emoji.YmWhy
import com.my.base.emoji.YmZhenJing
import com.my.base.emoji.YmZhuangQiang
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.chatroom2.widget.CustomPagerSnapHelper
import com.my.miaoyu.databinding.EmojiSelectorDfBinding

class EmojiSelectorDF : BaseObsDialogFrg<EmojiSelectorDfBinding, EmojiSelectorDFVM>() {

    /**
     * Default no-op, so a tap on an instance built without getInstance selects nothing.
     */
    private var selectedEmoji = { emoji: Emoji -> }

    companion object {
        /**
         * This is the only place the callback is set. It lives only on this object and is not put
         * in the arguments, which is why a recreated instance closes itself.
         */
        fun getInstance(selected: (Emoji) -> Unit): EmojiSelectorDF = EmojiSelectorDF().apply {
            this.selectedEmoji = selected
        }
    }

    override fun setupBefore(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) dismiss() // 重建出的没有选中回调
    }

    override fun getLayoutId(): Int = R.layout.emoji_selector_df

    override fun getVariableId(): Int = 16

    override fun getClazz(): Class<EmojiSelectorDFVM> = EmojiSelectorDFVM::class.java

    override fun setup() {
        setupView()
        // The list starts on page 0, so the first indicator is marked before any snap happens.
        viewModel.indicator.value = requireView().findViewById<View>(R.id.indicator_1).id
    }

    private fun setupView() {
        context?.let {
            // Pages one to three hold eight emojis each and page four holds four. Only the first
            // three emojis of page one are game emojis that draw a random result on tap.
            val p1 = mutableListOf(ShaiZi.getObj(), Quan.getObj(), MaiXu.getObj(), Deng.obj, YmSinger.obj, YmLove.obj, YmLaugh.obj, YmMiss.obj)
            val p2 = mutableListOf(YmHuaChi.obj, YmJiDong.obj, YmAdore.obj, YmNo.obj, YmComeOn.obj, YmNice.obj, YmPuTong.obj, YmWhy.obj)
            val p3 = mutableListOf(YmEmmm.obj, YmCry.obj, YmShy.obj, YmSorry.obj, YmBath.obj, YmZhuangQiang.obj, YmZhenJing.obj, YmSad.obj)
            val p4 = mutableListOf(YmShengQi.obj, YmThinking.obj, YmHeng.obj, YmTired.obj)

            requireView().findViewById<RecyclerView>(R.id.recycler_view_emoji).apply {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                // A tap reports the emoji first and then closes the dialog.
                adapter = (EmojiAdapter(
                    p1List = p1,
                    p2List = p2,
                    p3List = p3,
                    p4List = p4,
                    onItemClick = {
                        selectedEmoji(it)
                        dismiss()
                    }))
            }
            CustomPagerSnapHelper {
                // Page 0 maps to indicator_1 and page 1 to indicator_2. Every other index,
                // including both page 2 and page 3, maps to indicator_3.
                viewModel.indicator.value = when (it) {
                    0 -> requireView().findViewById<View>(R.id.indicator_1).id
                    1 -> requireView().findViewById<View>(R.id.indicator_2).id
                    else -> requireView().findViewById<View>(R.id.indicator_3).id
                }
            }.attachToRecyclerView(requireView().findViewById(R.id.recycler_view_emoji))
        }
    }

    /**
     * Each adapter item is a whole page, and the page is bound from the list that matches its
     * position.
     */
    class EmojiAdapter(
        private val p1List: List<Emoji>,
        private val p2List: List<Emoji>,
        private val p3List: List<Emoji>,
        private val p4List: List<Emoji>,
        private val onItemClick: (Emoji) -> Unit,
    ) : RecyclerView.Adapter<EmojiAdapter.EmojiVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiVH =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_emoji, parent, false).run {
                    EmojiVH(this)
                }

        override fun onBindViewHolder(holder: EmojiVH, position: Int) {
            holder.bind(
                when (position) {
                    0 -> p1List
                    1 -> p2List
                    2 -> p3List
                    else -> p4List
                }
            )
        }

        /**
         * Fixed at four to match the four page lists.
         */
        override fun getItemCount(): Int = 4

        inner class EmojiVH(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(list: List<Emoji>) {
                val container = itemView.findViewById<ConstraintLayout>(R.id.emoji_container)
                // Holders are recycled, so slots that an earlier page filled must be hidden and
                // lose their listener. For page four, with four emojis, children 4 onward are
                // cleared. INVISIBLE keeps their layout space, so the grid does not shift.
                for (i in list.size until container.childCount) {
                    val unused = container.getChildAt(i)
                    if (unused is ImageView) {
                        unused.visibility = View.INVISIBLE
                        unused.setOnClickListener(null)
                    }
                }
                // Child i shows emoji i. A child index past childCount gives null, which fails the
                // ImageView check, so that emoji is just not shown.
                list.forEachIndexed { emojiIndex, emoji ->
                    container.getChildAt(emojiIndex).let { view ->
                            if (view is ImageView) {
                                view.setImageResource(emoji.ic)
                                view.visibility = View.VISIBLE
                                view.setOnClickListener {
                                    // game emojis get a random result, the others none
                                    emoji.result = if (emoji is ShaiZi || emoji is Quan || emoji is MaiXu) {
                                        emoji.resultKey.random()
                                    } else ""
                                    // Called after result is set, so the receiver sees the value
                                    // drawn for this tap.
                                    onItemClick(emoji)
                                }
                            }
                        }
                }
            }
        }
    }
}
