/*
 * Static lookup tables plus a package-id check. The tables hold three workspace tool names, two
 * package file names, accepted media types keyed by file extension, and a set of reserved manifest
 * keys. validatePackageId leaves the decision to IdValidator.isValidPackageId and, on failure,
 * raises MANIFEST_INVALID_ID through AppUtils.throwError.
 */
package agent.toolpackage;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

import app.importer.SharedHelpers;
import app.inference.AppUtils;
import app.task.MapUtils;
import app.task.SetFactory;
import ah.IdValidator;
import collections.AbiSets;
import ee.l_2;

public abstract class ToolPackageConstants {
    public static final List workspaceTools = SharedHelpers.listOfElements(new String[]{"workspace.list", "workspace.read_text", "workspace.search_text"});
    public static final Set packageFileNames = SetFactory.setOfElements(new String[]{"mca-tool-package.json", "record.json"});
    /**
     * Values are sets because one extension can accept several media types: "yaml" and "xml" each
     * allow an application/ and a text/ form, while "csv" allows only text/csv.
     */
    public static final Object mediaTypeByExtension = MapUtils.mapOfPairs(new Pair[]{new Pair("", AbiSets.setOfSingle("text/markdown")), new Pair("markdown", AbiSets.setOfSingle("text/markdown")), new Pair("txt", AbiSets.setOfSingle("text/plain")), new Pair("", AbiSets.setOfSingle("")), new Pair("csv", AbiSets.setOfSingle("text/csv")), new Pair("tsv", AbiSets.setOfSingle("text/tab-separated-values")), new Pair("json", AbiSets.setOfSingle("application/json")), new Pair("yaml", SetFactory.setOfElements(new String[]{"application/yaml", "text/yaml"})), new Pair("", SetFactory.setOfElements(new String[]{"application/yaml", "text/yaml"})), new Pair("xml", SetFactory.setOfElements(new String[]{"application/xml", "text/xml"}))});
    public static final Set reservedManifestKeys = SetFactory.setOfElements(new String[]{"main", "entry", "entrypoint", "script", "scripts", "", "", "", "", "code", "exec", "execute", "executor", "executors", "runtime", "command", "shell", "wasm", "dex", "jar", "", "apk", "native", "hooks", "hook", "network", "http", "https", "url", "uri", "permissions", "permission", "autoApprove", "enabledByDefault", "enabled", "", "provider", "model", "credentials", "secrets", "", "toolsProxy"});

    /**
     * Unlike in PackagePaths, field is only folded into the message text and is not passed as the
     * error's field argument. With field "packageId" the message reads "packageId must be
     * lowercase [a-z0-9][a-z0-9-]{1,63}".
     */
    public static void validatePackageId(String raw, String field) {
        l_2.i("raw", raw);
        l_2.i("field", field);
        if (!IdValidator.isValidPackageId(raw)) {
            // throwError never returns
            AppUtils.throwError(PackageErrorCode.MANIFEST_INVALID_ID, field.concat(" must be lowercase [a-z0-9][a-z0-9-]{1,63}"), null, null, 12);
            throw null;
        }
    }
}
