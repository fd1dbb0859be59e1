/** Stands for Kotlin's CollectionsKt.throwIndexOverflow under the name app.importer.CollectionChecks (hands on to kotlin.collections). */
package app.importer;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Throws ArithmeticException("Index overflow has happened."), as a counting loop past Int.MAX_VALUE does. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
