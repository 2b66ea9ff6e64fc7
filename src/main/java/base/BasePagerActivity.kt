/*
 * Tabbed activity base over BaseTabActivity. Subclasses give the page count and build the fragment
 * for each position. This class supplies back-key handling, user lookup, the login redirect and
 * title colours for this app.
 */
package base

import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.torverio.base.base.BaseTabActivity
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.App
import com.fenretro.ship.R
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ActivityNavigator
import session.UserInfo

abstract class BasePagerActivity<VM : BaseViewModel<*>, B : ViewDataBinding> : BaseTabActivity<VM, B>() {

    abstract override fun getPageCount(): Int

    abstract override fun getPageItem(pos: Int): Fragment

    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == KeyEvent.KEYCODE_BACK) {
            // With imageWatcher present and its handleBackPressed() true, back returns without finishing;
            // otherwise back finishes the activity.
            if (App.instance.imageWatcher != null && App.instance.imageWatcher!!.handleBackPressed()) {
                return false
            }
            finish()
        }
        // The result is false even after finish(), and other keys also return false without
        // reaching the base onKeyDown.
        return false
    }

    /**
     * Base login handling runs before LoginActivity is started from context().
     */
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
