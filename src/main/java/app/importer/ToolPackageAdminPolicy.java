/*
 * Gateway that refuses all work. Each of its four operations ignores its arguments, including the
 * continuation, and returns the TOOL_PACKAGE_ADMIN_NO_EXECUTION failure from adminPolicy at once,
 * without suspending. The shared INSTANCE is enough, since the class holds no state.
 */
package app.importer;

import agent.AgentGateway;
import agent.Failure;
import ud.Continuation;

public final class ToolPackageAdminPolicy implements AgentGateway {
    public static final ToolPackageAdminPolicy INSTANCE = new ToolPackageAdminPolicy();

    public static Failure adminPolicy() {
        // A new Failure is built per call, so callers cannot rely on identity to recognise it and
        // should compare the code instead.
        return new Failure("TOOL_PACKAGE_ADMIN_NO_EXECUTION", "工具包管理页不执行任何工作区操作。", false);
    }

    @Override // agent.AgentGateway
    public final Object completeStep(int i, String str, String str2, String str3, String str4, Continuation continuation) {
        return adminPolicy();
    }

    @Override // agent.AgentGateway
    public final Object writeArtifact(String str, String str2, String str3, String str4, String str5, String str6, long j, Continuation continuation) {
        return adminPolicy();
    }

    @Override // agent.AgentGateway
    public final Object appendEvent(String str, String str2, String str3, long j, int i, Continuation continuation) {
        return adminPolicy();
    }

    @Override // agent.AgentGateway
    public final Object failStep(int i, String str, String str2, String str3, String str4, Continuation continuation) {
        return adminPolicy();
    }
}
