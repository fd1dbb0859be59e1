/*
 * Wraps one document inside a tree granted through Android's Storage Access Framework, so a skill
 * folder can be walked and its files read through a ContentResolver. listChildren asks the
 * provider for a directory's children and returns each one as a new source that shares the same
 * resolver and tree, so the walk can recurse. openStream opens a file's bytes. Provider failures
 * become skill errors: INVALID_PATH when listing, STORE_FAILURE when opening.
 */
package app.skill;

import app.importer.SharedHelpers;
import ee.l_2;
import od.w_2;
import app.util2.a_2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class DocumentSkillSource {

    public final ContentResolver resolver;
    public final Uri treeUri;
    public final String documentId;
    public final String displayName;
    public final String mimeType;
    public final long size;

    public DocumentSkillSource(final ContentResolver resolver, final Uri treeUri, final String documentId, final String displayName, final String mimeType, final long size) {
        l_2.i("resolver", resolver);
        this.resolver = resolver;
        this.treeUri = treeUri;
        this.documentId = documentId;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.size = size;
    }

    public final List listChildren() {
        // Only the exact directory MIME type counts as a directory; any other mimeType makes this
        // a file, which returns w_2.a without querying the provider.
        final DocumentType type = l_2.e(this.mimeType, "vnd.android.document/directory") ? DocumentType.DIRECTORY : DocumentType.FILE;
        if (type != DocumentType.DIRECTORY) {
            return w_2.a;
        }
        final Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(this.treeUri, this.documentId);
        // The column order fixes the indexes used below: 0 id, 1 name, 2 MIME type, 3 size.
        final String[] projection = { "document_id", "_display_name", "mime_type", "_size" };
        final ArrayList result = new ArrayList();
        final Cursor cursor;
        try {
            cursor = this.resolver.query(children, projection, null, null, null);
            // A provider that returns no cursor yields an empty list rather than an error.
            if (cursor == null) {
                return result;
            }
        } catch (final Exception error) {
            SharedHelpers.throwSkillError(SkillErrorCode.INVALID_PATH, "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009 Skills \u76ee\u5f55\u3002", null, null, 12);
            throw null;
        }
        try {
            while (cursor.moveToNext()) {
                final String id = cursor.getString(0);
                // Rows without an id or a name cannot be addressed or shown, so they are skipped.
                if (id == null) {
                    continue;
                }
                final String name = cursor.getString(1);
                if (name == null) {
                    continue;
                }
                String mime = cursor.getString(2);
                // A missing MIME type is treated as a directory, so that child is queried for its
                // own children when it is listed.
                if (mime == null) {
                    mime = "vnd.android.document/directory";
                }
                final boolean sizeIsNull = cursor.isNull(3);
                // The size falls back to 0 when the column is null or negative: -1 becomes 0, and
                // 4096 stays 4096.
                long sizeLong = 0L;
                long size2 = sizeIsNull ? 0L : cursor.getLong(3);
                if (size2 >= 0L) {
                    sizeLong = size2;
                }
                final DocumentSkillSource source = new DocumentSkillSource(this.resolver, this.treeUri, id, name, mime, sizeLong);
                result.add(source);
            }
        } catch (final Throwable failure) {
            try {
                // closes the cursor, keeping close errors as suppressed ones
                a_2.e(cursor, failure);
                // Rethrowing inside this try sends any Exception to the INVALID_PATH mapping
                // below, while an Error passes through unmapped.
                throw failure;
            } catch (final Exception error) {
                SharedHelpers.throwSkillError(SkillErrorCode.INVALID_PATH, "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009 Skills \u76ee\u5f55\u3002", null, null, 12);
                throw null;
            }
        }
        try {
            // On success the cursor is closed here; a close that fails also becomes INVALID_PATH.
            cursor.close();
            return result;
        } catch (final Exception error) {
            SharedHelpers.throwSkillError(SkillErrorCode.INVALID_PATH, "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009 Skills \u76ee\u5f55\u3002", null, null, 12);
            throw null;
        }
    }

    public final InputStream openStream() {
        final Uri document = DocumentsContract.buildDocumentUriUsingTree(this.treeUri, this.documentId);
        try {
            final InputStream stream = this.resolver.openInputStream(document);
            if (stream != null) {
                return stream;
            }
            SharedHelpers.throwSkillError(SkillErrorCode.STORE_FAILURE, "\u65e0\u6cd5\u6253\u5f00 Skill \u6587\u4ef6\u3002", null, null, 12);
            throw null;
        } catch (final SkillException error) {
            throw error;
        } catch (final Exception error2) {
            SharedHelpers.throwSkillError(SkillErrorCode.STORE_FAILURE, "\u65e0\u6cd5\u8bfb\u53d6 Skill \u6587\u4ef6\u3002", null, null, 12);
            throw null;
        }
    }
}
