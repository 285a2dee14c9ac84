/*
 * Carries a mutable on/off flag through a coroutine context, retrieved with its companion Key.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

class FlagContextElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<FlagContextElement>

    @JvmField
    var active = false
}
