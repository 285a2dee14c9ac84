package unnamed

import kotlin.jvm.JvmStatic

object StringDecoder {
    /**
     * Hidden strings stay hidden: the argument is returned unchanged.
     */
    @JvmStatic
    fun decode(s: String): String {
        return s
    }
}
