/** Stands for Kotlin's CollectionsKt.throwIndexOverflow under the name app.guards.IndexGuards (TagIndexBuilder; extends collections.CollectionOps). */
package app.guards;

public final class IndexGuards extends collections.CollectionOps {
    private IndexGuards() {
    }
}
