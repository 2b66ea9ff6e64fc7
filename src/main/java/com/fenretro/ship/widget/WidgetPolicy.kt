/*
 * Shows a horizontal, centred row inflated from the policy layout, whose title and value texts
 * each open the web view screen with the same fixed URL. The two-argument constructor passes style
 * 0 to the three-argument one. That constructor inflates the binding first and only then wires the
 * click handlers, because setupPolicyLinks reads binding.
 */
package com.fenretro.ship.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.ThreeTextBinding
import com.fenretro.ship.R
import com.fenretro.ship.activity.WebViewActivity
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.click

open class WidgetPolicy : LinearLayout {
    /**
     * Assigned in inflateBinding during construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ThreeTextBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding(context, attrs, defStyleAttr)
        setupPolicyLinks()
    }

    private fun inflateBinding(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // attachToRoot true adds the inflated layout as a child of this LinearLayout, so the
        // orientation and gravity set next control how it is placed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_policy, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun setupPolicyLinks() {
        // Both handlers run on each tap and use the view's context, so the new screen is started
        // from whatever hosts this widget.
        binding.titleText.click {
            ActivityNavigator.start(
                context, WebViewActivity::class.java,
                BundleBuilder()
                    .put("url", "http://www.baidu.com")
                    .build()
            )
        }
        binding.valueText.click {
            ActivityNavigator.start(
                context, WebViewActivity::class.java,
                BundleBuilder()
                    .put("url", "http://www.baidu.com")
                    .build()
            )
        }
    }
}
