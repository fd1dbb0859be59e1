/*
 * Static tables built once in the static initializer drive the translator: hostApis maps
 * whitespace-free third-party Tools symbols to MCA host API names, forbiddenSymbols lists refused
 * words, and three regexes find Tools references, require calls and hook words. checkSource and
 * hostApisIn scan one script's text against these tables, and translate scans hostApis again when
 * it writes report items. translate builds a JSON manifest with one tool per target, prefixes
 * every script with a Tools shim, checks the manifest size and admission, and then assembles a
 * compatibility report. Failures become TranslationRefusal values through failure. translate
 * returns Translated only when the report has no blocking item or declared context.
 */
package app.elrevo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import agent.AgentToolPackageToolRef;
import app.errors.CodedErrors;
import app.toolpkg.CoroutineIntrinsics;
import app.toolpkg.ModelSupport;

/**
 * Translates a third-party ToolPkg into an MCA executable-v2 package together
 * with its compatibility report.
 */
public final class PackageTranslator {

    /**
     * Keys are compared after whitespace is stripped from a toolsReferencePattern match, so source
     * text "Tools . Files . read" looks up the key Tools.Files.read.
     */
    public static final LinkedHashMap<String, ThirdPartyHostApiMapping> hostApis;
    /**
     * Checked in list order by checkSource, so when a script matches several entries, the earliest
     * one is the label reported.
     */
    public static final List<ForbiddenSymbol> forbiddenSymbols;
    /**
     * All three patterns run over raw source text, so matches inside comments and string literals
     * count the same as code.
     */
    public static final ah.o_2 toolsReferencePattern;
    public static final ah.o_2 requirePattern;
    public static final ah.o_2 hookPattern;

