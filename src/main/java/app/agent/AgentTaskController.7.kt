package app.agent

import app.agent4.AgentExecutablePackagesProjectionInput
import app.agent4.AgentToolPackageErrorUi
import app.agent4.AgentToolPackagePreview
import app.agent4.AgentToolPackagePreviewToolItem
import app.agent4.AgentToolPackagesUiState
import app.agent4.AppliedResult
import app.agent4.ExecutableActionRejection
import app.agent4.ExecutableActionResult
import app.agent4.ExecutableListRejection
import app.agent4.ExecutablePackageAction
import app.agent4.LoadedPackages
import app.agent4.PackageLoadResult
import app.agent4.PreviewOutcome
import app.agent4.PreviewRejection
import app.agent4.PreviewedState
import app.agent4.ToolPackageBackend
import app.display.formatDigest
import app.format.clipText
import app.format.toExecutablePackagesUiState
import app.settings.PreferenceUpdate
import app.text.formatPackageLimits
import app.text.formatToolConstraints
import java.util.concurrent.CancellationException

class AgentTaskController :
    p9.k0_2,
    com.google.android.play.core.assetpacks.internal.f_2,
    kg.a_2,
    kg.c_2 {

    var scope: Any? = null
    var backend: Any? = null
    var method: Any? = null
    var state: Any? = null
    var tags: Any? = null

    // Last executable package list that loaded; kept when a later refresh fails.
    var loadedToolPackages: Any? = null

    override fun h(
        container: a7.s0_2,
        callableProto: yf.b_2,
        kind: Int,
        parameterIndex: Int,
        parameterProto: sf.b1_2,
    ): List<*> {
        return loadCallableAnnotations(container, callableProto, kind, parameterIndex)
    }

    override suspend fun i(key: String, value: Long): Any? {
        return (loadedToolPackages as a5.f_2).h(PreferenceUpdate(this, key, value, null, 1))
    }

    override fun j(container: a7.s0_2, proto: sf.j0_2, expectedType: og.w_2): Any? {
        return loadConstant(container, proto, 3, expectedType, qf.a_2.s)
    }

    fun toBuilder(): uf.j_2 {
        val builder = uf.j_2(false)
        builder.o0 = LinkedHashMap<Any?, Any?>()
        builder.X = scope as uh.l_2
        builder.s_3 = method as String
        builder.Z = state as a2.a_2
        val currentTags = tags as Map<*, *>
        // Empty tags get a fresh LinkedHashMap instead of going through a0.
        builder.o0 = if (currentTags.isEmpty()) LinkedHashMap<Any?, Any?>() else od.c0_2.a0(currentTags)
        builder.Y = (backend as uh.k_2).d()
        return builder
    }

    override suspend fun l(key: String, value: Long): Any? {
        return (loadedToolPackages as a5.f_2).h(PreferenceUpdate(this, key, value, null, 2))
    }

    fun refresh() {
        val launchScope = this.scope as k4.a_2
        val uiFlow = this.state as gh.c1_2
        if (!(uiFlow.value as AgentToolPackagesUiState).isStarted) {
            // This is decided before isStarted is set, so a package load already in flight is not
            // launched again. Once isStarted is true, later calls do nothing.
            val shouldLoadPackages = (uiFlow.value as AgentToolPackagesUiState).packages.isEmpty() &&
                !(uiFlow.value as AgentToolPackagesUiState).isLoadingPackages
            // The copy is rebuilt from the latest value and retried until i returns true for the
            // value it was built from, so concurrent updates are not overwritten.
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        isStarted = true,
                        isLoadingPackages = shouldLoadPackages || uiState.isLoadingPackages,
                        notice = null,
                    )
                )
            )
            if (shouldLoadPackages) {
                dh.c0_2.l(launchScope, null, null, { refreshToolPackages() }, 3)
            }
            // The executable list loads only once until it is available.
            if ((uiFlow.value as AgentToolPackagesUiState).executables.packages.isEmpty() &&
                !(uiFlow.value as AgentToolPackagesUiState).executables.isAvailable
            ) {
                dh.c0_2.l(launchScope, null, null, { refreshExecutablePackages(false) }, 3)
            }
        }
    }

    override fun m(container: a7.s0_2, proto: yf.b_2, kind: Int): List<*> {
        // The parameter index is shifted by the size of x0 for sf.b0_2 and sf.j0_2 protos, and by
        // 0 for any other proto.
        return loadCallableAnnotations(
            container,
            proto,
            kind,
            if (proto is sf.b0_2) proto.x0.size else if (proto is sf.j0_2) proto.x0.size else 0,
        )
    }

    suspend fun runExecutableAction(packageId: String, action: ExecutablePackageAction) {
        val backend = this.backend as ToolPackageBackend
        val result: ExecutableActionResult = try {
            when (action.ordinal) {
                0 -> backend.enable(packageId)
                1 -> backend.disable(packageId)
                2 -> backend.approve(packageId)
                3 -> backend.revoke(packageId)
                4 -> backend.install(packageId)
                5 -> backend.uninstall(packageId)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a rejection, so a cancelled scope
            // leaves the state untouched.
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes a fixed rejection code and message, so the exception's own
            // text never reaches the UI.
            ExecutableActionRejection(
                "TOOL_PACKAGE_EXECUTABLE_ACTION_FAILED",
                "\u53ef\u6267\u884c\u5de5\u5177\u5305\u64cd\u4f5c\u5931\u8d25\uff0c\u672a\u663e\u793a\u5177\u4f53\u539f\u56e0\u3002",
            )
        }
        val uiFlow = this.state as gh.c1_2
        // The result is computed once, outside the loop. Only the state copy is rebuilt when i
        // rejects a value that another writer changed since it was read.
        while (true) {
            val current = uiFlow.value
            val uiState = current as AgentToolPackagesUiState
            val executables = uiState.executables
            val applied = if (result is AppliedResult) result else null
            val message = applied?.message
            val rejection = if (result is ExecutableActionRejection) result else null
            val error = if (rejection != null) AgentToolPackageErrorUi(rejection.code, rejection.message) else null
            if (uiFlow.i(
                    current,
                    uiState.copy(
                        executables = executables.copy(
                            pendingAction = null,
                            error = error,
                            message = message,
                        )
                    )
                )
            ) {
                // The reload runs only after the state write succeeds. It passes false so the
                // message or error written here is not cleared by it.
                refreshExecutablePackages(false)
                return
            }
        }
    }

    override fun n(container: a7.s0_2, proto: sf.w_2): List<*> {
        val name = (container.b as uf.g).getString(proto.Y)
        val desc = wf.b_2.b((container as kg.t_2).g.b())
        // The member key is the name and the descriptor joined by "#".
        return loadMemberAnnotations(this, container, qf.r_2(name + "#" + desc), null, false, 60)
    }

    suspend fun loadToolPackagePreview(source: String) {
        val uiFlow = this.state as gh.c1_2
        // The old preview error and notice are cleared while isLoadingPreview is set, so a stale
        // error does not show during the new load.
        do {
            val current = uiFlow.value
        } while (!uiFlow.i(
                current,
                (current as AgentToolPackagesUiState).copy(
                    isLoadingPreview = true,
                    previewError = null,
                    notice = null,
                )
            )
        )
        val outcome: PreviewOutcome = try {
            val backend = this.backend as ToolPackageBackend
            backend.preview(source)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            PreviewRejection(
                "TOOL_PACKAGE_ADMIN_FAILED",
                "\u5de5\u5177\u5305\u9884\u89c8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002",
                emptyList(),
            )
        }
        if (outcome is PreviewedState) {
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
                val data = outcome.preview
                val id = data.id
                // Text is clipped before display: names and tool names to 128, version to 64, and
                // descriptions, summaries and the source label to 160.
                val name = clipText(128, data.name)
                val version = clipText(64, data.version)
                val digest = formatDigest(data.digest)
                val description = clipText(160, data.description)
                val sourceLabel = clipText(160, "\u672c\u673a ZIP \u9884\u89c8")
                val resources = "${data.resourceCount} \u4e2a\u8d44\u6e90"
                val limits = formatPackageLimits(data.limits)
                val tools = ArrayList<AgentToolPackagePreviewToolItem>(data.tools.size)
                for (tool in data.tools) {
                    val parameters = tool.parameters
                    val toolName = clipText(128, tool.name)
                    val toolDescription = clipText(160, tool.description)
                    val toolSummary = clipText(160, tool.summary)
                    // A tool with no parameters gets a fixed placeholder instead of an empty join.
                    val parameterText = if (parameters.isEmpty()) {
                        "\u65e0\u53ef\u8c03\u53c2\u6570"
                    } else {
                        parameters.joinToString("\u3001")
                    }
                    val constraints = formatToolConstraints(tool.constraints)
                    tools.add(
                        AgentToolPackagePreviewToolItem(
                            tool.id,
                            toolName,
                            tool.kind,
                            toolDescription,
                            toolSummary,
                            parameterText,
                            constraints,
                        )
                    )
                }
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        isLoadingPreview = false,
                        preview = AgentToolPackagePreview(
                            id, name, version, digest, description, sourceLabel, resources, limits, tools,
                        ),
                        previewError = null,
                        notice = "\u9884\u89c8\u5df2\u8f7d\u5165\uff1a\u4ec5\u7528\u4e8e\u68c0\u67e5\uff0c\u4e0d\u4f1a\u542f\u7528\uff0c\u4e5f\u4e0d\u4f1a\u52a0\u5165\u8fd0\u884c\u76ee\u5f55\u3002",
                    )
                )
            )
            // The package list reloads only after a successful preview. A rejected preview leaves
            // it as it was.
            refreshToolPackages()
        } else {
            if (outcome !is PreviewRejection) {
                throw NoWhenBranchMatchedException()
            }
            // A rejection also clears any earlier preview, so the error is never shown next to a
            // previous package's data.
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
                val code = outcome.code
                val message = outcome.message
                val details = outcome.details
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        isLoadingPreview = false,
                        preview = null,
                        previewError = AgentToolPackageErrorUi(code, message, details),
                    )
                )
            )
        }
    }

    override fun o(container: kg.t_2): ArrayList<Any?> {
        val source = container.d as te.n0_2
        val binarySource = if (source is qf.p_2) source else null
        val binaryClass: ye.c_2? = binarySource?.a
        // Only a qf.p_2 source that carries a class can be read. Anything else fails at once with
        // the class name in the message.
        if (binaryClass == null) {
            throw IllegalStateException("Class for loading annotations is not found: " + container.g.a())
        }
        val list = ArrayList<Any?>(1)
        val klass: Class<*> = binaryClass.a
        val declaredAnnotations = klass.declaredAnnotations
        for (annotation in declaredAnnotations) {
            val annotationClass = za.v0_2.E(za.v0_2.z(annotation))
            val visitor = annotationVisitor(ze.d_2.a(annotationClass), ye.a_2(annotation), list)
            // Annotations for which annotationVisitor returns null are skipped and add nothing to
            // the list.
            if (visitor != null) {
                r8.f_2.m(visitor, annotation, annotationClass)
            }
        }
        return list
    }

    suspend fun refreshExecutablePackages(clearMessages: Boolean) {
        val uiFlow = this.state as gh.c1_2
        // Availability drops before the backend call. With clearMessages false, the error and
        // message left by a just-finished action survive the reload.
        do {
            val current = uiFlow.value
            val uiState = current as AgentToolPackagesUiState
            val executables = uiState.executables
        } while (!uiFlow.i(
                current,
                uiState.copy(
                    executables = executables.copy(
                        isAvailable = false,
                        error = if (clearMessages) null else executables.error,
                        message = if (clearMessages) null else executables.message,
                    )
                )
            )
        )
        val result: PackageLoadResult = try {
            val backend = this.backend as ToolPackageBackend
            backend.listExecutablePackages()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ExecutableListRejection(
                "TOOL_PACKAGE_EXECUTABLE_LIST_FAILED",
                "\u53ef\u6267\u884c\u5de5\u5177\u5305\u5217\u8868\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
            )
        }
        if (result is LoadedPackages) {
            val packages = result.packages
            // This is stored before the state update so that a later failed refresh can fall back
            // to this list.
            loadedToolPackages = packages
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
                val executables = uiState.executables
                val error = executables.error
                // Error and message already on the state carry over into the loaded projection.
                // Only clearMessages at the start of the refresh removes them.
                val message = executables.message
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        executables = toExecutablePackagesUiState(
                            AgentExecutablePackagesProjectionInput(
                                packages = packages,
                                isAvailable = true,
                                error = error,
                                message = message,
                            )
                        )
                    )
                )
            )
        } else {
            if (result !is ExecutableListRejection) {
                throw NoWhenBranchMatchedException()
            }
            val code = result.code
            // An unsupported backend hides the list instead of reporting an error.
            val notSupported = code == "TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED"
            do {
                val current = uiFlow.value
                val uiState = current as AgentToolPackagesUiState
                // A not-supported code leaves the list empty and unavailable. Any other failure
                // keeps the last loaded list and stays available, so a failed refresh does not
                // blank packages already shown.
                val packages: Any? = if (notSupported) emptyList<Any?>() else loadedToolPackages
                val available = !notSupported
                val error: AgentToolPackageErrorUi? = if (notSupported) {
                    null
                } else {
                    // An error already on the state wins over the new rejection, so the first
                    // reported failure is the one kept.
                    uiState.executables.error ?: AgentToolPackageErrorUi(code, result.message, emptyList())
                }
                val message = uiState.executables.message
            } while (!uiFlow.i(
                    current,
                    uiState.copy(
                        executables = toExecutablePackagesUiState(
                            AgentExecutablePackagesProjectionInput(
                                packages = packages as List<*>,
                                isAvailable = available,
                                error = error,
                                message = message,
                            )
                        )
                    )
                )
            )
        }
    }

    override fun p(container: a7.s0_2, proto: sf.j0_2): List<*> {
        return loadPropertyAnnotations(container, proto, qf.b_2.DELEGATE_FIELD)
    }
}
