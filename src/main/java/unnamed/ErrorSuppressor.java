/*
 * Error handler that passes its callback to the base handler but declines to report every
 * throwable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorSuppressor extends ErrorHandler {
  public ErrorSuppressor(@Nullable ErrorCallback callback) {
    super(callback);
  }

  @Override
  public boolean shouldReport(@NotNull Throwable throwable) {
    return false;
  }
}
