package app.elrevo

/**
 * The package app.recovery2.PayloadHolder's scoped-key kind (12) builds its keys for: scopedKey(name)
 * gives "pkg.<id>.<name>" with '-' in the id written as '_'.
 */
data class PackageInfo(val id: String)

/**
 * Named by PayloadHolder.scopedKey only for its class initialisation (the statement `PackageRules.names`
 * reads the value and drops it); what the rules held is not in the tree, so the list is empty.
 */
object PackageRules {
    @JvmField
    val names: List<String> = emptyList()
}
