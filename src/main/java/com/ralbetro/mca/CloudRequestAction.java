/*
 * Puts an import preview, the editor, into a ContentImportFields value in one of two ways, chosen
 * by the branch fixed at construction.
 */
package com.ralbetro.mca;

import de.k_2;
import ee.l_2;

public final class CloudRequestAction implements k_2 {
    public final ContentImportPreview editor;
    public final int branch;

    public CloudRequestAction(ContentImportPreview editor, int i) {
        this.branch = i;
        this.editor = editor;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.branch) {
            case 0:
                ContentImportFields it = (ContentImportFields) obj;

                l_2.i("it", it);
                return ContentImportFields.copy$default(it, this.editor, false, 5);
            default:
                ContentImportFields fields = (ContentImportFields) obj;

                // Branch 0 always builds a copy carrying editor. Other branches do so only when no
                // preview is set yet; otherwise they return the same fields object untouched.
                return fields.contentImportPreview == null ? ContentImportFields.copy$default(fields, this.editor, false, 5) : fields;
        }
    }
}
