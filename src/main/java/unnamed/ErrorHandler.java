package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decides per error whether it goes to the callback; subclasses give the rule in shouldReport.
 */
public abstract class ErrorHandler {
    @Nullable
    protected final ErrorCallback callback;

    public ErrorHandler(@Nullable ErrorCallback callback) {
        this.callback = callback;
    }

    public abstract boolean shouldReport(@NotNull Throwable throwable);
}
