/*
 * Turns an integer kind into one package lifecycle change, which runs through the owning manager
 * when the object is invoked as a suspending function. Enable looks up the installed record and
 * verifies its content before it delegates. Disable, revoke and clear-revocation pass straight to
 * applyUpdate. Uninstall disables an enabled package, removes its record, then collects garbage
 * and reports the retained and removed content hashes.
 */
package app.elrevo

/**
 * One mutating install/activation intent for a single package, chosen by [kind]: 0 clears a revocation,
 * 1 disables, 2 enables, 3 revokes and any other value uninstalls.
 */
internal class PackageOperation(
    private val owner: ToolPackageManager,
    private val packageId: String,
    private val kind: Int,
) : suspend () -> ActionOutcome {

    /**
     * Any kind outside 0 to 3 falls to the else branch, so kind 7 uninstalls.
     */
    override suspend fun invoke(): ActionOutcome { return when (kind) {
        2 -> {
            val record = owner.store.findPackage(packageId)
                ?: return RejectedActionOutcome(ToolPackageAction.ENABLE, "ELREVO_NOT_INSTALLED", "No installed executable package matches the requested id.")
            // Only a VerifiedPackage exposes the manifest, so a write-host-API package is rejected
            // unless the policy is ALLOW_WITH_PER_CALL_APPROVAL; an UnverifiedPackage passes its
            // own reason code and message to failureOutcome.
            when (val precheck = owner.store.verifyContent(record.contentHash)) {
                is VerifiedPackage ->
                    if (precheck.content.manifest.hasWriteHostApi() &&
                        owner.policy != ConflictPolicy.ALLOW_WITH_PER_CALL_APPROVAL
                    ) {
                        RejectedActionOutcome(
                            ToolPackageAction.ENABLE,
                            "ELREVO_WRITE_UNSUPPORTED",
                            "Write-capable packages cannot be enabled before per-call approval is wired.",
                        )
                    } else {
                        owner.applyUpdate(action = ToolPackageAction.ENABLE, command = EnablePackage(packageId))
                    }
                is UnverifiedPackage -> owner.failureOutcome(ToolPackageAction.ENABLE, precheck.reasonCode, precheck.message)
            }
        }
        1 -> owner.applyUpdate(action = ToolPackageAction.DISABLE, command = Disable(packageId))
        // The revocation time comes from owner.clock() at invoke time, not when the object was
        // built.
        3 -> owner.applyUpdate(
            action = ToolPackageAction.REVOKE,
            command = RevokePackage(packageId, owner.clock()),
        )
        0 -> owner.applyUpdate(
            action = ToolPackageAction.CLEAR_REVOCATION,
            command = ClearRevocation(packageId),
        )
        else -> {
            val record = owner.store.findPackage(packageId)
                ?: return RejectedActionOutcome(ToolPackageAction.UNINSTALL, "ELREVO_NOT_INSTALLED", "No installed executable package matches the requested id.")
            // An enabled package is deactivated before its record is removed.
            if (record.enabled) {
                // A rejected disable returns before RemovePackage runs, so the package stays
                // installed and enabled.
                when (val disabled = owner.store.applyCommand(Disable(packageId))) {
                    is RejectedMessage -> return owner.failureOutcome(ToolPackageAction.UNINSTALL, disabled.reasonCode, disabled.message)
                    is ActivationSuccess -> Unit
                }
            }
            // If the disable succeeded but removal is rejected, the package stays installed but
            // disabled, which is what the replacement message reports.
            when (val removed = owner.store.applyCommand(RemovePackage(packageId))) {
                is RejectedMessage -> owner.failureOutcome(
                    ToolPackageAction.UNINSTALL,
                    removed.reasonCode,
                    "The package was deactivated but its record could not be removed; it stays installed.",
                )
                is ActivationSuccess -> {
                    // Garbage collection runs only after a successful removal, and its hash sets
                    // become the outcome detail.
                    val pruned = owner.store.collectGarbage(emptySet())
                    AppliedOutcome(
                        ToolPackageAction.UNINSTALL,
                        null,
                        ToolPackageLifecycleDetail(
                            retainedContentHashes = pruned.retainedContentHashes,
                            removedContentHashes = pruned.removedContentHashes,
                        ),
                    )
                }
            }
        }
    } }
}
