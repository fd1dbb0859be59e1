/*
 * Builds the maintenance subsystem from one data root, placing stores and helpers in directories
 * under it: home, home/attachments/v1/objects, maintenance JSON files, workspace, payload and the
 * console theme file. A single session store is handed to most of the other components, and those
 * that take a clock all get the same one. diagnose gets a SelfCheckEnvironment from the payload
 * source and runs a fixed sequence of probes against it. Failed probes become problem lines, and
 * the managed payload files are hashed only when no problems remain. readSessionStats filters
 * session files by size, sends the readable ones to the session codec under generated names, and
 * maps the answers back to the caller's positions.
 */
package app.recovery;

import com.ralbetro.mca.LookupFunction;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.RuntimeStore;

import app.agent.ui.ActionRunner;
import app.work.AgentQueries;
import base.Failure;
import base.LazyMode;
import streams.CloseableUtils;
import kotlin.collections.EmptyList;
import collections.IterableUtils;
import collections.ListUtils;
import app.task.MapCapacity;
import fileio.FileIO;
import app.callbacks.ValueSupplier;
import intrinsics.Intrinsics;
import app.task.CollectionUtils;
import messages.LongMessages;
import app.inference.ModelUtils;
import numbers.NumberText;
import results.ResultUtils;
import app.runtime3.StringFormatter;
import text.Charsets;
import text.StringUtils;
import app.dispatch.ToolHelper;
import app.chat4.PayloadProvider;
import app.chat4.SessionRepairChecker;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bridges maintenance rules to the storage, session, and self-check layers.
 */
public final class MaintenanceController {
    /**
     * Session store built over the data root and passed to the backup index, safe-mode controller,
     * cache, console scanner, theme helper, upgrade transaction and redactor.
     */
    public final AgentQueries sessionStore;
    public final RuntimeStore home;
    public final com.google.android.play.core.assetpacks.internal.g homeGuard;
    public final RuntimeStore objectStore;
    public final ConsolePatchScanner consoleSettings;
    /** The same scanner under the name the maintenance snapshot reads (HostStatusWorker). */
    public final ConsolePatchScanner consolePatch;
    public final BackupIndex sessionCatalog;
    public final SafeModeController maintenanceState;
    /** The same controller under the name the maintenance snapshot reads (HostStatusWorker). */
    public final SafeModeController safeMode;
    public final ToolHelper themeStore;
    /** The theme store under the name the maintenance snapshot reads (HostStatusWorker). */
    public final ToolHelper themes;
    public final McaServiceHub sessionCache;
    public final Redactor workspaceStore;
    /**
     * Upgrade transaction built with the session store, host, excluded roots, shared clock and
     * transaction provider.
     */
    public final UpgradeTransaction gatewayServer;

    public final StorageBackend host;
    /**
     * Adapted from the session codec provider; readSessionStats casts its value to
     * SessionCodecBridge and treats a null value as having no codec.
     */
    public final ValueSupplier codecProvider;
    public final ValueSupplier secondaryProvider;
    public final com.google.android.play.core.assetpacks.internal.g payloadSource;
    public final List managedFiles;
    public final ProtectedPathGuard payloadManifest;
    public final File dataRoot;
    /**
     * Set in the constructor from CurrentTimeMillisCall.CURRENT_TIME; diagnose reads it as a
     * Number and takes its long value as the report time.
     */
    public final ValueSupplier clock;
    public final Object lock;

    /**
     * The failure argument must be non-null because its class name is read. The last argument is
     * built by StringFormatter.keyValue from the dependency name, "=" and the exception's simple
     * class name, for example "home" and an IOException.
     */
    public static MaintenanceFailure recoveryRequiredFailure(String dependency, String detail, Throwable failure) {
        return new MaintenanceFailure(
                MaintenanceErrorCode.RECOVERY_REQUIRED,
                detail,
                true,
                StringFormatter.keyValue(dependency, "=", failure.getClass().getSimpleName())
        );
    }

