/*
 * A callback with one method that receives a single value of type T.
 */
package listener

interface SignCallback<T> {
    fun onCall(t: T)
}
