/*
 * Receives a non-null Throwable; ErrorHandler holds one as callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ErrorCallback {
    void onError(@NotNull Throwable throwable);
}
