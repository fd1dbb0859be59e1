/*
 * Suspending forms of PackageToolHandler's Java members that take their continuation last, as
 * AgentTaskController calls them (executeToolAction: handleQueryI, the package query; the tool
 * packages panel: the package actions, preview, the executable list; refreshToolPackages:
 * handleResult). Each passes the member the frame type it declares, built over a frame that hands
 * the answer (or the failure) on to the Kotlin caller; a frame resumed later re-enters the
 * controller, which hands the value on (AgentTaskController.updateState, runAction, loadPreview,
 * refreshTools).
 */
package app.agent4

import agent.PassThroughFrame
import app.agent.AgentTaskController
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The package query (queryPackage) on [controller]'s behalf. */
suspend fun PackageToolHandler.handleQueryI(controller: AgentTaskController, packageId: String): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> queryPackage(packageId, AgentStateContinuation(controller, PassThroughFrame(c))) }

suspend fun PackageToolHandler.handleResult(): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> handleResult(HandleResultContinuation(this, PassThroughFrame(c))) }

suspend fun PackageToolHandler.enable(controller: AgentTaskController, packageId: String): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> enablePackage(packageId, RunPlanContinuation(controller, PassThroughFrame(c))) }

suspend fun PackageToolHandler.disable(controller: AgentTaskController, packageId: String): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> disablePackage(packageId, RunPlanContinuation(controller, PassThroughFrame(c))) }

/** Rolls the package back to its previous version. */
suspend fun PackageToolHandler.approve(controller: AgentTaskController, packageId: String): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> rollbackPackage(packageId, RunPlanContinuation(controller, PassThroughFrame(c))) }

suspend fun PackageToolHandler.revoke(controller: AgentTaskController, packageId: String): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> revokePackage(packageId, RunPlanContinuation(controller, PassThroughFrame(c))) }

/** Clears the package's revocation (it stays disabled). */
suspend fun PackageToolHandler.install(controller: AgentTaskController, packageId: String): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> unrevokePackage(packageId, RunPlanContinuation(controller, PassThroughFrame(c))) }

suspend fun PackageToolHandler.uninstall(controller: AgentTaskController, packageId: String): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> uninstallPackage(packageId, RunPlanContinuation(controller, PassThroughFrame(c))) }

/** The preview of the package ZIP named by [source] (handleCall). */
suspend fun PackageToolHandler.preview(controller: AgentTaskController, source: String): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> handleCall(source, LoadPreviewContinuation(controller, PreviewPassThroughFrame(c))) }

suspend fun PackageToolHandler.listExecutablePackages(controller: AgentTaskController): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> runPackageExecutable(SuspendingCall(controller, PassThroughFrame(c))) }

