/*
 * Lets callers ask whether a refresh is needed and turn the refreshing state on or off.
 */
package base.view

interface RefreshView {
    fun isNeedRefresh(): Boolean

    fun refreshing(refreshing: Boolean)
}
