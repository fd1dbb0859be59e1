/*
 * One line of installer output paired with a MessageSeverity tone. Two lines are equal only when
 * both the text and the tone match.
 */
package app.container;

import app.lang.Checks;
import app.download.MessageSeverity;

/** One line of installer output. */
public final class ContainerInstallLine {

    public final String text;
    public final MessageSeverity tone;
    public ContainerInstallLine(String text, MessageSeverity tone) {
        Checks.requireParam("text", text);
        this.text = text;
        // tone does not go through Checks.requireParam; only text does.
        this.tone = tone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ContainerInstallLine)) {
            return false;
        } else {
            ContainerInstallLine other = (ContainerInstallLine) o;
            if (!Checks.equal(this.text, other.text)) {
                return false;
            } else {
                return this.tone == other.tone;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 is added to the tone's hash, the same two fields that equals
        // checks.
        return this.text.hashCode() * 31 + this.tone.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is DshContainerInstallLine, not the class name, so anything reading
        // this text must match the printed form.
        return "DshContainerInstallLine(text=" + this.text + ", tone=" + this.tone + ")";
    }
}
