/** Stands for kotlin-reflect's KotlinClassLookupResult.NotFound under the name javascope.NotFound (stand-in): no Kotlin class; the Java class is tried. */
package javascope;

public final class NotFound implements lookup.LookupResult {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
    }
}
