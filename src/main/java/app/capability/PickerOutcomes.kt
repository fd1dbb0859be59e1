package app.capability

/*
 * The names FolderPicker and CaptureGuard give the folder picker's results and the tree permission
 * states, pointed at the first-commit classes that hold them (worked out from FolderPicker's
 * failure texts and HttpRequestParser.toPermissionResult, which reads the same states).
 */

/** A folder pick's result: a SelectedTree, NoSelection, or InactiveCapture. */
typealias FolderPickOutcome = CaptureResult

/** The picker was dismissed or did not answer in time. */
val ManifestDependency: CaptureResult = NoSelection.INSTANCE

/** No resumed app surface could show the picker (CaptureGuard answers this while inactive). */
object InactiveCapture : CaptureResult {
    override fun toString(): String = "InactiveCapture"
}

typealias CacheStore = InactiveCapture

/** Whether a persisted tree permission is still held (HeldPermission, not held, or unknown). */
typealias TreePermissionStatus = CompressionConfig

typealias TreePermissionGranted = HeldPermission

/** The provider did not keep the tree permission. */
val TreePermissionNotPersisted: CompressionConfig = BundleVariants.INSTANCE

/** The document provider could not be asked; nothing is known to be held. */
val DocumentProviderUnavailable: CompressionConfig = ActionSpec.INSTANCE
