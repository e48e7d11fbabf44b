/*
 * A custom seat widget for a voice chat room that draws one seat's avatar, name, mic state, income
 * count and invite button from a ChatRoomSeat. XML attributes set its size, margins, font and mode
 * once in init, and setupView pushes them into the inflated children. setModel then redraws every
 * part each time the bound seat changes. A seat counts as empty when it has no uid or is banned,
 * and most of the display rules branch on that test and on seatType, where 0 is the compere seat.
 */
package com.my.miaoyu.component.activity.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.my.base.network.model.ChatRoomSeat
import com.my.base.util.dp2px
import com.my.base.util.getStrFromRes
import com.my.base.util.loggerD
import com.my.miaoyu.R
import com.my.miaoyu.component.utils.chat.Chat

class ChatSeatView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    /**
     * -1 is a sentinel; it survives only if the seatType attribute is missing, and init then
     * throws.
     */
    var seatType: Int = -1
    var isAuction: Boolean = false
    var nickMaxLines = 2

    private val root = inflate(context, R.layout.chat_seat_view, this)

    var chatRoomSeat: ChatRoomSeat? = null

    var isBossSeat: Boolean = false

    /**
     * Set by setEnableStatistics and kept, so later setModel calls keep the same income
     * visibility.
     */
    private var enable = false

    var avatarWH = 0
    var ripperWH = 0
    var martop = 0
    var mSrcWH = 0
    var marLR = 0
    var fontSize = 0F
    var isShowInvite = false
    var showCombareDesc = true

    init {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ChatSeatView, 0, 0)
        val typeN = array.indexCount

        for (i in 0 until typeN) {
            // raw attribute indices within R.styleable.ChatSeatView
            when (array.getIndex(i)) {
                // The other attributes are read only inside the seatType branch, so without
                // seatType they keep their field defaults.
                8 -> {
                    seatType = array.getInt(8, -1)
                    this.avatarWH = array.getDimensionPixelOffset(0, dp2px(50))
                    this.ripperWH = array.getDimensionPixelOffset(7, dp2px(100))
                    this.martop = array.getDimensionPixelOffset(5, dp2px(65))
                    this.mSrcWH = array.getDimensionPixelOffset(1, dp2px(100))
                    this.marLR = array.getDimensionPixelOffset(4, dp2px(8))
                    this.fontSize = array.getDimension(2, dp2px(12).toFloat())
                    this.isShowInvite = array.getBoolean(10, false)
                    this.showCombareDesc = array.getBoolean(9, true)
                    this.isAuction = array.getBoolean(3, false)
                    this.nickMaxLines = array.getInteger(6, 2)
                }
            }
        }
        array.recycle()
        // Valid seatType values are 0 to 9 inclusive; a missing attribute leaves -1 and also
        // throws.
        if (seatType < 0 || seatType > 9) {
            throw IllegalArgumentException("seatType 必须在0-9之间")
        }

        setupView()
    }

    fun setupView() {

        findViewById<TextView>(R.id.seat_view_name).apply {
            // The margins are applied for either parent layout type, so the name can sit in a
            // LinearLayout or a FrameLayout.
            if (layoutParams is LinearLayout.LayoutParams)
                (layoutParams as LinearLayout.LayoutParams).setMargins(
                    marLR,
                    martop,
                    marLR,
                    0
                )
            if (layoutParams is FrameLayout.LayoutParams) {
                (layoutParams as FrameLayout.LayoutParams).setMargins(
                    marLR,
                    martop,
                    marLR,
                    0
                )
            }
        }
        findViewById<RipperImageView>(R.id.seat_view_avatar).setupView(
            mSrcWH, avatarWH, ripperWH
        )
        findViewById<TextView>(R.id.seat_view_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        findViewById<TextView>(R.id.seat_view_name).maxLines = nickMaxLines

    }

    fun isEmpty(): Boolean {
        // A banned seat counts as empty even when it has a uid, so it gets empty-seat labels and
        // clicks.
        return chatRoomSeat?.uid.isNullOrBlank() || chatRoomSeat?.seatBan == 1
    }

    private fun loadAvatar(url: String?, headWear: String?) {
        // Ban wins over auction mode, and auction mode wins over seat type 8. For example, a
        // banned auction seat 1 gets ic_seat_2.
        val src = when {
            chatRoomSeat?.seatBan == 1 -> R.drawable.ic_seat_2
            isAuction && (seatType == 1) -> R.drawable.bg_seat_auction_default
            seatType == 8 -> R.drawable.ic_seat_3
            else -> R.drawable.ic_seat_1
        }

        findViewById<RipperImageView>(R.id.seat_view_avatar)
            .setupSrc(
                url,
                src,
                headWear
            )
    }

    private fun setName(name: String?) {
        if (!isEmpty()) {
            findViewById<TextView>(R.id.seat_view_name).text =
                if (seatType == 0 && showCombareDesc) "[${getStrFromRes(R.string.cs_compere)}]${name}" else name
            findViewById<TextView>(R.id.seat_view_name).alpha = 1F
        } else {
            findViewById<TextView>(R.id.seat_view_name).alpha = 1F
            // Empty boss seats show the guest label, except seat 0, which keeps the compere tag.
            if (isBossSeat) {
                findViewById<TextView>(R.id.seat_view_name).text =
                    if (seatType == 0) "[${getStrFromRes(R.string.cs_compere)}]" else getStrFromRes(R.string.cs_boss_seat_gui_bin)
            } else {
                findViewById<TextView>(R.id.seat_view_name).text = run {
                        if(seatType ==0)
                            "[${getStrFromRes(R.string.cs_compere)}]"
                        else {
                            if(isAuction && seatType == 1) {
                                "拍卖位"
                            } else if(isAuction)
                                // In auction mode seat 1 is the auction seat, so numbering shifts
                                // down by one: seatType 3 shows as seat 2. Without auction mode,
                                // seatType 3 shows as seat 3.
                                getStrFromRes(R.string.cs_number_seat, seatType - 1)
                            else
                                getStrFromRes(R.string.cs_number_seat_2, seatType)
                        }
                    }
            }
        }
    }

    fun setModel(chatRoomSeat: ChatRoomSeat?) {
        // The field must be assigned first because isEmpty and every setter below read it.
        this.chatRoomSeat = chatRoomSeat
        // Emoji are cleared when the seat empties or its mic is off, so a stale emoji does not
        // stay on the avatar.
        if (isEmpty() || (chatRoomSeat?.mic == 0)) {
            findViewById<RipperImageView>(R.id.seat_view_avatar).clearEmoji()
        }
        loadAvatar(chatRoomSeat?.avatar, chatRoomSeat?.headWear)
        setName(chatRoomSeat?.nickname)
        setMic(chatRoomSeat)
        setStatistics(chatRoomSeat)
        setInvite(chatRoomSeat)
    }

    private fun setInvite(chatRoomSeat: ChatRoomSeat?) {
        // An empty seat gets INVISIBLE rather than GONE when invites are enabled, so the button's
        // space stays in the layout.
        findViewById<TextView>(R.id.inviteBtn).visibility = if (!isShowInvite) {
            View.GONE
        } else if (isShowInvite && !this.isEmpty()) {
            View.VISIBLE
        } else
            View.INVISIBLE

        findViewById<TextView>(R.id.inviteBtn).setOnClickListener {
            if (Chat.viewModel.roomId != null) {
                loggerD("bindInviteBtn", "click2")

            }
        }
    }

    fun setEnableStatistics(enable: Boolean) {
        this.enable = enable
        findViewById<TextView>(R.id.seat_view_statistics_txt).visibility =
            if (enable && !isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setStatistics(chatRoomSeat: ChatRoomSeat?) {

        findViewById<TextView>(R.id.seat_view_statistics_txt).visibility = if (!isEmpty() && enable) View.VISIBLE else View.GONE

        // A blank or missing income shows "0".
        val s = if (chatRoomSeat?.incomeStr.isNullOrBlank()) "0" else chatRoomSeat?.incomeStr
        findViewById<TextView>(R.id.seat_view_statistics_txt).text = s
    }

    private fun setMic(chatRoomSeat: ChatRoomSeat?) {
        // The compere seat and empty seats never show a mic icon.
        if (isEmpty() || seatType == 0) {
            findViewById<ImageView>(R.id.seat_view_mic).visibility = View.GONE
            return
        }
        findViewById<ImageView>(R.id.seat_view_mic).visibility = View.VISIBLE
        // The enabled icon needs both mic == 1 and banSpeak == 0; any other combination, including
        // a null seat, shows the off icon.
        if (chatRoomSeat?.mic == 1 && chatRoomSeat.banSpeak == 0)
            Glide.with(findViewById<ImageView>(R.id.seat_view_mic))
                .load(R.drawable.ic_voice_enable)
                .into(findViewById<ImageView>(R.id.seat_view_mic))
        else
            Glide.with(findViewById<ImageView>(R.id.seat_view_mic)).load(R.drawable.ic_microphone_3)
                .into(findViewById<ImageView>(R.id.seat_view_mic))
    }

    fun callbackClick(
        joinCompereSeat: () -> Unit,
        joinAnchorSeat: () -> Unit,
        seeUserInfo: (ChatRoomSeat) -> Unit
    ) {
        // An empty seat starts a join, as compere for seat 0 and as anchor otherwise. An occupied
        // seat opens that user's info.
        if (isEmpty()) {
            if (seatType == 0) joinCompereSeat() else joinAnchorSeat()
        } else
            chatRoomSeat?.let { seeUserInfo(it) }

    }
}
