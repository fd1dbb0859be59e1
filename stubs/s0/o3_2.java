/** Stands for Material 3's DrawerValue under its short name s0.o3_2 (stand-in): Closed or Open. */
package s0;

public final class o3_2 {
    public static final o3_2 Closed = new o3_2("Closed");
    public static final o3_2 Open = new o3_2("Open");

    private final String name;

    private o3_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