    /** Application roots covered by maintenance backups. */
    public final List roots() {
        // Returns two sources in this order: the home store root labelled home, then
        // dataRoot/workspace labelled workspace.
        return CollectionUtils.listOfElements(new BackupSource[]{
                new BackupSource(this.home.root, "home"),
                new BackupSource(new File(this.dataRoot, "workspace"), "workspace")
        });
    }

    /**
     * Only dataRoot, admission, probe, host, managedFiles and sessionCodecProvider are
     * null-checked here. The other arguments are passed on unchecked, and a null payloadSource
     * makes diagnose return null.
     */
    public MaintenanceController(File dataRoot, SessionRepairChecker admission, SessionRepairChecker probe, StorageBackend host, Set excludedRoots, com.google.android.play.core.assetpacks.internal.g payloadSource, List managedFiles, PayloadProvider sessionCodecProvider, PayloadProvider secondaryProvider, PayloadProvider transactionProvider) {
        ValueSupplier clock = de.Adapt.valueSupplier(CurrentTimeMillisCall.CURRENT_TIME);
        Intrinsics.checkNotNullParameter("dataRoot", dataRoot);
        Intrinsics.checkNotNullParameter("admission", admission);
        Intrinsics.checkNotNullParameter("probe", probe);
        Intrinsics.checkNotNullParameter("host", host);
        Intrinsics.checkNotNullParameter("managedFiles", managedFiles);
        Intrinsics.checkNotNullParameter("sessionCodecProvider", sessionCodecProvider);
        this.host = host;
        this.payloadSource = payloadSource;
        this.managedFiles = managedFiles;
        this.codecProvider = de.Adapt.valueSupplier(sessionCodecProvider);
        this.secondaryProvider = de.Adapt.valueSupplier(secondaryProvider);
        this.dataRoot = dataRoot;
        this.clock = clock;
        // The session store gets the same clock that diagnose later reads, so both use one time
        // source.
        AgentQueries input = new AgentQueries(dataRoot, admission, probe, clock);
        this.sessionStore = input;
        File homeDir = new File(dataRoot, "home");
        RuntimeStore homeStore = new RuntimeStore(homeDir, 4);
        this.home = homeStore;
        this.homeGuard = new com.google.android.play.core.assetpacks.internal.g(homeStore, 26);
        // The object store lives inside the home directory, so it is below the same tree as the
        // home store.
        this.objectStore = new RuntimeStore(new File(homeDir, "attachments/v1/objects"), (byte) 0);
        // The ActionRunner receives this before the remaining fields below are assigned.
        this.lock = ModelUtils.createNodeType(LazyMode.SYNCHRONIZED, new ActionRunner(this, 4));
        this.sessionCatalog = new BackupIndex(input, homeStore, clock);
        // Start history and safe-mode state are separate JSON files under dataRoot/maintenance;
        // both go to the safe-mode controller together with the session store and home directory.
        RuntimeStore startHistory = new RuntimeStore(new File(dataRoot, "maintenance/start-history.json"), (byte) 0);
        RuntimeStore safeModeStore = new RuntimeStore(new File(dataRoot, "maintenance/safe-mode.json"), (byte) 0);
        this.maintenanceState = new SafeModeController(input, homeDir, startHistory, safeModeStore, clock);
        this.safeMode = this.maintenanceState;
        this.sessionCache = new McaServiceHub(input, clock);
        this.consoleSettings = new ConsolePatchScanner(input, homeDir);
        this.consolePatch = this.consoleSettings;
        ToolHelper guard = new ToolHelper();
        guard.primaryRef = input;
        // The theme file is resolved against the session store's root, cast to File here, rather
        // than against dataRoot directly.
        guard.secondaryRef = new File((File) input.root, "console/theme.json");
        this.themeStore = guard;
        this.themes = guard;
        this.gatewayServer = new UpgradeTransaction(input, host, excludedRoots, clock, transactionProvider);
        this.workspaceStore = new Redactor(input, clock);
        // Guards dataRoot/payload with the managed file list; diagnose uses its root to resolve
        // files and its isProtected check to skip paths.
        this.payloadManifest = new ProtectedPathGuard(new File(dataRoot, "payload"), managedFiles);
    }

