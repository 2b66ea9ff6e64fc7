package com.fenretro.ship.update

import androidx.fragment.app.FragmentActivity

import com.fenretro.ship.update.bean.UpdateBean

fun FragmentActivity.showUpgradeDialog(data: UpdateBean) {
    val fragment = UpgradeFragment.newInstance(data)
    val tag = UpgradeFragment::class.java.name
    fragment.show(supportFragmentManager, tag)
}
