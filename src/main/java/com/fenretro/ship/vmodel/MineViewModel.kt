/*
 * Holds the state of the personal tab and opens its screens. Two requests run in viewModelScope:
 * one refreshes and stores the user, the other sets hasUnread from the unread counts. Each changes
 * its LiveData only when the reply passes ok(false). Every opener except openSetting goes through
 * open, which sends anyone not marked as logged in to LoginActivity, so loggedIn must be set
 * before the buttons are used. The repair and talent openers also pick their screen from flags of
 * the current user.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.AddPoolActivity
import com.fenretro.ship.activity.BalancActivity
import com.fenretro.ship.activity.BoatActivity
import com.fenretro.ship.activity.BringActivity
import com.fenretro.ship.activity.BuyActivity
import com.fenretro.ship.activity.DemandActivity
import com.fenretro.ship.activity.FrimActivity
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.MsgCenterActivity
import com.fenretro.ship.activity.MyInfoActivity
import com.fenretro.ship.activity.MyPushActivity
import com.fenretro.ship.activity.MyTuckActivity
import com.fenretro.ship.activity.OpinionActivity
import com.fenretro.ship.activity.SettingActivity
import com.fenretro.ship.activity.SpreadActivity
import com.fenretro.ship.activity.TalentActivity
import com.fenretro.ship.activity.UpKeepActivity
import com.fenretro.ship.activity.WoWorkActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ActivityNavigator
import kotlinx.coroutines.launch
import navigation.BundleBuilder
import net.ellazo.ApiServiceHolder

/**
 * The "mine" tab: login state, the stored user and whether unread notices or messages wait.
 */
class MineViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Starts false and is changed through the LiveData that getLoggedIn hands out. open treats
     * false and null the same way.
     */
    private val loggedIn = MutableLiveData(false)
    private val hasUnread = MutableLiveData(false)
    /**
     * Seeded from the stored user, so the tab has something to show before fetchUserInfo answers.
     */
    val user = MutableLiveData<User?>(User.get())

    fun getLoggedIn(): MutableLiveData<Boolean> = loggedIn

    fun getHasUnread(): MutableLiveData<Boolean> = hasUnread

    fun fetchUserInfo() {
        viewModelScope.launch {
            val resp = repository.requestSilently { ApiServiceHolder.apiService.getUser() }
            if (resp.ok(false)) {
                // The user is saved before it is published. A reply without data saves nothing but
                // still sets user to null.
                resp.data()?.save()
                user.value = resp.data()
            }
        }
    }

    fun loadMsgCount() {
        viewModelScope.launch {
            val resp = repository.requestSilently { ApiServiceHolder.apiService.messagenoread() }
            if (resp.ok(false)) {
                val count = resp.data()
                // For example, 0 notices and 2 messages give true. Missing data gives false.
                hasUnread.value = count != null && count.notice_count + count.message_count > 0
            }
        }
    }

    /** Opens [cls], or LoginActivity while no one is logged in. */
    private fun open(cls: Class<*>, type: String? = null) {
        val target = if (loggedIn.value == true) cls else LoginActivity::class.java
        // A type is passed as a string extra under "type". Without a type, no extras are sent.
        ActivityNavigator.start(repository.context, target, type?.let { BundleBuilder().put("type", it).build() })
    }

    fun openHead() = open(MyInfoActivity::class.java)

    /**
     * Settings open without the login check.
     */
    fun openSetting() = ActivityNavigator.start(repository.context, SettingActivity::class.java)

    fun openMsgCenter() = open(MsgCenterActivity::class.java)

    fun openWallet() = open(BalancActivity::class.java)

    fun openSpread() = open(SpreadActivity::class.java)

    fun openCollect() = open(MyTuckActivity::class.java)

    fun openPush() = open(MyPushActivity::class.java)

    fun openOpinion() = open(OpinionActivity::class.java)

    fun openBuy() = open(BuyActivity::class.java)

    /** "2" production, "3" outsourcing, "4" shipping orders. */
    fun openBring(type: String) = open(BringActivity::class.java, type)

    fun openDemand() = open(DemandActivity::class.java)

    /** Repairmen see both sides of their repair orders; others only the orders they placed. */
    fun openRepairOrders() =
        open(if (user.value?.is_maintenance == 1) WoWorkActivity::class.java else UpKeepActivity::class.java)

    /** Talent already in the pool sees its entry; others register. */
    fun openTalent() =
        open(if (user.value?.is_pooltalent == 1) TalentActivity::class.java else AddPoolActivity::class.java)

    /** Onboarding starts at its intro page, whose join button opens the form. */
    fun openShipyard() = open(BoatActivity::class.java)

    fun openMerchant() = open(FrimActivity::class.java)
}
