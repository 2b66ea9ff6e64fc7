/*
 * Default IResp implementation mapping fields one to one; ok() treats code 1 as success, and
 * paging assumes 15 items per page unless count says otherwise.
 */
package com.torverio.base.net

import com.torverio.base.base.BaseApplication
import util.ToastUtils

open class Resp<D>(
    val code: Int = 0,
    val info: String? = null,
    val data: D? = null,
    val success: Boolean = true,
    val total: Int = 0,
    val count: Int = 15,
    val is_login: Int = 1
) : IResp<D> {
    override fun ok(toast: Boolean): Boolean = (code == 1).apply {
        if (toast) {
            ToastUtils.show(BaseApplication.getInstance(), msg())
        }
    }


    override fun data(): D? = data
    override fun msg(): String? = info
    /**
     * With count 15 and total 40, page 2 gives 30 < 40, so more is true; page 3 gives 45, so
     * false.
     */
    override fun more(page: Int): Boolean = page * count() < total()
    override fun more(page: Int, pageSize: Int): Boolean = page * pageSize < total()
    override fun code(): Int = code
    override fun isLogin(): Int = is_login
    override fun total(): Int = total
    override fun count(): Int = count
    override fun empty(): Boolean = total() <= 0


}
