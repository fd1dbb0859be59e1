package agent.toolpackage;

/**
 * The manifest checker's names for the tool package failure codes; each is the PackageErrorCode constant
 * of the same name, which AppUtils.throwError reports.
 */
public final class ErrorCode {
    public static final PackageErrorCode MANIFEST_MALFORMED = PackageErrorCode.MANIFEST_MALFORMED;
    public static final PackageErrorCode MANIFEST_TOO_LARGE = PackageErrorCode.MANIFEST_TOO_LARGE;
    public static final PackageErrorCode MANIFEST_UNSUPPORTED_SCHEMA_VERSION = PackageErrorCode.MANIFEST_UNSUPPORTED_SCHEMA_VERSION;
    public static final PackageErrorCode MANIFEST_UNSUPPORTED_API_VERSION = PackageErrorCode.MANIFEST_UNSUPPORTED_API_VERSION;
    public static final PackageErrorCode MANIFEST_INVALID_VERSION = PackageErrorCode.MANIFEST_INVALID_VERSION;
    public static final PackageErrorCode MANIFEST_INVALID_FIELD = PackageErrorCode.MANIFEST_INVALID_FIELD;
    public static final PackageErrorCode MANIFEST_UNKNOWN_FIELD = PackageErrorCode.MANIFEST_UNKNOWN_FIELD;
    public static final PackageErrorCode MANIFEST_EXECUTABLE_FIELD = PackageErrorCode.MANIFEST_EXECUTABLE_FIELD;
    public static final PackageErrorCode MANIFEST_DEPENDENCY_INVALID = PackageErrorCode.MANIFEST_DEPENDENCY_INVALID;
    public static final PackageErrorCode MANIFEST_DEPENDENCY_SELF = PackageErrorCode.MANIFEST_DEPENDENCY_SELF;
    public static final PackageErrorCode MANIFEST_DEPENDENCY_DUPLICATE = PackageErrorCode.MANIFEST_DEPENDENCY_DUPLICATE;
    public static final PackageErrorCode MANIFEST_TOO_MANY_TOOLS = PackageErrorCode.MANIFEST_TOO_MANY_TOOLS;
    public static final PackageErrorCode MANIFEST_DUPLICATE_TOOL = PackageErrorCode.MANIFEST_DUPLICATE_TOOL;
    public static final PackageErrorCode MANIFEST_DUPLICATE_RESOURCE = PackageErrorCode.MANIFEST_DUPLICATE_RESOURCE;
    public static final PackageErrorCode MANIFEST_RESOURCE_TYPE_UNSUPPORTED = PackageErrorCode.MANIFEST_RESOURCE_TYPE_UNSUPPORTED;
    public static final PackageErrorCode MANIFEST_TIMEOUT_INVALID = PackageErrorCode.MANIFEST_TIMEOUT_INVALID;
    public static final PackageErrorCode MANIFEST_HOST_OPERATION_NOT_ALLOWED = PackageErrorCode.MANIFEST_HOST_OPERATION_NOT_ALLOWED;
    public static final PackageErrorCode MANIFEST_EXPOSE_INVALID = PackageErrorCode.MANIFEST_EXPOSE_INVALID;
    public static final PackageErrorCode MANIFEST_PRESET_INVALID = PackageErrorCode.MANIFEST_PRESET_INVALID;

    private ErrorCode() {
    }
}
