/** Stands for Material 3's SheetValue under its short name s0.c8 (stand-in: Hidden, Expanded, PartiallyExpanded). */
package s0;

public class c8 implements app.animation.SheetValue {
    public static final c8 Hidden = new c8("Hidden", 0);
    public static final c8 Expanded = new c8("Expanded", 1);
    public static final c8 PartiallyExpanded = new c8("PartiallyExpanded", 2);

    private final String name;
    private final int ordinal;

    public c8() {
        this("SheetValue", -1);
    }

    private c8(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    /** The value's position in Material's order (Hidden, Expanded, PartiallyExpanded). */
    @Override
    public int ordinal() {
        return this.ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
