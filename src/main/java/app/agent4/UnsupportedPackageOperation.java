package app.agent4;

/**
 * The shared answer of the tool package handler's operations that an implementation does not
 * supply (PackageToolHandler's defaults): a rejection with code TOOL_PACKAGE_OPERATION_NOT_SUPPORTED
 * and a fixed user-facing message, in the same form as the admin stub's rejections.
 */
public final class UnsupportedPackageOperation {
    public static final UnsupportedPackageOperation INSTANCE = new UnsupportedPackageOperation();

    private UnsupportedPackageOperation() {
    }

    public static Object notSupported(UnsupportedPackageOperation unsupported) {
        return new Rejected("TOOL_PACKAGE_OPERATION_NOT_SUPPORTED", "该工具包操作尚未接入。");
    }
}
