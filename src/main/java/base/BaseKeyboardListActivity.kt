/*
 * List-screen base built on BaseListFragment with a quick adapter. It hides the soft keyboard when
 * a press falls outside the focused EditText, and it closes on back unless imageWatcher takes the
 * key. Each ACTION_DOWN goes through isShouldHideKeyboard and then, if needed, hideKeyboard,
 * before normal dispatch. Subclasses must build the adapter. The user lookup, login redirect and
 * title colours come from this app.
 */
package base

import android.content.Context
import android.os.IBinder
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torverio.base.base.BaseListFragment
import com.torverio.base.base.BRViewModel
import com.fenretro.ship.App
import com.fenretro.ship.R
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ActivityNavigator
import session.UserInfo

abstract class BaseKeyboardListActivity<
        VM : BRViewModel<*>,
        A : BaseQuickAdapter<*, out BaseViewHolder>,
        B : ViewDataBinding>
    : BaseListFragment<VM, A, B>() {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Moves and releases are ignored, so only where the finger first lands matters.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isShouldHideKeyboard(currentFocus, ev)) {
                // A true result implies a focused EditText, so the non-null assertion holds here.
                hideKeyboard(currentFocus!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun hideKeyboard(binder: IBinder?) {
        // Without a window token there is nothing to hide from, so the call does nothing.
        if (binder != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * True when [v] is an EditText and the touch lies outside its bounds in the window.
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = (left + v.width).toFloat()
            // The bounds are exclusive: a field at top 40 with height 60 gives bottom 100, so a
            // press at y = 100 is outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            // With imageWatcher present and its handleBackPressed() true, back returns without finishing.
            if (App.instance.imageWatcher != null && App.instance.imageWatcher!!.handleBackPressed()) {
                return false
            }
            finish()
        }
        return false
    }

    override fun toLogin() {
        super.toLogin()
        ActivityNavigator.start(context(), LoginActivity::class.java)
    }

    override fun user(): UserInfo? = User.get()

    override fun backDrawable(): Int = R.drawable.ic_back_black

    override fun bgColor(): Int = R.color.white

    /**
     * Kept abstract, so each concrete screen supplies its own adapter of type A.
     */
    abstract override fun initAdapter(): A

    override fun rightTextColor(): Int = R.color.black

    override fun titleColor(): Int = R.color.black
}
