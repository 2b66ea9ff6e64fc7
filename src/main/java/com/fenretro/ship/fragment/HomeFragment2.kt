/*
 * Shows a screen whose content depends on a stored login token and a stored layout flag, and keeps
 * it current through bus events. init reads both values from the default MMKV store. It marks the
 * view model logged in when a token exists, and only then fetches user info and the message count.
 * onRefresh and the subscribed handlers repeat those loads, while a logout event only clears the
 * flags.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentMineBinding
import base.BaseAppFragment
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.tencent.mmkv.MMKV
import com.fenretro.ship.vmodel.MineViewModel

class HomeFragment2 : BaseAppFragment<MineViewModel, FragmentMineBinding>() {
    override fun vmClass(): Class<MineViewModel> {
        return MineViewModel::class.java;
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater);
    }

    override fun title(): String? {
        return null
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        val token = MMKV.defaultMMKV().getString("token", null);
        // A missing token sets the flag to false, so the cast on the next line reads back a
        // non-null Boolean that was just written.
        vm.getLoggedIn().value = token != null;
        val isLoggedIn = vm.getLoggedIn().value as Boolean;
        if (isLoggedIn) {
            vm.fetchUserInfo();
            vm.loadMsgCount();
        }
        // A missing key falls back to "1", so by default the bottom layout shows and the top
        // layout is hidden; any other stored value swaps them.
        val status = MMKV.defaultMMKV().getString("homeStatus", "1");
        if (status == "1") {
            binding.bottomLayout.visibility = View.VISIBLE;
            binding.topLayout.visibility = View.GONE;
        } else {
            binding.bottomLayout.visibility = View.GONE;
            binding.topLayout.visibility = View.VISIBLE;
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        vm.loadMsgCount()
        vm.fetchUserInfo()
    }

    override fun isRxbus(): Boolean {
        return true;
    }

    /**
     * This handler and the ones below ignore their String payload; only the tag decides the
     * reaction.
     */
    @Subscribe(tags = [Tag("SEND_MSG_COUNT")])
    fun sendMsgCount(type: String) {
        vm.loadMsgCount()
    }

    @Subscribe(tags = [Tag("IS_LOGIN_OUT")])
    fun isLoginOut(type: String) {
        vm.getLoggedIn().value = false;
        vm.getHasUnread().value = false;
    }

    @Subscribe(tags = [Tag("REFRESH_USER")])
    fun setRefreshUser(type: String) {
        vm.fetchUserInfo();
    }

    @Subscribe(tags = [Tag("REFRESH_SHOP_INTER")])
    fun setRefreshShopInter(type: String) {
        vm.fetchUserInfo();
    }

    @Subscribe(tags = [Tag("WITHDRAW_BANK")])
    fun setWithdrawBank(type: String) {
        vm.fetchUserInfo();
    }
}
