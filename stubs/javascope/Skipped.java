/** Stands for kotlin-reflect's KotlinClassLookupResult.SyntheticClass under the name javascope.Skipped (stand-in): a Kotlin binary that is no class (a file facade or synthetic class). */
package javascope;

public final class Skipped implements lookup.LookupResult {
    public static final Skipped INSTANCE = new Skipped();

    private Skipped() {
    }
}
