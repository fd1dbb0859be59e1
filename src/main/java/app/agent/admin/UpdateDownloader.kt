/*
 * The app update's downloader as app.importer.downloadAppUpdate uses it: the asset's redirect
 * lookup (com.ralbetro.mca.AssetRedirectResolver) and the ranged download of the APK into its
 * staging file, merged and moved onto the target (com.ralbetro.mca.ApkUpdateDownloader over a
 * SegmentedDownloader), reporting DownloadTaskSnapshot progress.
 */
package app.agent.admin

import app.imageengine.DownloadRequest
import app.imageengine.DownloadTaskSnapshot
import com.ralbetro.mca.ApkUpdateDownloader
import com.ralbetro.mca.AssetRedirectResolver
import com.ralbetro.mca.GitHubReleaseAsset
import com.ralbetro.mca.SegmentedDownloader
import java.io.File

class UpdateDownloader(
    val redirectResolver: AssetRedirectResolver,
    private val downloader: SegmentedDownloader = SegmentedDownloader(),
) {
    /** Downloads [asset] from [request]'s URL via [partFile] onto [target]; answers the target. */
    suspend fun downloadTo(
        asset: GitHubReleaseAsset,
        request: DownloadRequest,
        partFile: File,
        target: File,
        onProgress: (DownloadTaskSnapshot) -> Unit,
    ): File = ApkUpdateDownloader(asset.sizeBytes, request.url, partFile, downloader, target, onProgress)()
}
