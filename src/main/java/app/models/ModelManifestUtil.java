/*
 * Maintains a JSON manifest of ModelConfig entries. It reads the manifest with fallbacks to its
 * backup and staging copies, and parses its rows. It checks each entry's files and SHA-256 digests
 * on disk, fills in names and families, and removes or merges entries that share an identity.
 * upsertEntry joins these steps under ModelIndex.LOCK: it reads through readEntries, merges the
 * new entry into any match, and saves through writeEntries, which takes the same lock. The
 * manifest file and its ".backup" and ".writing" siblings are the shared state; writeIdMigration
 * uses the same stage, backup and rename sequence for an id-mapping file shaped like the map
 * mergeDuplicates builds.
 */
package app.models;

import com.ralbetro.mca.ChainedComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ModelManifestUtil {
    /**
     * The pattern text accepts exactly 64 hexadecimal digits in either case. verifyEntry compares
     * a manifest digest with measured digests only when that digest passes this pattern.
     */
    public static final ah.o_2 sha256Pattern = new ah.o_2("^[0-9a-fA-F]{64}$");

    /**
     * Used as a comparison key, so two spellings of one file compare equal. For example,
     * "/data/m/../m/x.bin" becomes "/data/m/x.bin". If canonical resolution throws, such as an
     * IOException on an unresolvable path, the absolute path is returned instead. The absolute
     * path is built without touching the file system.
     */
    public static final String canonicalOrAbsolutePath(String path) {
        Object resolved;
        try {
            resolved = new File(path).getCanonicalPath();
        } catch (Throwable th) {
            resolved = a.a_2.s(th);
        }
        // This is the failure branch of the canonical lookup; falling back here keeps the final
        // cast to String valid.
        if (nd.n_2.a(resolved) != null) {
            resolved = new File(path).getAbsolutePath();
        }
        return (String) resolved;
    }

    /** Keeps the first entry for every (id, canonical path, content identity) after sorting. */
    public static final ArrayList dedupeByIdentity(ArrayList entries) {
        // Sorting first decides which duplicate survives. An entry is kept only if no earlier
        // entry in this order had the same key.
        Iterable sorted = od.p_2.n1(entries, new OrderComparator(2));
        // Holds triples of id, canonical path and identity string. Entries that differ in any one
        // of the three are all kept.
        HashSet seen = new HashSet<>();
        ArrayList result = new ArrayList<>();
        for (Object item : sorted) {
            ModelConfig modelConfig = (ModelConfig) item;
            String id = modelConfig.id;
            String path = modelConfig.path;
            String mainPath = path;
            // The canonical path is part of the key even when a digest exists. So two entries with
            // the same digest at different locations still count as distinct.
            String canonicalPath = canonicalOrAbsolutePath(path);
            long projectorSize = modelConfig.projectorSizeBytes;
            String projectorSha = modelConfig.projectorSha256;
            long size = modelConfig.sizeBytes;
            String projectorPath = modelConfig.projectorPath;
            String projectorKeyPath = projectorPath;
            Locale locale = Locale.ROOT;
            // Lower-casing with Locale.ROOT keeps keys stable under locales such as Turkish, where
            // "I" would otherwise not become "i".
            String source = modelConfig.source.name().toLowerCase(locale);
            String origin = modelConfig.origin;
            // A missing origin or revision becomes an empty string, so entries without origin data
            // still produce a comparable key.
            String revision = "";
            if (origin == null) {
                origin = "";
            }
            String originLower = ah.q_2.l1(origin).toString().toLowerCase(locale);
            String originRevision = modelConfig.originRevision;
            if (originRevision != null) {
                revision = originRevision;
            }
            // The lower-cased origin and the revision are joined with "@". For example, origin
            // "Org/Model" with revision "abc" gives "org/model@abc".
            String originKey = od.p_2.T0(ad.n0_2.P(new String[]{originLower, ah.q_2.l1(revision).toString()}), "@", null, null, null, 62);
            String digest = ah.q_2.l1(modelConfig.sha256).toString().toLowerCase(locale);
            // The digest is lower-cased before the check, so either case is accepted. A value that
            // is not 64 hex digits, or that is a recovery fingerprint, drops the main key back to
            // path form.
            if (!l.e0_2.D("[0-9a-f]{64}", "compile(...)", digest) || ModelScanner.isRecoveryFingerprint(digest)) {
                digest = null;
            }
            String mainKey;
            if (digest != null) {
                // The size is part of the key, so a matching digest with a different recorded size
                // gives a different key, e.g. "digest:<hex>:1024".
                mainKey = "digest:" + digest + ":" + size;
            } else {
                Object resolved;
                // If canonical resolution fails here, mainPath keeps the raw stored path.
                // canonicalOrAbsolutePath would use the absolute path instead.
                try {
                    resolved = new File(path).getCanonicalPath();
                } catch (Throwable th) {
                    resolved = a.a_2.s(th);
                }
                if (nd.n_2.a(resolved) == null) {
                    mainPath = (String) resolved;
                }
                mainKey = "path:" + mainPath + ":" + size;
            }
            String projectorKey;
            // With no projector path, the projector part of the identity is the literal "none".
            if (projectorPath != null && !ah.q_2.J0(projectorPath)) {
                String trimmedSha;
                // Unlike the main digest, the projector digest is pattern-checked in either case
                // before lower-casing, and it is not screened against recovery fingerprints.
                if (projectorSha != null && (trimmedSha = ah.q_2.l1(projectorSha).toString()) != null
                        && l.e0_2.D("[0-9a-fA-F]{64}", "compile(...)", trimmedSha)) {
                    String lowerSha = trimmedSha.toLowerCase(Locale.ROOT);
                    projectorKey = "digest:" + lowerSha + ":" + projectorSize;
                } else {
                    Object resolved;
                    try {
                        resolved = new File(projectorPath).getCanonicalPath();
                    } catch (Throwable th) {
                        resolved = a.a_2.s(th);
                    }
                    if (nd.n_2.a(resolved) == null) {
                        projectorKeyPath = (String) resolved;
                    }
                    projectorKey = "path:" + projectorKeyPath + ":" + projectorSize;
                }
            } else {
                projectorKey = "none";
            }
            // These pieces, together with the append below, give the layout
            // "v2|runtime=<runtimeId>|source=<source>|origin=<originKey>|main=<mainKey>|projector=<projectorKey>".
            StringBuilder builder = l.e0_2.v("v2|runtime=", modelConfig.backend.runtimeId, "|source=", source, "|origin=");
            d2.y_2.t(builder, originKey, "|main=", mainKey, "|projector=");
            String identity = builder.append(projectorKey).toString();
            // seen.add returns false for a repeated triple, so only the first entry in sorted
            // order is added.
            if (seen.add(new nd.q_2(id, canonicalPath, identity))) {
                result.add(item);
            }
        }
        return result;
    }

    public static final String inferFamily(ModelIndex modelIndex, String fileName, BackendType backendType) {
        String normalized = ah.x_2.i0(d2.y_2.g(fileName, Locale.ROOT, "toLowerCase(...)", '-', '_'), ' ', '_');
        // Only ordinals 0 and 4 produce a family; every other backend ordinal returns null.
        int ordinal = backendType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 4) {
                return null;
            }
            // The keyword tests run in the order gemma, qwen, llama, so the first one that matches
            // decides. A name passing both the gemma and qwen tests maps to "gemma". With no match
            // the result is "litert_lm_text_decoder".
            return ah.q_2.s0(normalized, "gemma", false) ? "gemma" : ah.q_2.s0(normalized, "qwen", false) ? "qwen" : ah.q_2.s0(normalized, "llama", false) ? "llama" : "litert_lm_text_decoder";
        }
        // "sdxl" is tested before the 1.5 keywords, so a name passing both maps to
        // "stable_diffusion_xl". The keywords are underscore forms such as "sd_1_5" because
        // matching uses the normalized name. With no match the result is "mnn".
        return ah.q_2.s0(normalized, "sdxl", false) ? "stable_diffusion_xl" : (ah.q_2.s0(normalized, "sd15", false) || ah.q_2.s0(normalized, "sd_1_5", false) || ah.q_2.s0(normalized, "stable_diffusion", false)) ? "stable_diffusion_1_5" : ah.q_2.s0(normalized, "sana", false) ? "sana_diffusion" : ah.q_2.s0(normalized, "qwen", false) ? "qwen" : ah.q_2.s0(normalized, "gemma", false) ? "gemma" : ah.q_2.s0(normalized, "llama", false) ? "llama" : "mnn";
    }

    /**
     * Checks an entry against the disk and stops at the first failure, returning a DAMAGED copy
     * whose diagnostic names the problem. The checks run in this order: the path exists and is
     * readable, the full digest is computed per backend, the manifest digest is compared, then the
     * projector file and its digest. On success the copy is COMPLETE and carries the measured size
     * and digests.
     */
    public static final ModelConfig verifyEntry(ModelIndex modelIndex, ModelConfig modelConfig) {
        BundleVariants status = modelConfig.status;
        String projectorSha = modelConfig.projectorSha256;
        String projectorPath = modelConfig.projectorPath;
        String path = modelConfig.path;
        BackendType backendType = modelConfig.backend;
        String sha256 = modelConfig.sha256;
        // A damaged entry whose diagnostic refers to the manifest itself is returned unchanged.
        if (status == BundleVariants.DAMAGED) {
            String diagnostic = modelConfig.diagnostic;
            if (diagnostic != null && ah.x_2.m0(diagnostic, "模型清单", false)) {
                return modelConfig;
            }
        }
        File file = new File(path);
        // Both existence and readability are required. Directories pass this check, because
        // file-versus-directory is decided per backend below.
        if (!file.exists() || !file.canRead()) {
            return ModelConfig.copy(modelConfig, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, false, 0L, null, null, null, BundleVariants.DAMAGED, j9.g.d("模型文件不存在或不可读：", path), 4194303);
        }
        Object digestResult;
        try {
            // Ordinal 0 inspects a bundle and hashes only its required components. Ordinal 3
            // hashes a whole directory. Every other ordinal needs a regular file.
            int ordinal = backendType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 3) {
                    if (!file.isFile()) {
                        // Thrown inside the try, so this reaches the same DAMAGED result as a
                        // hashing error, with the message appended to the diagnostic.
                        throw new IllegalArgumentException("模型路径不是文件");
                    }
                    digestResult = ApprovalContext.sha256OfFile(modelIndex, file);
                } else {
                    digestResult = ApprovalContext.sha256OfDirectory(modelIndex, file);
                }
            } else {
                MnnBundleReadiness readiness = RunHistoryContinuation.inspectBundle(file, null, null, 14);
                // An unusable bundle throws its describe() text, which becomes the suffix of the
                // diagnostic.
                if (!readiness.isUsable()) {
                    String description = readiness.describe();
                    throw new IllegalArgumentException(description.toString());
                }
                digestResult = ApprovalContext.sha256OfComponents(modelIndex, file, readiness.requiredComponentPaths);
            }
        } catch (Throwable th) {
            digestResult = a.a_2.s(th);
        }
        // Every failure from the try block arrives here. A null exception message leaves an empty
        // suffix after the fixed text.
        Throwable error = nd.n_2.a(digestResult);
        if (error != null) {
            String message = error.getMessage();
            return ModelConfig.copy(modelConfig, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, false, 0L, null, null, null, BundleVariants.DAMAGED, "无法计算模型完整摘要：" + (message == null ? "" : message), 4194303);
        }
        String digest = (String) digestResult;
        // An MNN directory may also match the manifest by its whole-directory digest.
        String directoryDigest;
        // A second, whole-directory hash is computed only for an MNN directory whose manifest
        // digest differs from the component digest. If that hashing fails, directoryDigest stays
        // null.
        if (backendType == BackendType.MNN && !ah.x_2.d0(sha256, digest, true) && file.isDirectory()) {
            Object directoryResult;
            try {
                directoryResult = ApprovalContext.sha256OfDirectory(modelIndex, file);
            } catch (Throwable th) {
                directoryResult = a.a_2.s(th);
            }
            directoryDigest = (String) (directoryResult instanceof nd.m_2 ? null : directoryResult);
        } else {
            directoryDigest = null;
        }
        String trimmedSha = ah.q_2.l1(sha256).toString();
        // A mismatch is reported only when the manifest digest is a well-formed 64-hex value, is
        // not a recovery fingerprint, and matches neither measured digest. For example, an MNN
        // manifest holding the directory hash passes through directoryDigest. A malformed manifest
        // value skips this comparison entirely.
        if (sha256Pattern.f(trimmedSha) && !ModelScanner.isRecoveryFingerprint(sha256)
                && !sha256.equalsIgnoreCase(digest) && !sha256.equalsIgnoreCase(directoryDigest)) {
            return ModelConfig.copy(modelConfig, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, false, 0L, null, null, null, BundleVariants.DAMAGED, "模型完整 SHA-256 与清单不一致", 4194303);
        }
        File projectorFile = projectorPath != null ? new File(projectorPath) : null;
        String projectorDigest;
        if (projectorFile != null) {
            // The projector must be a regular, readable file; a directory here marks the entry
            // DAMAGED.
            if (!projectorFile.isFile() || !projectorFile.canRead()) {
                return ModelConfig.copy(modelConfig, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, false, 0L, null, null, null, BundleVariants.DAMAGED, j9.g.d("视觉投影器不存在或不可读：", projectorPath), 4194303);
            }
            Object projectorResult;
            try {
                projectorResult = ApprovalContext.sha256OfFile(modelIndex, projectorFile);
            } catch (Throwable th) {
                projectorResult = a.a_2.s(th);
            }
            Throwable projectorError = nd.n_2.a(projectorResult);
            if (projectorError != null) {
                String message = projectorError.getMessage();
                return ModelConfig.copy(modelConfig, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, false, 0L, null, null, null, BundleVariants.DAMAGED, "无法计算视觉投影器摘要：" + (message == null ? "" : message), 4194303);
            }
            projectorDigest = (String) projectorResult;
        } else {
            projectorDigest = null;
        }
        // Same rule as for the main digest: only a well-formed manifest projector digest is
        // compared, ignoring case.
        if (projectorDigest != null && projectorSha != null && sha256Pattern.f(ah.q_2.l1(projectorSha).toString()) && !projectorSha.equalsIgnoreCase(projectorDigest)) {
            return ModelConfig.copy(modelConfig, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, false, 0L, null, null, null, BundleVariants.DAMAGED, "视觉投影器完整 SHA-256 与清单不一致", 4194303);
        }
        // A regular file uses its length. An MNN directory sums only its required components,
        // inspecting the bundle again to list them. Other directories use directorySize.
        long length = file.isFile() ? file.length()
                : backendType == BackendType.MNN ? ApprovalContext.componentsSize(modelIndex, file, RunHistoryContinuation.inspectBundle(file, null, null, 14).requiredComponentPaths)
                : ApprovalContext.directorySize(modelIndex, file);
        // Without a projector file, the recorded projector size is carried over unchanged.
        long projectorLength = projectorFile != null ? projectorFile.length() : modelConfig.projectorSizeBytes;
        // The stored digest is the one measured above. The verified flag is cleared whenever the
        // directory digest was computed, even if the manifest matched it.
        return ModelConfig.copy(modelConfig, null, null, null, null, null, null, null, length, digest, null, null, null, projectorLength, projectorDigest, modelConfig.verified && directoryDigest == null, 0L, null, null, null, BundleVariants.COMPLETE, null, 3964159);
    }

    /**
     * Fills in display names, file names and families from the file on disk, choosing the handling
     * by backend ordinal. It returns the same modelConfig instance whenever nothing would change.
     * Only the ordinal 3 branch touches the path, size or digest.
     */
    public static final ModelConfig refreshEntry(ModelIndex modelIndex, ModelConfig modelConfig) {
        ModelConfig updated = modelConfig;
        BackendType backendType = modelConfig.backend;
        String fileName = modelConfig.fileName;
        String displayName = modelConfig.displayName;
        String family = modelConfig.family;
        String path = modelConfig.path;
        int ordinal = backendType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                File file = new File(path);
                // For ordinals 1 and 2, a missing or non-regular file leaves the entry untouched.
                if (!file.isFile()) {
                    return modelConfig;
                }
                String lowerName = zd.k_2.H(file).toLowerCase(Locale.ROOT);
                // Each run of characters other than a-z, 0-9, '.', '_' and '-' becomes one "_".
                // For example, "qwen2 7b" becomes "qwen2_7b".
                String normalized = s.z_2.s(lowerName, "toLowerCase(...)", "[^a-z0-9._-]+", "compile(...)", lowerName).replaceAll("_");
                String resolvedFamily;
                // A stored family is kept when it is set and is not "unknown" in any case; only
                // then is inference skipped.
                if (family != null && !ah.q_2.J0(family) && !family.equalsIgnoreCase("unknown")) {
                    resolvedFamily = family;
                } else {
                    // The keywords are tested in the order gemma, qwen, llama, mistral, phi, and
                    // the first match wins. With no match the family is "gguf".
                    resolvedFamily = ah.q_2.s0(normalized, "gemma", false) ? "gemma" : ah.q_2.s0(normalized, "qwen", false) ? "qwen" : ah.q_2.s0(normalized, "llama", false) ? "llama" : ah.q_2.s0(normalized, "mistral", false) ? "mistral" : ah.q_2.s0(normalized, "phi", false) ? "phi" : "gguf";
                }
                // A copy is made only when the family actually changes; otherwise the original
                // instance is returned.
                return resolvedFamily.equals(family) ? modelConfig : ModelConfig.copy(modelConfig, null, null, null, null, null, null, null, 0L, null, resolvedFamily, null, null, 0L, null, false, 0L, null, null, null, null, null, 16775167);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    // Reached only for an ordinal above 4, because ordinals 0 to 4 are all handled
                    // earlier.
                    throw new androidx.media3.exoplayer.q0(false);
                }
                File file = new File(path);
                String name = file.getName();
                // An empty file name leaves the entry unchanged, since nothing could be derived
                // from it.
                if (ah.q_2.J0(name)) {
                    return modelConfig;
                }
                // The default display name is the file name with its ".litertlm" suffix removed,
                // e.g. "gemma.litertlm" becomes "gemma".
                String strippedName = stripSuffix(modelIndex, file.getName(), ".litertlm");
                String resolvedFamily;
                if (family != null && !ah.q_2.J0(family) && !family.equalsIgnoreCase("unknown")) {
                    resolvedFamily = family;
                } else {
                    resolvedFamily = inferFamily(modelIndex, file.getName(), BackendType.LITERT_LM);
                }
                // A display name that is already set wins over the one derived from the file name.
                String trimmedDisplayName = ah.q_2.l1(displayName).toString();
                if (!ah.q_2.J0(trimmedDisplayName)) {
                    strippedName = trimmedDisplayName;
                }
                String resolvedFileName = ah.q_2.J0(fileName) ? file.getName() : fileName;
                // If the display name, file name and family are all unchanged, the original
                // instance is returned.
                return (strippedName.equals(displayName) && ee.l_2.e(resolvedFileName, fileName) && ee.l_2.e(resolvedFamily, family)) ? modelConfig : ModelConfig.copy(modelConfig, null, strippedName, null, null, null, null, resolvedFileName, 0L, null, resolvedFamily, null, null, 0L, null, false, 0L, null, null, null, null, null, 16775037);
            }
            // Within ordinal 3, only JALVIMEX_QAIRT is relocated. Other ordinal 3 backends leave
            // updated equal to modelConfig and fall through to the final return.
            if (modelConfig.backend == BackendType.JALVIMEX_QAIRT) {
                File resolvedFile = ApprovalContext.resolveModelPath(new File(path));
                // The path is relocated only when resolveModelPath yields a different absolute
                // path from the stored one.
                if (resolvedFile != null && !ee.l_2.e(resolvedFile.getAbsolutePath(), new File(path).getAbsolutePath())) {
                    String absolutePath = resolvedFile.getAbsolutePath();
                    String name = resolvedFile.getName();
                    updated = ModelConfig.copy(modelConfig, null, null, absolutePath, null, null, null, name, 0L, null, null, null, null, 0L, null, false, 0L, null, null, null, null, null, 16777083);
                }
            }
            // After a relocation, size and digest are measured again at the new path. If hashing
            // fails, the relocated entry is returned with its old size and digest.
            if (!updated.equals(modelConfig)) {
                File file = new File(updated.path);
                long size = ApprovalContext.directorySize(modelIndex, file);
                Object digestResult;
                try {
                    digestResult = ApprovalContext.sha256OfDirectory(modelIndex, file);
                } catch (Throwable th) {
                    digestResult = a.a_2.s(th);
                }
                String digest = (String) (digestResult instanceof nd.m_2 ? null : digestResult);
                return digest != null
                        ? ModelConfig.copy(updated, null, null, null, null, null, null, null, size, digest, null, null, null, 0L, null, false, 0L, null, null, null, null, null, 16776447)
                        : updated;
            }
        } else {
            // Ordinal 0 derives a display name from the file name, and a family through
            // inferFamily with MNN.
            File file = new File(path);
            String derivedName = ApprovalContext.displayNameFromFileName(modelIndex, file.getName());
            String resolvedFamily;
            if (family != null && !ah.q_2.J0(family) && !family.equalsIgnoreCase("unknown")) {
                resolvedFamily = family;
            } else {
                resolvedFamily = inferFamily(modelIndex, file.getName(), BackendType.MNN);
            }
            // Continues only when a derived name exists or the family would change; otherwise the
            // entry is returned unchanged at the end.
            if (!ah.q_2.J0(derivedName) || !ee.l_2.e(resolvedFamily, family)) {
                String trimmedDisplayName = ah.q_2.l1(displayName).toString();
                Locale locale = Locale.ROOT;
                String lowerDisplayName = trimmedDisplayName.toLowerCase(locale);
                // The compact forms keep only a-z and 0-9, so "Qwen 2.5" becomes "qwen25". This
                // lets truncated names be compared while ignoring punctuation and case.
                String compactDisplayName = s.z_2.s(lowerDisplayName, "toLowerCase(...)", "[^a-z0-9]", "compile(...)", lowerDisplayName).replaceAll("");
                String lowerDerivedName = derivedName.toLowerCase(locale);
                String compactDerivedName = cf.a_2.o("[^a-z0-9]", "compile(...)", lowerDerivedName, "", "replaceAll(...)");
                // Replace a blank or truncated display name with the one derived from the file name.
                boolean replaceName = ah.q_2.J0(trimmedDisplayName) || (compactDisplayName.length() < compactDerivedName.length() && ah.x_2.m0(compactDerivedName, compactDisplayName, false));
                // Neither name nor family would change, so the original instance is returned.
                if (!replaceName && ee.l_2.e(resolvedFamily, family)) {
                    return modelConfig;
                }
                if (replaceName) {
                    displayName = derivedName;
                }
                // The file name is updated only together with the display name, and only from a
                // non-empty on-disk name.
                if (replaceName) {
                    String name = file.getName();
                    if (!ah.q_2.J0(name)) {
                        fileName = name;
                    }
                }
                return ModelConfig.copy(modelConfig, null, displayName, null, null, null, null, fileName, 0L, null, resolvedFamily, null, null, 0L, null, false, 0L, null, null, null, null, null, 16775037);
            }
        }
        return modelConfig;
    }

    /**
     * A malformed top-level array fails in the JSONArray constructor with JSONException. Row-level
     * failures never fail the whole parse: a row whose conversion throws is dropped, and a
     * non-object row becomes a placeholder entry.
     */
    public static final pd.b_2 parseEntries(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        pd.b_2 listBuilder = ad.n0_2.r();
        int length = jsonArray.length();
        for (int index = 0; index < length; index++) {
            Object row = jsonArray.opt(index);
            Object parsed;
            try {
                if (row instanceof JSONObject) {
                    parsed = ApprovalContext.entryFromJson((JSONObject) row);
                } else {
                    // Non-object rows are kept as damaged placeholder entries.
                    JSONObject placeholder = new JSONObject().put("id", "damaged-row-" + index).put("diagnostic", "模型清单记录不是对象：index=" + index);
                    // If entryFromJson also throws on the placeholder, that row is dropped like
                    // any other failing row.
                    parsed = ApprovalContext.entryFromJson(placeholder);
                }
            } catch (Throwable th) {
                parsed = a.a_2.s(th);
            }
            // A row that failed to convert leaves null here and is silently skipped, so the result
            // can be shorter than the array.
            ModelConfig modelConfig = (ModelConfig) (parsed instanceof nd.m_2 ? null : parsed);
            if (modelConfig != null) {
                listBuilder.add(modelConfig);
            }
        }
        return ad.n0_2.l(listBuilder);
    }

    /** Reads the manifest, falling back to the backup and the pending write; copies without damaged rows win. */
    public static final List readEntries(ModelIndex modelIndex) {
        // The candidates are tried in order: the manifest, then ".<name>.backup", then
        // ".<name>.writing" in the same directory. These names match the files writeEntries uses,
        // e.g. "models.json" and ".models.json.backup".
        Iterator iterator = ad.n0_2.P(new File[]{modelIndex.file(),
                new File(modelIndex.file().getParentFile(), s.z_2.j(".", modelIndex.file().getName(), ".backup")),
                new File(modelIndex.file().getParentFile(), s.z_2.j(".", modelIndex.file().getName(), ".writing"))}).iterator();
        // Remembers the first candidate that parsed but contains a DAMAGED entry; it is used only
        // if no candidate is fully clean.
        List firstDamaged = null;
        candidates:
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            // Missing candidates are skipped, and so are ones that cannot be read or parsed.
            if (file.isFile()) {
                Object parsed;
                try {
                    parsed = parseEntries(zd.k_2.K(file, ah.a_2.a));
                } catch (Throwable th) {
                    parsed = a.a_2.s(th);
                }
                if (parsed instanceof nd.m_2) {
                    parsed = null;
                }
                List entries = (List) parsed;
                if (entries != null) {
                    for (Object entry : entries) {
                        if (((ModelConfig) entry).status == BundleVariants.DAMAGED) {
                            if (firstDamaged == null) {
                                firstDamaged = entries;
                            }
                            // One DAMAGED entry sends the loop to the next candidate. The first
                            // candidate with no DAMAGED entries is returned at once. For example,
                            // a manifest with a damaged row and a clean backup returns the backup.
                            continue candidates;
                        }
                    }
                    return entries;
                }
            }
        }
        // With no clean candidate, the first damaged list is returned. If no candidate parsed at
        // all, od.w_2.a is returned.
        return firstDamaged == null ? od.w_2.a : firstDamaged;
    }

    /** Merges complete entries sharing an identity key into one entry and records the id mapping. */
    public static final ModelIdentityReconciliation mergeDuplicates(ArrayList entries) {
        ArrayList merged = new ArrayList<>();
        LinkedHashMap idMapping = new LinkedHashMap<>();
        ArrayList notes = new ArrayList<>();
        od.o_2 indexed = od.p_2.B1(entries);
        // The LinkedHashMap keeps groups in the order their first member appeared, until the final
        // sort.
        LinkedHashMap groups = new LinkedHashMap<>();
        Iterator iterator = indexed.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            od.a0_2 indexedValue = (od.a0_2) next;
            int position = indexedValue.a;
            ModelConfig modelConfig = (ModelConfig) indexedValue.b;
            String identityKey;
            // Only COMPLETE entries with a non-null identity key can share a group. Any other
            // entry gets a key built from "unresolved:" and its list position, so it forms a group
            // of one. For example, a damaged third entry stays alone.
            if (modelConfig.status != BundleVariants.COMPLETE || (identityKey = modelConfig.identityKey()) == null) {
                identityKey = a7.e_2.d(position, "unresolved:");
            }
            Object group = groups.get(identityKey);
            if (group == null) {
                group = s.z_2.r(identityKey, groups);
            }
            ((List) group).add(next);
        }
        Iterator groupIterator = ((Iterable) groups.values()).iterator();
        while (groupIterator.hasNext()) {
            Iterable group = (List) groupIterator.next();
            ArrayList groupEntries = new ArrayList<>(od.q_2.t0(group, 10));
            for (Object value : group) {
                groupEntries.add((ModelConfig) ((od.a0_2) value).b);
            }
            OrderComparator orderComparator = new OrderComparator(5);
            ChainedComparator comparator = new ChainedComparator(orderComparator, 15);
            // The kept entry is the one the chained comparator selects from the group. If that
            // selection is null, the group adds nothing to the result.
            ModelConfig keeper = (ModelConfig) od.p_2.Z0(new ChainedComparator(comparator, 16), groupEntries);
            if (keeper != null) {
                ArrayList allIds = new ArrayList<>();
                for (ModelConfig groupEntry : (ArrayList<ModelConfig>) groupEntries) {
                    // Collects each member's own id followed by its alias ids; duplicates across
                    // members are removed into distinctIds.
                    od.u_2.y0(allIds, od.p_2.f1(ad.n0_2.O(groupEntry.id), groupEntry.aliasIds));
                }
                Iterable distinctIds = od.p_2.H0(allIds);
                ArrayList copies = new ArrayList<>();
                for (ModelConfig groupEntry : (ArrayList<ModelConfig>) groupEntries) {
                    // Each member contributes its recorded physical copies plus one copy
                    // describing its own current path, sizes, digests and origin.
                    od.u_2.y0(copies, od.p_2.g1(groupEntry.physicalCopies, new ModelPhysicalCopy(groupEntry.path, groupEntry.sizeBytes, groupEntry.sha256, groupEntry.projectorPath, groupEntry.projectorSizeBytes, groupEntry.projectorSha256, groupEntry.source, groupEntry.origin, groupEntry.originRevision)));
                }
                HashSet seen = new HashSet<>();
                ArrayList uniqueCopies = new ArrayList<>();
                for (Object item : copies) {
                    ModelPhysicalCopy physicalCopy = (ModelPhysicalCopy) item;
                    String canonicalPath = canonicalOrAbsolutePath(physicalCopy.path);
                    String sha256 = physicalCopy.sha256;
                    String projectorPath = physicalCopy.visionProjectorPath;
                    String projectorSha = "";
                    if (projectorPath == null) {
                        projectorPath = "";
                    }
                    if (physicalCopy.visionProjectorSha256 != null) {
                        projectorSha = physicalCopy.visionProjectorSha256;
                    }
                    // Copies are removed as duplicates on canonical path, sha256, projector path
                    // and projector digest joined with "|". Missing projector fields count as "".
                    // Copies at the same path with different digests both survive.
                    if (seen.add(od.p_2.T0(ad.n0_2.P(new String[]{canonicalPath, sha256, projectorPath, projectorSha}), "|", null, null, null, 62))) {
                        uniqueCopies.add(item);
                    }
                }
                ArrayList aliasIds = new ArrayList<>();
                for (Object item : distinctIds) {
                    // The kept entry's own id is left out of the alias list, so the merged entry
                    // never lists itself as an alias.
                    if (!ee.l_2.e((String) item, keeper.id)) {
                        aliasIds.add(item);
                    }
                }
                ArrayList lastUsedTimes = new ArrayList<>();
                for (ModelConfig groupEntry : (ArrayList<ModelConfig>) groupEntries) {
                    // Members without lastUsedAt add nothing to lastUsedTimes, so they do not
                    // affect the merged time.
                    Long lastUsedAt = groupEntry.lastUsedAt;
                    if (lastUsedAt != null) {
                        lastUsedTimes.add(lastUsedAt);
                    }
                }
                Long latestUse = (Long) od.p_2.Y0(lastUsedTimes);
                ModelConfig mergedEntry = ModelConfig.copy(keeper, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, keeper.verified, 0L, latestUse, aliasIds, uniqueCopies, null, null, 12976127);
                merged.add(mergedEntry);
                for (String id : (Iterable<String>) distinctIds) {
                    // Every id in the group, the keeper's included, maps to the merged id. Old
                    // references can then be rewritten, e.g. through writeIdMigration.
                    idMapping.put(id, mergedEntry.id);
                }
                // A note is added only for groups of two or more. It states how many identical
                // component records were merged and how many physical files were kept.
                if (groupEntries.size() > 1) {
                    notes.add(s.z_2.i(groupEntries.size(), "合并 ", " 条完全相同的组件记录；保留 ", " 份实体文件", uniqueCopies.size()));
                }
            }
        }
        return new ModelIdentityReconciliation(od.p_2.n1(merged, new OrderComparator(4)), idMapping, notes);
    }

    /** Writes the manifest through a verified temporary file, keeping a backup until the swap succeeds. */
    public static final boolean writeEntries(ModelIndex modelIndex, List entries) {
        try {
            boolean deleted;
            // The whole write runs under ModelIndex.LOCK. upsertEntry already holds this lock when
            // it calls here, and Java monitors are reentrant, so that call does not block.
            synchronized (ModelIndex.LOCK) {
                JSONArray jsonArray = new JSONArray();
                Iterator iterator = od.p_2.n1(entries, new OrderComparator(6)).iterator();
                while (iterator.hasNext()) {
                    jsonArray.put(((ModelConfig) iterator.next()).toJson());
                }
                File parentFile = modelIndex.file().getParentFile();
                if (parentFile == null) {
                    throw new IllegalArgumentException("模型清单目录不存在。");
                }
                parentFile.mkdirs();
                File writingFile = new File(parentFile, "." + modelIndex.file().getName() + ".writing");
                File backupFile = new File(parentFile, "." + modelIndex.file().getName() + ".backup");
                // A staging file left over from an interrupted write is removed first. If it
                // cannot be removed, the write is aborted.
                if (writingFile.exists() && !writingFile.delete()) {
                    throw new IllegalStateException("无法清理旧的模型清单暂存文件。");
                }
                FileOutputStream outputStream = new FileOutputStream(writingFile);
                Charset charset;
                try {
                    String json = jsonArray.toString(2);
                    charset = ah.a_2.a;
                    byte[] bytes = json.getBytes(charset);
                    outputStream.write(bytes);
                    // Syncing pushes the bytes to storage before any rename. A crash after the
                    // swap then cannot expose a partly written manifest.
                    outputStream.getFD().sync();
                } catch (Throwable th) {
                    y0.a_2.e(outputStream, th);
                    throw th;
                }
                outputStream.close();
                // Parse the written copy back before it replaces the manifest.
                new JSONArray(zd.k_2.K(writingFile, charset));
                // The old backup is cleared so the current manifest can be renamed onto that name;
                // renameTo may fail if the target exists.
                if (backupFile.exists() && !backupFile.delete()) {
                    throw new IllegalStateException("无法清理旧的模型清单备份。");
                }
                boolean exists = modelIndex.file().exists();
                // If the current manifest cannot be moved aside, the staging file is discarded and
                // the existing manifest stays in place.
                if (exists && !modelIndex.file().renameTo(backupFile)) {
                    writingFile.delete();
                    throw new IllegalStateException("无法备份当前模型清单。");
                }
                // If the swap fails, the backup is renamed back whenever the manifest is now
                // missing, and the staging file is deleted.
                if (!writingFile.renameTo(modelIndex.file())) {
                    if (exists && !modelIndex.file().exists()) {
                        backupFile.renameTo(modelIndex.file());
                    }
                    writingFile.delete();
                    throw new IllegalStateException("无法原子提交模型清单。");
                }
                // The returned value only reports whether the backup was deleted. Every failure to
                // write throws instead of returning false.
                deleted = backupFile.delete();
            }
            return deleted;
        } catch (Throwable th) {
            // Checked exceptions such as IOException from the stream are rethrown unchanged,
            // without being declared on this method.
            throw sneakyThrow(th);
        }
    }

    public static final String stripSuffix(ModelIndex modelIndex, String name, String suffix) {
        // For example, stripSuffix(index, "gemma.litertlm", ".litertlm") gives "gemma". A name
        // without the suffix is returned as is.
        return ah.x_2.b0(name, suffix, true) ? ah.q_2.w0(suffix.length(), name) : name;
    }

    /** Inserts the entry, merging it into an existing one with the same id, or the same path and identity. */
    public static final ModelConfig upsertEntry(ModelIndex modelIndex, ModelConfig modelConfig) {
        ModelConfig result = modelConfig;
        // The read, merge and write all happen under one lock, so two concurrent upserts cannot
        // each write back a list that lacks the other's entry.
        synchronized (ModelIndex.LOCK) {
            Iterable entries = readEntries(modelIndex);
            ModelConfig existing = null;
            // A match on id is tried first. The path and identity fallback runs only when no entry
            // has the same id.
            for (Object candidate : entries) {
                if (ee.l_2.e(((ModelConfig) candidate).id, modelConfig.id)) {
                    existing = (ModelConfig) candidate;
                    break;
                }
            }
            if (existing == null) {
                for (Object candidate : entries) {
                    ModelConfig other = (ModelConfig) candidate;
                    // The fallback needs equal canonical paths and equal, non-null identity keys.
                    // An entry without an identity key never matches by path alone.
                    if (canonicalOrAbsolutePath(other.path).equals(canonicalOrAbsolutePath(modelConfig.path)) && ee.l_2.e(other.identityKey(), modelConfig.identityKey()) && other.identityKey() != null) {
                        existing = other;
                        break;
                    }
                }
            }
            if (existing != null) {
                String keptId = existing.id;
                ArrayList combinedAliases = od.p_2.f1(existing.aliasIds, modelConfig.aliasIds);
                String newId = modelConfig.id;
                // The aliases are the existing aliases, then the new ones, then the new id if it
                // differs from the kept id, with duplicates removed.
                List aliasIds = od.p_2.H0(od.p_2.f1(combinedAliases, ad.n0_2.Q(ee.l_2.e(newId, existing.id) ? null : newId)));
                // The copies are both entries' physical copies plus one for the existing entry's
                // current location. Unlike mergeDuplicates, they are deduplicated by canonical
                // path alone.
                ArrayList copies = od.p_2.g1(od.p_2.f1(existing.physicalCopies, modelConfig.physicalCopies), new ModelPhysicalCopy(existing.path, existing.sizeBytes, existing.sha256, existing.projectorPath, existing.projectorSizeBytes, existing.projectorSha256, existing.source, existing.origin, existing.originRevision));
                HashSet seen = new HashSet<>();
                ArrayList uniqueCopies = new ArrayList<>();
                for (Object item : copies) {
                    if (seen.add(canonicalOrAbsolutePath(((ModelPhysicalCopy) item).path))) {
                        uniqueCopies.add(item);
                    }
                }
                long addedAt = existing.addedAt;
                Long existingLastUsed = existing.lastUsedAt;
                // The existing lastUsedAt is preferred; the new entry's value is used only when
                // the existing one is null.
                Long lastUsedAt = existingLastUsed == null ? modelConfig.lastUsedAt : existingLastUsed;
                // The result takes its data from the new entry but keeps the existing id and
                // addedAt. verified is combined with OR only when both identity keys match and are
                // non-null.
                result = ModelConfig.copy(modelConfig, keptId, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null,
                        existing.identityKey() != null && ee.l_2.e(existing.identityKey(), modelConfig.identityKey()) ? existing.verified || modelConfig.verified : modelConfig.verified,
                        addedAt, lastUsedAt, aliasIds, uniqueCopies, null, null, 12713982);
            }
            ArrayList remaining = new ArrayList<>();
            for (Object item : entries) {
                // The matched entry is removed by id so that result takes its place in the list.
                if (!ee.l_2.e(((ModelConfig) item).id, existing != null ? existing.id : null)) {
                    remaining.add(item);
                }
            }
            // result is appended at the end; writeEntries sorts the list again before serializing
            // it.
            writeEntries(modelIndex, od.p_2.g1(remaining, result));
            return result;
        }
    }

    /**
     * Writes the mapping to "mca-model-identity-migration.json" in the app files directory, shaped
     * like {"schema":1,"idMapping":{"old-id":"new-id"}}. It uses the same stage, sync, backup and
     * rename steps as writeEntries, but does not take ModelIndex.LOCK.
     */
    public static final void writeIdMigration(ModelIndex modelIndex, LinkedHashMap idMapping) throws IOException, JSONException {
        File file = new File(modelIndex.context.getFilesDir(), "mca-model-identity-migration.json");
        JSONObject mappingJson = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) idMapping.entrySet()) {
            mappingJson.put((String) entry.getKey(), (String) entry.getValue());
        }
        JSONObject document = new JSONObject().put("schema", 1).put("idMapping", mappingJson);
        File writingFile = new File(file.getParentFile(), s.z_2.j(".", file.getName(), ".writing"));
        File backupFile = new File(file.getParentFile(), s.z_2.j(".", file.getName(), ".backup"));
        File parentFile = writingFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        FileOutputStream outputStream = new FileOutputStream(writingFile);
        try {
            // Serialized without indentation, unlike the two-space indented manifest.
            String json = document.toString();
            byte[] bytes = json.getBytes(ah.a_2.a);
            outputStream.write(bytes);
            outputStream.getFD().sync();
        } catch (Throwable th) {
            y0.a_2.e(outputStream, th);
            throw th;
        }
        outputStream.close();
        // A backup is made only when a previous migration file exists; a first write goes straight
        // from staging to the final name.
        if (file.isFile()) {
            if (backupFile.exists() && !backupFile.delete()) {
                throw new IllegalStateException("无法替换模型引用迁移日志备份。");
            }
            if (!file.renameTo(backupFile)) {
                throw new IllegalStateException("无法备份模型引用迁移日志。");
            }
        }
        // If the final rename fails, the backup is restored when the target is missing, and the
        // call throws.
        if (!writingFile.renameTo(file)) {
            if (!file.exists()) {
                backupFile.renameTo(file);
            }
            throw new IllegalStateException("无法提交模型引用迁移日志。");
        }
        // The result of deleting the backup is ignored here, unlike writeEntries, which returns
        // it.
        backupFile.delete();
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unchecked. Callers
        // write "throw sneakyThrow(th)" to satisfy the compiler's flow analysis.
        throw (T) thrown;
    }
}
