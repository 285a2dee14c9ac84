package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs tasks on the main thread. A () -> Unit is wrapped in a Runnable that is kept per function
 * instance while it is pending, so removeCallbacks with the same instance removes what it posted.
 * A different lambda, even with the same body, is a different task.
 */
object DelayedTaskHelper {
    private val handler = Handler(Looper.getMainLooper())
    private val functionTasks = HashMap<() -> Unit, FunctionTask>()

    fun post(task: Runnable) {
        handler.post(task)
    }

    fun post(task: () -> Unit) {
        handler.post(pendingTask(task))
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    fun postDelayed(task: () -> Unit, delayMillis: Long) {
        handler.postDelayed(pendingTask(task), delayMillis)
    }

    fun removeCallbacks(task: Runnable) {
        handler.removeCallbacks(task)
    }

    /**
     * Removes every pending post of this function instance; nothing happens if it has none.
     */
    fun removeCallbacks(task: () -> Unit) {
        val wrapper = synchronized(functionTasks) {
            functionTasks.remove(task)
        } ?: return
        handler.removeCallbacks(wrapper)
    }

    private fun pendingTask(function: () -> Unit): FunctionTask {
        synchronized(functionTasks) {
            val task = functionTasks.getOrPut(function) { FunctionTask(function) }
            task.pending++
            return task
        }
    }

    /**
     * Counts its pending posts and drops itself from the map when the last one runs, so a posted
     * lambda is not kept after it has run.
     */
    private class FunctionTask(val function: () -> Unit) : Runnable {
        var pending = 0

        override fun run() {
            synchronized(DelayedTaskHelper.functionTasks) {
                pending--
                if (pending <= 0 && DelayedTaskHelper.functionTasks[function] === this) {
                    DelayedTaskHelper.functionTasks.remove(function)
                }
            }
            function()
        }
    }
}
