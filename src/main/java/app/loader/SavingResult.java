/*
 * Carries an import that is being saved: the file name, JSON text, parsed document, runnable flag
 * and diagnostics. Its fields, equality and hash mirror PreviewResult. equals accepts only
 * SavingResult, though, so the two types never compare equal, even with the same values.
 */
package app.loader;

import java.util.List;

import hashing.HashUtils;
import runtime.Intrinsics;
import video.model.VideoWorkflowDocument;

public final class SavingResult implements ImportRevision {

    public final String fileName;

    public final String json;

    public final VideoWorkflowDocument document;

    public final boolean runnable;

    public final List diagnostics;

    public SavingResult(String fileName, String json, VideoWorkflowDocument document, boolean runnable, List diagnostics) {
        this.fileName = fileName;
        this.json = json;
        this.document = document;
        this.runnable = runnable;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SavingResult) {
                SavingResult o = (SavingResult) other;
                // fileName is the only field compared null-safely; a null json, document or
                // diagnostics in this object makes equals throw NullPointerException.
                if ((Intrinsics.areEqual(this.fileName, o.fileName)) &&
                        (this.json.equals(o.json)) && (this.document.equals(o.document)) && (this.runnable == o.runnable) && (this.diagnostics.equals(o.diagnostics))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from the fileName hash times 31, or 0 when fileName is null,
        // then takes json, document, runnable and diagnostics in field order.
        int i2 = HashUtils.hashString(((this.fileName == null ? 0 : this.fileName.hashCode()) * 31), 31, this.json);
        int i3 = ((i2 + this.document.hashCode()) * 31);
        int i4 = HashUtils.hashBoolean(((i3)), 31, this.runnable);
        return this.diagnostics.hashCode() + ((i4));
    }

    @Override
    public final String toString() {
        // The builder starts with the first labels and values, and the rest are appended in field
        // order, ending with a closing parenthesis.
        StringBuilder sb =  HashUtils.startBuilder("Saving(fileName=", this.fileName, ", json=",this.json, ", document=")
        .append(this.document)
        .append(", runnable=")
        .append(this.runnable)
        .append(", diagnostics=");

        sb.append(this.diagnostics);
        sb.append(")");


        return sb.toString();
    }

}
