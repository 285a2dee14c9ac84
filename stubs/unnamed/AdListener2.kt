// Stand-in for the maker's ad core: listener of XYAdHandler's load/show/close events.
package unnamed

open class AdListener2 {
    open fun onAdLoaded() {}

    open fun onAdFailed(message: String?) {}

    open fun onAdClosed() {}
}
