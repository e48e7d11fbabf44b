/*
 * Builds a compound view for choosing a combo count. It shows a horizontal row of preset counts
 * and a custom label, and displays the chosen value in tv_combo while storing it in mLevelChecked.
 * Tapping a preset row calls setLevel and resets the custom label. Tapping the custom label runs
 * the host callback registered with setShowInput, and the host passes the typed number back
 * through onShowInputResponse, which clears every preset highlight. setupPopup builds a popup
 * variant that open shows and close answers on dismiss; mPopup is lateinit, so setupPopup has to
 * run before open.
 */
package com.my.miaoyu.component.activity.chatroom2.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.base.util.showToast
import com.my.miaoyu.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class ComboSelectView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var mPopup: PopupWindow
    /**
     * These are the preset strings for the popup list. In ComboLevelAdapter, a tap on the last
     * entry opens custom input, so "520" is never passed to setLevel from there.
     */
    private val comboLevel = listOf("1", "5", "10", "66", "99", "188", "520")
    /**
     * These items are shared with mAdapterNew, and their isSelected flags are changed in place by
     * row clicks and by onShowInputResponse.
     */
    private val comboLevel2 = listOf(
        ComboListItem("1", true),
        ComboListItem("6"),
        ComboListItem("12"),
        ComboListItem("66"),
        ComboListItem("88")
    )
    private lateinit var mAdapterNew: ComboLevelAdapterNew
    init {
        inflate(context, R.layout.combo_select_view_layout, this)
        setupRecyclerView()
        setupView()
    }

    private fun setupRecyclerView() {
        recy.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A preset pick shows that count and puts the custom label back to its default text, so
        // that a custom value and a preset never appear chosen at once.
        mAdapterNew = ComboLevelAdapterNew(comboLevel2, {
            setLevel(it)
            tv_custom.text = "自定义"
        }) {

        }
        recy.adapter = mAdapterNew
        // This marks the first preset as chosen on start, matching the initial setLevel("1") in
        // setupView.
        mAdapterNew.dataList.first().isSelected = true
        mAdapterNew.notifyDataSetChanged()
    }

    private fun setupPopup() {
        val contentView = inflate(context, R.layout.combo_view_popup_layout, null)
        contentView.findViewById<RecyclerView>(R.id.recycler_view_level_list).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Picks in the popup only update the displayed level. Tapping the last popup entry
            // calls showInput instead.
            adapter = ComboLevelAdapterNew.ComboLevelAdapter(comboLevel, {
                setLevel(it)
            }) { showInput() }
        }
        contentView.findViewById<RecyclerView>(R.id.recycler_view_level_list).setHasFixedSize(true)
        mPopup = PopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            animationStyle = R.style.QMUI_Animation_PopUpMenu_Center
            // Dismissing the popup, for example by tapping outside it since the window is
            // focusable, rotates the arrow back through close.
            setOnDismissListener {
                this@ComboSelectView.close()
            }
        }
    }

    private fun setupView() {
        setLevel("1")
        tv_custom.setOnClickListener {
            showInput()
        }
    }

    private var isOpened = false
    private fun open(atView: View) {
        val location = IntArray(2)
        atView.getLocationInWindow(location)
        // The popup opens 5dp right of the anchor and 175dp above its top edge. For example, with
        // an anchor at y=800px and density 2, top = 800 - 350 = 450px.
        val left = location[0] + QMUIDisplayHelper.dp2px(context, 5)
        val top = location[1] - QMUIDisplayHelper.dp2px(context, 175)
        mPopup.showAtLocation(atView, Gravity.NO_GRAVITY, left, top)
        isOpened = true
        showAnim()
    }

    private fun close() {
        isOpened = false
        showAnim(true)
    }

    private fun showAnim(isReverse: Boolean = false) {
        // The arrow turns to 180° while the popup is open and back to 0° when it closes.
        iv_arrow_top.animate()
            .rotation(if (isReverse) 0f else 180f)
            .start()
    }

    private fun setLevel(level: String) {
        // A blank or whitespace-only level falls back to "1". For example, setLevel("  ") shows
        // "1" and stores "1".
        val l = if (!level.isBlank()) {
            mLevelChecked = level
            level
        } else {
            mLevelChecked = "1"
            "1"
        }
        tv_combo.text = l
    }

    private var mOnShowInput: () -> Unit = {}
    fun setShowInput(onShowInput: () -> Unit) {
        mOnShowInput = onShowInput
    }

    private var mLevelChecked: String = "1"
    private fun showInput() {
        mOnShowInput()
    }

    /**
     * The host calls this with the number the user typed after the setShowInput callback fires.
     * The value shows on both the main label and the custom label, and every preset row is drawn
     * unselected.
     */
    fun onShowInputResponse(count: String) {
        setLevel(count)
        tv_custom.text = count
        mLevelChecked = count
        for (i in mAdapterNew.dataList) {
            i.isSelected = false
        }
        mAdapterNew.notifyDataSetChanged()
    }

    val level: String get() {
        // Reading this property shows a toast with the count each time it is read, not only when
        // it is assigned.
        showToast("送出x$mLevelChecked")
        return mLevelChecked
    }

    /**
     * Each tap keeps exactly one item selected by clearing every item's flag, setting the tapped
     * one, and rebinding all rows.
     */
    class ComboLevelAdapterNew(
        val dataList: List<ComboListItem>,
        private val result: (String) -> Unit,
        private val input: () -> Unit
    ) : RecyclerView.Adapter<ComboLevelAdapterNew.ComboLevelAVH>() {

        override fun getItemCount(): Int = dataList.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboLevelAVH {
            return ComboLevelAVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.combo_view_item_new, parent, false))
        }

        override fun onBindViewHolder(holder: ComboLevelAVH, position: Int) {
            holder.bind(dataList[position])
        }

        inner class ComboLevelAVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(combo: ComboListItem) {
                itemView.findViewById<TextView>(R.id.text).apply {
                    text = combo.level
                }

                if (combo.isSelected) {
                    itemView.findViewById<TextView>(R.id.text).apply {
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setBackgroundResource(R.drawable.gradient_hor_circle_ff73ac_to_ffea40_c8dp)
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.text).apply {
                        setTextColor(Color.parseColor("#99FFFFFF"))
                        setBackgroundResource(R.drawable.bg_circle_545f76_trans25)
                    }
                }

                itemView.setOnClickListener {
                    itemView.findViewById<TextView>(R.id.text).run {
                        // The value sent to result is the text on the row, which is the same as
                        // combo.level set in bind.
                        text.toString().run {
                            result(this)
                            for (i in dataList) {
                                i.isSelected = false
                            }
                            combo.isSelected = true
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        /**
         * This adapter shows plain strings without selection state. It is used by the popup list.
         */
        class ComboLevelAdapter(
            private val dataList: List<String>,
            private val result: (String) -> Unit,
            private val input: () -> Unit
        ) : RecyclerView.Adapter<ComboLevelAdapter.ComboLevelVH>() {

            override fun getItemCount(): Int = dataList.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboLevelVH {
                return ComboLevelVH(LayoutInflater.from(parent.context)
                    .inflate(R.layout.combo_view_item, parent, false))
            }

            override fun onBindViewHolder(holder: ComboLevelVH, position: Int) {
                holder.bind(dataList[position])
            }

            inner class ComboLevelVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
                fun bind(text: String) {
                    itemView.findViewById<TextView>(R.id.text).text = text
                    itemView.setOnClickListener {
                        // indexOf matches the first equal string, so the input branch depends on
                        // the text of the last entry being unique in dataList.
                        itemView.findViewById<TextView>(R.id.text).text.toString().run {
                            // The last entry opens the custom input instead of picking a level
                            if (dataList.indexOf(this) == dataList.lastIndex) {
                                input()
                            } else {
                                result(this)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each of these properties calls findViewById on every access. Nothing is cached.
 */
private val View.tv_custom: TextView get() = findViewById(R.id.tv_custom)
private val View.tv_combo: TextView get() = findViewById(R.id.tv_combo)
private val View.iv_arrow_top: View get() = findViewById(R.id.iv_arrow_top)
private val View.recy: RecyclerView get() = findViewById(R.id.recy)
