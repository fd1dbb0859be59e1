/*
 * Prepares an on-disk home directory for a shell-hosting runtime and regenerates its YAML overlay
 * on every call. `prepare` first classifies the existing home from its directory contents and JSON
 * markers as fresh, interrupted, upgradable or current, or refuses outright. It then checks the
 * payload template, reads a model catalog from a loopback gateway when one is bound, parses MCP
 * declarations, probes the kernel sandbox and composes the overlay text. `reseed` copies template
 * files, re-checks the composed text against fixed rules and merges it with rows it does not own
 * from the previous overlay. It writes every file through a synced temporary file and a move.
 * `lastOverlay` is shared state: `reseed` sets it after the overlay is written, and `markerJson`
 * reads it, so only markers written after that point carry the overlay digest.
 */
package app.mcp.config

import android.util.Log
import app.console.ShellSandboxStatus
import dsh.model.GatewayEndpoint
import app.home.DshHomeLayout
import app.patch.parsePatchRows
import app.yaml.blocks.appendYamlMap
import app.yaml.quoteYaml
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import org.json.JSONObject

/**
 * Holds no state across calls except `lastOverlay`; every other input comes from `config` and is
 * re-read on each `prepare`.
 */
internal class DshHomeSeeder(private val config: DshConfig) {
    /**
     * Supplies the timestamps for the marker files and the shell sandbox status record.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Receives the configured runner file, which may be null, and the data root; its result
     * decides between the kernel and advisory overlay branches.
     */
    private val runnerProbe: (File?, File) -> LandlockStatus = LandlockRunnerProbe::probe

    /**
     * Cleared at the start of each `prepare` and set by `reseed` only after the overlay file is
     * written. A first-run SEEDING marker is therefore written without a digest or provider state.
     */
    private var lastOverlay: SeedReport? = null

