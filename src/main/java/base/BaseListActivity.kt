/*
 * List-screen base over BaseRecyclerFragment that leaves adapter creation to subclasses. It
 * supplies the app's user lookup, the redirect to LoginActivity and a black-on-white title bar.
 */
package base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BaseRecyclerFragment
import com.fenretro.ship.R
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ActivityNavigator
import session.UserInfo

abstract class BaseListActivity<
        VM : BRViewModel<*>,
        A : BaseQuickAdapter<*, out BaseViewHolder>,
        B : ViewDataBinding>
    : BaseRecyclerFragment<VM, A, B>() {

    /**
     * Each concrete screen must return its adapter of type A.
     */
    abstract override fun initAdapter(): A

    /**
     * The base login handling runs first, and only then is LoginActivity started.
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
