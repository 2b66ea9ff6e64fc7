/*
 * Shows one compose item. init copies the id extra into the view model, starts getInfo and
 * observes composeInfo. Each ComposeBean it emits goes to showCompose, which picks the cover view
 * by file suffix and the content background from endTime and isExchange. It then passes the
 * material list both to a one-row GridView of prize covers and to the RecyclerView adapter.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import app.binding.ActivityComposeDetailsBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.adapter.CompanyImgAdapter
import com.fenretro.ship.adapter.ComposeImgAdapter
import com.fenretro.ship.model.ComposeBean
import com.fenretro.ship.utils.DateUtils
import com.fenretro.ship.vmodel.ComposeDetailsVModel
import image.glide.GlideImageLoader
import com.fenretro.ship.util.DensityUtils

//藏品合成

class CollectionComposeActivity : BaseKeyboardActivity<ComposeDetailsVModel, ActivityComposeDetailsBinding>() {

    /**
     * Created once with the activity and reused for every emission; initRecyclerView clears it
     * before adding, so a repeated load replaces the list rather than appending to it.
     */
    var adapter = ComposeImgAdapter()

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Set before getInfo so the load can use it; no extras at all gives null, while extras
        // without the key give an empty string.
        vm.composeId = intent.extras?.getString("id","")
        binding.rvComments.adapter = adapter
        vm.getInfo()

        vm.composeInfo.observe(this) {
            showCompose(it)
        }
    }

    private fun showCompose(bean: ComposeBean?) {
        if (bean == null) return
        if (!TextUtils.isEmpty(bean.cover)) {
            // Takes the last three characters as the extension, so a cover ending in gif or GIF
            // goes to ivFav and any other goes to ivAvatar, with the unused view hidden.
            val suffix = bean.cover!!.substring(bean.cover!!.length - 3, bean.cover!!.length)
            if (suffix == "gif" || suffix == "GIF") {
                GlideImageLoader.loadDefault(context(), bean.cover, binding.ivFav)
                binding.ivFav.visibility = View.VISIBLE
                binding.ivAvatar.visibility = View.GONE
            } else {
                GlideImageLoader.loadDefault(context(), bean.cover, binding.ivAvatar)
                binding.ivFav.visibility = View.GONE
                binding.ivAvatar.visibility = View.VISIBLE
            }
        } else {
            binding.ivFav.visibility = View.GONE
            binding.ivAvatar.visibility = View.VISIBLE
        }
        // A result of 3 picks the same background as the final else; only a different result
        // together with isExchange equal to 1 gets bg_eight_but.
        if (DateUtils.compareDateTimes(
                bean.endTime,
                DateUtils.getCurrentTime()
            ) == 3
        ) {
            //结束合成
            binding.layoutContent.setBackgroundResource(R.drawable.bg_compose_up)
        } else if (bean.isExchange == 1) {
            //去合成
            binding.layoutContent.setBackgroundResource(R.drawable.bg_eight_but)
        } else {
            binding.layoutContent.setBackgroundResource(R.drawable.bg_compose_up)
        }
        val list = bean.materialList
        initGridView(list)
        initRecyclerView(list)
    }

    override fun binding() = ActivityComposeDetailsBinding.inflate(layoutInflater)
    override fun vmClass() = ComposeDetailsVModel::class.java

    override fun title() = "藏品合成"

    //gridView
    fun initGridView(list: List<ComposeBean.Material>) {
        val imageWidth = 80f
        //两边间隔宽度
        val spWidth = 10f

        val cw = DensityUtils.dp2px(context(), imageWidth)
        val spw = DensityUtils.dp2px(context(), spWidth)

        //计算列数 拉伸宽度
        val clen = list.size //列数

        //计算gridview组件的总宽度
        val gww = (cw + spw) * clen //宽度=列数*(单个图片宽度+图片间隔宽度)
        // The width is one 80dp image plus 10dp spacing per material, in pixels; three materials
        // give 270dp, which fits every item in a single row because numColumns equals the list
        // size.
        val params =
            LinearLayout.LayoutParams(gww, ViewGroup.LayoutParams.MATCH_PARENT) //宽度，高度match_parent
        binding.gvFirst.layoutParams = params

        //设置GridView单项距离（实际是设置单个条目的宽度）
        binding.gvFirst.columnWidth = cw

        //设置GridView之间的水平距离
        binding.gvFirst.horizontalSpacing = spw

        //设置GridView拉伸模式
        binding.gvFirst.stretchMode = GridView.NO_STRETCH
        binding.gvFirst.numColumns = clen //设置列数

        val adapter = CompanyImgAdapter(context())
        adapter.setImageUrls(ArrayList(list.map { it.prizeCover }))
        binding.gvFirst.adapter = adapter
    }

    //recyclerView
    fun initRecyclerView(list: List<ComposeBean.Material>) {
        adapter.clearData()
        adapter.addData(list)
    }
}
