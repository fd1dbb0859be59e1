package app.agent

import app.agent2.InvocationGateTask
import app.agent4.AgentToolPackageErrorUi
import app.agent4.AgentToolPackagesUiState
import app.agent4.AppliedResult
import app.agent4.CommitOutcome
import app.agent4.ExecutableActionRejection
import app.agent4.PackageToolHandler
import app.annotations.KnownTypes
import app.bridge.ExecutorBridge
import app.bridge.StatusBridge
import app.callbacks.ValueSupplier
import app.capture.CaptureWindow
import app.classes.ClassSource
import app.classids.ClassIdMapper
import app.descriptors.Descriptors
import app.descriptors.Options
import app.importer.ActionFunction
import app.inference.MiscUtils
import app.lookup.Request
import app.markers.ContainerNames
import app.metadata.ModelRegistry
import app.proto.ProtoMessage
import app.runner.BlockRunner
import app.sources.ClassSourceProvider
import app.tasks.TaskSubmitter
import app.toolpkg.ToolPackageDefaults
import app.work.AgentQueries
import android.media.projection.MediaProjection
import com.google.android.play.core.assetpacks.f1_2
import com.google.android.play.core.assetpacks.h1_2
import com.google.android.play.core.assetpacks.j1_2
import com.google.android.play.core.assetpacks.o0
import com.google.android.play.core.assetpacks.r_2
import com.google.android.play.core.assetpacks.w0_2
import com.google.android.play.core.assetpacks.internal.e_2
import com.google.android.play.core.assetpacks.internal.f_2
import com.google.android.play.core.assetpacks.internal.g
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import typing.TypeInfo

// Members used here but declared in other parts of this class:
//   fun resolveConstantValue(function: ActionFunction, proto: ProtoMessage, kind: Int, typeInfo: TypeInfo, transform: BinaryFunction): Any?
//   suspend fun refreshTools(forceReload: Boolean)
class AgentTaskController : TaskSubmitter, f_2, ExecutorBridge, StatusBridge {
    /**
     * These slots are untyped and each method casts them to the type it needs, so a slot holding
     * anything else throws ClassCastException only when that method runs.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var sixth: Any? = null

    suspend fun executeToolAction(toolName: String) {
        val outcome = runCatching {
            (second as PackageToolHandler).handleQueryI(toolName) as CommitOutcome
        }.getOrElse {
            // Cancellation is rethrown so the coroutine still stops instead of being reported as a
            // failed action.
            if (it is CancellationException) {
                throw it
            }
            // Any other failure becomes a rejection with a fixed code and a generic message, so no
            // exception detail reaches the UI.
            ExecutableActionRejection(
                code = "TOOL_PACKAGE_EXECUTABLE_ACTION_FAILED",
                safeMessage = "可执行工具包操作失败，未显示具体原因。"
            )
        }
        @Suppress("UNCHECKED_CAST")
        val cache = fourth as MutableStateFlow<AgentToolPackagesUiState>
        // Loading and any pending confirmation are always cleared; error is set only for a
        // rejection and notice only for an applied result, so an outcome of another type leaves
        // both null.
        cache.update { current ->
            current.copy(
                executable = current.executable.copy(
                    loading = false,
                    error = (outcome as? ExecutableActionRejection)?.let {
                        AgentToolPackageErrorUi(
                            code = it.code,
                            safeMessage = it.safeMessage
                        )
                    },
                    notice = (outcome as? AppliedResult)?.notice,
                    confirmation = null
                )
            )
        }
        // Tools are refreshed only after the state update, without forcing a reload.
        refreshTools(false)
    }

    /**
     * The projection is read under the lock only when the window is open at the supplier's current
     * time.
     */
    fun isCapturing(): Boolean =
        (third as CaptureWindow).isOpenAt(((first as ValueSupplier).get() as Number).toLong()) &&
            synchronized(this) { (fifth as MediaProjection?) != null }

    fun hasContainerAnnotation(request: Request): Boolean {
        // Requests without an owner, or not targeting "Container", are rejected before any class
        // is read.
        if (request.owner == null || request.target.name != "Container") {
            return false
        }
        // A class that cannot be read counts as having no annotation.
        val classRef = MiscUtils.read(first as ClassSource, request, sixth as ModelRegistry) ?: return false
        KnownTypes.all
        val declaredAnnotations = classRef.klass.declaredAnnotations
        return declaredAnnotations.any { annotation ->
            ClassIdMapper.classIdOf(annotation.annotationClass.java) == ContainerNames.containerMarker
        }
    }

    override fun readProto(function: ActionFunction, proto: ProtoMessage, typeInfo: TypeInfo): Any? {
        return resolveConstantValue(function, proto, 2, typeInfo, ToolPackageDefaults.DEFAULT)
    }

    override suspend fun submitTask(taskKey: String, delay: Long): Any? {
        return (sixth as BlockRunner).execute(InvocationGateTask(this, taskKey, delay, null, 0))
    }

    override fun c(): Any {
        return h1_2(
            (first as e_2).c() as r_2,
            e_2(g(second as f1_2, 0)),
            (third as e_2).c() as w0_2,
            e_2(g(fourth as e_2, 0)),
            (fifth as e_2).c() as o0,
            (sixth as e_2).c() as j1_2,
        )
    }

    fun createDescriptor(request: Request, options: Options, result: List<*>): AgentQueries {
        val descriptor = Descriptors.createClassDescriptor(
            third as ClassSourceProvider,
            request,
            fourth as org.mozilla.gecko.process.r_2
        )
        return AgentQueries(this, descriptor, request, result, options)
    }
}
