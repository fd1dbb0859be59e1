/*
 * Immutable entry holding an id, a display name, a trigger string and a selected flag, compared
 * and hashed over all four. toString builds the first part with Outlines.startBuilder and finishes
 * it by appending the trigger, the selected flag and the closing text.
 */
package app.chat3;

import app.checks.Checks;
import app.labels.BooleanLabelAppender;
import app.outline.Outlines;

public final class ImagePromptTextualInversionCompletion {
    public final String id;
    public final String name;
    public final boolean selected;
    public final String trigger;

    public ImagePromptTextualInversionCompletion(String id, String name, String trigger, boolean selected) {
        // name and trigger are required parameters; id is stored as given.
        Checks.checkParameter("name", name);
        Checks.checkParameter("trigger", trigger);
        this.id = id;
        this.name = name;
        this.trigger = trigger;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePromptTextualInversionCompletion)) {
            return false;
        }
        ImagePromptTextualInversionCompletion imagePromptTextualInversionCompletion = (ImagePromptTextualInversionCompletion) obj;
        return Checks.equal(this.id, imagePromptTextualInversionCompletion.id) && Checks.equal(this.name, imagePromptTextualInversionCompletion.name) && Checks.equal(this.trigger, imagePromptTextualInversionCompletion.trigger) && this.selected == imagePromptTextualInversionCompletion.selected;
    }

    public final int hashCode() {
        // Hash chain with multiplier 31: id's hash, then name and trigger folded in through
        // Outlines.hashString, plus the hash of the selected flag.
        return Boolean.hashCode(this.selected) + Outlines.hashString(Outlines.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.trigger);
    }

    public final String toString() {
        StringBuilder builder = Outlines.startBuilder("ImagePromptTextualInversionCompletion(id=", this.id, ", name=", this.name, ", trigger=");
        return BooleanLabelAppender.appendBoolean(this.trigger, ", selected=", ")", builder, this.selected);
    }

}
