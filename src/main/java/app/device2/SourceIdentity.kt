package app.device2

import app.imageengine.DownloadRequest

/**
 * What a partial model download was fetched from (app.importer.downloadModel keeps it in the part's
 * metadata and resumes only when it is unchanged): the hub, repository, revision, path, URL and
 * pinned SHA-256 of the request.
 */
fun DownloadRequest.sourceIdentity(): String =
    listOf(hub.name, modelId, revision, path, url ?: "", sha256 ?: "").joinToString("|")
