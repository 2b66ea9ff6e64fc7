/*
 * Backs a service task detail screen. It loads the service detail and a QR code into LiveData and
 * holds the photo and video URLs, the abnormal description and the abnormal images that the screen
 * fills in. It checks these and submits either a rinse or a check. When a submission succeeds, it
 * posts submitKey on the RxBus tag "SUBMIT_SUESS" and finishes the Activity held in
 * repository.context. The screen must set the photo fields before calling submitRinse or
 * submitTurnIn, and imageList serves both image preview and the abnormal photos upload.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.ServeDetail
import kotlinx.coroutines.launch
import app.imagenav.ImagePagerLauncher

class TaskDetailsVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var serveId: String? = ""
    var submitKey: String? = ""

    var serveType = 1

    /** 检查结果，2 为异常 */
    var checkType = 1

    val loadingState = MutableLiveData(false)

    /** 服务详情 */
    val serveDetailLiveData = MutableLiveData<ServeDetail>()

    /** 检查照片 */
    var checkPhoto1 = ""
    var checkPhoto2 = ""
    var checkPhoto3 = ""

    var videoUrl: String? = ""

    var rinsePhoto1 = ""
    var rinsePhoto2 = ""

    /** 异常描述 */
    var abnormalDesc: String? = null
        set(value) {
            // Each assignment calls notifyPropertyChanged with a fixed id, so views bound through
            // data binding can refresh.
            field = value
            notifyPropertyChanged(32)
        }

    val statusLiveData = MutableLiveData<String>()
    val imageList = ArrayList<String>()
    val qrCodeLiveData = MutableLiveData<String>()

    /** 为 1 时提交检查不传数量 */
    var turnInMode = 1

    var quantity = 1

    val rinseVisible = MutableLiveData(true)
    val checkVisible = MutableLiveData(true)

    /**
     * 服务详情
     */
    fun loadServeDetail() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.serveDetail(serveId)
            }
            // A failed response leaves any earlier detail value in place.
            if (resp.ok()) serveDetailLiveData.value = resp.data
        }
    }

    /**
     * 获取二维码
     */
    fun loadQrCode() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.qrCode()
            }
            if (resp.ok()) qrCodeLiveData.value = resp.data
        }
    }

    fun previewImage(position: Int) {
        // Throws if repository.context is null; the current imageList and the tapped index are
        // passed to the pager.
        ImagePagerLauncher.openImagePager(repository.context!!, imageList, position)
    }

    /**
     * The cast throws if repository.context is not an Activity.
     */
    fun finishPage() {
        (repository.context as Activity).finish()
    }

    /** 提交清洗 */
    fun submitRinse() {
        // Both rinse photos are required, so by the join below both are non-empty and the result
        // is "photo1,photo2", for example "a.jpg,b.jpg".
        if (TextUtils.isEmpty(rinsePhoto1) || TextUtils.isEmpty(rinsePhoto2)) {
            showToast("请上传两张照片")
            return
        }
        // The video is required too, and the check runs only after both photos pass.
        if (videoUrl.isNullOrEmpty()) {
            showToast("请上传视频")
            return
        }
        var rinsePhotos = ""
        if (!TextUtils.isEmpty(rinsePhoto1)) rinsePhotos = rinsePhoto1
        if (!TextUtils.isEmpty(rinsePhoto2))
            rinsePhotos =
                if (TextUtils.isEmpty(rinsePhotos))
                    rinsePhoto2
                else
                    "$rinsePhotos,$rinsePhoto2"
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.submitRinse(serveId, rinsePhotos, videoUrl, quantity)
            }
            // Only on success are the bus event posted and the page closed; otherwise the user
            // stays on the page with their inputs kept.
            if (resp.ok(true)) {
                RxBus.get().post("SUBMIT_SUESS", submitKey)
                (repository.context as Activity).finish()
            }
        }
    }

    /** 提交检查 */
    fun submitTurnIn() {
        // All three check photos are required, so the joined string is always three URLs, for
        // example "a,b,c".
        if (TextUtils.isEmpty(checkPhoto1) || TextUtils.isEmpty(checkPhoto2) || TextUtils.isEmpty(checkPhoto3)) {
            showToast("请上传三张照片")
            return
        }

        var rinsePhotos = ""
        if (!TextUtils.isEmpty(checkPhoto1)) rinsePhotos = checkPhoto1
        if (!TextUtils.isEmpty(checkPhoto2))
            rinsePhotos =
                if (TextUtils.isEmpty(rinsePhotos)) checkPhoto2 else "$rinsePhotos,$checkPhoto2"
        if (!TextUtils.isEmpty(checkPhoto3))
            rinsePhotos =
                if (TextUtils.isEmpty(rinsePhotos)) checkPhoto3 else "$rinsePhotos,$checkPhoto3"

        var abnormalDescCopy: String? = null
        var abnormalPhotos: String? = null
        // Only checkType 2 sends an abnormal description and photos; for any other value both stay
        // null in the request.
        if (checkType == 2) {
            if (abnormalDesc.isNullOrEmpty()) {
                showToast("请输入异常描述！")
                return
            }
            if (imageList.size == 0) {
                showToast("请至少上传一张异常图片！")
                return
            }
            abnormalDescCopy = abnormalDesc!!
            var photos = ""
            // Joins the URLs with commas and no leading comma: ["x","y"] gives "x,y".
            imageList.forEach {
                photos = if (photos.isNotEmpty()) "$photos,$it" else it
            }
            abnormalPhotos = photos
        }

        // turnInMode 1 sends a null quantity. Any other mode sends the current quantity, which
        // defaults to 1.
        if (turnInMode == 1) {
            viewModelScope.launch {
                val resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.submitCheck(
                        serveId,
                        rinsePhotos,
                        checkType,
                        null,
                        abnormalDescCopy,
                        abnormalPhotos
                    )
                }
                if (resp.ok(true)) {
                    RxBus.get().post("SUBMIT_SUESS", submitKey)
                    (repository.context as Activity).finish()
                }
            }
        } else {
            viewModelScope.launch {
                val resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.submitCheck(
                        serveId,
                        rinsePhotos,
                        checkType,
                        quantity,
                        abnormalDescCopy,
                        abnormalPhotos
                    )
                }
                if (resp.ok(true)) {
                    RxBus.get().post("SUBMIT_SUESS", submitKey)
                    (repository.context as Activity).finish()
                }
            }
        }
    }

    fun markReviewed() {
        // Only sets the status string to "1"; nothing is sent to the server.
        statusLiveData.value = "1"
    }

    fun removeImage(position: Int) {
        // Removal is refused while the detail status is 1 or 3. An out-of-range position makes
        // removeAt throw IndexOutOfBoundsException.
        if (serveDetailLiveData.value?.status == 1 || serveDetailLiveData.value?.status == 3) {
            showToast("已提交不能删除！")

        } else {
            imageList.removeAt(position)
        }
    }
}
