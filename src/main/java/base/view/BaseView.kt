/*
 * Joins the context, string, load-state and refresh view abilities with finish and login calls.
 */
package base.view

interface BaseView : ContextView, StringResolver, LoadServiceHolder, RefreshView {

    fun finishActivity()

    fun toLogin()
}
