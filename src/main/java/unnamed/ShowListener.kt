/*
 * Callback with a single no-argument method, onShow.
 */
package unnamed

interface ShowListener {
    fun onShow()
}
