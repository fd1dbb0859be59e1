/** Stands for Kotlin's EmptyMap under the name maps.NoEntries (INSTANCE is the shared od.x_2.a). */
package maps;

public final class NoEntries {
    public static final java.util.Map INSTANCE = od.x_2.a;

    private NoEntries() {
    }
}
