/*
 * Covers the wallet flow in one test: card binding, withdrawal with a fee, and card deletion,
 * checked on the balance, bank and withdraw screens. The screens are built by hand from each
 * started intent. The balance screen stays alive throughout, so its bank count, balance and money
 * log are checked after the other screens change them.
 */
package com.fenretro.ship

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.MineTest.Companion.loginAs
import com.fenretro.ship.MineTest.Companion.openMine
import com.fenretro.ship.activity.BalancActivity
import com.fenretro.ship.activity.BankActivity
import com.fenretro.ship.activity.BankListActivity
import com.fenretro.ship.activity.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest : BackendTest() {
    /**
     * Reads the next intent started by `from`, checks that it targets `type`, and builds and sets
     * up that activity from it.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun bindsACardWithdrawsWithTheFeeAndDeletesTheCard() {
        // A `poundage_proportion` of 0.6 is a percentage: withdrawing 50 costs 50 × 0.6 / 100 =
        // 0.30.
        backend.seed("settings", """{"poundage_proportion":"0.6","withdraw_min_price":"1"}""")
        // The user is logged in with a balance of 100.00.
        loginAs("13900000050", ""","money":"100.00"""")
        val (main, mine) = openMine()
        tap(mine.findViewById<View>(R.id.tv_wallet))
        val balance = follow(main, BalancActivity::class.java)
        until("balance shows") { text(balance, R.id.tv_money) == "100.00" }

        tap(balance.findViewById<View>(R.id.ll_bank))
        val banks = follow(balance, BankListActivity::class.java)
        tap(banks.findViewById<View>(R.id.ll_add_bank))
        val bind = follow(banks, BankActivity::class.java)
        tap(bind.findViewById<View>(R.id.btn_submit))
        // Submitting the empty card form stops at the card number check.
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast())
        bind.findViewById<EditText>(R.id.et_card).setText("6222000011112222")
        bind.findViewById<EditText>(R.id.et_name).setText("张三")
        tap(bind.findViewById<View>(R.id.btn_submit))
        until("the card is bound") { bind.isFinishing }
        // The balance screen, still alive underneath, shows the new card count.
        until("the balance page counts it") { text(balance, R.id.tv_bank_count) == "1" }

        tap(balance.findViewById<View>(R.id.btn_withdraw))
        val withdraw = follow(balance, WithdrawActivity::class.java)
        until("withdraw info shows") { text(withdraw, R.id.tv_balance) == "100.00" }
        tap(withdraw.findViewById<View>(R.id.tv_withdraw))
        assertEquals("请输入提现金额！", ShadowToast.getTextOfLatestToast())
        // A lone "." must be read as zero rather than fail, so the fee is ¥0.00.
        withdraw.findViewById<EditText>(R.id.et_money).setText(".")
        until("a lone point costs no fee") { text(withdraw, R.id.tv_fee) == "¥0.00" }
        withdraw.findViewById<EditText>(R.id.et_money).setText("50")
        until("the fee shows") { text(withdraw, R.id.tv_fee) == "¥0.30" }
        // The amount paid out is the request less the fee, 50 − 0.30 = 49.70.
        assertEquals("¥49.70", text(withdraw, R.id.tv_actual))
        until("the cards are loaded") { withdraw.vm.bankListData.value?.size == 1 }
        tap(withdraw.findViewById<View>(R.id.ll_chose_bank))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val cards = popup.findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out the popup's list by hand gives it a size, so it creates child
        // rows to tap.
        until("the cards are listed") { cards.measure(0, 0); cards.layout(0, 0, 1000, 1000); cards.childCount > 0 }
        tap(cards.getChildAt(0))
        // The chosen card shows the holder name with the card's last four digits in brackets.
        until("the card shows") { text(withdraw, R.id.tv_card) == "张三(2222)" }
        tap(withdraw.findViewById<View>(R.id.tv_withdraw))
        until("withdrawn") { withdraw.isFinishing }
        // The balance drops by the full 50 requested, fee included, from 100.00 to 50.00.
        until("the balance page shows what is left") { text(balance, R.id.tv_money) == "50.00" }
        until("the money log lists it") { balance.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0 }

        tap(balance.findViewById<View>(R.id.ll_bank))
        val again = follow(balance, BankListActivity::class.java)
        val list = again.findViewById<RecyclerView>(R.id.recycler_view)
        until("the card is listed") { list.childCount == 1 }
        tap(list.getChildAt(0))
        // Tapping a card opens a popup whose `tv_bind` removes the card. The list and the balance
        // page's count then both reach zero.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_bind))
        until("the card is gone") { list.adapter!!.itemCount == 0 }
        until("the balance page counts none") { text(balance, R.id.tv_bank_count) == "0" }
    }
}
