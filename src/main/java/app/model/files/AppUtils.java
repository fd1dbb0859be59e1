package app.model.files;

import androidx.compose.ui.graphics.vector.ImageVector;
import auth.dsh.DshAuthAttemptBounds;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Shared checks and icons: browser element refs, the sign-in hand-off's URL bounds (https on the
 * platform origin, the authorize path), a few icons, and the DSH console theme file's reader
 * (parseTheme, for DshMaintenanceGateway's theme import), and the DSH payload manifest's reader
 * (parseManifest, for PayloadInstaller).
 */
public final class AppUtils {
    /** An element identity fingerprint: r and seven hex digits, with a -n suffix for repeats. */
    private static final Pattern REF = Pattern.compile("^r[0-9a-f]{7}(-[1-9][0-9]*)?$");
    private static final int MAX_URL_LENGTH = 8192;

    /** Filled in by Icons on first use. */
    public static ImageVector spareIcon;

    private AppUtils() {
    }

    /** True for a ref as browser_snapshot and browser_find hand them out (r0123abc, r0123abc-2). */
    public static final boolean isValidRef(String ref) {
        return ref != null && REF.matcher(ref).matches();
    }

    private static URI parse(String url) {
        if (url == null || url.isEmpty() || url.length() > MAX_URL_LENGTH) {
            return null;
        }
        try {
            URI uri = new URI(url);
            if (!"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null || uri.getRawUserInfo() != null) {
                return null;
            }
            return uri;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private static String origin(URI uri) {
        int port = uri.getPort();
        return "https://" + uri.getHost().toLowerCase(Locale.ROOT) + (port == -1 || port == 443 ? "" : ":" + port);
    }

    /** An https URL without user info on the bounds' platform origin. */
    public static final boolean isHttpsWithinBounds(String url, DshAuthAttemptBounds bounds) {
        URI uri = parse(url);
        return uri != null && origin(uri).equals(bounds.platformOrigin.toLowerCase(Locale.ROOT));
    }

    /** A well-formed authorize URL: https, a host, no user info and no fragment. */
    public static final boolean isValidAuthorizeUrl(String url, DshAuthAttemptBounds bounds) {
        URI uri = parse(url);
        return uri != null && uri.getRawFragment() == null;
    }

    /** The authorize URL is on the platform origin at the authorize path (first) and first equals second. */
    public static final boolean isAuthorizeUrlInBounds(String first, String second, DshAuthAttemptBounds bounds) {
        if (first == null || !first.equals(second) || !isHttpsWithinBounds(first, bounds)) {
            return false;
        }
        URI uri = parse(first);
        return uri != null && bounds.authorizePath.equals(uri.getPath());
    }

    /** Two URLs in bounds that name the same page: same origin, path and query. */
    public static final boolean isEquivalentUrlPair(String first, String second, DshAuthAttemptBounds bounds) {
        if (!isHttpsWithinBounds(first, bounds) || !isHttpsWithinBounds(second, bounds)) {
            return false;
        }
        URI a = parse(first);
        URI b = parse(second);
        String pathA = a.getRawPath() == null || a.getRawPath().isEmpty() ? "/" : a.getRawPath();
        String pathB = b.getRawPath() == null || b.getRawPath().isEmpty() ? "/" : b.getRawPath();
        String queryA = a.getRawQuery() == null ? "" : a.getRawQuery();
        String queryB = b.getRawQuery() == null ? "" : b.getRawQuery();
        return origin(a).equals(origin(b)) && pathA.equals(pathB) && queryA.equals(queryB);
    }

    // ---- icons -------------------------------------------------------------------------------

    public static final ImageVector getFileDownloadIcon() {
        return new ImageVector("Filled.FileDownload");
    }

    public static final ImageVector getChatBubbleOutlineIcon() {
        return new ImageVector("Outlined.ChatBubbleOutline");
    }

    public static final ImageVector getPsychologyIcon() {
        return new ImageVector("Filled.Psychology");
    }

    public static final ImageVector getWarningIcon() {
        return new ImageVector("Filled.Warning");
    }

    /**
     * Reads a DSH console theme file (the JSON of a ConsoleTheme: schemaVersion, id, name, tokens,
     * text, layout, actions with gesture / actionId / requireConfirmation) and checks it with
     * ThemeValidator. Gives ValidTheme for a theme that passes, else InvalidTheme with the failure:
     * THEME_INVALID when the file is not such JSON, the validator's failure otherwise.
     */
    public static app.recovery.ThemeOutcome parseTheme(String payload) {
        app.recovery.ConsoleTheme theme;
        try {
            org.json.JSONObject json = new org.json.JSONObject(payload);
            java.util.LinkedHashMap<String, String> tokens = stringMap(json.optJSONObject("tokens"));
            java.util.LinkedHashMap<String, String> text = stringMap(json.optJSONObject("text"));
            java.util.ArrayList<String> layout = new java.util.ArrayList<>();
            org.json.JSONArray layoutJson = json.optJSONArray("layout");
            if (layoutJson != null) {
                for (int i = 0; i < layoutJson.length(); i++) {
                    layout.add(layoutJson.getString(i));
                }
            }
            java.util.ArrayList<app.recovery.ThemeActionBinding> actions = new java.util.ArrayList<>();
            org.json.JSONArray actionsJson = json.optJSONArray("actions");
            if (actionsJson != null) {
                for (int i = 0; i < actionsJson.length(); i++) {
                    org.json.JSONObject binding = actionsJson.getJSONObject(i);
                    actions.add(new app.recovery.ThemeActionBinding(
                            app.recovery.LoadState.valueOf(binding.getString("gesture")),
                            app.recovery.ConsoleAction.valueOf(binding.getString("actionId")),
                            binding.optBoolean("requireConfirmation", false)));
                }
            }
            theme = new app.recovery.ConsoleTheme(json.getInt("schemaVersion"), json.getString("id"),
                    json.getString("name"), tokens, text, layout, actions);
        } catch (org.json.JSONException | IllegalArgumentException e) {
            return new app.recovery.InvalidTheme(new app.recovery.MaintenanceFailure(app.recovery.MaintenanceErrorCode.THEME_INVALID,
                    "theme file is not a valid console theme", false, null));
        }
        app.recovery.RepairSignal check = app.recovery.ThemeValidator.validateTheme(theme);
        if (check instanceof app.recovery.InvalidRecovery) {
            return new app.recovery.InvalidTheme(((app.recovery.InvalidRecovery) check).failure);
        }
        return new app.recovery.ValidTheme(theme);
    }

    /**
     * Reads the DSH payload manifest (PayloadInstaller's manifest asset): manifestVersion,
     * payloadVersion, archiveAsset, archiveSize, archiveSha256, nodeLibraryName, nodeSize,
     * nodeSha256, kernelEntry, runtimeLibraryDir, fileCount, criticalFiles (path, size, sha256),
     * source (officialCommit, referenceRepo, referenceVersion, referenceCommit) and licenses (name,
     * license, source). A missing or mistyped field throws IllegalArgumentException, and
     * PayloadManifest's constructor checks the values.
     */
    public static app.payload.PayloadManifest parseManifest(String text) {
        java.util.Map map = app.importer.SharedHelpers.requireObject("manifest", app.importer.SharedHelpers.parseJson(text));
        java.util.ArrayList criticalFiles = new java.util.ArrayList();
        for (Object item : app.importer.SharedHelpers.requireList(map, "criticalFiles", "manifest")) {
            java.util.Map file = app.importer.SharedHelpers.requireObject("manifest.criticalFiles[]", item);
            criticalFiles.add(new app.payload.CriticalFile(
                    app.importer.SharedHelpers.requireLong(file, "size", "criticalFile"),
                    app.importer.SharedHelpers.requireString(file, "path", "criticalFile"),
                    app.importer.SharedHelpers.requireString(file, "sha256", "criticalFile")));
        }
        java.util.Map source = app.importer.SharedHelpers.requireObject("manifest.source", map.get("source"));
        java.util.ArrayList licenses = new java.util.ArrayList();
        for (Object item : app.importer.SharedHelpers.requireList(map, "licenses", "manifest")) {
            java.util.Map license = app.importer.SharedHelpers.requireObject("manifest.licenses[]", item);
            licenses.add(new app.payload.LicenseInfo(
                    app.importer.SharedHelpers.requireString(license, "name", "license"),
                    app.importer.SharedHelpers.requireString(license, "license", "license"),
                    app.importer.SharedHelpers.requireString(license, "source", "license")));
        }
        return new app.payload.PayloadManifest(
                app.importer.SharedHelpers.requireInt(map, "manifestVersion", "manifest"),
                app.importer.SharedHelpers.requireString(map, "payloadVersion", "manifest"),
                app.importer.SharedHelpers.requireString(map, "archiveAsset", "manifest"),
                app.importer.SharedHelpers.requireLong(map, "archiveSize", "manifest"),
                app.importer.SharedHelpers.requireString(map, "archiveSha256", "manifest"),
                app.importer.SharedHelpers.requireString(map, "nodeLibraryName", "manifest"),
                app.importer.SharedHelpers.requireLong(map, "nodeSize", "manifest"),
                app.importer.SharedHelpers.requireString(map, "nodeSha256", "manifest"),
                app.importer.SharedHelpers.requireString(map, "kernelEntry", "manifest"),
                app.importer.SharedHelpers.requireString(map, "runtimeLibraryDir", "manifest"),
                app.importer.SharedHelpers.requireLong(map, "fileCount", "manifest"),
                criticalFiles,
                new app.payload.SourceInfo(
                        app.importer.SharedHelpers.requireString(source, "officialCommit", "manifest.source"),
                        app.importer.SharedHelpers.requireString(source, "referenceRepo", "manifest.source"),
                        app.importer.SharedHelpers.requireString(source, "referenceVersion", "manifest.source"),
                        app.importer.SharedHelpers.requireString(source, "referenceCommit", "manifest.source")),
                licenses);
    }

    /** A JSON object's entries as strings, in file order; none for a missing object. */
    private static java.util.LinkedHashMap<String, String> stringMap(org.json.JSONObject json) throws org.json.JSONException {
        java.util.LinkedHashMap<String, String> map = new java.util.LinkedHashMap<>();
        if (json != null) {
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        }
        return map;
    }

    /**
     * The maintenance console's pre-check of an action against the latest snapshot
     * (PairingViewModel.handleIntent runs the action only on APPROVED). READING, from the snapshot's
     * fields and the reasons app.console.ErrorKind holds: a console that is not AVAILABLE refuses
     * everything (UNAVAILABLE); an action whose kind is not among the snapshot's available
     * operations is NOT_ELIGIBLE; with checkConfirmation, an action that needs the user's
     * confirmation (Confirmable) and was not confirmed is CONFIRMATION_REQUIRED. The gateway
     * (app.chat4.DshMaintenanceGateway) makes the finer checks when the action runs.
     */
    public static app.download.Decision evaluateApproval(app.console.ConsoleAction action, app.console.MaintenanceConsoleSnapshot snapshot, boolean checkConfirmation) {
        if (snapshot.availability != app.console.Availability.AVAILABLE) {
            return new app.download.Denied(app.console.ErrorKind.UNAVAILABLE);
        }
        if (!snapshot.availableOperations.contains(action.kind())) {
            return new app.download.Denied(app.console.ErrorKind.NOT_ELIGIBLE);
        }
        if (checkConfirmation && action instanceof app.console.Confirmable && !((app.console.Confirmable) action).isConfirmed()) {
            return new app.download.Denied(app.console.ErrorKind.CONFIRMATION_REQUIRED);
        }
        return app.download.ApprovalContext.APPROVED;
    }

    /**
     * The notice for a refused maintenance action: the given detail when there is one, else a short
     * phrase per reason, taken from the reason's name (UPGRADE_IN_PROGRESS uses the first commit's
     * own message for it, app.recovery2.PayloadHolder).
     */
    public static String describeUnavailableReason(app.console.ErrorKind reason, String detail) {
        if (detail != null) {
            return detail;
        }
        switch (reason) {
            case UNAVAILABLE:
                return "不可用";
            case NOT_ELIGIBLE:
                return "不符合条件";
            case BUSY:
                return "忙碌";
            case NOT_FOUND:
                return "未找到";
            case STORAGE_INSUFFICIENT:
                return "存储空间不足";
            case SESSION_RUNNING:
                return "会话正在运行";
            case CONFIRMATION_REQUIRED:
                return "需要确认";
            case PATCH_CONFLICT:
                return "补丁冲突";
            case UPGRADE_IN_PROGRESS:
                return "已有升级正在进行，请先恢复该升级";
            default:
                return "没有进行中的升级";
        }
    }

    /**
     * The tokens a buffer already holds from start (null: the beginning) up to end (app.chat3.ActionStep kind 28
     * collects those before the cursor): the buffer's own tokensBetween.
     */
    public static java.util.List collectNodes(editor.TextBuffer buffer, Object start, int end, Object filter) {
        return buffer.tokensBetween(start, end, filter);
    }

    /** A work spec's id and generation (WorkManager's WorkSpecKt.generationalId), under the name ActionCallback kind 4 calls it by. */
    public static workmodel.WorkGeneration toNodeBounds(app.work.dao.WorkSpecRecord workSpec) {
        return new workmodel.WorkGeneration(workSpec.id, workSpec.generation);
    }
}
