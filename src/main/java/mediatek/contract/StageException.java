/*
 * Exception tagged with the FailureStage that failed, optionally carrying a GraphOutputDiagnostic.
 */
package mediatek.contract;

import checks.Intrinsics;
import java.util.Locale;

public final class StageException extends IllegalStateException {
    public final FailureStage stage;
    public final GraphOutputDiagnostic cause;

    // Bit 4 of defaults drops the exception and bit 8 the diagnostic
    public StageException(FailureStage failureStage, String message, Exception exception, GraphOutputDiagnostic graphOutputDiagnostic, int defaults) {
        // Example: defaults 12 sets both bits, so neither value is passed on.
        this(failureStage, message, (defaults & 4) != 0 ? null : exception, (defaults & 8) != 0 ? null : graphOutputDiagnostic);
    }

    public StageException(FailureStage failureStage, String message, Throwable throwable, GraphOutputDiagnostic graphOutputDiagnostic) {
        // The message reads "MediaTek <stage name in lower case> failed: <message>". The throwable
        // becomes getCause(), while the diagnostic goes into the field named cause.
        super("MediaTek " + failureStage.name().toLowerCase(Locale.ROOT) + " failed: " + message, throwable);
        Intrinsics.checkNotNullParameter("stage", failureStage);
        Intrinsics.checkNotNullParameter("message", message);
        this.stage = failureStage;
        this.cause = graphOutputDiagnostic;
    }
}
