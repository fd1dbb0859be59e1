/*
 * Builds a share intent for an image item and either only reports failure or launches it, directly
 * or through a system chooser. On each path an exception reaches onError with the error's message,
 * or a fixed fallback text when that message is null or blank.
 */
package app.chat3

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prepareImageShare(
    context: Context,
    item: ImageAssetUiItem,
    onError: (String) -> Unit,
) {
    val sharePackageResult = kotlin.runCatching {
        ErrorMessages.createSharePackage(context, item).intent
    }

    // The package is built on the caller's dispatcher, and only a failure is reported, on the main
    // thread.
    withContext(Dispatchers.Main) {
        sharePackageResult.onFailure { error ->
            val message = error.message?.takeIf { it.isNotBlank() } ?: "图片分享失败"
            onError(message)
        }
    }
}

suspend fun shareImage(
    context: Context,
    item: ImageAssetUiItem,
    onError: (String) -> Unit,
) {
    // The package is built on the IO dispatcher, while startActivity below runs back on the
    // caller's context.
    val sharePackageResult = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            ErrorMessages.createSharePackage(context, item).intent
        }
    }

    sharePackageResult
        .mapCatching { intent ->
            context.startActivity(intent)
        }
        .onFailure { error ->
            val message = error.message?.takeIf { it.isNotBlank() } ?: "图片分享失败"
            onError(message)
        }
}

suspend fun shareImageWithChooser(
    context: Context,
    item: ImageAssetUiItem,
    onError: (String) -> Unit,
) {
    val sharePackageResult = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // A null title lets the system chooser show its default heading.
            Intent.createChooser(ErrorMessages.createSharePackage(context, item).intent, null)
        }
    }

    sharePackageResult
        .mapCatching { intent ->
            context.startActivity(intent)
        }
        .onFailure { error ->
            val message = error.message?.takeIf { it.isNotBlank() } ?: "图片分享失败"
            onError(message)
        }
}
