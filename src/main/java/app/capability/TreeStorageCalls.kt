package app.capability

import access.capability.WorkspaceTreeFlags
import android.content.ContentResolver
import android.net.Uri
import com.google.android.play.core.assetpacks.internal.g

/*
 * The tree-storage calls FolderPicker makes on its storage (worked out from FolderPicker: the
 * storage's s_3 is the ContentResolver it takes the persistable grant through; after the grant it
 * asks for the tree's permission status, and buildState asks again for a stored grant).
 */

/** Whether a document provider answers for [uri]'s authority, so its tree grant can be asked for. */
internal fun g.v(uri: Uri): Boolean {
    val resolver = s_3 as ContentResolver? ?: return false
    val client = resolver.acquireUnstableContentProviderClient(uri) ?: return false
    client.close()
    return true
}

/**
 * The permission the app holds on the tree [treeUri]: HeldPermission with the persisted read and
 * write flags, or TreePermissionNotPersisted when the provider keeps no grant for it.
 */
internal fun g.n(treeUri: String): TreePermissionStatus {
    val resolver = s_3 as ContentResolver
    val held = resolver.persistedUriPermissions.firstOrNull { it.uri.toString() == treeUri }
        ?: return TreePermissionNotPersisted
    return HeldPermission(WorkspaceTreeFlags(held.isReadPermission, held.isWritePermission))
}
