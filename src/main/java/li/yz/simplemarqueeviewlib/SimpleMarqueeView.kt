/*
 * Draws one line of text with an optional drawable at its left. When the text is wider than the
 * space left after padding and drawable, the text scrolls leftward in a loop. restart runs on
 * attach and on every text change; it resets the offset and posts a runnable that starts scrolling
 * after delay milliseconds. From then on each onDraw moves the offset and requests the next
 * animation frame, until a detach clears the scrolling flag.
 */
package li.yz.simplemarqueeviewlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.my.miaoyu.R as AppR

/**
 * 样式属性按 aapt 生成的 R 读取：本包 R.java 的 attr id（0x7f04…）在 aapt v1 下无法固定（attr 必须是第一种类型 0x7f01）
 *
 * 跑马灯文字：文字放得下时按 gravity 静止显示；放不下时等 delay 毫秒后每帧左移 speed 像素，
 * 首尾相隔 margin_txt 循环滚动，两侧 shadow_width 宽的渐隐；left_drawable 固定在文字左侧
 */
class SimpleMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These plain properties neither invalidate nor restart when set; changes show at the next
     * draw, and a new delay takes effect only at the next restart.
     */
    var delay: Int = 1000
    var gravity: Int = GRAVITY_START
    var leftDrawable: Drawable? = null
    /**
     * Gap between the end of one copy of the text and the start of the next, 40dp unless set in
     * XML.
     */
    var marginTxt: Int = 0
    var shadowWidth: Int = 0
    var speed: Float = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Typeface.NORMAL / BOLD / ITALIC / BOLD_ITALIC */
    var textStyle: Int = Typeface.NORMAL
        set(value) {
            field = value
            paint.typeface = Typeface.defaultFromStyle(value)
        }
    private var text: String = ""
    private var offset = 0f
    private var scrolling = false

    private val start = Runnable {
        scrolling = true
        invalidate()
    }

    init {
        val a = context.obtainStyledAttributes(attrs, AppR.styleable.SimpleMarqueeView, defStyleAttr, 0)
        delay = a.getInt(AppR.styleable.SimpleMarqueeView_delay, delay)
        gravity = a.getInt(AppR.styleable.SimpleMarqueeView_gravity, GRAVITY_START)
        leftDrawable = a.getDrawable(AppR.styleable.SimpleMarqueeView_left_drawable)
        marginTxt = a.getDimensionPixelSize(AppR.styleable.SimpleMarqueeView_margin_txt, dp(40f))
        shadowWidth = a.getDimensionPixelSize(AppR.styleable.SimpleMarqueeView_shadow_width, 0)
        speed = a.getFloat(AppR.styleable.SimpleMarqueeView_speed, speed)
        paint.color = a.getColor(AppR.styleable.SimpleMarqueeView_textColor, Color.BLACK)
        paint.textSize = a.getDimension(
            AppR.styleable.SimpleMarqueeView_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        textStyle = a.getInt(AppR.styleable.SimpleMarqueeView_textStyle, Typeface.NORMAL)
        text = a.getString(AppR.styleable.SimpleMarqueeView_text) ?: ""
        a.recycle()
        // Fading edges are enabled only for a positive shadow width, and that width is also the
        // edge length.
        isHorizontalFadingEdgeEnabled = shadowWidth > 0
        setFadingEdgeLength(shadowWidth)
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics).toInt()

    fun getText(): String = text

    fun setText(text: String) {
        // Equal text returns early so a running scroll is not reset; new text restarts the delay
        // and remeasures, because the measured width depends on the text.
        if (this.text == text) return
        this.text = text
        restart()
        requestLayout()
    }

    val textColor: Int
        get() = paint.color

    val textSize: Float
        get() = paint.textSize

    /** 文字宽于可用宽度时才滚动 */
    val isScrollable: Boolean
        get() = width > 0 && paint.measureText(text) > contentWidth()

    /**
     * The drawable takes its intrinsic width plus a 4dp gap before the text; with no drawable it
     * takes 0.
     */
    private fun drawableWidth() = leftDrawable?.let { it.intrinsicWidth + dp(4f) } ?: 0

    private fun contentWidth() = width - paddingLeft - paddingRight - drawableWidth()

    private fun restart() {
        removeCallbacks(start)
        scrolling = false
        offset = 0f
        postDelayed(start, delay.toLong())
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        // Clearing scrolling stops onDraw from posting further frames while the view is detached.
        removeCallbacks(start)
        scrolling = false
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetricsInt
        val textH = fm.descent - fm.ascent
        // Height fits the taller of text and drawable; width asks for the whole text, and
        // resolveSize fits it to the parent's spec, which leaves the overflow that isScrollable
        // detects.
        val h = maxOf(textH, leftDrawable?.intrinsicHeight ?: 0) + paddingTop + paddingBottom
        val w = paint.measureText(text).toInt() + drawableWidth() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun getLeftFadingEdgeStrength() = if (scrolling && isScrollable) 1f else 0f

    override fun getRightFadingEdgeStrength() = if (isScrollable) 1f else 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = paddingLeft.toFloat()
        leftDrawable?.let {
            val top = (height - it.intrinsicHeight) / 2
            it.setBounds(left.toInt(), top, left.toInt() + it.intrinsicWidth, top + it.intrinsicHeight)
            it.draw(canvas)
            left += drawableWidth()
        }
        val fm = paint.fontMetrics
        // fm.top is negative, so this centres the font's top-to-bottom span; e.g. height 60, top
        // -20 and bottom 6 give baseline (60 - 6 + 20) / 2 = 37.
        val baseline = (height - fm.bottom - fm.top) / 2
        val textW = paint.measureText(text)
        canvas.save()
        // Clipping to the content area keeps scrolled text off the drawable and the right padding.
        canvas.clipRect(left, 0f, (width - paddingRight).toFloat(), height.toFloat())
        if (!isScrollable) {
            val x = if (gravity == GRAVITY_CENTER_HORIZONTAL) left + (contentWidth() - textW) / 2 else left
            canvas.drawText(text, x, baseline, paint)
        } else {
            // Two copies one cycle apart fill the area. Text 200px and margin 40px give a cycle of
            // 240; once -offset reaches 240 the offset jumps back by 240, to where the second copy
            // was, so the loop has no seam.
            val cycle = textW + marginTxt
            canvas.drawText(text, left + offset, baseline, paint)
            canvas.drawText(text, left + offset + cycle, baseline, paint)
            if (scrolling) {
                offset -= speed
                if (-offset >= cycle) offset += cycle
                postInvalidateOnAnimation()
            }
        }
        canvas.restore()
    }

    companion object {
        const val GRAVITY_START = 0
        const val GRAVITY_CENTER_HORIZONTAL = 1
    }
}
