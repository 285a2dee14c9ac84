package unnamed

import kotlin.jvm.JvmStatic

object DebugAssertions {
    private val enabled: Boolean = DebugAssertions::class.java.desiredAssertionStatus()

    /**
     * True when the JVM runs with assertions enabled for this class (-ea); read once.
     */
    @JvmStatic
    fun isEnabled(): Boolean {
        return enabled
    }
}
