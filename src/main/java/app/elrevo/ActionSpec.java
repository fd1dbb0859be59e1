package app.elrevo;

/** Why a third-party package could not be translated. */
public enum ActionSpec {
    NO_TOOLS,
    REQUIRE_INVALID,
    SCRIPT_PATH_UNSUPPORTED,
    HOOK_UNSUPPORTED,
    HOST_API_UNMAPPED,
    FORBIDDEN_SYMBOL,
    UNSUPPORTED_SYMBOL,
    INTERNAL_INVARIANT
}
