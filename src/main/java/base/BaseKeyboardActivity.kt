/*
 * Activity base that hides the soft keyboard when a press lands outside the focused EditText. On
 * back it closes the screen unless the app-wide imageWatcher takes the key. dispatchTouchEvent
 * tests each ACTION_DOWN with isShouldHideKeyboard, then hideKeyboard closes the keyboard through
 * the field's window token. The rest ties the base to this app's user, login screen and title
 * colours.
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
import com.torverio.base.base.BaseActivity
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.App
import com.fenretro.ship.R
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ActivityNavigator
import session.UserInfo

abstract class BaseKeyboardActivity<VM : BaseViewModel<*>, B : ViewDataBinding> : BaseActivity<VM, B>() {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the initial press decides, so a drag that begins inside the field keeps the
        // keyboard open.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (isShouldHideKeyboard(currentFocus, ev)) {
                // isShouldHideKeyboard is true only for a non-null EditText, so currentFocus is
                // non-null here.
                hideKeyboard(currentFocus!!.windowToken)
            }
        }
        // The event always reaches the base dispatch, so the touched view still receives it after
        // hiding.
        return super.dispatchTouchEvent(ev)
    }

    fun hideKeyboard(binder: IBinder?) {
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
            // The comparisons are strict, so a touch on the edge counts as outside. With left 100
            // and width 200, right is 300, and x = 300 hides the keyboard.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            // When imageWatcher is present and its handleBackPressed() is true, back returns without finishing.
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

    override fun rightTextColor(): Int = R.color.black

    override fun titleColor(): Int = R.color.black
}
