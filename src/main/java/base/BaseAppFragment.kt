/*
 * Adapts the shared fragment base to this app. It takes the signed-in user from User.get(), and
 * after the base login handling it opens LoginActivity. Its title bar is black on white with a
 * black back icon.
 */
package base

import androidx.databinding.ViewDataBinding
import com.torverio.base.base.BaseFragment
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.R
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ActivityNavigator
import session.UserInfo

abstract class BaseAppFragment<VM : BaseViewModel<*>, B : ViewDataBinding> : BaseFragment<VM, B>() {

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