    // Runs the startup self-checks and, when they all pass, verifies the managed payload files
    // against their expected hashes. Returns null when no payload source is wired.
    public final UpgradeOutcome diagnose() {
        com.google.android.play.core.assetpacks.internal.g payloadSource = this.payloadSource;
        if (payloadSource != null) {
            ProtectedPathGuard payloadManifest = this.payloadManifest;
            if (payloadManifest != null) {
                // Fetched on every call through the payload source's provider; every probe below
                // reads this one environment.
                SelfCheckEnvironment environment = (SelfCheckEnvironment) ((PayloadProvider) payloadSource.s_3).b();
                File payloadMarker = environment.payloadMarkerFile();
                // Capacity 7 fits the five probes always added plus the gateway and bridge probes
                // added in the READY phase.
                ArrayList<SelfCheckProbe> probes = new ArrayList<>(7);
                File nativeLibrary = environment.nativeLibrary();

                SelfCheckProbe payloadProbe;
                if (!payloadMarker.isFile()) {
                    payloadProbe = new SelfCheckProbe(SelfCheckName.PAYLOAD_INTEGRITY, false, "payload marker is missing");
                } else {
                    Object parsed;
                    try {
                        String text = FileIO.readText(payloadMarker, Charsets.UTF_8);
                        parsed = new JSONObject(text);
                    } catch (Throwable e) {
                        parsed = ResultUtils.createFailure(e);
                    }
                    // A read or parse error becomes a Failure value, which is mapped to null, so
                    // an unreadable marker and malformed JSON report the same detail.
                    JSONObject marker = (JSONObject) (parsed instanceof Failure ? null : parsed);
                    if (marker == null) {
                        payloadProbe = new SelfCheckProbe(SelfCheckName.PAYLOAD_INTEGRITY, false, "payload marker is not valid JSON");
                    } else {
                        String archiveSha256 = marker.optString("archiveSha256", "");
                        // The hash must be exactly 64 characters, each a hex digit of either case;
                        // the loop stops at the first bad character. A 63-character string fails
                        // on length, and 64 characters containing one 'g' fail in the loop.
                        boolean hexHash = archiveSha256.length() == 64;
                        for (int index = 0; hexHash && index < archiveSha256.length(); index++) {
                            if (!StringUtils.contains("0123456789abcdefABCDEF", archiveSha256.charAt(index))) {
                                hexHash = false;
                            }
                        }
                        if (!hexHash) {
                            payloadProbe = new SelfCheckProbe(SelfCheckName.PAYLOAD_INTEGRITY, false, "payload marker has no archive hash");
                        } else {
                            // optLong defaults to 0, so a missing fileCount fails the same way as
                            // a zero or negative one.
                            long fileCount = marker.optLong("fileCount", 0L);
                            if (fileCount <= 0L) {
                                payloadProbe = new SelfCheckProbe(SelfCheckName.PAYLOAD_INTEGRITY, false, "payload marker has no file count");
                            } else {
                                String expectedHash = environment.expectedArchiveSha256();
                                if (expectedHash == null) {
                                    payloadProbe = new SelfCheckProbe(SelfCheckName.PAYLOAD_INTEGRITY, false, "packaged payload manifest is unavailable; integrity could not be verified");
                                } else if (!expectedHash.equalsIgnoreCase(archiveSha256)) {
                                    payloadProbe = new SelfCheckProbe(SelfCheckName.PAYLOAD_INTEGRITY, false, "payload archive hash does not match the packaged manifest");
                                } else {
                                    Long expectedCount = environment.expectedFileCount();
                                    // A null or non-positive expected count counts as unknown and
                                    // is not compared. Expected 0 with fileCount 12 passes;
                                    // expected 10 with fileCount 12 fails.
                                    if (expectedCount != null && expectedCount > 0L && expectedCount.longValue() != fileCount) {
                                        payloadProbe = new SelfCheckProbe(SelfCheckName.PAYLOAD_INTEGRITY, false, LongMessages.concatWithLong(fileCount, "payload file count ", " does not match the packaged manifest"));
                                    } else {
                                        // The passing detail shows the file count and the hash
                                        // shortened by StringUtils.truncate(12, ...).
                                        payloadProbe = new SelfCheckProbe(SelfCheckName.PAYLOAD_INTEGRITY, true, "files=" + fileCount + " hash=" + StringUtils.truncate(12, archiveSha256));
                                    }
                                }
                            }
                        }
                    }
                }
                probes.add(payloadProbe);

                SelfCheckProbe nodeProbe;
                if (nativeLibrary == null) {
                    nodeProbe = new SelfCheckProbe(SelfCheckName.NODE_EXECUTABLE, false, "native library directory is unavailable");
                } else if (nativeLibrary.isFile() && nativeLibrary.length() >= 1000000L) {
                    // Read the first 20 bytes of the ELF header; a short read counts as no header.
                    Object header;
                    try {
                        FileInputStream stream = new FileInputStream(nativeLibrary);
                        byte[] buffer;
                        int read;
                        try {
                            buffer = new byte[20];
                            read = stream.read(buffer);
                        } catch (Throwable readFailure) {
                            // The stream is closed with the read error attached and the error is
                            // rethrown; the outer catch turns it into a Failure value.
                            CloseableUtils.closeFinally(stream, readFailure);
                            throw readFailure;
                        }
                        header = read == 20 ? buffer : null;
                        stream.close();
                    } catch (Throwable e) {
                        header = ResultUtils.createFailure(e);
                    }
                    // A short read or an I/O error leaves bytes null and fails the probe. The
                    // machine field is read little-endian from bytes 18 and 19: 183 and 0 give
                    // 183.
                    byte[] bytes = (byte[]) (header instanceof Failure ? null : header);
                    // 64-bit ELF magic with a little-endian e_machine of 183 (AArch64).
                    if (bytes != null && bytes.length >= 20 && bytes[0] == 127 && bytes[1] == 69 && bytes[2] == 76 && bytes[3] == 70
                            && bytes[4] == 2 && ((bytes[19] & 0xff) << 8 | (bytes[18] & 0xff)) == 183) {
                        nodeProbe = new SelfCheckProbe(SelfCheckName.NODE_EXECUTABLE, true, NumberText.prefixedLong(nativeLibrary.length(), "node ELF bytes="));
                    } else {
                        nodeProbe = new SelfCheckProbe(SelfCheckName.NODE_EXECUTABLE, false, "node file is not an AArch64 ELF executable");
                    }
                } else {
                    nodeProbe = new SelfCheckProbe(SelfCheckName.NODE_EXECUTABLE, false, "node executable is missing or too small");
                }
                probes.add(nodeProbe);

                String installedAbi = environment.installedAbi();
                SelfCheckProbe abiProbe;
                // The ABI must equal arm64-v8a exactly, and a null ABI is shown as unknown. With
                // the right ABI, this probe only needs the native library to be a file; size and
                // header are left to the node probe.
                if (!Intrinsics.areEqual(installedAbi, "arm64-v8a")) {
                    abiProbe = new SelfCheckProbe(SelfCheckName.NATIVE_ABI, false, StringFormatter.concatThree("installed app ABI is ", installedAbi == null ? "unknown" : installedAbi, ", expected arm64-v8a"));
                } else if (nativeLibrary != null && nativeLibrary.isFile()) {
                    abiProbe = new SelfCheckProbe(SelfCheckName.NATIVE_ABI, true, "abi=arm64-v8a");
                } else {
                    abiProbe = new SelfCheckProbe(SelfCheckName.NATIVE_ABI, false, "arm64-v8a node library is absent");
                }
                probes.add(abiProbe);

                File homeMarker = environment.homeMarkerFile();
                SelfCheckProbe homeProbe;
                if (!homeMarker.isFile()) {
                    homeProbe = new SelfCheckProbe(SelfCheckName.HOME_MARKER, false, "home seed marker is missing");
                } else {
                    Object parsed;
                    try {
                        String text = FileIO.readText(homeMarker, Charsets.UTF_8);
                        parsed = new JSONObject(text);
                    } catch (Throwable e) {
                        parsed = ResultUtils.createFailure(e);
                    }
                    JSONObject marker = (JSONObject) (parsed instanceof Failure ? null : parsed);
                    if (marker == null) {
                        homeProbe = new SelfCheckProbe(SelfCheckName.HOME_MARKER, false, "home seed marker is not valid JSON");
                    } else {
                        int markerVersion = marker.optInt("markerVersion", 0);
                        String phase = marker.optString("phase", "");
                        String templateVersion = marker.optString("templateVersion", "");
                        boolean complete = false;
                        // Completeness needs markerVersion above 0, a phase of exactly "complete"
                        // and a non-blank templateVersion. Version 1, phase complete and
                        // templateVersion " " still fails.
                        if (markerVersion > 0 && Intrinsics.areEqual(phase, "complete")) {
                            Intrinsics.checkNotNull(templateVersion);
                            complete = !StringUtils.isBlank(templateVersion);
                        }
                        if (complete) {
                            homeProbe = new SelfCheckProbe(SelfCheckName.HOME_MARKER, true, "home seed marker present");
                        } else {
                            homeProbe = new SelfCheckProbe(SelfCheckName.HOME_MARKER, false, "home seed marker is incomplete (markerVersion/phase/templateVersion)");
                        }
                    }
                }
                probes.add(homeProbe);

                boolean codecAvailable = environment.sessionCodecAvailable();
                File sessionsDir = environment.sessionsDir();
                SelfCheckProbe sessionProbe;
                // Without a codec this probe fails whatever the directory state. With a codec, the
                // directory must be a readable directory before the header proof is consulted.
                if (!codecAvailable) {
                    sessionProbe = new SelfCheckProbe(SelfCheckName.SESSION_READER, false, "official session codec is not wired in this build");
                } else if (sessionsDir.isDirectory() && sessionsDir.canRead()) {
                    SessionHeaderProof headerProof = environment.sessionHeaderProof();
                    boolean verified = headerProof.verified;
                    String detail = headerProof.detail;
                    if (!verified) {
                        // Both branches cap the proof detail at 120 characters via
                        // StringUtils.truncate.
                        sessionProbe = new SelfCheckProbe(SelfCheckName.SESSION_READER, false, "no real session header was decoded: ".concat(StringUtils.truncate(120, detail)));
                    } else {
                        sessionProbe = new SelfCheckProbe(SelfCheckName.SESSION_READER, true, StringFormatter.concatThree("official session header decoded (", StringUtils.truncate(120, detail), ")"));
                    }
                } else {
                    sessionProbe = new SelfCheckProbe(SelfCheckName.SESSION_READER, false, "session directory is unreadable");
                }
                probes.add(sessionProbe);

                // Gateway and bridge probes exist only in the READY phase. In other phases they
                // neither pass nor fail, and the report holds five probes.
                if (Intrinsics.areEqual(environment.runtimePhase(), "READY")) {
                    boolean gatewayReady = environment.gatewayReady();
                    probes.add(new SelfCheckProbe(SelfCheckName.GATEWAY_BINDING, gatewayReady, gatewayReady ? "gateway listening" : "gateway endpoint is not running"));
                    boolean bridgeReady = environment.bridgeReady();
                    probes.add(new SelfCheckProbe(SelfCheckName.BRIDGE, bridgeReady, bridgeReady ? "capability bridge listening" : "capability bridge is not running"));
                }

                long now = ((Number) clock.get()).longValue();
                SelfCheckReport report = new SelfCheckReport(probes, now);
                Intrinsics.checkNotNullParameter("homeDir", this.home.root);
                ArrayList<String> problems = new ArrayList<>();
                ArrayList<SelfCheckProbe> failed = new ArrayList<>();
                // Failed probes are collected first, in probe order, so problem lines follow the
                // order in which the checks ran.
                for (SelfCheckProbe probe : probes) {
                    if (!probe.ok) {
                        failed.add(probe);
                    }
                }
                for (SelfCheckProbe probe : failed) {
                    // Failures of checks with ordinals 0 to 6 become lines of the form NAME:
                    // detail, with the detail truncated at 120. A failure at ordinal 7 is skipped
                    // and does not block the outcome.
                    switch (probe.check.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            problems.add(probe.check.name() + ": " + StringUtils.truncate(120, probe.detail));
                            continue;
                        case 7:
                            continue;
                        default:
                            throw new androidx.media3.exoplayer.q0(false);
                    }
                }

                UpgradeOutcome outcome;
                // Any problem short-circuits: no payload file is hashed, and the outcome carries
                // only the report and the problem list.
                if (!problems.isEmpty()) {
                    outcome = new RequiresAttention(report, problems);
                } else {
                    ArrayList<String> repairs = new ArrayList<>();
                    // Protected paths are skipped, and so is any path for which
                    // FileUtils.resolveWithin returns null; neither counts as a repair.
                    for (ManagedFile managedFile : (List<ManagedFile>) payloadManifest.extraPrefixes) {
                        String relativePath = managedFile.relativePath;
                        if (!payloadManifest.isProtected(relativePath)) {
                            File file = FileUtils.resolveWithin(payloadManifest.root, relativePath);
                            if (file == null) {
                                continue;
                            }
                            // A missing file, or one whose SHA-256 differs from the expected hash
                            // ignoring case, is queued for repair in manifest order.
                            if (!file.isFile()) {
                                repairs.add(relativePath);
                                continue;
                            }
                            if (!FileUtils.sha256File(file).equalsIgnoreCase(managedFile.expectedSha256)) {
                                repairs.add(relativePath);
                            }
                        }
                    }
                    // An empty repair list means every checked file matched its hash.
                    outcome = repairs.isEmpty() ? new Healthy(report) : new NeedsRepair(report, repairs);
                }
                return outcome;
            }
        }
        return null;
    }

