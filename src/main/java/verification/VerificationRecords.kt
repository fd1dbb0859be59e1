package verification

import com.ralbetro.mca.ArtifactFileVerification
import java.io.File

/*
 * The verification records LocalChatWorkerCoroutine's prompt-artifact commit (its kind 1) carries,
 * worked out from that caller alone: index-aligned with the entries they verify.
 */

/** The recorded fingerprints (path, file key, size, modification time, SHA-256) of a list of files, in order. */
class VerificationBatch(val verifications: List<ArtifactFileVerification>)

/** The files of a prompt's execution assets, in the order of their verifications. */
class AssetPathTable(val paths: List<File>)
