package shell;

import app.process2.TerminalSize;
import java.util.Objects;

/** The terminal took a new size. */
public final class SizeEvent implements PtyEvent {
    public final TerminalSize size;

    public SizeEvent(TerminalSize size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SizeEvent && Objects.equals(this.size, ((SizeEvent) other).size));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "SizeEvent(size=" + this.size + ")";
    }
}
