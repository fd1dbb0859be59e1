/** Stands for Material 3's SheetValue under its short name s0.c8 (stand-in: Hidden, Expanded, PartiallyExpanded). */
package s0;

public class c8 {
    public static final c8 Hidden = new c8("Hidden");
    public static final c8 Expanded = new c8("Expanded");
    public static final c8 PartiallyExpanded = new c8("PartiallyExpanded");

    private final String name;

    public c8() {
        this("SheetValue");
    }

    private c8(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
