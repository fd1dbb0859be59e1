package app.download;

/**
 * Why a download was refused, in the order its messages use: a malformed URL, an unsupported
 * scheme (such as a page's blob link), credentials in the URL, a URL too long, an inline data URL
 * over the 2 MB limit, an inline data URL that cannot be parsed.
 */
public enum DownloadErrorType {
    MALFORMED_URL,
    UNSUPPORTED_SCHEME,
    CREDENTIALS_IN_URL,
    URL_TOO_LONG,
    DATA_URL_TOO_LARGE,
    DATA_URL_MALFORMED
}