    /**
     * Returns a TranslationRefusal in four cases: no targets, a host call with no catalog entry, a manifest
     * that fails admission, or a report that is not runnable. Otherwise it returns Translated.
     * Checked exceptions from the JSON calls are rethrown unchanged.
     */
    public static TranslationOutcome translate(ThirdPartyToolPackageDescriptor descriptor,
                                           DialogHost preAdmissionReport, LinkedHashMap<String, String> snapshot,
                                           List<TranslationTarget> targets, boolean hasSubpackages) {
        try {
            String origin = descriptor.version;
            String targetId = descriptor.toolPkgId;

            // An empty target list is refused before any host call, manifest or script is looked
            // at.
            if (targets.isEmpty()) {
                return failure(ActionSpec.NO_TOOLS, "manifest", null,
                        "The package does not declare a translatable entry.");
            }

            // Every translated host call must map to a code-owned MCA v2 host API.
            ArrayList hostCalls = new ArrayList();
            for (Iterator iterator = targets.iterator(); iterator.hasNext();)
                od.u_2.y0(hostCalls, ((TranslationTarget) iterator.next()).hostCalls);
            List<String> hostCallSet = od.p_2.u1(od.p_2.A1(hostCalls));
            // Host calls are checked one at a time in hostCallSet order, and the first name that
            // HostApiCatalog.findHostApi cannot find is the one named in the refusal.
            for (String hostCall : hostCallSet) {
                List catalog = HostApiCatalog.HOST_APIS;
                ee.l_2.f(hostCall);
                if (HostApiCatalog.findHostApi(hostCall) == null)
                    return failure(ActionSpec.HOST_API_UNMAPPED, "translated.hostApis",
                            hostCall, "A translated host call has no code-owned MCA v2 host API.");
            }

            // Computed once and shared by the manifest and the bundle; the identity report item
            // further down calls packageIdFor again with the same descriptor.
            String resultToolPkgId = packageIdFor(descriptor);
            JSONArray result = new JSONArray();
            // Builds one tool object per target in target order. target.toolName is written
            // unchanged, so tool names are only as distinct as the targets make them.
            for (TranslationTarget target : targets) {
                JSONObject tool = new JSONObject();
                String label = target.toolName;
                String displayName = target.displayName;
                tool.put("name", label);
                String boundedDisplay = ah.q_2.j1(128, displayName);
                tool.put("displayName", ah.q_2.J0(boundedDisplay) ? target.toolName : boundedDisplay);
                // The description embeds the display name as given, not the bounded one, and the
                // whole sentence is cut by truncateUtf8 to at most 2048 bytes.
                tool.put("description", truncateUtf8(2048,
                        "Translated third-party entry '" + displayName
                                + "'. Accepts path/outPath/content/query; host calls are limited to the translated MCA file APIs."));
                tool.put("entry", target.entry);
                // Every tool gets the same schema: a flat object with only the optional strings
                // content (up to 32768 characters), outPath and path (up to 512 each) and query
                // (up to 256). It is put as a Java String, so org.json stores it as a JSON string
                // value rather than a nested object.
                tool.put("inputSchema",
                        "{\"additionalProperties\":false,\"properties\":{\"content\":{\"maxLength\":32768,\"type\":\"string\"},\"outPath\":{\"maxLength\":512,\"type\":\"string\"},\"path\":{\"maxLength\":512,\"type\":\"string\"},\"query\":{\"maxLength\":256,\"type\":\"string\"}},\"type\":\"object\"}");
                // Each translated tool gets the same 30000 ms timeout.
                tool.put("timeoutMillis", (long) 30000);
                result.put(tool);
            }
            JSONObject manifest = new JSONObject();
            manifest.put("schemaVersion", 2);
            manifest.put("packageId", resultToolPkgId);
            manifest.put("packageVersion", origin);
            manifest.put("hostApiVersion", 1);
            String translatedDisplayName = descriptor.displayName;
            if (ah.q_2.J0(translatedDisplayName)) {
                translatedDisplayName = targetId;
            }
            manifest.put("displayName", ah.q_2.j1(128, translatedDisplayName));
            String description = descriptor.description;
            // If descriptor.description is null, Java string concatenation writes the text null
            // into the sentence, which is then cut to at most 4096 bytes.
            manifest.put("description", truncateUtf8(4096,
                    "Translated third-party ToolPkg '" + targetId + "' v" + origin + ". " + description));
            manifest.put("entry", ((TranslationTarget) od.p_2.M0(targets)).entry);
            // The manifest declares exactly the host API names that passed the catalog check
            // above, in the same order.
            manifest.put("hostApis", new JSONArray(hostCallSet));
            manifest.put("tools", result);
            // This single text is size-checked, parsed for admission and stored in the bundle, so
            // all three see identical bytes.
            String manifestText = ModelSupport.toJsonString(manifest);

            // Prepended to every script: a Tools.Files shim over host.call, used
            // only when the script's scope does not already define Tools.
            String filesPreamble =
                    "\nvar Tools = (typeof Tools === \"undefined\") ? {\n"
                            + "  Files: {\n"
                            + "    read: function (path) {\n"
                            + "      return JSON.parse(host.call(\"workspace.read_text\", JSON.stringify({ path: String(path), offset: 0, limit: 16384 }))).text;\n"
                            + "    },\n"
                            + "    list: function (path) {\n"
                            + "      return JSON.parse(host.call(\"workspace.list\", JSON.stringify({ path: String(path) })));\n"
                            + "    },\n"
                            + "    search: function (query, path) {\n"
                            + "      return JSON.parse(host.call(\"workspace.search_text\", JSON.stringify({ query: String(query), path: (path === null || typeof path === \"undefined\") ? \"\" : String(path), maxMatches: 20 })));\n"
                            + "    },\n"
                            + "    write: function (path, content) {\n"
                            + "      return JSON.parse(host.call(\"artifact.write_text\", JSON.stringify({ path: String(path), content: String(content), expectedOldHash: null })));\n"
                            + "    }\n"
                            + "  }\n"
                            + "} : Tools;\n";

            LinkedHashMap<String, String> translatedScript = new LinkedHashMap<>(
                    od.d0_2.L(snapshot.size()));
            for (Map.Entry<String, String> entry : snapshot.entrySet())
                translatedScript.put(entry.getKey(), filesPreamble + entry.getValue());

            // A generated package that fails admission is a translator invariant breach.
            try {
                Object single = ManifestParser.manifestKeys;
                byte[] utf8 = manifestText.getBytes(ah.a_2.a);
                ee.l_2.h("getBytes(...)", utf8);
                // The budget is 131072 bytes, measured in the same ah.a_2.a encoding that
                // truncateUtf8 uses. A manifest of 131072 bytes passes, and one more byte goes to
                // throwCodedError.
                if (utf8.length > 131072L) {
                    // Only a ManifestException reaching the catch below becomes an
                    // INTERNAL_INVARIANT refusal. Any other throwable from this call reaches the
                    // outer catch and is rethrown.
                    CodedErrors.throwCodedError(InstallErrorCode.MANIFEST_TOO_LARGE,
                            "manifest exceeds the executable package budget");
                    throw null;
                }
                // Admission receives the parsed manifest together with the shim-prefixed scripts,
                // so the shim is judged as part of every script.
                CoroutineIntrinsics.checkAdmissible(ManifestParser.parseText(manifestText), translatedScript);
            } catch (ManifestException caught) {
                // The refusal detail carries the ManifestException's code value, so the cause can
                // be told apart without the exception itself.
                return failure(ActionSpec.INTERNAL_INVARIANT, "translated.manifest", null,
                        "The generated MCA package manifest is not admissible ("
                                + caught.error.code.value + ").");
            }

            // Items are appended in a fixed order: format, identity, version, one ENTRY per
            // target, one API per host call, the main context, the optional sandbox context, and
            // the argument envelope.
            ArrayList<FieldReference> items = new ArrayList<>();
            FieldType supported = FieldType.SUPPORTED;
            FieldType translated = FieldType.TRANSLATED;
            // Only the schema-version item is marked SUPPORTED; every other item written here is
            // TRANSLATED.
            items.add(reportItem(SymbolKind.FORMAT, "schema_version=1", "manifest.schema_version",
                    supported, "third-party schema_version 1 is translated into an MCA executable-v2 manifest."));
            items.add(reportItem(SymbolKind.IDENTITY, targetId, "manifest.toolpkg_id", translated,
                    "third-party id '" + targetId + "' becomes MCA package '" + packageIdFor(descriptor) + "'."));
            items.add(reportItem(SymbolKind.VERSION, origin, "manifest.version", translated,
                    "The third-party semantic version is reused as the MCA package version."));
            for (TranslationTarget target : targets)
                items.add(reportItem(SymbolKind.ENTRY, target.toolName,
                        "translated.tools[" + target.toolName + "]", translated,
                        "third-party entry '" + target.displayName + "' becomes one MCA tool exporting main(input)."));
            // For each host call, the first hostApis value with that mcaHostApi supplies the
            // third-party symbol and semantics. A call that passed the catalog check but has no
            // mapping here throws NoSuchElementException instead of returning a refusal.
            nextHostApi:
            for (String hostApi : hostCallSet) {
                for (ThirdPartyHostApiMapping mapping : hostApis.values()) {
                    if (mapping.mcaHostApi.equals(hostApi)) {
                        items.add(reportItem(SymbolKind.API, mapping.thirdpartySymbol,
                                "translated.hostApis[" + hostApi + "]", translated,
                                "Mapped to '" + hostApi + "'. " + mapping.semantics));
                        continue nextHostApi;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            items.add(reportItem(SymbolKind.CONTEXT, "main", "contexts.main", translated,
                    "The third-party registration/main context is not executed; only CommonJS tools exporting main(input) are run, in the MCA script runtime."));
            // The sandbox item is added only for packages with subpackages, mirroring the SANDBOX
            // context entry below.
            if (hasSubpackages)
                items.add(reportItem(SymbolKind.CONTEXT, "sandbox", "contexts.sandbox", translated, "Enabled subpackages become MCA tools; there is no third-party sandbox API/session, no <subpackage_id>:<tool_name> catalog and no cross-package state."));
            items.add(reportItem(SymbolKind.API, "argument-envelope", "translated.inputSchema",
                    translated, "Translated tools share a bounded flat argument envelope (path/outPath/content/query); scripts requiring other argument names are not claimed as supported."));
            // MAIN is declared and TRANSLATED. UI and PROVIDER are undeclared and UNSUPPORTED,
            // with reasons copied from the pre-admission report. SANDBOX is declared and
            // TRANSLATED exactly when hasSubpackages is true.
            ThirdPartyContextCompatibility[] rawContexts = new ThirdPartyContextCompatibility[]{new ThirdPartyContextCompatibility(
                    CheckRunner.MAIN, true, translated,
                    "main is not executed; only exported CommonJS main(input) entries are translated.", null),
                    new ThirdPartyContextCompatibility(CheckRunner.UI, false,
                            FieldType.UNSUPPORTED, preAdmissionReport.contextFor(CheckRunner.UI).reason, null), new ThirdPartyContextCompatibility(
                    CheckRunner.SANDBOX, hasSubpackages, hasSubpackages ? translated : FieldType.UNSUPPORTED,
                    hasSubpackages ? "Enabled subpackages are translated to MCA tools without the third-party session API."
                            : "This package declares no enabled subpackage.", null), new ThirdPartyContextCompatibility(
                    CheckRunner.PROVIDER, false, FieldType.UNSUPPORTED, preAdmissionReport.contextFor(CheckRunner.PROVIDER).reason, null)};
            List contexts = ad.n0_2.P(rawContexts);
            DialogHost report = new DialogHost(items, contexts);

            // The package is runnable only when no report item and no declared
            // context is unsupported or needs a host capability.
            List<FieldReference> blocking = new ArrayList<>();
            // Blocking items are checked first, and contexts are looked at only when none is
            // found.
            for (FieldReference field : items)
                if (field.status == FieldType.REQUIRES_HOST_CAPABILITY || field.status == FieldType.UNSUPPORTED) blocking.add(field);
            if (blocking.isEmpty()) {
                List<ThirdPartyContextCompatibility> blockingContexts = new ArrayList<>();
                for (Object context : report.contexts) {
                    ThirdPartyContextCompatibility compatibility = (ThirdPartyContextCompatibility) context;
                    // A context counts only when it is declared, so UI and PROVIDER, built
                    // undeclared above, never block even though they are UNSUPPORTED.
                    if (compatibility.declared
                            && (compatibility.status == FieldType.REQUIRES_HOST_CAPABILITY
                            || compatibility.status == FieldType.UNSUPPORTED)) {
                        blockingContexts.add(compatibility);
                    }
                }
                if (blockingContexts.isEmpty()) {
                    int rowCount = od.q_2.t0(targets, 10);
                    // Tool names are collected in target order, matching the order of the tools
                    // array in the manifest.
                    ArrayList toolNames = new ArrayList(rowCount);
                    for (TranslationTarget target : targets) {
                        toolNames.add(target.toolName);
                    }
                    // The bundle keeps both the third-party id and the translated package id,
                    // alongside the exact manifest text and the prefixed scripts.
                    BundleVariants bundle = new BundleVariants(targetId, resultToolPkgId, manifestText, translatedScript, toolNames, hostCallSet, report);
                    return new Translated(bundle);
                }
            }
            return failure(ActionSpec.INTERNAL_INVARIANT, "translated.report", null,
                    "The translated compatibility report is not runnable.");
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so every throwable from the body, checked or not, leaves
            // this method unchanged; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Name and locator pass through ah.q_2.j1 with 256 and 512. The reason is stored as given, and
     * the last constructor argument is always null.
     */
    public static FieldReference reportItem(SymbolKind kind, String naming, String locator,
                                     FieldType fieldType, String reason) {
        return new FieldReference(kind, ah.q_2.j1(256, naming),
                ah.q_2.j1(512, locator), fieldType, reason, null);
    }

    /**
     * Unlike checkSource, a reference with no hostApis entry is silently skipped here. The
     * LinkedHashSet keeps first-seen order and drops repeats, so two Tools.Files.read calls yield
     * one workspace.read_text. The match is greedy, so a longer chain such as
     * Tools.Files.read.name is looked up whole and skipped.
     */
    public static List hostApisIn(String sourceText) {
        Collection callSet = new LinkedHashSet();
        zg.c_2 matches = toolsReferencePattern.c(sourceText, 0);
        c1.d_2 iterator = new c1.d_2(matches);
        while (iterator.hasNext()) {
            String name = Pattern.compile("\\s+").matcher(((ah.k_2) iterator.next()).c()).replaceAll("");
            ThirdPartyHostApiMapping mapping = hostApis.get(name);
            if (mapping != null) {
                callSet.add(mapping.mcaHostApi);
            }
        }
        return od.p_2.u1(callSet);
    }

    /**
     * The candidate starts from normalizedPackageId, with "thirdparty-" concatenated in front
     * depending on ah.x_2.m0. A candidate that ah.r_2.E rejects is replaced by the fixed id built
     * from "thirdparty-package".
     */
    public static String packageIdFor(ThirdPartyToolPackageDescriptor descriptor) {
        String origin = descriptor.normalizedPackageId;
        String candidate = ah.q_2.m1(
                ah.q_2.j1(64, !ah.x_2.m0(origin, "thirdparty-", false) ? "thirdparty-".concat(origin) : origin), '-');
        ah.o_2 pattern = AgentToolPackageToolRef.PACKAGE_ID_PATTERN;
        return ah.r_2.E(candidate)
                ? candidate : ah.q_2.j1(64, "thirdparty-package");
    }

    /**
     * Callers pass a location such as "manifest", "translated.hostApis" or a script file name as
     * hostApiCall, and the offending symbol or path, or null, as hostApi. A null hostApi stays
     * null in the refusal.
     */
    public static TranslationRefusal failure(ActionSpec reason, String hostApiCall,
                                        String hostApi, String detail) {
        return new TranslationRefusal(reason, ah.q_2.j1(512, hostApiCall),
                hostApi != null ? ah.q_2.j1(256, hostApi) : null,
                ah.q_2.j1(512, detail));
    }

    /**
     * Checks run in this order: forbidden symbols, require paths, Tools references, then hook
     * words. The first hit returns a refusal, and null means the script passed every check. A
     * script containing both fetch( and require('fs') is therefore reported for fetch.
     */
    public static TranslationRefusal checkSource(String fileName, String sourceText) {
        for (ForbiddenSymbol forbidden : forbiddenSymbols) {
            if (forbidden.pattern.a(sourceText)) {
                return failure(ActionSpec.FORBIDDEN_SYMBOL, fileName, forbidden.label,
                        "The script uses a host symbol MCA will not translate (" + forbidden.label + ").");
            }
        }
        zg.c_2 requires = requirePattern.c(sourceText, 0);
        c1.d_2 requireIterator = new c1.d_2(requires);
        while (requireIterator.hasNext()) {
            // Group 1 of requirePattern is the quoted module path; it is tested against the "./"
            // and "../" prefixes, and a path passing neither test is refused.
            String modulePath = ((ah.k_2) requireIterator.next()).a().get(1);
            if (!ah.x_2.m0(modulePath, "./", false) && !ah.x_2.m0(modulePath, "../", false)) {
                return failure(ActionSpec.REQUIRE_INVALID, fileName,
                        ah.q_2.j1(128, modulePath),
                        "Only relative package modules can be required; absolute/built-in modules are not translated.");
            }
        }
        zg.c_2 references = toolsReferencePattern.c(sourceText, 0);
        c1.d_2 referenceIterator = new c1.d_2(references);
        while (referenceIterator.hasNext()) {
            String reference = Pattern.compile("\\s+").matcher(((ah.k_2) referenceIterator.next()).c()).replaceAll("");
            // After whitespace is stripped, the reference must be a key of hostApis exactly, so
            // Tools.Files.delete is refused as an unsupported symbol.
            if (!hostApis.containsKey(reference)) {
                return failure(ActionSpec.UNSUPPORTED_SYMBOL, fileName,
                        ah.q_2.j1(128, reference),
                        "The third-party host symbol is outside the translated allowlist.");
            }
        }
        // Any standalone word hook, hooks, onBeforeTool, onAfterTool, beforeTool or afterTool
        // refuses the script, wherever it appears in the text.
        if (hookPattern.a(sourceText)) {
            return failure(ActionSpec.HOOK_UNSUPPORTED, fileName, "hook", "third-party hook registration is not translated.");
        }
        return null;
    }

    /**
     * Lowercases with Locale.ROOT and keeps only a-z, 0-9 and underscore (the upper bounds '{' and
     * ':' are the characters just after z and 9). Every other character becomes '_' and runs of
     * underscores collapse, so "scripts/Read-File.js" becomes "scripts_read_file_js" before
     * ah.q_2.m1. existing is only read, so a caller must add the returned name itself for later
     * calls to avoid it.
     */
    public static String toolNameFor(String path, Set<String> existing) {
        StringBuilder builder = new StringBuilder();
        String lowered = path.toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", lowered);
        for (int index = 0; index < lowered.length(); index++) {
            char ch = lowered.charAt(index);
            builder.append((('a' <= ch && ch < '{') || ('0' <= ch && ch < ':') || ch == '_') ? ch : '_');
        }
        String raw = builder.toString();
        Pattern runCollapse = Pattern.compile("_+");
        ee.l_2.h("compile(...)", runCollapse);
        ee.l_2.i("input", raw);
        String rawReplace = runCollapse.matcher(raw).replaceAll("_");
        ee.l_2.h("replaceAll(...)", rawReplace);
        String trimmed = ah.q_2.m1(rawReplace, '_');
        // An empty result becomes thirdparty_tool. A result whose ah.q_2.z0 character is outside
        // a-z gets the thirdparty_ prefix.
        if (trimmed.length() == 0) {
            trimmed = "thirdparty_tool";
        } else {
            char guard = ah.q_2.z0(trimmed);
            if (!('a' <= guard && guard < '{')) {
                trimmed = "thirdparty_".concat(trimmed);
            }
        }
        String base = ah.q_2.o1(ah.q_2.j1(64, trimmed), '_');
        ah.o_2 pattern = AgentToolPackageToolRef.PACKAGE_ID_PATTERN;
        if (!ah.r_2.G(base)) {
            base = "thirdparty_tool";
        }
        String candidate = base;
        int counter = 2;
        // Tries suffixes _2, _3 and so on. The stem is passed through ah.q_2.j1 with 64 minus the
        // suffix length, for example 62 for _2 and 61 for _10, never less than 1.
        while (existing.contains(candidate)) {
            String suffix = "_" + counter;
            int stemMaxLen = 64 - suffix.length();
            if (stemMaxLen < 1) {
                stemMaxLen = 1;
            }
            int maxLen = stemMaxLen;
            candidate = ah.q_2.j1(maxLen, base).concat(suffix);
            counter++;
        }
        return candidate;
    }

    /**
     * A path is accepted only when PathNormalizer.normalize returns exactly the same string. Any
     * path it rewrites, or rejects with null, is refused.
     */
    public static TranslationRefusal checkScriptPath(String path) {
        String normalized = PathNormalizer.normalize(path);
        if (normalized != null) {
            boolean matches;
            if (normalized.equals(path)) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches) {
                return null;
            }
        }
        return failure(ActionSpec.SCRIPT_PATH_UNSUPPORTED, "translated.scripts",
                ah.q_2.j1(128, path),
                "A package script path is outside the MCA executable-v2 script policy (relative .js only).");
    }

    /**
     * Returns the text untouched if it fits. Otherwise it drops one character at a time from the
     * end until the prefix's ah.a_2.a encoding fits in maxBytes. If no non-empty prefix fits, for
     * example when maxBytes is 0, the loop ends at length 0 and the result is the empty string.
     */
    public static String truncateUtf8(int maxBytes, String text) {
        byte[] bytes = text.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        if (bytes.length <= maxBytes) {
            return text;
        }
        int length;
        for (length = text.length(); length > 0; length--) {
            String prefix = text.substring(0, length);
            ee.l_2.h("substring(...)", prefix);
            byte[] prefixBytes = prefix.getBytes(ah.a_2.a);
            ee.l_2.h("getBytes(...)", prefixBytes);
            if (prefixBytes.length <= maxBytes) {
                break;
            }
        }
        String truncated = text.substring(0, length);
        ee.l_2.h("substring(...)", truncated);
        return truncated;
    }

    // Lets checked exceptions of the JSON calls pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Each key repeats mapping.thirdpartySymbol. Lookups go by key, while report items print the symbol.
        // Write is the only WRITE mapping.
        Pair[] pairs = new Pair[4];
        // Read, list and search share READ_ONLY access. Each mapping has a distinct mcaHostApi, so
        // the lookup by value in translate finds at most one match.
        HostApiAccess hostApiAccess = HostApiAccess.READ_ONLY;
        pairs[0] = new Pair("Tools.Files.read", new ThirdPartyHostApiMapping("Tools.Files.read", "workspace.read_text", hostApiAccess, "Reads one bounded 16 KiB window at offset 0 from inputs/ or artifacts/ only."));
        pairs[1] = new Pair("Tools.Files.list", new ThirdPartyHostApiMapping("Tools.Files.list", "workspace.list", hostApiAccess, "Lists direct children only; no recursion and no host path."));
        pairs[2] = new Pair("Tools.Files.search", new ThirdPartyHostApiMapping("Tools.Files.search", "workspace.search_text", hostApiAccess, "Literal case-sensitive search with bounded matches; no regex."));
        pairs[3] = new Pair("Tools.Files.write", new ThirdPartyHostApiMapping("Tools.Files.write", "artifact.write_text", HostApiAccess.WRITE, "Writes under artifacts/ only, create-only (expectedOldHash=null), and requires a fresh per-call approval for the exact binding."));
        // The four pairs keep their insertion order in the map.
        hostApis = od.c0_2.Q(pairs);

        // Every pattern uses word boundaries, so registerTool does not match inside
        // registerToolPkg, which has its own earlier entry. fetch is refused only when followed by
        // an opening parenthesis.
        forbiddenSymbols = ad.n0_2.P(new ForbiddenSymbol[]{
                new ForbiddenSymbol("Java", new ah.o_2("\\bJava\\b")), new ForbiddenSymbol("Packages", new ah.o_2("\\bPackages\\b")), new ForbiddenSymbol("Android", new ah.o_2("\\bAndroid\\b")), new ForbiddenSymbol("ToolPkg", new ah.o_2("\\bToolPkg\\b")), new ForbiddenSymbol("registerToolPkg", new ah.o_2("\\bregisterToolPkg\\b")), new ForbiddenSymbol("registerTool", new ah.o_2("\\bregisterTool\\b")), new ForbiddenSymbol("loadDex", new ah.o_2("\\bloadDex\\b")), new ForbiddenSymbol("loadJar", new ah.o_2("\\bloadJar\\b")), new ForbiddenSymbol("JavaAdapter", new ah.o_2("\\bJavaAdapter\\b")), new ForbiddenSymbol("importClass", new ah.o_2("\\bimportClass\\b")), new ForbiddenSymbol("fetch", new ah.o_2("\\bfetch\\s*\\(")), new ForbiddenSymbol("XMLHttpRequest", new ah.o_2("\\bXMLHttpRequest\\b"))});
        // Requires at least one dotted identifier after Tools, so a bare Tools is never matched.
        toolsReferencePattern = new ah.o_2("Tools\\s*\\.\\s*[A-Za-z_$][A-Za-z0-9_$]*(?:\\s*\\.\\s*[A-Za-z_$][A-Za-z0-9_$]*)*");
        // Captures the module path of require('x') or require("x"), allowing whitespace around the
        // parenthesis.
        requirePattern = new ah.o_2("\\brequire\\s*\\(\\s*['\"]([^'\"]+)['\"]");
        // Matches the singular and plural forms of hook as whole words, plus four named tool-hook
        // identifiers.
        hookPattern = new ah.o_2("\\b(?:hooks?|onBeforeTool|onAfterTool|beforeTool|afterTool)\\b");
    }
}
