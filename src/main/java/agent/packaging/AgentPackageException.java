/*
 * Unchecked exception that carries an ExportErrorCode along with its message; copyAndHash throws
 * it when an archive is over the size limit.
 */
package agent.packaging;

import runtime.Intrinsics;

public final class AgentPackageException extends IllegalStateException {

    public final ExportErrorCode code;

    public AgentPackageException(ExportErrorCode code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter("code", code);
        Intrinsics.checkNotNullParameter("message", message);
        this.code = code;
    }
}
