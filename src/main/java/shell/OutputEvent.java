package shell;

import java.util.Arrays;

/** Bytes the terminal's process wrote (a copy the caller may keep). */
public final class OutputEvent implements PtyEvent {
    public final byte[] data;

    public OutputEvent(byte[] data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OutputEvent && Arrays.equals(this.data, ((OutputEvent) other).data));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "OutputEvent(data=" + this.data.length + " bytes)";
    }
}
