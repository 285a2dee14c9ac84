package unnamed

import android.os.Build

import kotlin.jvm.JvmStatic

object CpuInfo {
    /**
     * "64" when the preferred ABI (the first supported one) is a 64-bit ABI, otherwise "32".
     */
    @JvmStatic
    fun getPrimaryAbi(): String {
        val primary = Build.SUPPORTED_ABIS.firstOrNull() ?: return "32"
        return if (Build.SUPPORTED_64_BIT_ABIS.contains(primary)) "64" else "32"
    }
}
