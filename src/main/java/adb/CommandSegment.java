/*
 * Holds one piece of a split command: its position, the SegmentSeparator recorded with it and its
 * argv list, with field-by-field equality.
 */
package adb;

import java.util.List;

public final class CommandSegment
{
    public final int index;
    public final SegmentSeparator separator;
    public final List argv;
    
    public CommandSegment(final int index, final SegmentSeparator separator, final List argv) {
        ee.l_2.i("separator", separator);
        this.index = index;
        this.separator = separator;
        this.argv = argv;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandSegment)) {
            return false;
        }
        final CommandSegment dshDeviceCommandSegment = (CommandSegment)other;
        // separator is compared by reference and argv through ee.l_2.e. hashCode combines them as
        // ((index × 31) + separator) × 31 + argv.
        return this.index == dshDeviceCommandSegment.index && this.separator == dshDeviceCommandSegment.separator && ee.l_2.e(this.argv, dshDeviceCommandSegment.argv);
    }
    
    @Override
    public final int hashCode() {
        return this.argv.hashCode() + (this.separator.hashCode() + Integer.hashCode(this.index) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        // The printed label is DshDeviceCommandSegment rather than the class name.
        final StringBuilder append = new StringBuilder("DshDeviceCommandSegment(index=").append(this.index).append(", separator=").append(this.separator).append(", argv=");
        append.append(this.argv).append(")");
        return append.toString();
    }
}
