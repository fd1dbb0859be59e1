/* downloadModel's (DownloadWorkflow.kt) names for the download request. */
package app.importer

import app.imageengine.DownloadRequest

/** The expected size of the file (the request's size hint), or null when unknown. */
internal val DownloadRequest.expectedBytes: Long? get() = sizeHint
