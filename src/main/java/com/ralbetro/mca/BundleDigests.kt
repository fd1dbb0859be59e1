package com.ralbetro.mca

import java.nio.ByteBuffer
import java.security.MessageDigest

/*
 * The pieces ImageBundleSupport.computeBundleDigest hashes a QNN image bundle's metadata with: one
 * entry per file (path relative to the bundle root, size, modification time, content hash if known),
 * each field fed to SHA-256 length-prefixed so that no two entry lists give the same byte stream.
 */

/** One file of a bundle as its metadata digest sees it. */
data class BundleEntryMetadata(
    val relativePath: String,
    val sizeBytes: Long,
    val lastModified: Long,
    val contentHash: String?,
)

/** Feeds a string as its UTF-8 byte count followed by the bytes. */
fun digestString(
    digest: MessageDigest,
    value: String,
) {
    val bytes = value.toByteArray(Charsets.UTF_8)
    digestLong(digest, bytes.size.toLong())
    digest.update(bytes)
}

/** Feeds a long as eight big-endian bytes. */
fun digestLong(
    digest: MessageDigest,
    value: Long,
) {
    digest.update(ByteBuffer.allocate(8).putLong(value).array())
}