    /**
     * Returns a `Failed` from `refuse` for every refusal, and otherwise whatever `reseed` returns,
     * which is `AgentPolicy.INSTANCE` on success. A null `desired` means no gateway is bound: the
     * catalog is not read and no provider row is written.
     */
    fun prepare(desired: GatewayEndpoint?): ServerStatus {
        lastOverlay = null
        try {
            // Only `IllegalArgumentException` is turned into CONFIG_INVALID; when it has no
            // message, the exception's simple class name becomes the detail.
            config.validate()
        } catch (e: IllegalArgumentException) {
            return refuse(FailureCode.CONFIG_INVALID, e.message ?: e::class.java.simpleName)
        }
        val sandboxRunner = config.sandboxRunnerFile
        val dataRoot = config.dataRoot
        val homeDir = config.homeDir
        val workspaceDir = config.workspaceDir
        val layout = DshHomeLayout(homeDir, dataRoot, workspaceDir)

        val state: Refusal = run {
            if (homeDir.exists() && !homeDir.isDirectory) {
                return@run CodedRefusal(
                    FailureCode.HOME_NOT_A_DIRECTORY,
                    "the DSH home path is not a directory: ${homeDir.absolutePath}"
                )
            }
            // A home that exists as a directory but cannot be listed (`listFiles` returns null) is
            // refused instead of being treated as empty.
            val entries: List<File> = if (homeDir.exists()) {
                val listed = homeDir.listFiles()
                    ?: return@run CodedRefusal(
                        FailureCode.HOME_UNREADABLE,
                        "the DSH home directory cannot be listed: ${homeDir.absolutePath}"
                    )
                // Leftover temporary files of an interrupted write do not count as home content.
                listed.filter { !it.isFile || !it.name.endsWith(".mca-tmp") }
            } else {
                emptyList()
            }
            // An empty or missing home with the data-root marker present means a completed seed
            // was wiped, so the home is not silently recreated.
            if (entries.isEmpty()) {
                if (File(layout.dataRoot, STATE_MARKER).exists()) {
                    return@run CodedRefusal(
                        FailureCode.HOME_INCOMPLETE,
                        "the DSH home is missing/empty but a prior successful seed is recorded at " +
                            "${File(layout.dataRoot, STATE_MARKER).absolutePath}; refusing to recreate it"
                    )
                }
            }
            if (entries.isEmpty()) {
                // A workspace that cannot be listed (`listFiles` returns null) is treated as
                // holding data, so the refusal also covers unreadable workspaces.
                val workspaceHasData = workspaceDir.exists() &&
                    workspaceDir.listFiles().let { it == null || it.isNotEmpty() }
                if (workspaceHasData) {
                    return@run CodedRefusal(
                        FailureCode.HOME_INCOMPLETE,
                        "the DSH home is missing/empty but ${workspaceDir.absolutePath} " +
                            "still contains user/tool data; refusing to seed a replacement home"
                    )
                }
            }
            val templateMarker = File(homeDir, TEMPLATE_MARKER)
            // Without a template marker, an empty home is Fresh. A non-empty home is taken as
            // template version 0 to upgrade, but only when its layout is complete.
            if (!templateMarker.exists()) {
                if (entries.isEmpty()) {
                    Fresh.INSTANCE
                } else {
                    missingLayoutRefusal(layout) ?: Upgrade(0)
                }
            } else {
                // Any read or JSON error, a marker version other than MARKER_VERSION, a missing or
                // negative template version (defaults to -1), or an unknown phase string all give
                // null and end as MARKER_CORRUPT.
                val parsed = runCatching {
                    val marker = JSONObject(templateMarker.readText(Charsets.UTF_8))
                    val markerVersion = marker.optInt("markerVersion", -1)
                    val templateVersion = marker.optInt("templateVersion", -1)
                    val phaseValue = marker.optString("phase")
                    val phase = Phase.entries.firstOrNull { it.value == phaseValue }
                    if (markerVersion == MARKER_VERSION && templateVersion >= 0 && phase != null) {
                        TemplateMarker(templateVersion, phase)
                    } else {
                        null
                    }
                }.getOrNull()
                if (parsed == null) {
                    CodedRefusal(
                        FailureCode.MARKER_CORRUPT,
                        "the DSH home template marker cannot be read: ${templateMarker.absolutePath}"
                    )
                } else {
                    val version = parsed.templateVersion
                    // The version test runs before the phase test, so a newer template is refused
                    // even when its marker says SEEDING.
                    if (version > TEMPLATE_VERSION) {
                        CodedRefusal(
                            FailureCode.TEMPLATE_VERSION_UNSUPPORTED,
                            "the DSH home was seeded by template version $version" +
                                ", but this runtime supports at most $TEMPLATE_VERSION"
                        )
                    } else if (parsed.phase == Phase.SEEDING) {
                        SeedingInterrupted.INSTANCE
                    } else {
                        // For a COMPLETE marker, missing directories or config files refuse.
                        // Otherwise an older version becomes Upgrade and an equal version becomes
                        // Current.
                        missingLayoutRefusal(layout)
                            ?: if (version < TEMPLATE_VERSION) Upgrade(version) else Current.INSTANCE
                    }
                }
            }
        }
        // Only `CodedRefusal` stops here; Fresh, Upgrade, SeedingInterrupted and Current continue
        // to overlay composition.
        if (state is CodedRefusal) {
            return refuse(state.code, state.detail)
        }

        val payloadDir = config.payloadDir
        val referenceHome = File(payloadDir, "dshhome")
        val templateDirectory = File(referenceHome, "profiles/web")
        // A Current home copies no template files, so the payload template is only required when
        // something will be copied. The overlay is still regenerated for Current.
        if (state != Current.INSTANCE) {
            if (!templateDirectory.isDirectory) {
                return refuse(
                    FailureCode.TEMPLATE_MISSING,
                    "the official profile template is missing from the verified payload: ${templateDirectory.absolutePath}"
                )
            }
            // Every missing template name is collected before refusing, so the detail lists all
            // gaps at once, joined by commas.
            val missingTemplates = TEMPLATE_FILES.filter { !File(templateDirectory, it).isFile }
            if (missingTemplates.isNotEmpty()) {
                return refuse(
                    FailureCode.TEMPLATE_MISSING,
                    "the official profile template is missing ${missingTemplates.joinToString(",")}"
                )
            }
        }

        // A catalog that cannot be read refuses the whole seed. An empty but well-formed catalog
        // continues as EmptyCatalog.
        val models: List<Model> = if (desired == null) {
            emptyList()
        } else {
            readCatalog(desired)
                ?: return refuse(
                    FailureCode.CATALOG_UNAVAILABLE,
                    "the MCA model catalog could not be read for this DSH generation"
                )
        }
        // `desired` is tested first, so an unbound generation is McaNotBound even though `models`
        // is empty then too.
        val providerState: BooleanSchema = when {
            desired == null -> McaNotBound.INSTANCE
            models.isEmpty() -> EmptyCatalog(desired.baseUrl)
            else -> BoundModelCatalog(desired.baseUrl, models.size)
        }

        // A null or non-positive context window produces a gap record. Gaps are only logged and
        // passed along; they never refuse.
        val missingContext = models.mapNotNull { model ->
            if ((model.contextWindow ?: 0) > 0) null else SeedContextWindowGap(model.id)
        }
        for (warning in missingContext) {
            Log.w(
                "McaDshSeeder",
                "DSH model row without contextWindow: model=${warning.modelId}" +
                    " reason=NO_CONTEXT_WINDOW; official compaction fails closed for this row" +
                    " (dsh-compaction-basic: no context capacity)"
            )
        }

        val mcp = McpConfigParser.parseFile(File(config.homeDir, "mcp-servers.json"))
        // A negative `serverIndex` marks a diagnostic about the whole file rather than one entry
        // in `servers`.
        for (refused in mcp.diagnostics as List<McpConfigDiagnostic>) {
            val where = if (refused.serverIndex >= 0) "servers[${refused.serverIndex}]" else "file"
            Log.w(
                "McaDshSeeder",
                "DSH MCP declaration refused ${refused.code.name} at $where field=${refused.field ?: "-"}"
            )
        }

        // The data root is created before probing only when a runner is configured; a failure here
        // is ignored and left to the probe to report.
        if (sandboxRunner != null && !dataRoot.isDirectory) {
            runCatching { dataRoot.mkdirs() }
        }
        // An enforced probe result without a configured runner still becomes Advisory with
        // RUNNER_MISSING, so `Kernel` always implies a non-null `sandboxRunner`.
        val sandbox: Capability = when (val probe = runnerProbe(sandboxRunner, dataRoot)) {
            is LandlockEnforced ->
                if (sandboxRunner == null) {
                    Advisory(AdvisoryReason.RUNNER_MISSING)
                } else {
                    Kernel(probe.landlockAbi, probe.partial)
                }
            is LandlockUnavailable -> Advisory(probe.reason)
        }
        when (sandbox) {
            is Kernel -> {
                val partial = if (sandbox.partial) ", partial (truncate not mediated)" else ""
                Log.i(
                    "McaDshSeeder",
                    "DSH shell sandbox: kernel-enforced workspace-write (landlock abi=${sandbox.landlockAbi}$partial)"
                )
            }
            is Advisory -> Log.w(
                "McaDshSeeder",
                "DSH shell sandbox: ADVISORY workspace-write (${sandbox.reason.name}); " +
                    "model shell commands are NOT confined to the session workspace"
            )
        }

        val baseUrl = desired?.baseUrl
        // Each catalog entry becomes one overlay model row in catalog order, keeping its id,
        // display name and token limits.
        val overlayModels = models.map { DshOverlayModel(it.id, it.displayName, it.contextWindow, it.maxOutputTokens) }
        val overlay = StringBuilder(
            "# MCA-owned DSH overlay. Regenerated for each Android DSH host generation.\n" +
                "# Source of truth: core/dsh-runtime DshOverlayComposer. Do not copy the\n" +
                "# reference Android app's danger-full-access / approval:never configuration.\n"
        )
        // The two branches write mutually exclusive rows and marker comments. `reseed` re-checks
        // this text for exactly these differences, so the strings here and the checks there must
        // change together.
        when (sandbox) {
            is Kernel -> {
                overlay.append("$KERNEL_MARKER (landlock abi=${sandbox.landlockAbi})")
                overlay.append(
                    "\n- id: bash-sandbox\n  config:\n    timeoutMs: 60000\n" +
                        "- id: sandbox\n  config:\n    runnerCommand:\n"
                )
                // Cannot fail: `Kernel` is only built when `sandboxRunner` is non-null.
                val runner = requireNotNull(sandboxRunner)
                // The runner path is quoted so that `reseed` can strip the quotes and test that it
                // is absolute.
                overlay.append("      - ${quoteYaml(runner.absolutePath)}")
                overlay.append(
                    "\n    runnerFailureSignatures:\n      - \"mca-dsh-sandbox: \"\n    probeTimeoutMs: 3000\n"
                )
            }
            is Advisory -> {
                // In advisory mode the sandboxed shell row is disabled, and `bash-local` is
                // inserted further down in its place.
                overlay.append("$ADVISORY_MARKER (${sandbox.reason.name})")
                overlay.append("\n- id: bash-sandbox\n  disabled: true\n")
            }
        }
        // Every preset asks for approval and the default stays `workspace-write`; `reseed` refuses
        // any text with another default or with `approval: never`.
        overlay.append(
            "- id: pwsh-sandbox\n  disabled: true\n" +
                "- id: session-log-download\n  disabled: true\n" +
                "- id: session-telemetry-otel\n  disabled: true\n" +
                "- id: permission\n  config:\n    presets:\n" +
                "      read-only:\n        sandbox: read-only\n        approval: ask\n" +
                "      workspace-write:\n        sandbox: workspace-write\n        approval: ask\n" +
                "      danger-full-access:\n        sandbox: danger-full-access\n        approval: ask\n" +
                "    defaultPreset: workspace-write\n" +
                "- id: workspace-controller\n  config:\n"
        )
        overlay.append("    documentsDirectory: ${quoteYaml(config.workspaceDir.absolutePath)}").append('\n')
        // The provider row exists only when a gateway is bound; `reseed` requires it then and
        // forbids it otherwise.
        if (baseUrl != null) {
            overlay.append(
                "- id: llm-pi-ai\n  config:\n    providers:\n      mca:\n" +
                    "        displayName: MCA\n        api: openai-completions\n"
            )
            overlay.append("        baseURL: ${quoteYaml(baseUrl)}")
            overlay.append("\n        apiKeyEnv: MCA_DSH_GATEWAY_TOKEN\n        streamIdleTimeoutMs: 900000\n")
            // An empty catalog is written as an explicit empty list, because a bare `models:` key
            // would read as YAML null, which `reseed` rejects.
            overlay.append(if (overlayModels.isEmpty()) "        models: []" else "        models:")
            overlay.append('\n')
            for (model in overlayModels) {
                overlay.append("          - id: ${quoteYaml(model.id)}").append('\n')
                overlay.append("            name: ${quoteYaml(model.displayName)}").append('\n')
                // A missing context window becomes a comment line rather than a key. The comment
                // does not start with `- id:`, so it does not change the model row count in
                // `reseed`.
                val contextWindow = model.contextWindow?.takeIf { it > 0 }
                if (contextWindow != null) {
                    overlay.append("            contextWindow: $contextWindow")
                    overlay.append('\n')
                } else {
                    overlay.append(
                        "            # mca: contextWindow unavailable; official compaction will refuse this model\n"
                    )
                }
                val maxTokens = model.maxOutputTokens?.takeIf { it > 0 }
                if (maxTokens != null) {
                    overlay.append("            maxTokens: $maxTokens")
                    overlay.append('\n')
                }
            }
        }
        // The advisory `bash-local` row goes first in the insert list, with its working directory
        // set to the session workspace.
        overlay.append("- insert:\n    # mca:managed-insert\n")
        if (sandbox is Advisory) {
            overlay.append("    - id: bash-local\n      name: '@deepseek-ai/dsh-bash-local'\n      config:\n")
            overlay.append("        cwd: ${quoteYaml(config.workspaceDir.absolutePath)}")
            overlay.append("\n        timeoutMs: 60000\n")
        }
        // `reseed` finds each tool package by the exact text `    - id: <id>\n      name:
        // '<name>'`, so this indentation and single quoting must be kept.
        overlay.append(
            "    - id: tool-shizuku\n      name: '@deepseek-ai/dsh-tool-shizuku'\n" +
                "    - id: tool-android\n      name: '@deepseek-ai/dsh-tool-android'\n" +
                "    - id: tool-accessibility\n      name: '@deepseek-ai/dsh-tool-accessibility'\n" +
                "    - id: tool-vscreen\n      name: '@deepseek-ai/dsh-tool-vscreen'\n" +
                "    - id: tool-browser\n      name: '@deepseek-ai/dsh-tool-browser'\n" +
                "    - id: mca-shell-env\n      name: '@mca/dsh-shell-env'\n      config:\n"
        )
        overlay.append("        payloadDir: ${quoteYaml(config.payloadDir.absolutePath)}").append('\n')
        return reseed(
            state,
            referenceHome,
            templateDirectory,
            overlay.toString(),
            providerState,
            mcp,
            missingContext,
            sandbox
        )
    }

