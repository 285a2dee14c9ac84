package unnamed

class ShowDispatcher {
    @JvmField
    val listeners: MutableList<ShowListener> = ArrayList()

    fun dispatchShow() {
        // Listeners are notified in list order, synchronously on the calling thread.
        listeners.forEach {
            it.onShow()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