    // Asks the session codec for per-file stats; an entry stays null where the file was
    // skipped or the codec reported nothing for it.
    public final List readSessionStats(ArrayList sessionFiles) {
        // Checked exceptions from anywhere in the body are rethrown unchecked. Codec call failures
        // are caught on their own further down and never reach this handler.
        try {
            SessionCodecBridge codec = (SessionCodecBridge) codecProvider.get();
            EmptyList empty = EmptyList.INSTANCE;
            // A null codec or an empty input returns the empty list instead of nulls; every other
            // exit returns exactly one entry per input file, in input order.
            if (codec != null && !sessionFiles.isEmpty()) {
                // Over 64 files are never sent to the codec; 65 input files yield 65 nulls.
                if (sessionFiles.size() > 64) {
                    int count = sessionFiles.size();
                    ArrayList skipped = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        skipped.add(null);
                    }
                    return skipped;
                }
                ArrayList<File> candidates = new ArrayList<>(IterableUtils.collectionSizeOrDefault(sessionFiles, 10));
                for (File file : (ArrayList<File>) sessionFiles) {
                    File candidate = null;
                    if (file.isFile()) {
                        long length = file.length();
                        // Only regular files from 1 byte to 268435456 bytes (256 MiB) are sent.
                        // Other files keep a null placeholder so positions can be matched back
                        // later.
                        if (1L <= length && length <= 268435456L) {
                            candidate = file;
                        }
                    }
                    candidates.add(candidate);
                }
                ArrayList readable = ListUtils.filterNotNull(candidates);
                if (readable.isEmpty()) {
                    int count = sessionFiles.size();
                    ArrayList skipped = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        skipped.add(null);
                    }
                    return skipped;
                }
                // Names use the position among readable files, not among inputs. For inputs
                // [empty, a, b], a becomes session-0.zst and b becomes session-1.zst.
                Iterable indices = CollectionUtils.indicesOf(readable);
                int capacity = MapCapacity.mapCapacity(IterableUtils.collectionSizeOrDefault(indices, 10));
                // The map capacity never drops below 16, even for a single readable file.
                LinkedHashMap<Object, String> names = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object index : indices) {
                    names.put(index, "session-" + ((Number) index).intValue() + ".zst");
                }
                Map entries = new LinkedHashMap<>();
                for (Map.Entry<Object, String> entry : names.entrySet()) {
                    int index = ((Number) entry.getKey()).intValue();
                    // Each generated name maps to the file's fingerprint, in readable order.
                    entries.put(entry.getValue(), FileIO.fingerprint((File) readable.get(index)));
                }
                JSONObject response;
                try {
                    // A codec exception, a response without ok=true, or a missing sessions array
                    // all yield one null per input file.
                    response = codec.runCodec("stats", entries, empty, de.Adapt.unary(new LookupFunction(names, 3)));
                } catch (Exception e) {
                    int count = sessionFiles.size();
                    ArrayList skipped = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        skipped.add(null);
                    }
                    return skipped;
                }
                if (!response.optBoolean("ok", false)) {
                    int count = sessionFiles.size();
                    ArrayList skipped = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        skipped.add(null);
                    }
                    return skipped;
                }
                JSONArray sessions = response.optJSONArray("sessions");
                if (sessions == null) {
                    int count = sessionFiles.size();
                    ArrayList skipped = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        skipped.add(null);
                    }
                    return skipped;
                }
                HashMap<Integer, SessionStats> stats = new HashMap<>();
                int length = sessions.length();
                for (int position = 0; position < length; position++) {
                    JSONObject session = sessions.getJSONObject(position);
                    // Entries whose index is missing (defaulting to -1) or outside the readable
                    // range are dropped; a repeated index overwrites the earlier entry.
                    int index = session.optInt("index", -1);
                    if (index >= 0 && index < readable.size()) {
                        SessionStats sessionStats;
                        JSONObject header;
                        if (!session.optBoolean("ok", false)) {
                            // A failed session keeps its error code (UNKNOWN by default) and
                            // header version (0 without a header), with no message count and zero
                            // counters.
                            sessionStats = new SessionStats(null, 0, 0, 0, false, 0L,
                                    (header = session.optJSONObject("header")) != null
                                    ? header.optInt("version", 0) : 0, session.optString("code", "UNKNOWN"), 62);
                        } else {
                            // Counters default to zero and tornTail to false when the codec omits
                            // them.
                            sessionStats = new SessionStats(session.optInt("messageCount", 0), session.optInt("eventCount", 0),
                                    session.optInt("userMessages", 0), session.optInt("assistantMessages", 0),
                                    session.optBoolean("tornTail", false), session.optLong("tornTailBytes", 0L),
                                    (header = session.optJSONObject("header")) != null
                                    ? header.optInt("version", 0) : 0, null, 128);
                        }
                        stats.put(index, sessionStats);
                    }
                }
                // Inputs and candidates are walked in step. A null candidate yields null without
                // advancing readableIndex, so a readable file the codec did not report stays null.
                // Inputs [empty, a, b] with stats only for index 1 give [null, null, stats for b].
                ArrayList results = new ArrayList<>(IterableUtils.collectionSizeOrDefault(sessionFiles, 10));
                int readableIndex = 0;
                int index = 0;
                for (Object item : sessionFiles) {
                    SessionStats entry;
                    if (candidates.get(index) == null) {
                        entry = null;
                    } else {
                        entry = stats.get(readableIndex);
                        readableIndex++;
                    }
                    results.add(entry);
                    index++;
                }
                return results;
            }
            return empty;
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    // Lets checked exceptions from the JSON parser pass without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
