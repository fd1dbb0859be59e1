package agent.toolpackage;

/**
 * The manifest checker's names for the tool package failure codes; each is the ErrorCode2 constant
 * of the same name, which AppUtils.throwError reports.
 */
public final class ErrorCode {
    public static final ErrorCode2 MANIFEST_MALFORMED = ErrorCode2.MANIFEST_MALFORMED;
    public static final ErrorCode2 MANIFEST_TOO_LARGE = ErrorCode2.MANIFEST_TOO_LARGE;
    public static final ErrorCode2 MANIFEST_UNSUPPORTED_SCHEMA_VERSION = ErrorCode2.MANIFEST_UNSUPPORTED_SCHEMA_VERSION;
    public static final ErrorCode2 MANIFEST_UNSUPPORTED_API_VERSION = ErrorCode2.MANIFEST_UNSUPPORTED_API_VERSION;
    public static final ErrorCode2 MANIFEST_INVALID_VERSION = ErrorCode2.MANIFEST_INVALID_VERSION;
    public static final ErrorCode2 MANIFEST_INVALID_FIELD = ErrorCode2.MANIFEST_INVALID_FIELD;
    public static final ErrorCode2 MANIFEST_UNKNOWN_FIELD = ErrorCode2.MANIFEST_UNKNOWN_FIELD;
    public static final ErrorCode2 MANIFEST_EXECUTABLE_FIELD = ErrorCode2.MANIFEST_EXECUTABLE_FIELD;
    public static final ErrorCode2 MANIFEST_DEPENDENCY_INVALID = ErrorCode2.MANIFEST_DEPENDENCY_INVALID;
    public static final ErrorCode2 MANIFEST_DEPENDENCY_SELF = ErrorCode2.MANIFEST_DEPENDENCY_SELF;
    public static final ErrorCode2 MANIFEST_DEPENDENCY_DUPLICATE = ErrorCode2.MANIFEST_DEPENDENCY_DUPLICATE;
    public static final ErrorCode2 MANIFEST_TOO_MANY_TOOLS = ErrorCode2.MANIFEST_TOO_MANY_TOOLS;
    public static final ErrorCode2 MANIFEST_DUPLICATE_TOOL = ErrorCode2.MANIFEST_DUPLICATE_TOOL;
    public static final ErrorCode2 MANIFEST_DUPLICATE_RESOURCE = ErrorCode2.MANIFEST_DUPLICATE_RESOURCE;
    public static final ErrorCode2 MANIFEST_RESOURCE_TYPE_UNSUPPORTED = ErrorCode2.MANIFEST_RESOURCE_TYPE_UNSUPPORTED;
    public static final ErrorCode2 MANIFEST_TIMEOUT_INVALID = ErrorCode2.MANIFEST_TIMEOUT_INVALID;
    public static final ErrorCode2 MANIFEST_HOST_OPERATION_NOT_ALLOWED = ErrorCode2.MANIFEST_HOST_OPERATION_NOT_ALLOWED;
    public static final ErrorCode2 MANIFEST_EXPOSE_INVALID = ErrorCode2.MANIFEST_EXPOSE_INVALID;
    public static final ErrorCode2 MANIFEST_PRESET_INVALID = ErrorCode2.MANIFEST_PRESET_INVALID;

    private ErrorCode() {
    }
}
