/*
 * Returns a value built by androidx.compose.runtime.s_2.F from a choice made by classId and
 * isSessionMode. classId 0 picks the SESSION or ASSISTANT message role, and any other classId
 * picks the RECOMMENDED or LOCAL catalog source; the first of each pair is used when isSessionMode
 * is true.
 */
package app.chat3;

import app.ui2.CatalogSource;

public final class ModeLabelSupplier implements app.callbacks.ValueSupplier {
    public final int classId;
    public final boolean $isSessionMode;

    public ModeLabelSupplier(boolean isSessionMode, int classId) {
        this.classId = classId;
        this.$isSessionMode = isSessionMode;
    }

    @Override
    public final Object b() {
        switch (this.classId) {
            case 0:
                return androidx.compose.runtime.s_2.F(this.$isSessionMode ? MessageRole.SESSION : MessageRole.ASSISTANT);
            default:
                return androidx.compose.runtime.s_2.F(this.$isSessionMode ? CatalogSource.RECOMMENDED : CatalogSource.LOCAL);
        }
    }
}
