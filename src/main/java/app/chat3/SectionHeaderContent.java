/*
 * Captures the arguments of ImageScreenComposables.sectionHeader so that the header can be
 * composed later through a two-argument callback. Each invoke forwards the eight stored values,
 * the composer and the stored flags with bit 1 set.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class SectionHeaderContent implements BinaryFunction {
    public final String title;
    public final String description;
    public final long timestamp;
    public final String hint;
    public final int maxLines;
    public final long padding;
    public final ValueSupplier onClick;
    public final String tag;
    /**
     * Kept as given; bit 1 is added only when the value is passed on, not when it is stored.
     */
    public final int flags;

    public SectionHeaderContent(String title, String description, long timestamp, String hint, int maxLines, long padding, ValueSupplier onClick, String tag, int flags) {
        this.title = title;
        this.description = description;
        this.timestamp = timestamp;
        this.hint = hint;
        this.maxLines = maxLines;
        this.padding = padding;
        this.onClick = onClick;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // For example, flags 6 are passed to s_2.R as 7, while flags that are already odd, such as
        // 7, stay unchanged.
        ImageScreenComposables.sectionHeader(this.title, this.description, this.timestamp, this.hint, this.maxLines, this.padding, this.onClick, this.tag, composer, s_2.R(this.flags | 1));
        return Unit.INSTANCE;
    }
}
