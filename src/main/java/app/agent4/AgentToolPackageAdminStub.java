/*
 * Answers both handler calls with a fixed rejection that uses the TOOL_PACKAGE_ADMIN_UNAVAILABLE
 * code and the same message, ignoring the arguments; the preview rejection also carries od.w_2.a.
 */
package app.agent4;

public final class AgentToolPackageAdminStub implements PackageToolHandler {

    @Override
    public Object handleResult(HandleResultContinuation observedState) {
        return new Rejected(
            "TOOL_PACKAGE_ADMIN_UNAVAILABLE",
            "\u5de5\u5177\u5305\u7ba1\u7406\u5c1a\u672a\u63a5\u5165\u3002");
    }

    @Override
    public Object handleCall(String releaseVersion, LoadPreviewContinuation releaseSource) {
        return new PreviewRejection(
            "TOOL_PACKAGE_ADMIN_UNAVAILABLE",
            "\u5de5\u5177\u5305\u7ba1\u7406\u5c1a\u672a\u63a5\u5165\u3002",
            od.w_2.a);
    }
}
