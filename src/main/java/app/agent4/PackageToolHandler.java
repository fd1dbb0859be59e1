/*
 * Lets an implementer handle package calls while declaring only handleCall and handleResult, since
 * every other method has a default. The seven defaulted package-id operations return
 * UnsupportedPackageOperation.notSupported on the shared unsupported instance.
 * runPackageExecutable returns a fixed rejection instead. An implementation overrides just the
 * operations it supports and leaves the rest reporting unsupported.
 */
package app.agent4;

public interface PackageToolHandler {
    UnsupportedPackageOperation unsupported = UnsupportedPackageOperation.INSTANCE;

    default Object disablePackage(String packageId, RunPlanContinuation continuation) {
        return UnsupportedPackageOperation.notSupported(unsupported);
    }

    default Object enablePackage(String packageId, RunPlanContinuation continuation) {
        return UnsupportedPackageOperation.notSupported(unsupported);
    }

    Object handleCall(String packageId, LoadPreviewContinuation continuation);

    default Object rollbackPackage(String packageId, RunPlanContinuation continuation) {
        return UnsupportedPackageOperation.notSupported(unsupported);
    }

    default Object uninstallPackage(String packageId, RunPlanContinuation continuation) {
        return UnsupportedPackageOperation.notSupported(unsupported);
    }

    default Object unrevokePackage(String packageId, RunPlanContinuation continuation) {
        return UnsupportedPackageOperation.notSupported(unsupported);
    }

    Object handleResult(HandleResultContinuation continuation);

    default Object runPackageExecutable(SuspendingCall call) {
        unsupported.getClass();
        // The same rejection, code TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED with a fixed Chinese user
        // message, is returned whatever call is passed.
        return new ExecutableListRejection("TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED", "可执行工具包管理尚未接入。");
    }

    default Object queryPackage(String packageId, AgentStateContinuation continuation) {
        return UnsupportedPackageOperation.notSupported(unsupported);
    }

    default Object revokePackage(String packageId, RunPlanContinuation continuation) {
        return UnsupportedPackageOperation.notSupported(unsupported);
    }
}