    private fun readCatalog(desired: GatewayEndpoint): List<Model>? {
        val uri = runCatching { URI(desired.baseUrl.trimEnd('/') + "/models") }.getOrNull()
        // The catalog is only ever read from the local gateway.
        if (uri == null || !uri.scheme.equals("http", ignoreCase = true) ||
            !(uri.host == "127.0.0.1" || uri.host == "::1" || uri.host == "[::1]" || uri.host == "localhost") ||
            uri.port !in 1..65535
        ) {
            return null
        }
        // Kept outside the `try` so that `finally` disconnects even when a later step throws or
        // returns early.
        var connection: HttpURLConnection? = null
        return try {
            val opened = uri.toURL().openConnection() as HttpURLConnection
            connection = opened
            opened.requestMethod = "GET"
            opened.connectTimeout = 5000
            opened.readTimeout = 5000
            opened.setRequestProperty("Accept", "application/json")
            opened.setRequestProperty("Authorization", "Bearer ${desired.bearerToken}")
            // Any status other than 200 returns null, and only the status code is logged.
            if (opened.responseCode != HttpURLConnection.HTTP_OK) {
                Log.w("McaDshSeeder", "DSH gateway catalog HTTP ${opened.responseCode}")
                return null
            }
            // The whole body is read before the size check, and a body over 1 MiB returns null
            // from `readCatalog` through the inline lambda; `finally` still disconnects.
            val body = opened.inputStream.use { input ->
                val bytes = input.readBytes()
                if (bytes.size > MAX_CATALOG_BYTES) return null
                String(bytes, Charsets.UTF_8)
            }
            // A response without a `data` array is treated as an unreadable catalog, not an empty
            // one.
            val data = JSONObject(body).optJSONArray("data") ?: return null
            buildList {
                for (index in 0 until data.length()) {
                    // Entries that are not objects, or whose trimmed `id` is empty, are skipped
                    // silently.
                    val item = data.optJSONObject(index) ?: continue
                    val id = item.optString("id").trim()
                    if (id.isEmpty()) continue
                    // org.json `optString` returns an empty string for a missing key, so the chain
                    // falls through to the id. For example, `{"id":"m1","display_name":"Model
                    // One"}` is named "Model One".
                    val name = item.optString("name").ifBlank {
                        item.optString("display_name").ifBlank {
                            item.optString("mca_display_name").ifBlank { id }
                        }
                    }
                    // A zero or negative value counts as absent. For example, `context_window: 0`
                    // with `context_length: 32768` gives 32768.
                    val contextWindow = item.optInt("context_window", 0).takeIf { it > 0 }
                        ?: item.optInt("context_length", 0).takeIf { it > 0 }
                    val maxTokens = item.optInt("max_output_tokens", 0).takeIf { it > 0 }
                        ?: item.optInt("max_tokens", 0).takeIf { it > 0 }
                    add(Model(id, name, contextWindow, maxTokens))
                }
            }
        } catch (error: Throwable) {
            Log.w("McaDshSeeder", "DSH gateway catalog read failed (${error::class.java.simpleName})")
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Performs all writes for a state `prepare` accepted. It returns `Failed` at the first step
     * that fails, so files written before that step stay on disk.
     */
    private fun reseed(
        state: Refusal,
        referenceHome: File,
        templateDirectory: File,
        overlay: String,
        providerState: BooleanSchema,
        mcp: McpCatalog,
        contextWarnings: List<SeedContextWindowGap>,
        sandbox: Capability
    ): ServerStatus {
        // Leftover `.mca-tmp` files from an interrupted write are removed from these three
        // directories. Directories that cannot be listed are skipped, and delete failures are
        // ignored.
        for (dir in listOf(config.dataRoot, config.homeDir, File(config.homeDir, "profiles/web"))) {
            val children = dir.listFiles() ?: continue
            for (child in children) {
                if (child.isFile && child.name.endsWith(".mca-tmp")) {
                    runCatching { child.delete() }
                }
            }
        }
        val homeDir = config.homeDir
        val builtinProfile = File(homeDir, "profiles/web")
        // Fresh and SeedingInterrupted copy the full template, Upgrade replaces only the managed
        // file, and Current copies nothing.
        val firstRun = state is Fresh || state is SeedingInterrupted
        val upgrading = state is Upgrade
        val copiesTemplate = firstRun || upgrading
        if (copiesTemplate) {
            if (!ensureDirectory(homeDir)) {
                return refuse(FailureCode.IO_FAILURE, "cannot create the DSH home directory")
            }
            // The SEEDING marker is written before any template copy, so a crash during copying is
            // classified as SeedingInterrupted on the next call.
            if (firstRun && !writeTextFile(File(config.homeDir, TEMPLATE_MARKER), markerJson(Phase.SEEDING))) {
                return refuse(FailureCode.IO_FAILURE, "cannot write the seeding marker")
            }
            for (dir in listOf(config.configFile, builtinProfile)) {
                if (!ensureDirectory(dir)) {
                    return refuse(FailureCode.IO_FAILURE, "cannot create ${dir.absolutePath}")
                }
            }
            // On first run all three files are copied. On upgrade `cordis.yml` is always replaced,
            // and the other two are copied only when missing.
            for (name in TEMPLATE_FILES) {
                val target = File(builtinProfile, name)
                val managedByMca = name == "cordis.yml"
                // On upgrade only the MCA-managed file is replaced; plugin-manager files are kept.
                if (!firstRun && !managedByMca && target.isFile) continue
                if (!copyFile(File(templateDirectory, name), target)) {
                    return refuse(FailureCode.IO_FAILURE, "cannot copy the profile template $name")
                }
            }
            if (state is Upgrade) {
                Log.i(
                    "McaDshSeeder",
                    "DSH home template migrated ${state.fromTemplateVersion} -> $TEMPLATE_VERSION (plugin-manager files preserved)"
                )
            }
        }

        // These two directories are ensured on every call, including for a Current home.
        for (dir in listOf(config.workspaceDir, config.tmpDir)) {
            if (!ensureDirectory(dir)) {
                return refuse(FailureCode.IO_FAILURE, "cannot create ${dir.absolutePath}")
            }
        }
        val sourceSettings = File(referenceHome, "settings.yaml")
        val settings = File(homeDir, "settings.yaml")
        // `settings.yaml` is copied only once and never overwritten; a payload without it is not
        // an error.
        if (copiesTemplate && !settings.isFile && sourceSettings.isFile && !copyFile(sourceSettings, settings)) {
            return refuse(FailureCode.IO_FAILURE, "cannot copy settings.yaml")
        }

        // The composed overlay text is re-parsed line by line, and every violated rule is
        // collected before refusing with OVERLAY_UNHONEST.
        val overlayFile = File(homeDir, CORDIS_PATCH)
        val lines = overlay.lines()
        // The provider section runs from the `llm-pi-ai` header to the next top-level `- ` line.
        // Indented model rows such as `          - id: m1` stay inside it.
        val providerIndex = lines.indexOfFirst { it.trim() == "- id: llm-pi-ai" }
        val dsh: List<String> = if (providerIndex >= 0) {
            lines.drop(providerIndex + 1).takeWhile { !it.startsWith("- ") && !it.startsWith("- insert:") }
        } else {
            emptyList()
        }
        // The provider counts as disabled only when `disabled: true` is the line directly after
        // its header.
        val providerDisabled = providerIndex >= 0 &&
            lines.getOrNull(providerIndex + 1)?.trim() == "disabled: true"
        // The first `baseURL:` value in the section is taken, with surrounding quotes stripped; an
        // empty value becomes null.
        val dshBaseUrl = dsh.firstOrNull { it.trim().startsWith("baseURL:") }
            ?.trim()
            ?.substringAfter("baseURL:")?.trim()
            ?.trim('"', '\'')?.takeIf { it.isNotEmpty() }
        // Model rows are counted by their leading `- id:` after indentation is removed.
        val rowCount = dsh.count { it.trimStart().startsWith("- id:") }
        val hasEmptyModels = dsh.any { it.trim() == "models: []" }
        val preset = lines.firstOrNull { it.trim().startsWith("defaultPreset:") }
            ?.trim()
            ?.substringAfter("defaultPreset:")?.trim()
        val documentsDirectory = lines.firstOrNull { it.trim().startsWith("documentsDirectory:") }
            ?.trim()
            ?.substringAfter("documentsDirectory:")?.trim()?.trim('"', '\'')
        // Group 1 of the shared runner pattern, with quotes stripped, is kept only if it is an
        // absolute path; a relative command counts as missing.
        val runnerCommand = DisabledServerChecker.RUNNER_COMMAND_PATTERN.regex.find(overlay)?.groupValues?.get(1)
            ?.trim()?.trim('"', '\'')?.takeIf { File(it).isAbsolute }
        val dshSectionPresent = providerIndex >= 0
        // Uses the same loopback rule as `readCatalog`: http scheme, loopback host and an explicit
        // port from 1 to 65535.
        val dshBaseUrlUsable = dshBaseUrl != null &&
            runCatching { URI(dshBaseUrl) }.getOrNull()?.let { uri ->
                uri.scheme.equals("http", ignoreCase = true) &&
                    (uri.host == "127.0.0.1" || uri.host == "::1" || uri.host == "[::1]" || uri.host == "localhost") &&
                    uri.port in 1..65535
            } == true
        val sandboxDisabled = DisabledServerChecker.isDisabled("bash-sandbox", lines)
        val hasKernelMarker = overlay.contains(KERNEL_MARKER)
        val hasAdvisoryMarker = overlay.contains(ADVISORY_MARKER)
        val pwshDisabled = DisabledServerChecker.isDisabled("pwsh-sandbox", lines)
        val sessionLogDisabled = DisabledServerChecker.isDisabled("session-log-download", lines)
        val telemetryDisabled = DisabledServerChecker.isDisabled("session-telemetry-otel", lines)
        // Detected by plain substring search, so both texts must appear somewhere in the overlay.
        val advisoryBashInserted = "- insert:" in overlay && "id: bash-local" in overlay
        val insertedPackages = (ManagedMcpRows.TOOL_PACKAGES as List<Pair<String, String>>)
            .filter { (id, name) -> "    - id: $id\n      name: '$name'" in overlay }
            .map { it.first }
            .toSet()
        // True when any `- id: sandbox` header is directly followed by `disabled: true`.
        val serviceSectionDisabled = lines.indices.any { index ->
            lines[index].trim() == "- id: sandbox" &&
                lines.getOrNull(index + 1)?.trim() == "disabled: true"
        }
        val approvalNever = "approval: never" in overlay
        // Flags any `id:` line, with or without the list dash, that contains one of the account
        // provider ids.
        val modifiedOfficialProvider = (ManagedMcpRows.DEEPSEEK_ACCOUNT_IDS as List<String>).any { service ->
            lines.any { line ->
                val code = line.trim()
                (code.startsWith("id:") || code.startsWith("- id:")) && service in code
            }
        }
        val officialDangerFullAccess = "danger-full-access" in overlay
        val accountOnly = providerState is McaNotBound
        val kernelSandbox = sandbox is Kernel

        // The kernel and advisory rules mirror the two composition branches in `prepare`, so each
        // sandbox mode requires its own rows and forbids the other mode's.
        val unsafe = buildList {
            if (preset != "workspace-write") add("the MCA permission preset must stay workspace-write")
            if (approvalNever) add("approval: never must never be copied")
            if (kernelSandbox) {
                if (sandboxDisabled) {
                    add("bash-sandbox must stay enabled when the Landlock runner is usable")
                }
                if (advisoryBashInserted) {
                    add("the advisory bash-local provider must not replace bash-sandbox when the runner is usable")
                }
                if (runnerCommand == null) {
                    add("the sandbox provider must carry an absolute Landlock runnerCommand")
                }
                if (!hasKernelMarker) {
                    add("the overlay must record the kernel sandbox fact")
                }
            } else {
                if (!sandboxDisabled) {
                    add("bash-sandbox must be disabled when no Landlock runner is usable on this device")
                }
                if (!advisoryBashInserted) {
                    add("bash-local must be the ctx.shell provider when shell writes are advisory")
                }
                if (runnerCommand != null) {
                    add("an advisory overlay must not advertise a kernel runnerCommand")
                }
                if (!hasAdvisoryMarker) {
                    add("the overlay must mark the workspace-write preset as advisory")
                }
            }
            if (!pwshDisabled) add("pwsh-sandbox must stay disabled on Android")
            if (!sessionLogDisabled) add("session-log-download must stay disabled")
            if (!telemetryDisabled) add("session-telemetry-otel must stay disabled")
            if (serviceSectionDisabled) {
                add("the official sandbox service must stay enabled: ptc-runtime injects it")
            }
            val missingPackages = (ManagedMcpRows.TOOL_PACKAGES as List<Pair<String, String>>)
                .map { it.first }
                .filter { it !in insertedPackages }
            if (missingPackages.isNotEmpty()) {
                add(
                    "the five official mobile tool packages must stay inserted (missing " +
                        missingPackages.joinToString(",") + ")"
                )
            }
            if (documentsDirectory.isNullOrBlank()) {
                add("the official workspace controller needs an explicit documentsDirectory")
            }
            if (modifiedOfficialProvider) {
                add("the official DeepSeek account provider must not be modified by MCA")
            }
            // A bound generation needs an enabled provider row with a loopback baseURL and either
            // model rows or `models: []`. An unbound generation must not have a provider row at
            // all.
            if (!accountOnly) {
                if (!dshSectionPresent) {
                    add("the MCA provider row is missing although a gateway endpoint was bound")
                } else {
                    if (providerDisabled) add("llm-pi-ai must not be disabled")
                    if (dshBaseUrl == null) {
                        add("the MCA provider must carry a concrete baseURL")
                    } else if (!dshBaseUrlUsable) {
                        add("the MCA baseURL must be a concrete loopback endpoint")
                    }
                    if (rowCount == 0 && !hasEmptyModels) {
                        add("an empty MCA catalog must be declared as models: [] instead of YAML null")
                    }
                }
            } else if (dshSectionPresent) {
                add("an account-only generation must not advertise an unbound MCA provider")
            }
        }
        // The refusal happens before the overlay is written, but template files and a SEEDING
        // marker from earlier steps stay in place.
        if (unsafe.isNotEmpty()) {
            return refuse(FailureCode.OVERLAY_UNHONEST, unsafe.joinToString("; "))
        }

        // A previous overlay that cannot be read is treated as absent, so none of its rows are
        // preserved.
        val previousFile = if (overlayFile.isFile) {
            runCatching { overlayFile.readText(Charsets.UTF_8) }.getOrNull()
        } else {
            null
        }

        val servers = mcp.servers as List<McpServerSpec>
        // All declared servers go into one insert block. Each row carries MCA_MCP_ROW_COMMENT so
        // that a later call can recognize it as managed.
        val mcpFragment = if (servers.isEmpty()) {
            ""
        } else {
            buildString {
                append("- insert:\n")
                for (server in servers) {
                    append("    - id: ${server.namespace()}")
                    append('\n')
                    append(MCA_MCP_ROW_COMMENT)
                    append('\n')
                    append("      name: '@deepseek-ai/dsh-mcp-client'")
                    append('\n')
                    append("      config:")
                    append('\n')
                    when (server) {
                        is McpStdioServer -> {
                            append("        transport: stdio")
                            append('\n')
                            append("        serverName: " + server.serverName)
                            append('\n')
                            append("        command: ${quoteYaml(server.command)}").append('\n')
                            if (server.args.isNotEmpty()) {
                                append("        args:")
                                append('\n')
                                for (arg in server.args as List<String>) {
                                    append("          - ${quoteYaml(arg)}").append('\n')
                                }
                            }
                            appendYamlMap(this, "        env:", server.env)
                        }
                        is HttpMcpServer -> {
                            append("        transport: streamable-http")
                            append('\n')
                            append("        serverName: " + server.serverName)
                            append('\n')
                            append("        url: ${quoteYaml(server.url)}").append('\n')
                            appendYamlMap(this, "        headers:", server.headers)
                        }
                    }
                }
            }
        }
        // The MCP fragment is appended after the checks above, so these checks never see its rows.
        val generated = overlay + mcpFragment
        val managedNames = (ManagedMcpRows.MANAGED_NAMES as Set<String>) + servers.map { it.namespace() }
        var previousManagedNames: Set<String> = emptySet()
        // Previous rows that carry the row comment give up their `mcp-` ids. A server removed from
        // `mcp-servers.json` since the last call, say `mcp-foo`, is therefore still treated as
        // managed and dropped rather than preserved.
        if (previousFile != null && !previousFile.isBlank()) {
            val rows = parsePatchRows(previousFile)
            if (rows != null) {
                previousManagedNames = rows
                    .filter { it.raw.contains(MCA_MCP_ROW_COMMENT.trim()) }
                    .flatMap { row ->
                        Regex("- id: (mcp-[A-Za-z0-9_-]+)").findAll(row.raw).map { it.groupValues[1] }.toList()
                    }
                    .toSet()
            }
        }
        // Current and previous managed names are joined into one set for classifying the previous
        // overlay's rows.
        val managedNamesToRemove = LinkedHashSet(managedNames + previousManagedNames)

        // No previous file means a plain write, and an unparseable file sets the corrupt flags.
        // Otherwise managed rows are dropped and reported by id, while foreign rows are appended
        // after the generated text under a header comment.
        val mergePlan: DshOverlayMergePlan = if (previousFile != null && !previousFile.isBlank()) {
            val rows = parsePatchRows(previousFile)
            if (rows == null) {
                DshOverlayMergePlan(generated, emptyList<String>(), emptyList<String>(), true, true)
            } else {
                val managedRows = rows.filter { ManagedMcpRows.isManagedRow(it.id, it.raw, managedNamesToRemove) }
                val foreignRows = rows.filter { !ManagedMcpRows.isManagedRow(it.id, it.raw, managedNamesToRemove) }
                if (foreignRows.isEmpty()) {
                    DshOverlayMergePlan(generated, emptyList<String>(), managedRows.mapNotNull { it.id }, false, false)
                } else {
                    val merged = buildString {
                        append(generated.trimEnd())
                        append("\n# Preserved rows from the previous overlay that MCA does not own.\n")
                        for (row in foreignRows) {
                            append(row.raw.trimEnd())
                            append('\n')
                        }
                    }
                    DshOverlayMergePlan(
                        merged,
                        foreignRows.map { it.id ?: "(unnamed row)" },
                        managedRows.mapNotNull { it.id },
                        false,
                        false
                    )
                }
            }
        } else {
            DshOverlayMergePlan(generated, emptyList<String>(), emptyList<String>(), false, false)
        }

        val unreadablePreviousBackupPreserved: Boolean
        // The unreadable previous bytes are copied aside before being overwritten. If the copy
        // fails, the call refuses and the previous file stays untouched.
        if (mergePlan.previousWasCorrupt) {
            // Keep the bytes for manual recovery, then regenerate a valid patch sequence.
            unreadablePreviousBackupPreserved = copyFile(
                overlayFile,
                File(homeDir, "$CORDIS_PATCH.unreadable-backup")
            )
            if (!unreadablePreviousBackupPreserved) {
                return refuse(
                    FailureCode.IO_FAILURE,
                    "cannot preserve the unreadable previous $CORDIS_PATCH before replacing it"
                )
            }
            Log.w(
                "McaDshSeeder",
                "DSH overlay was not a patch sequence; kept a backup and rewrote the managed rows"
            )
        } else {
            unreadablePreviousBackupPreserved = false
        }
        val patch = mergePlan.text
        if (!writeTextFile(overlayFile, patch)) {
            return refuse(FailureCode.IO_FAILURE, "cannot write $CORDIS_PATCH")
        }

        // The digest covers the exact UTF-8 bytes written. Each byte becomes two lowercase hex
        // digits, high nibble first, so the result always has 64 characters.
        val digestBytes = MessageDigest.getInstance("SHA-256").digest(patch.toByteArray(Charsets.UTF_8))
        val digest = buildString(digestBytes.size * 2) {
            for (byte in digestBytes) {
                append(HEX_DIGITS[(byte.toInt() and 0xff) ushr 4])
                append(HEX_DIGITS[byte.toInt() and 0xf])
            }
        }
        // Set before the COMPLETE markers are written, so `markerJson` includes this digest and
        // provider state in both.
        lastOverlay = SeedReport(
            providerState,
            mergePlan.preservedUserRows as List<*>,
            mergePlan.managedConflicts as List<*>,
            unreadablePreviousBackupPreserved,
            digest,
            ArrayList(servers.map { it.namespace() }),
            mcp.diagnostics,
            sandbox
        )

        // Failing to write the home marker refuses. The data-root copy below only logs, because
        // the seed itself has completed.
        if (!writeTextFile(File(config.homeDir, TEMPLATE_MARKER), markerJson(Phase.COMPLETE))) {
            return refuse(FailureCode.IO_FAILURE, "cannot write the complete template marker")
        }
        // Also leave a durable data-root copy so a cleared visible home cannot be
        // mistaken for a fresh install by the next process.
        if (!writeTextFile(File(config.dataRoot, STATE_MARKER), markerJson(Phase.COMPLETE))) {
            Log.w(
                "McaDshSeeder",
                "DSH seeding could not record the data-root home-state marker"
            )
        }

        // Records the sandbox outcome with a fresh timestamp; a write failure is logged and does
        // not affect the result.
        val status = when (sandbox) {
            is Kernel -> ShellSandboxStatus(true, sandbox.landlockAbi, sandbox.partial, null, clock())
            is Advisory -> ShellSandboxStatus(false, null, false, sandbox.reason.name, clock())
        }
        if (!writeSandboxStatus(config.dataRoot, status)) {
            Log.w(
                "McaDshSeeder",
                "DSH shell sandbox status could not be recorded; the console will show unknown"
            )
        }

        return AgentPolicy.INSTANCE
    }

    /**
     * The digest and provider state are added only while `lastOverlay` is set. The JSON is
     * indented by two spaces and ends with a newline.
     */
    private fun markerJson(phase: Phase): String {
        val marker = JSONObject()
            .put("markerVersion", MARKER_VERSION)
            .put("templateVersion", TEMPLATE_VERSION)
            .put("phase", phase.value)
            .put("updatedAtEpochMillis", clock())
            .put("source", "core/dsh-runtime DshGatewayConfigSeeder")
        val report = lastOverlay
        if (report != null) {
            marker.put("overlaySha256", report.overlaySha256)
            marker.put(
                "providerState",
                when (report.provider) {
                    is BoundModelCatalog -> "mca-bound"
                    is EmptyCatalog -> "mca-catalog-empty"
                    is McaNotBound -> "mca-not-bound"
                }
            )
        }
        return marker.toString(2) + "\n"
    }

    companion object {
        val REQUIRED_DIRECTORIES = listOf("profiles/web", "config")
        /**
         * All three must exist in the payload template; only `cordis.yml` is replaced on upgrade.
         */
        val TEMPLATE_FILES = listOf("cordis.yml", "package.json", "pnpm-workspace.yaml")

        /**
         * A marker must match MARKER_VERSION exactly to be read. A lower template version leads to
         * Upgrade, and a higher one is refused.
         */
        private const val MARKER_VERSION = 1
        private const val TEMPLATE_VERSION = 1
        private const val TEMPLATE_MARKER = ".mca-profile-template.json"
        private const val STATE_MARKER = ".mca-home-seeded.json"
        private const val CORDIS_PATCH = "cordis.patch.yml"
        private const val KERNEL_MARKER = "# mca-sandbox: kernel"
        private const val ADVISORY_MARKER = "# mca-sandbox: advisory"
        private const val MCA_MCP_ROW_COMMENT =
            "      # MCA-owned MCP row; the source is mcp-servers.json in this home."
        /**
         * 1 MiB; a larger catalog body is treated as unreadable.
         */
        private const val MAX_CATALOG_BYTES = 1048576
        private const val HEX_DIGITS = "0123456789abcdef"

        /**
         * Missing directories are reported before missing config files, and only one of the two
         * refusals is returned; null means the layout is complete.
         */
        private fun missingLayoutRefusal(layout: DshHomeLayout): Refusal? {
            val missingDirectories = layout.missingDirectories()
            if (missingDirectories.isNotEmpty()) {
                return CodedRefusal(
                    FailureCode.HOME_INCOMPLETE,
                    "the existing DSH home is missing ${missingDirectories.joinToString(",")}; refusing to recreate it"
                )
            }
            val missingConfigFiles = layout.missingConfigFiles()
            if (missingConfigFiles.isNotEmpty()) {
                return CodedRefusal(
                    FailureCode.HOME_INCOMPLETE,
                    "the existing DSH home is missing config files ${missingConfigFiles.joinToString(",")}" +
                        "; refusing to recreate it"
                )
            }
            return null
        }

        /**
         * Writes the status file through a synced temporary file and a move. An absent ABI is
         * stored as -1 and an absent reason as JSON null; any failure deletes the temporary file
         * and returns false.
         */
        private fun writeSandboxStatus(dataRoot: File, status: ShellSandboxStatus): Boolean {
            if (!ensureDirectory(dataRoot)) return false
            val target = File(dataRoot, "shell-sandbox.status.json")
            val temporary = File(dataRoot, "shell-sandbox.status.json.mca-tmp")
            val json = JSONObject()
                .put("enforced", status.enforced)
                .put("landlockAbi", status.landlockAbi ?: -1)
                .put("partial", status.partial)
                .put("advisoryReason", status.advisoryReason ?: JSONObject.NULL)
                .put("updatedAtMillis", status.updatedAtMillis)
                .toString()
            return try {
                FileOutputStream(temporary).use { output ->
                    output.write(json.toByteArray(Charsets.UTF_8))
                    output.fd.sync()
                }
                try {
                    Files.move(
                        temporary.toPath(),
                        target.toPath(),
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING
                    )
                } catch (_: AtomicMoveNotSupportedException) {
                    Files.move(temporary.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
                }
                true
            } catch (_: Throwable) {
                runCatching { temporary.delete() }
                false
            }
        }

        /**
         * Every refusal is logged with its code and detail before being wrapped as `Failed`.
         */
        private fun refuse(code: FailureCode, detail: String): Failed {
            Log.w("McaDshSeeder", "DSH seeding refused ${code.name}: $detail")
            return Failed(code, detail)
        }

        /**
         * The temporary file sits beside the destination so the move stays on one filesystem, and
         * it is synced before the move. The result is whether the destination is a file
         * afterwards.
         */
        private fun copyFile(source: File, destination: File): Boolean {
            val parent = destination.parentFile ?: return false
            if (!ensureDirectory(parent)) return false
            val temporary = File(parent, ".${destination.name}.mca-tmp")
            return runCatching {
                source.inputStream().use { input ->
                    temporary.outputStream().use { output ->
                        input.copyTo(output)
                        output.flush()
                        output.fd.sync()
                    }
                }
                moveReplacing(temporary, destination)
                destination.isFile
            }.getOrElse { error ->
                runCatching { temporary.delete() }
                Log.w("McaDshSeeder", "DSH seeding failed: copy ${source.name} failed (${error::class.java.simpleName})")
                false
            }
        }

        /**
         * The second `isDirectory` covers a `mkdirs` that returns false because the directory
         * appeared in the meantime.
         */
        private fun ensureDirectory(target: File): Boolean =
            target.isDirectory || target.mkdirs() || target.isDirectory

        /**
         * Tries an atomic replacing move first and falls back to a plain replacing move when the
         * atomic option is unavailable or unsupported.
         */
        private fun moveReplacing(source: File, destination: File) {
            try {
                Files.move(
                    source.toPath(),
                    destination.toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE
                )
            } catch (_: AtomicMoveNotSupportedException) {
                Files.move(
                    source.toPath(),
                    destination.toPath(),
                    StandardCopyOption.REPLACE_EXISTING
                )
            } catch (_: UnsupportedOperationException) {
                Files.move(
                    source.toPath(),
                    destination.toPath(),
                    StandardCopyOption.REPLACE_EXISTING
                )
            }
        }

        /**
         * Uses the same temporary-file, sync and move sequence as `copyFile`. The dot-prefixed
         * `.mca-tmp` name is what the cleanup in `reseed` and the empty-home filter in `prepare`
         * look for.
         */
        private fun writeTextFile(target: File, content: String): Boolean {
            val parent = target.parentFile ?: return false
            if (!ensureDirectory(parent)) return false
            val temporary = File(parent, ".${target.name}.mca-tmp")
            return runCatching {
                FileOutputStream(temporary).use { output ->
                    output.write(content.toByteArray(Charsets.UTF_8))
                    output.flush()
                    output.fd.sync()
                }
                moveReplacing(temporary, target)
                target.isFile
            }.getOrElse { error ->
                runCatching { temporary.delete() }
                Log.w("McaDshSeeder", "DSH seeding failed: cannot write ${target.name} (${error::class.java.simpleName})")
                false
            }
        }
    }
}
