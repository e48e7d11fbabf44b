/*
 * A row of box views shows a short code, such as an SMS code, that is typed into one hidden
 * EditText in the inflated layout. Each time that field changes, its text is moved into the boxes
 * and the field is emptied again. The delete key is caught on the same field and clears the last
 * filled box. Box backgrounds switch between a focus and a normal drawable to mark progress. The
 * callbacks set through setListener report each input and each delete to the host.
 */
package com.my.base.widget.smscode

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.my.base.R
import com.my.base.databinding.CustomViewRectCornersBinding

class RectCornersInputView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * Attached to this view, so the hidden field `et` and the box container `llayoutContainer`
     * live inside it.
     */
    private val mBinding: CustomViewRectCornersBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_view_rect_corners,
            this,
            true
        )
    /**
     * Boxes in left-to-right order; the index in this list is the box position used by every fill
     * and delete scan.
     */
    private val mTextViews: MutableList<RectCornersPwdTextView> = mutableListOf()

    private var mRectCount: Int = 0
    private var mRectWH: Float = dp2px(60f)
    private var mTextColor: Int = Color.BLACK
    private var mTextSize: Float = dp2px(16f)
    private var mRectStyleNormal: Int = R.drawable.nim_picker_orignal_normal
    private var mRectStyleFocus: Int =
        R.drawable.custom_view_rect_corners_input_view_style_rect_focus
    private var isPwdMode: Boolean = false
    private var mViewMarginLR: Float = 0F

    /**
     * Receives true only when, after a fill, the joined box text has as many characters as there
     * are boxes.
     */
    private var onInput: (Boolean) -> Unit = {}
    private var onDelete: () -> Unit = {}

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.RectCornersInputView,
            defStyleAttr,
            0
        )
        // Attributes are read before the init calls below, because the box count, size and styles
        // are used when the boxes are built.
        mRectCount = typedArray.getInteger(R.styleable.RectCornersInputView_input_box_num, 0)
        mRectWH = typedArray.getDimension(R.styleable.RectCornersInputView_input_box_width, dp2px(60f))
        mTextColor = typedArray.getColor(R.styleable.RectCornersInputView_text_color, Color.BLACK)
        mTextSize = typedArray.getDimension(R.styleable.RectCornersInputView_text_size, 16f)
        mRectStyleNormal = typedArray.getResourceId(R.styleable.RectCornersInputView_input_box_focus_normal_stroke, R.drawable.custom_view_rect_corners_input_view_style_rect_normal)
        mRectStyleFocus = typedArray.getResourceId(R.styleable.RectCornersInputView_input_box_focus_stroke, R.drawable.custom_view_rect_corners_input_view_style_rect_focus)
        isPwdMode = typedArray.getBoolean(R.styleable.RectCornersInputView_is_pwd_mode, false)
        mViewMarginLR = typedArray.getDimension(R.styleable.RectCornersInputView_input_box_margin_lr, 0F)
        typedArray.recycle()

        initTextView()
        initEditText()
        setListener()
    }

    private fun initTextView() {
        //禁止显示光标
        mBinding.et.isCursorVisible = false
        // Caps the hidden field at one character per box, so a longer paste is cut to the box
        // count.
        mBinding.et.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                mRectCount
            )
        )
        val screenWidth = context.resources.displayMetrics.widthPixels
        (0 until mRectCount).forEach {
            RectCornersPwdTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
                setTextColor(mTextColor)

                width = mRectWH.toInt()
                height = mRectWH.toInt()
                gravity = Gravity.CENTER
                isFocusable = false

                //最后一个不需要margin
                if (it != mRectCount - 1) {
                    // Spreads the leftover screen width evenly across the gaps, e.g. 1080px
                    // screen, 30px side margin, 150px boxes, 6 boxes: (1080 - 60 - 900) / 5 =
                    // 24px; the last box gets no margin, so the row is exactly 1080px. With one
                    // box this line is never reached.
                    val margin = (screenWidth - mViewMarginLR.toInt() * 2 - mRectWH.toInt() * mRectCount) / (mRectCount - 1)
                    val linearLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    linearLayoutParams.setMargins(0, 0, margin, 0)
                    layoutParams = linearLayoutParams
                }
                //开始样式
                setBackgroundResource(if (it == 0) mRectStyleFocus else mRectStyleNormal)
            }.also { mTextViews.add(it) }
        }
    }

    private fun initEditText() {
        // Must run after initTextView has filled the list, or nothing is added.
        for (mTextView in mTextViews) {
            //每一个TextView控件
            mBinding.llayoutContainer.addView(mTextView)
        }
    }


    private fun setListener() {

        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // Emptying the field at the end of this method calls this method again with blank
                // text; this early return stops that second pass.
                if (content.trim().isBlank()) {
                    return
                }

                // A full-length value such as a pasted code replaces all boxes. Calling
                // onKeyDelete once per box clears every filled box, then each character is placed
                // in turn.
                if (content.length == mRectCount) {
                    //先全部清空，再逐个赋值
                    mTextViews.forEach { view ->
                        onKeyDelete()
                    }

                    for (i in content.indices) {
                        setText(content[i].toString())
                    }
                }else{
                    // Shorter text goes whole into the first empty box.
                    setText(content.trim())
                }
                //置空
                mBinding.et.setText("")
            }
        })

        //退格
        mBinding.et.setOnKeyListener(object : OnKeyListener {
            // Returning true uses up the delete key-down so the field does not handle it; other
            // keys pass through.
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                //判断是否为删除建(keyCode等于67为删除键)
                if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_DOWN) {
                    onKeyDelete()
                    return true
                }
                return false
            }
        })
    }
    private fun setText(str: String){
        // Fills only the first box whose trimmed text is blank; filled boxes are skipped and the
        // loop stops after one write.
        for ((index, view) in mTextViews.withIndex()) {
            val content = view.text.toString()
            if (content.trim().isNotBlank()) continue

            if (isPwdMode) {
                view.drawPwd(dp2px(6f))
            }
            view.text = str
            // Reads the text of all boxes after this write, e.g. the 4th of 4 boxes filled gives
            // true.
            onInput(if (this.content.length == mRectCount) true else false)
            //改变下一个textView样式
            view.setBackgroundResource(mRectStyleFocus)
            if (index < mRectCount - 1) {
                // Marks the next box as the place for the next character.
                mTextViews[index + 1].setBackgroundResource(mRectStyleFocus)
            }
            break
        }
    }


    private fun onKeyDelete() {
        var changeCount = mTextViews.size
        // Walks from the last box backwards: empty boxes get the normal style, and the first
        // filled box met is cleared, so each call removes exactly one character.
        while (--changeCount >= 0) {
            val view = mTextViews[changeCount]
            val valueF = view.text.toString()
            if (valueF.trim().isBlank()) view.setBackgroundResource(mRectStyleNormal)
            else {
                if (isPwdMode) {
                    view.clearPwd()
                }
                view.text = ""
                // Fired only when a box really was cleared; pressing delete with all boxes empty
                // fires nothing.
                onDelete()
                //改变当前textView样式
                view.setBackgroundResource(mRectStyleNormal)
                break
            }
        }
    }

    fun clear(){
        // Empties every box without firing onDelete and without changing box backgrounds.
        mTextViews.forEach { view ->
            view.clearPwd()
            view.text = ""
        }
    }

    fun setListener(onInput: (Boolean) -> Unit, onDelete: () -> Unit){
        this.onInput = onInput
        this.onDelete = onDelete
    }

    /**
     * Blank boxes add nothing, e.g. boxes "1","2","","" give "12" of length 2.
     */
    val content: String get() {
        val stringBuffer = StringBuffer()
        for (mTextView in mTextViews) {
            val value = mTextView.text.toString()
            stringBuffer.append(value.trim())
        }
        return stringBuffer.toString()
    }

    private fun dp2px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
