package app.text

import app.ui2.DownloadComposables

/**
 * The size label of a tool-package preview (AgentTaskController.loadToolPackagePreview; the preview
 * card shows "tools · resources · size"): the package's total expanded size, as the download
 * screens write sizes.
 */
fun formatPackageLimits(totalExpandedBytes: Long): String = DownloadComposables.formatBytes(totalExpandedBytes)
