/*
 * Feeds a list or grid widget with rounded image cells from a list of image URL strings.
 * setImageUrls copies the list and refreshes the widget, and getCount reports zero until it has
 * been called. getView inflates a cell or reuses one, keeps its image view in an ImageHolder
 * stored on the view's tag, and passes the URL to the Glide-based loader.
 */
package com.fenretro.ship.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import image.glide.GlideImageLoader

class CompanyImgAdapter(private val context: Context) : BaseAdapter() {

    private var imageUrls: ArrayList<String>? = null

    fun setImageUrls(imageUrls: ArrayList<String>) {
        // The copy means later edits to the caller's list reach the adapter only through another
        // setImageUrls call.
        this.imageUrls = ArrayList(imageUrls)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (this.imageUrls == null) 0 else this.imageUrls!!.size
    }

    override fun getItem(position: Int): String {
        // The !! throws if setImageUrls has not been called yet.
        return this.imageUrls!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var holder: ImageHolder? = null
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_company_img, parent, false)
            holder = ImageHolder(convertView)
            convertView!!.tag = holder
        } else {
            // A reused view still carries the holder stored at inflation, so findViewById is not
            // run again.
            holder = convertView.tag as ImageHolder
        }

        if (this.imageUrls != null) {
            val url = this.imageUrls!![position]
            // An empty URL skips the load, so the view keeps whatever image it already shows.
            if (!TextUtils.isEmpty(url)) {
                GlideImageLoader.loadDefault(this.context, url, holder!!.image)
            }
        }

        return convertView
    }

    class ImageHolder(view: View) {
        val image: QMUIRadiusImageView

        init {
            this.image = view.findViewById(R.id.img) as QMUIRadiusImageView
        }
    }
}
