/*
 * Immutable value describing one file row: the seven constructor values plus format, which is a
 * copy of mimeType. equals and hashCode cover the seven constructor values and skip format, which
 * cannot differ when mimeType matches. toString leaves format out as well.
 */
package app.chat3;

import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class FileAssetUiItem {
    public final String createdAtText;
    public final String id;
    public final String mimeType;
    /** The file's type as the file row's meta line shows it before the size (ComposeContentLambda3): its MIME type. */
    public final String format;
    public final String name;
    public final String preview;
    public final String sizeText;
    public final boolean truncated;

    public FileAssetUiItem(final String id, final String name, final String mimeType, final String preview, final String createdAtText, final String sizeText, final boolean truncated) {
        // Only id, name, mimeType and sizeText go through ee.l_2.i; preview and createdAtText are
        // stored without that call.
        ee.l_2.i("id", id);
        ee.l_2.i("name", name);
        ee.l_2.i("mimeType", mimeType);
        ee.l_2.i("sizeText", sizeText);
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.format = this.mimeType;
        this.preview = preview;
        this.createdAtText = createdAtText;
        this.sizeText = sizeText;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileAssetUiItem)) {
            return false;
        }
        final FileAssetUiItem fileAssetUiItem = (FileAssetUiItem)o;
        return ee.l_2.e(this.id, fileAssetUiItem.id) && ee.l_2.e(this.name, fileAssetUiItem.name) && ee.l_2.e(this.mimeType, fileAssetUiItem.mimeType) && ee.l_2.e(this.preview, fileAssetUiItem.preview) && ee.l_2.e(this.createdAtText, fileAssetUiItem.createdAtText) && ee.l_2.e(this.sizeText, fileAssetUiItem.sizeText) && this.truncated == fileAssetUiItem.truncated;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them. It starts from id.hashCode() *
        // 31 and adds Boolean.hashCode(truncated) last, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.truncated) + HashUtils.d(HashUtils.d(HashUtils.d(HashUtils.d(HashUtils.d(this.id.hashCode() * 31, 31, this.name), 31, this.mimeType), 31, this.preview), 31, this.createdAtText), 31, this.sizeText);
    }

    @Override
    public final String toString() {
        final StringBuilder v = HashUtils.v("FileAssetUiItem(id=", this.id, ", name=", this.name, ", mimeType=");
        StringBuilderUtils.t(v, this.mimeType, ", preview=", this.preview, ", createdAtText=");
        StringBuilderUtils.t(v, this.createdAtText, ", sizeText=", this.sizeText, ", truncated=");
        return Formatter.m(")", v, this.truncated);
    }
}
