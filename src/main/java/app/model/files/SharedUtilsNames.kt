/*
 * Names SharedUtils.kt uses for the tree's classes. The package store and tool registry under the names
 * collectToolCatalog gives them,
 * handed on to the tree's classes: the installed records (app.elrevo.loadIndex), the verification of an
 * installed package (PackageStore.installAsync: its state record's stored content must verify), the
 * registry's descriptors and tools (ToolRegistry.listTasks / findTask).
 */
package app.model.files

import agent.Tool
import agent.ToolDescriptor
import agent.awaitJavaFrame
import app.agent5.JsonNumber
import app.elrevo.PackageIndex
import app.elrevo.PackageStore
import app.elrevo.ToolPackageInstalledRecord
import app.elrevo.ToolRegistry
import app.elrevo.UnverifiedPackage
import app.elrevo.VerificationOutcome
import app.elrevo.loadIndex

/** The installed records, in the store's order. */
internal fun PackageStore.readInstalledPackages(): PackageIndex = loadIndex()

/**
 * The id collectToolCatalog verifies a record under (installAsync reads the state record by package id):
 * the package id, which names one state record.
 */
internal val ToolPackageInstalledRecord.packageUuid: String get() = packageId

/** Verifies the installed package [packageId] on the IO dispatcher: VerifiedPackage or UnverifiedPackage. */
internal suspend fun PackageStore.installAsync(packageId: String): VerificationOutcome =
    awaitJavaFrame { installAsync(packageId, it) } as VerificationOutcome

internal val UnverifiedPackage.safeMessage: String get() = message

/** The descriptors of the registry's tools, in registry order. */
@Suppress("UNCHECKED_CAST")
internal fun ToolRegistry.descriptors(): List<ToolDescriptor> = listTasks() as List<ToolDescriptor>

internal fun ToolRegistry.findTool(key: String): Tool? = findTask(key)

/** A JSON number's source literal (bigDecimalOrNull parses it). */
internal val JsonNumber.value: String get() = literal

/** A verified package as collectToolCatalog reads it: its bundle in a PayloadHolder of kind 30, as HarnessSupport.buildToolMap takes it. */
internal val app.elrevo.VerifiedPackage.verified: app.recovery2.PayloadHolder
    get() = app.recovery2.PayloadHolder(bundle)

/** The verified package's manifest (kind 30's primary). */
internal val app.recovery2.PayloadHolder.X: Any? get() = manifest

/** maxBytesProvider: the value of the store's one supplier field (PrefixCacheStore.budget; a Number). */
internal fun app.inference.PrefixCacheStore.maxBytesProvider(): Long = (budget.invoke() as Number).toLong()
