package base.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torverio.base.net.IResp

/**
 * A list screen whose rows come from adapter A.
 */
interface ListContract<A : BaseQuickAdapter<*, *>> : BaseView {
    fun onListReceive(resp: IResp<*>)
    fun adapter(): A
}
