/** Stands for kotlin-reflect's NoLookupLocation under the name app.lookup.LookupMode (stand-in: the entries MapComputer uses). */
package app.lookup

enum class LookupMode {
    FOR_NON_TRACKED_SCOPE,
    WHEN_GET_ALL_DESCRIPTORS,
}
