/*
 * Carries a preview of an imported file: its name, the raw JSON text, the parsed
 * VideoWorkflowDocument, a runnable flag and a diagnostics list. Equality and the hash cover all
 * five fields. It implements ImportRevision like SavingResult, SavedResult and RejectedResult, and
 * equals checks the exact type, so a SavingResult holding the same values is still unequal.
 */
package app.loader;

import java.util.List;

import hashing.HashUtils;
import runtime.Intrinsics;
import video.model.VideoWorkflowDocument;

public final class PreviewResult implements ImportRevision{

    public final String fileName;

    public final String json;

    public final VideoWorkflowDocument document;

    public final boolean runnable;

    public final List diagnostics;

    /**
     * The constructor stores its arguments as given, with no null checks, and name becomes
     * fileName.
     */
    public PreviewResult(String name, String json, VideoWorkflowDocument document, boolean runnable, List diagnostics) {
        this.fileName = name;
        this.json = json;
        this.document = document;
        this.runnable = runnable;
        this.diagnostics = diagnostics;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreviewResult) {
                PreviewResult other = (PreviewResult) obj;
                // fileName goes through Intrinsics.areEqual, while json, document and diagnostics
                // call equals on this object's own fields.
                if ((Intrinsics.areEqual(this.fileName, other.fileName)) && (this.json.equals(other.json)) && (this.document.equals(other.document)) && (this.runnable == other.runnable) && (this.diagnostics.equals(other.diagnostics))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.fileName;
        // fileName is the only field that hashCode maps to 0 when null; the remaining fields are
        // folded in field order through the HashUtils helpers and explicit multiplications by 31.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31));
        int a = HashUtils.hashString(hashCode, 31, this.json);
        VideoWorkflowDocument document = this.document;
        int hashCode1 = document.hashCode();
        int i3 = (a + (hashCode1)) * 31;
        int a2 = HashUtils.hashBoolean((i3), 31, this.runnable);
        return (a2 + (this.diagnostics.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("Preview(fileName=", this.fileName, ", json=", this.json, ", document="
        );
        builder.append(this.document);
        builder.append(", runnable=");
        builder.append(this.runnable);


        builder.append(", diagnostics=");
        builder.append(this.diagnostics);
        builder.append(")");
        return builder.toString();
    }

}
