package app.browser;

/**
 * Why a URL is refused by the browser's address check.
 */
public enum UrlBlockReason {
    EMPTY,
    TOO_LONG,
    CONTROL_CHARACTER,
    BACKSLASH,
    ABOUT_BLANK,
    SCHEME,
    AUTHORITY,
    USERINFO,
    BAD_PORT,
    NON_ASCII_HOST,
    AMBIGUOUS_IP,
    PRIVATE_ADDRESS,
    LOOPBACK,
    LOCAL_NAME
}
