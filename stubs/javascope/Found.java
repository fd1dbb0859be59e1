/** Stands for kotlin-reflect's KotlinClassLookupResult.Found under the name javascope.Found (stand-in): the class the binary lookup deserialized. */
package javascope;

public final class Found implements lookup.LookupResult {
    public final descriptors.ClassDescriptor descriptor;

    public Found(descriptors.ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
