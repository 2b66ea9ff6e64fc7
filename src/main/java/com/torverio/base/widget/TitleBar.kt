/*
 * Builds a title bar as a RelativeLayout around an inflated layout, created either from XML or
 * from a DataSource. Both constructors go through initAttributes, which inflates the layout, reads
 * the styled attributes and caches the child views. Colors, back handling and texts are applied
 * only when a DataSource with a non-null title exists, so the DataSource constructor assigns it
 * before calling initAttributes. The public setters afterwards change a text or image and make
 * that view visible.
 */
package com.torverio.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import res.ColorRes
import res.DrawableRes
import res.IdIds
import res.LayoutIds
import res.StyleableIds
import com.fenretro.ship.util.click

class TitleBar : RelativeLayout {

    /**
     * dataSource is never assigned on this path before initAttributes runs, so only inflation and
     * view lookup happen here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initAttributes(context, attrs, 0)

    }


    /**
     * Set only by the DataSource constructor; initAttributes checks isInitialized before reading
     * it, since reading an unset lateinit throws.
     */
    private lateinit var dataSource: DataSource


    var flBack: FrameLayout? = null

    var imgLeft: ImageView? = null
        private set

    var tvTitle: TextView? = null
        private set
    var tvRight: TextView? = null
        private set
    var imgRightLeft: ImageView? = null
        private set

    var tvLeft: TextView? = null
        private set

    var imgRight: ImageView? = null
        private set

    @JvmField
    var tvSubtitle: TextView? = null


    /**
     * bgColor and backDrawable have defaults and the rest must be implemented; the color and
     * drawable values are resource ids resolved through ResourcesCompat.
     */
    interface DataSource {

        fun bgColor(): Int {
            return ColorRes.bg
        }

        fun backable(): Boolean
        fun backDrawable(): Int {
            return DrawableRes.back
        }

        fun titleColor(): Int
        fun rightTextColor(): Int

        /**
         * A non-null title() is what turns styling on; its text is shown only when the title
         * attribute is empty.
         */
        fun title(): String?
        fun titleSize(): Int
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {

        inflate(context, LayoutIds.titleBar, this);

        val a = context.obtainStyledAttributes(attrs, StyleableIds.TitleBar)

        val titleStyle = a.getInt(StyleableIds.titleStyle, 0)

        val title = a.getString(StyleableIds.title)
        val rightText = a.getString(StyleableIds.rightText)
        val leftText = a.getString(StyleableIds.leftText)

        val rightImg = a.getDrawable(StyleableIds.rightImg)
        val rightLeftImg = a.getDrawable(StyleableIds.rightLeftImg)

        val showBack = a.getBoolean(StyleableIds.showBack, true)



        // findViewById returns null for an id missing from the layout; the ?. calls then skip, but
        // the setters using !! throw.
        flBack = findViewById(IdIds.flBack)
        imgLeft = findViewById(IdIds.imgLeft)
        tvTitle = findViewById(IdIds.tvTitle)
        tvRight = findViewById(IdIds.tvRight)
        tvLeft = findViewById(IdIds.tvLeft)
        imgRight = findViewById(IdIds.imgRight)
        imgRightLeft = findViewById(IdIds.imgRightLeft)
        tvSubtitle = findViewById(IdIds.tvSubtitle)

        // When no dataSource is set or title() is null, all styling is skipped; the child views are still looked up.
        if (::dataSource.isInitialized && dataSource.title() != null) {

            setBackgroundColor(ResourcesCompat.getColor(resources, dataSource.bgColor(), null))

            // When backable is true, both imgLeft and flBack finish the host on click by casting
            // context to Activity, so the bar needs an Activity context or the click throws
            // ClassCastException.
            when (dataSource.backable()) {
                true -> {
                    setLeftImg(ResourcesCompat.getDrawable(resources, dataSource.backDrawable(), null))
                    imgLeft?.click {
                        (context as Activity).finish()
                    }
                    flBack?.click {
                        (context as Activity).finish()
                    }
                }

                // INVISIBLE, not GONE, so the icon keeps its layout space.
                false -> imgLeft?.visibility = View.INVISIBLE
            }

            //设置title
            if (!TextUtils.isEmpty(title)) {
                tvTitle?.visibility = View.VISIBLE
                setTitle(title)
            } else {
                tvTitle?.text = dataSource.title()
            }

            //title颜色
            tvTitle?.setTextColor(ResourcesCompat.getColor(getContext().resources, dataSource.titleColor(), null))
            //大小
            tvTitle?.textSize = dataSource.titleSize().toFloat()


            // The right text color is applied even when no right text is set, so a later
            // setRightText call shows text in this color.
            tvRight?.setTextColor(ResourcesCompat.getColor(getContext().resources, dataSource.rightTextColor(), null))

            if (!TextUtils.isEmpty(rightText)) {
                setRightText(rightText)
            }

            if (!TextUtils.isEmpty(leftText)) {
                setLeftText(leftText)
            }

            rightImg?.let {
                setRitghtImg(it)
            }

            rightLeftImg?.let {
                setRitghtLeftImg(it)
            }
        }
        // Recycling returns the TypedArray once no attribute is read any more, on both branches of
        // the check above.
        a.recycle()
    }


    /**
     * dataSource must be assigned before initAttributes, because the isInitialized check there
     * decides whether any styling happens.
     */
    constructor(context: Context, dataSource: DataSource) : super(context) {
        this.dataSource = dataSource
        initAttributes(context, null,  0)
    }

    fun setTitle(title: String?) {
        tvTitle!!.text = title
    }

    /**
     * The Int overload treats its argument as a string resource id; an unknown id makes getString
     * throw Resources.NotFoundException.
     */
    fun setTitle(title: Int) {
        tvTitle!!.text = context.getString(title)
    }

    /**
     * Both text setters force their view VISIBLE and throw if the view was not found.
     */
    fun setLeftText(leftText: String?) {
        tvLeft!!.visibility = View.VISIBLE
        tvLeft!!.text = leftText
    }

    fun setRightText(rightText: String?) {
        tvRight!!.visibility = View.VISIBLE
        tvRight!!.text = rightText
    }

    /**
     * This setter and setRitghtImg skip silently when the view is missing, while setRitghtLeftImg
     * uses !! and throws instead.
     */
    fun setLeftImg(leftImg: Drawable?) {
        imgLeft?.let {
            it.visibility = View.VISIBLE
            it.setImageDrawable(leftImg)
        }
    }

    fun setRitghtImg(rightImg: Drawable?) {
        imgRight?.let {
            it.visibility = View.VISIBLE
            it.setImageDrawable(rightImg)
        }
    }

    fun setRitghtLeftImg(rightLeftImg: Drawable?) {
        imgRightLeft!!.visibility = View.VISIBLE
        imgRightLeft!!.setImageDrawable(rightLeftImg)
    }
}
