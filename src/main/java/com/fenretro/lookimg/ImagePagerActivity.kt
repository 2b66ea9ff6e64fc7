/*
 * Builds its only view in code: a black ViewPager, set as the content view, fed by
 * ImagePagerAdapter.
 */
package com.fenretro.lookimg

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.fenretro.ship.R
import imagepager.adapter.ImagePagerAdapter

/**
 * Pages through the images at the "urls" extra, starting at the "position" extra.
 */
class ImagePagerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager(this)
        // A fixed id lets the pager save and restore its page across recreation.
        pager.id = R.id.view_pager
        pager.setBackgroundColor(Color.BLACK)
        setContentView(pager)
        // A missing urls extra yields an empty pager rather than a crash.
        pager.adapter = ImagePagerAdapter(supportFragmentManager, intent.getStringArrayListExtra("urls") ?: ArrayList())
        // ViewPager clamps an out-of-range position to the pages it has.
        pager.currentItem = intent.getIntExtra("position", 0)
    }
}
