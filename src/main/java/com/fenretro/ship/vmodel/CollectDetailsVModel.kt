/*
 * Backs a collectible's detail screen: it loads the item by `collectId` into LiveData and runs the
 * screen's actions (share, cancel resale, exchange for points, open a blind box, go to the gift or
 * sell screens, copy text). Cancel, exchange and open-box each show a confirmation popup anchored
 * to `layout`. Only on confirmation do they launch a coroutine in `viewModelScope` that calls
 * `ApiServiceHolder.apiService`, then update LiveData and post RxBus refresh events. Set
 * `collectId` and `layout` before any action, because several use `!!`. Some paths also cast
 * `repository.context` to `Activity`.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseApplication
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.GiftActivity
import com.fenretro.ship.activity.SellActivity
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.model.OpenBoxCollection
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.utils.ShareHelper3
import com.fenretro.ship.utils.SuccessPopupHelper
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class CollectDetailsVModel(application: Application) :BaseViewModel<BRepository>(application) {

    /**
     * Sent as "id" by exchange, open-box, detail loading and navigation; `cancel` sends
     * `details.value?.id` instead.
     */
    val collectId = MutableLiveData<String>()
    val details = MutableLiveData<MyTibetaDetails>()
    /**
     * Copied from `isDestruction` on each detail load; a successful blind-box open sets it to 0.
     */
    val destructionState = MutableLiveData<Int>()

    /**
     * Set to true only when a blind-box open succeeds but returns no data.
     */
    val boolState = MutableLiveData<Boolean>()
    val openBoxResult = MutableLiveData<OpenBoxCollection>()
    val resaleState = MutableLiveData<Int>()
    /**
     * Anchor view for every popup; left null, share, cancel, exchange and open-box throw.
     */
    var layout: LinearLayout? = null

    fun shareGoods(){

        // Also stops here before details have loaded, since `details.value` is then null.
        if (TextUtils.isEmpty(details.value?.cover)){
            return
        }

        // Share link is the configured H5 base URL plus the goods-info page path.
        val h5User: String =
            BaseApplication.config.netConfig.h5Url + "h5/pages/index/goodsinfo"
        ShareHelper3.showSharePopup(repository.context!!, details.value?.cover,details.value?.name,details.value?.proInfoObj?.authName,details.value?.cid,h5User,layout!!,repository.context!!.contentResolver)
    }

    fun cancel(){
        NoticePopupHelper.showTipsPopup(repository.context!!,"确定取消该订单么？",layout!!,object : ChoiceLocalData {
            override fun onRestuse(content: String?) {

                val obj = JSONObject()
                obj.put("id",details.value?.id)
                viewModelScope.launch {
                    val result = repository.requestWithLoading { ApiServiceHolder.apiService.cancelSell(obj) }

                    // `resaleState` is set to 1 at once, then `loadDetails` replaces it with the
                    // server's `resaleStatus` once that request succeeds.
                    if (result.ok(true)){
                        resaleState.value = 1
                        loadDetails()
                        RxBus.get().post("REFRESH_ZHOU_CANCEL","")
                    }
                }
            }
        })
    }

    fun finishPage(){
        (repository.context as Activity).finish()
    }

    fun exchangeIntegral(){
        // A missing `firstTime` counts as "0": null gives "0", a toast and no popup, while "50"
        // gives a prompt offering 50 points.
        var firstTime = details.value?.proInfoObj?.firstTime
        if (details.value?.proInfoObj?.firstTime == null){
            firstTime = "0"
        }

        // "0" points means the item cannot be exchanged
        if (firstTime.equals("0")){
            showToast("该藏品不支持兑换积分！")
            return
        }

        NoticePopupHelper.showTipsPopup(repository.context!!,"可兑换${firstTime}积分,确认兑换么？",layout!!,object : ChoiceLocalData {
            override fun onRestuse(content: String?) {

                val obj = JSONObject()
                obj.put("id",collectId.value)
                viewModelScope.launch {
                    val result = repository.requestWithLoading { ApiServiceHolder.apiService.openIntegral(obj) }

                    if (result.ok()){
                        // The RxBus event and finishing the activity wait until the user dismisses
                        // the success popup.
                        SuccessPopupHelper.showExchangeSuccessPopup(repository.context!!,layout!!,object :ChoiceLocalData{
                            override fun onRestuse(content: String?) {
                                RxBus.get().post("REFRESH_ZENG", "")
                                (repository.context as Activity).finish()
                            }
                        })
                    }
                }
            }
        })

    }

    fun copyText(text: String) {
        // If the clipboard service is unavailable the copy is skipped, yet the success toast still
        // shows.
        val clipboard = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
        showToast("文字已复制到粘贴板")
    }

    fun reset() {

    }

    fun openCollectOrder(){
        val context = repository.context

        // Opens `GiftActivity` with the current `collectId` as "id".
        ActivityNavigator.start(
            context, GiftActivity::class.java, BundleBuilder().put("id", collectId.value).build(),
        )
    }

    fun openBox(){

        NoticePopupHelper.showTipsPopup(repository.context!!,"确定打开盲盒？",layout!!,object : ChoiceLocalData {
            override fun onRestuse(content: String?) {
                val obj = JSONObject()
                obj.put("id",collectId.value)
                viewModelScope.launch {
                    val result = repository.requestWithLoading { ApiServiceHolder.apiService.openBoxCollection(obj) }

                    // The server's `info` text is shown whenever `code` is 0, apart from the
                    // `ok(true)` check below.
                    if (result.code == 0){
                        showToast(result.info)
                    }
                    if (result.ok(true)){
                        destructionState.value = 0
                        RxBus.get().post("REFRESH_OPEN","")
                        // Observers get either `boolState` (no payload) or `openBoxResult`
                        // (payload), never both from one call.
                        if (result.data == null){
                            boolState.value = true
                        }else{
                            openBoxResult.value = result.data
                        }
                    }
                }
            }
        })
    }

    fun openGoodsPage(){
        ActivityNavigator.start(
            repository.context, SellActivity::class.java, BundleBuilder().put("id", collectId.value).build(),
        )
    }


    /**
     * Uses `requestWithPage`, while `loadDetailsTo` makes the same request through
     * `requestWithLoading`; both fill the same three LiveData fields.
     */
    fun loadDetails(){
        val obj = JSONObject()
        obj.put("id",collectId.value)

        viewModelScope.launch {
            val result = repository.requestWithPage { ApiServiceHolder.apiService.myCollectionDetail(obj) }

            if (result.ok()){
                details.value = result.data
                // When `data` is null all three fields become null, so observers must handle a
                // missing detail.
                destructionState.value = result.data?.isDestruction
                resaleState.value = result.data?.resaleStatus

            }
        }
    }

    fun loadDetailsTo(){
        val obj = JSONObject()
        obj.put("id",collectId.value)

        viewModelScope.launch {
            val result = repository.requestWithLoading { ApiServiceHolder.apiService.myCollectionDetail(obj) }

            if (result.ok()){
                details.value = result.data
                destructionState.value = result.data?.isDestruction
                resaleState.value = result.data?.resaleStatus
            }
        }
    }


}
