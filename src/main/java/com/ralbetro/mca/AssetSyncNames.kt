package com.ralbetro.mca

import com.google.android.play.core.assetpacks.i0_2

/*
 * The names AssetSyncRunner (a chat background set for a scope, launched by ChatActionHandler3 kind 2)
 * uses: ChatActionHandler3 hands it the chat appearance coordinator (the view model's imageQueue), the
 * chat background slot of the scope (ToolPackageAdmin, from the coordinator's f) and the new background
 * (an Attachment2, null when a cleared background is kept cleared). The store step is the one
 * AssetPackSyncCoroutine runs: the coordinator stores the background into the slot (i0_2.e).
 */

internal typealias SkillAssetStore = ToolPackageAdmin

internal typealias AssetSyncTarget = Attachment2?

/** The coordinator's state update once the slot took its new background (kind 4), as after a loaded image. */
internal typealias AttachmentPackageReadyWorkflow = FailureCode

/** Stores [background] into this slot through the coordinator (AssetPackSyncCoroutine's step); a failure is the Result's. */
internal fun ToolPackageAdmin.syncSkillAsset(coordinator: i0_2, background: Attachment2?): Result<Unit> =
    runCatching {
        i0_2.e<Any?>(coordinator, this, background)
        Unit
    }
