package app.imageengine

import java.io.IOException

/**
 * A download failure that another attempt cannot mend: ResumableDownloadJob stops retrying when one
 * is anywhere in the cause chain.
 */
class NonRetryableDownloadException(message: String?, cause: Throwable? = null) : IOException(message, cause)
