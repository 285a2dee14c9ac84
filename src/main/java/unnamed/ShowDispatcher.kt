/*
 * Keeps show listeners and calls each in insertion order on dispatchShow.
 */
package unnamed

class ShowDispatcher {
    @JvmField
    val listeners: MutableList<ShowListener> = ArrayList()

    fun dispatchShow() {
        listeners.forEach {
            it.onShow()
        }
    }
}
