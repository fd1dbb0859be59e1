/*
 * Looks up a repository URL in the owner's store, returning the matching entry's value or null.
 */
package agent.runtime

internal class LookupContinuation {

    @Suppress("UNUSED_PARAMETER")
    suspend fun lookup(
        owner: PackageRequest,
        repoUrl: String
    ): Any? {
        return owner.store.find(repoUrl)?.value
    }
}
