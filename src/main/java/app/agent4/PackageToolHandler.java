package app.agent4;

/**
 * Implementers must supply only handleCall and handleResult. Every other operation defaults to the
 * shared unsupported result.
 */
public interface PackageToolHandler {
    Attachment2 unsupported = Attachment2.INSTANCE;

    default Object handleQueryA(String packageId, RunPlanContinuation continuation) {
        return Attachment2.notSupported(unsupported);
    }

    default Object handleQueryB(String packageId, RunPlanContinuation continuation) {
        return Attachment2.notSupported(unsupported);
    }

    Object handleCall(String packageId, PackageSuspendContinuation2 continuation);

    default Object handleQueryE(String packageId, RunPlanContinuation continuation) {
        return Attachment2.notSupported(unsupported);
    }

    default Object handleQueryF(String packageId, RunPlanContinuation continuation) {
        return Attachment2.notSupported(unsupported);
    }

    default Object handleQueryG(String packageId, RunPlanContinuation continuation) {
        return Attachment2.notSupported(unsupported);
    }

    Object handleResult(SuspendContinuation3 continuation);

    /**
     * The default ignores call and always returns a rejection with code
     * TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED and a fixed user-facing message.
     */
    default Object runPackageExecutable(SuspendingCall call) {
        // Only a null check on the shared constant.
        unsupported.getClass();
        return new ExecutableListRejection("TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED", "可执行工具包管理尚未接入。");
    }

    default Object handleQueryI(String packageId, AgentStateContinuation continuation) {
        return Attachment2.notSupported(unsupported);
    }

    default Object handleQueryJ(String packageId, RunPlanContinuation continuation) {
        return Attachment2.notSupported(unsupported);
    }
}
