/*
 * Runs a talent registration form. On start it loads the job-title list and the user's saved
 * record through AddPoolVModel; in create mode it copies that record into view-model fields and
 * shows its audit state. Taps on form rows open pickers, and each choice is written straight into
 * a view-model field or LiveData. Certificate photos go from a permission request to an image
 * picker, back through onActivityResult, on to ImageUploader, and end in onUploadSuccess. The
 * photo grid adapter and vm.certImages must change together, because insert positions assume a
 * blank add tile sits last in the grid.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseKeyboardActivity
import callback.BankChoiceCallback
import com.fenretro.ship.update.util.ChoiceLocalData
import callback.UploadCallback
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.util.click
import com.eazypermissions.coroutinespermission.PermissionManager
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.adapter.AddPoolAdapter
import com.fenretro.ship.adapter.AddPoolImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ChoiceDialogs
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.ProfessPopupHelper
import com.fenretro.ship.utils.SimpleChoicePopup
import com.fenretro.ship.vmodel.AddPoolVModel
import app.binding.ActivityAddPoolBinding
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils

class AddPoolActivity : BaseKeyboardActivity<AddPoolVModel, ActivityAddPoolBinding>(), UploadCallback<UpImgBean> {

    /**
     * Photo grid adapter. It is null until initAdapter runs, and every later use dereferences it
     * with !!.
     */
    var adapter: AddPoolImgAdapter? = null
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.loadZcList()
        vm.loadUserInfoTo()
        val woekAdapter = AddPoolAdapter()
        binding.recyclerTwo.adapter = woekAdapter
        // Must run before the observers below are registered, since the userInfo, showTip and
        // upload callbacks all use adapter!!.
        initAdapter()
        // A step value of "1" asks for camera and storage permissions, then opens the image
        // picker. Any other value, or a refused permission, does nothing.
        vm.stepState.observe(this) {
            if (it == "1") {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@AddPoolActivity,
                        1000,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            //全部同意的情况
                            if (vm.certImages.size < 3) {
                                // Only the free slots out of three are offered. For example, with
                                // one certificate image already held, the picker allows 2 more.
                                ImagePickerUtils.showImagePicker(context(), 3 - vm.certImages.size)
                            } else {
                                toast("最多选三张")
                            }

                        }

                        else -> {}
                    }
                }

            }
        }
        // Fills the form from the saved record. Field copying and the audit banner only happen in
        // create mode, and only when the record has a name.
        vm.userInfo.observe(this) {
            if (it.pooltalent != null) {
                if (it.pooltalent.name != null && vm.isCreate
                ) {
                    // Audit 1 turns off submitting and shows the success state.
                    if (it.pooltalent.audit == 1) {
                        vm.submitEnabled.value = false
                        vm.submitSuccess.value = true
                        vm.loading6.value = false
                    }
                    // Audit 3 turns off submitting, sets loading6, and shows the audit reason in
                    // the title.
                    if (it.pooltalent.audit == 3) {
                        vm.submitEnabled.value = false
                        vm.submitSuccess.value = false
                        vm.loading6.value = true
                        // The appended " 立即修改>" is exactly 6 characters (space, four characters,
                        // '>'). So the span from length-6 to length colours just this suffix and
                        // leaves the reason text plain.
                        var str = it.pooltalent.why + " 立即修改>"
                        val spannableString = SpannableStringBuilder(str)
                        // 设置指定位置的文本颜色
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#506DFF")),
                            str.length - 6,
                            str.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.textTitle.text = spannableString

                    }
                    vm.userId = it.pooltalent.id
                    vm.name = it.pooltalent.name
                    vm.sex.value = it.pooltalent.sex
                    vm.age.value = it.pooltalent.age
                    vm.hometown = it.pooltalent.jg
                    vm.phone = it.pooltalent.phone
                    vm.email = it.pooltalent.email
                    vm.province = it.pooltalent.province
                    vm.town = it.pooltalent.city
                    vm.county = it.pooltalent.area
                    // The region label is the province, city and area strings joined with no
                    // separator. The same joining is used after a map pick.
                    vm.region.value = it.pooltalent.province + it.pooltalent.city + it.pooltalent.area
                    vm.address = it.pooltalent.address
                    vm.school = it.pooltalent.graduate_school
                    vm.education.value = it.pooltalent.xl
                    vm.major = it.pooltalent.major
                    vm.workYears = it.pooltalent.working_life
                    vm.skills = it.pooltalent.tc
                    vm.skillList = it.pooltalent.jn
                    vm.jobTitle.value = it.pooltalent.zc.name
                    vm.certificate = it.pooltalent.zc_id
                    vm.training = it.pooltalent.pxjl
                }
                // Work history is shown whenever the record has entries, even when not in create
                // mode.
                if (it.pooltalent.gzll != null && it.pooltalent.gzll.isNotEmpty())
                    woekAdapter.setList(it.pooltalent.gzll)
                if (vm.isCreate && it.pooltalent.zz_imgs != null && it.pooltalent.zz_imgs.isNotEmpty()) {
                    for (its in it.pooltalent.zz_imgs) {
                        // Inserting at size-1 keeps the blank add tile last. With only the tile
                        // present (size 1), the first image goes to index 0. Each inserted URL is
                        // also added to vm.certImages so the two stay equal in count.
                        val bean = GoodsImgBean(0, its, 0, false)
                        adapter!!.addData(adapter!!.data.size - 1, bean)
                        vm.certImages.add(its)
                    }
                }
            }

        }
        // Each showTip event adds a blank tile to the end of the grid.
        vm.showTip.observe(this) {
            val bean = GoodsImgBean(-1, "", -1, false)
            adapter!!.addData(adapter!!.data.size, bean)
        }
    }

    fun initAdapter() {
        val list: ArrayList<GoodsImgBean> = ArrayList()
        // The grid starts with one blank bean, the add tile that uploaded images are inserted
        // ahead of.
        val a =
            GoodsImgBean(-1, "", -1, false)
        list.add(a)
        // A gap of 3dp, converted to pixels once, is shared by every item offset.
        val spacing = DensityUtils.dp2px(context(), 3.0f)
        val spacingItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // This assumes three items per row. Only items not in the first column get a left
                // gap: position 4 gives 4 % 3 = 1, so it is indented; position 3 gives 0, so it is
                // not. Every item gets a top gap.
                if (parent.getChildAdapterPosition(view) % 3 != 0) {
                    outRect.left = spacing
                }
                outRect.top = spacing
            }
        }
        adapter = AddPoolImgAdapter(vm, list)
        binding.recyclerOne.addItemDecoration(spacingItemDecoration)
        binding.recyclerOne.adapter = adapter
    }

    override fun title(): String? {
        return "船用人才注册"
    }

    override fun vmClass(): Class<AddPoolVModel> {
        return AddPoolVModel::class.java
    }

    override fun listeners() {
        super.listeners()

        // Tapping the title clears the audit banner state and turns submitting back on, so a
        // rejected form can be edited and sent again.
        click(binding.textTitle) {
            vm.submitEnabled.value = true
            vm.submitSuccess.value = false
            vm.loading6.value = false
        }
        // The picked gender string is stored as-is in vm.sex.
        click(binding.layoutFive) {
            val arrayList = ArrayList<String>()
            arrayList.add("男")
            arrayList.add("女")
            SimpleChoicePopup.showChoicePopup(context(),
                binding.layoutFive,
                arrayList,
                object : ChoiceLocalData {
                    override fun onRestuse(result: String?) {
                        vm.sex.value = result
                    }
                })
        }
        click(binding.layoutOne) {
        val arrayList = ArrayList<String>()
        // The range is inclusive, so the popup lists 83 ages, "18" through "100", stored as
        // strings.
        for (i in 18..100){
            arrayList.add(i.toString())
        }
        SimpleChoicePopup.showChoicePopup(context(),
            binding.layoutOne,
            arrayList,
            object : ChoiceLocalData {
                override fun onRestuse(result: String?) {
                    vm.age.value = result
                }
            })
    }
        // Only after both location permissions are granted does this open the place chooser. It
        // passes the current city and address and uses request code 10086, which onActivityResult
        // handles.
        click(binding.layoutTwo) {
            lifecycleScope.launch {
                when (PermissionManager.requestPermissions(
                    this@AddPoolActivity,
                    1000,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                )) {
                    is PermissionResult.PermissionGranted -> {
                        //全部同意的情况
                        ActivityNavigator.startForResult(
                            this@AddPoolActivity,
                            ChosePlaceActivity::class.java,
                            BundleBuilder().put("city", vm.town)
                                .put("address", vm.address)
                                .build(), 10086
                        )

                    }
                    else -> {}
                }
            }

        }
        click(binding.layoutThree) {
            val arrayList = ArrayList<String>()
            arrayList.add("不限")
            arrayList.add("初中及以下")
            arrayList.add("中专/中技")
            arrayList.add("高中")
            arrayList.add("大专")
            arrayList.add("本科")
            arrayList.add("硕士")
            arrayList.add("博士")
            // The chosen label text itself is stored, not its index, so the education value is one
            // of these strings.
            ChoiceDialogs.showStringDialog(this, arrayList, object : ChoiceLocalData {
                override fun onRestuse(result: String?) {
                    vm.education.value = result
                }
            })
        }
        click(binding.layoutEight) {
            // The tap does nothing until the job-title list has loaded with at least one entry.
            if (vm.zcList.value != null && vm.zcList.value!!.size > 0) {
                ProfessPopupHelper.showProfessPopup(context(),
                    1,
                    vm.zcList.value!!,
                    binding.layoutEight,
                    object : BankChoiceCallback {
                        // Both the chosen id and its display name are kept: the id goes in
                        // vm.certificate and the name in vm.jobTitle.
                        override fun onChoice(id: String?, name: String?) {
                            vm.certificate = id
                            vm.jobTitle.value =
                                name
                        }
                    })
            }
        }
    }

    override fun binding(): ActivityAddPoolBinding {
        return ActivityAddPoolBinding.inflate(layoutInflater)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not RESULT_OK is ignored for every request code, so a cancelled
        // picker changes nothing.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 10086) {
            val bundle = data!!.extras
            if (bundle != null) {
                // The chooser returns the place as JSON under the "item" extra. Gson turns it into
                // ChoseMapAddress, and its names replace the stored province, city, area and
                // address.
                val fromJson =
                    Gson().fromJson<ChoseMapAddress>(
                        bundle.getString("item"), ChoseMapAddress::class.java
                    )
                 vm.province = fromJson.provincename
                vm.town = fromJson.cityname
                vm.county = fromJson.areaname

                vm.address = fromJson.address
                vm.region.value =
                    fromJson.provincename + fromJson.cityname + fromJson.areaname
            }
            return
        }
        if (requestCode == 10087) {
            // A 10087 result reloads the user info from the view model.
            vm.loadUserInfo()
            return
        }
        if (requestCode == 10091) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val imgs = ArrayList<String>()
            if (selectList != null) {
                for (list in selectList) {
                    if (list.path.startsWith("content://")) {
                        imgs.add(
                            MediaPathUtils.getFilePathFromUri(
                                list.path.toUri(), contentResolver
                            )
                        )
                    } else {
                        imgs.add(list.path)
                    }
                }
                Log.e("-hhhh-", "list=" + imgs.size)
                // This activity is passed as the UploadCallback, so each finished upload arrives
                // in onUploadSuccess.
                ImageUploader(this, vm).uploadFiles("img", imgs, this)
            }
        }
        // For a single pick, only the first selected item is used and the same path resolution
        // applies. A null selection returns early.
        if (requestCode == 10092) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            selectList ?: return
            val imgs = ArrayList<String>()
            if (selectList[0].path.startsWith("content://")
            ) {
                imgs.add(
                    MediaPathUtils.getFilePathFromUri(
                        selectList[0].path.toUri(),
                        contentResolver
                    )
                )
            } else {
                imgs.add(selectList[0].path)
            }
            ImageUploader(this, vm).uploadFiles("img", imgs, this)
        }
    }

    /**
     * Each uploaded URL is put just before the trailing add tile and added to vm.certImages.
     */
    override fun onUploadSuccess(result: UpImgBean) {
        val bean =
            GoodsImgBean(0, result.url, 0, false)
        adapter!!.addData(adapter!!.data.size - 1, bean)
        vm.certImages.add(result.url!!)
        // On the third image, the photos fill indices 0–2, so index 3 is the add tile. Removing it
        // stops further adding, and the form is also marked dirty.
        if (vm.certImages.size == 3) {
            vm.dirty = true
            adapter!!.removeAt(3)
        }
    }

    override fun onUploadError(error: String?) {

    }


}
