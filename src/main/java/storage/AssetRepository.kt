/*
 * The asset repository com.ralbetro.mca.TuningJobCoordinator resolves an upscale source through:
 * a repository transaction, and the image resolved for an upscale of a spec with a label inside it.
 * Worked out from that coordinator's runLockedCoordination alone; nothing in this code builds the
 * coordinator, so no repository implements it yet.
 */
package storage

import com.ralbetro.mca.ResolvedModelBundle
import com.ralbetro.mca.SourceImage
import com.ralbetro.mca.UpscaleSpec

interface AssetRepository {
    /** Runs [block] inside one repository transaction and answers its result. */
    suspend fun <T> runTransaction(block: suspend () -> T): T

    /** The bundle an upscale of [image] under [spec] works from, recorded under [label]. */
    suspend fun resolveImageForUpscale(spec: UpscaleSpec, image: SourceImage, label: String): ResolvedModelBundle
}
