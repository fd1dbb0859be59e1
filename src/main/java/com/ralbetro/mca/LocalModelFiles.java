/*
 * Locates local model files on disk and reads model-source metadata from JSON. Direct-child
 * lookups go through findFileByPriority, which findMatchingFile reuses to confirm that a candidate
 * directory holds every requested name and which hasModelFiles uses to check per-runtime file
 * sets. findFileByAnyName instead walks a whole tree. parseModelSource turns a source JSONObject
 * into three alias lists (ids, source repositories, file names) wrapped in
 * ImageRecommendationEvidence. Names are compared in lowercase under Locale.ROOT, so matching
 * ignores case and does not vary with the device locale.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LocalModelFiles {
    /**
     * Role names whose component sourceRepo counts in parseModelSource; each role is uppercased
     * before the check, so "unet" matches as well.
     */
    public static final Set modelRoles = od.l_2.p1(new String[]{"DIFFUSION", "MODEL", "UNET", "TRANSFORMER"});

    /**
     * Candidate directories come from zd.k_2.P(directory), filtered with TaskStepFunction on the
     * lowercased baseName and then mapped through ParentFileFunction.PARENT_FILE and
     * TextualInversionFileMapper. They are collected and sorted with cc.l3_2 before testing, so
     * the sort order decides which directory wins when several qualify.
     */
    public static final File findMatchingFile(File directory, String[] fileNames, de.k_2 predicate) {
        String baseName = ((String) od.l_2.Q0(fileNames)).toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", baseName);
        zg.h_2 entries = zg.l_2.o0(zg.l_2.f0(zd.k_2.P(directory), new TaskStepFunction(baseName, 17)), ParentFileFunction.PARENT_FILE);
        TextualInversionFileMapper mapper = new TextualInversionFileMapper(19);
        zg.c_2 candidates = new zg.c_2(0, entries, mapper);
        cc.l3_2 comparator = new cc.l3_2(directory, 1);
        ArrayList directories = zg.l_2.u0(candidates);
        od.t_2.w0(comparator, directories);
        Iterator iterator = directories.iterator();
        // First directory that holds every requested file and passes the predicate.
        nextCandidate:
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                File candidateDir = (File) candidate;
                int length = fileNames.length;
                for (int i = 0; i < length; i++) {
                    // A missing name jumps straight to the next candidate, and the predicate runs
                    // only for directories that already hold all names. Example: for names [a, b],
                    // a directory holding only a is rejected without calling the predicate.
                    if (findFileByPriority(candidateDir, fileNames[i]) == null) {
                        continue nextCandidate;
                    }
                }
                if (!(Boolean) predicate.c(candidateDir)) {
                    continue;
                }
            } else {
                // Running out of candidates returns null.
                candidate = null;
            }
            return (File) candidate;
        }
    }

    // Returns the direct child file matching the earliest name in the list, ignoring case.
    public static final File findFileByPriority(File directory, String... fileNames) {
        ArrayList candidates = new ArrayList<>(fileNames.length);
        for (String fileName : fileNames) {
            String lowerName = fileName.toLowerCase(Locale.ROOT);
            ee.l_2.h("toLowerCase(...)", lowerName);
            candidates.add(lowerName);
        }
        // listFiles yields null when directory is not a readable directory. That case falls
        // through to od.x_2.a, so the lookup loop below needs no null check.
        File[] entries = directory.listFiles();
        Map byLowerName;
        if (entries != null) {
            zg.h_2 files = zg.l_2.f0(od.l_2.x0(entries), IsFileFunction.IS_FILE);
            byLowerName = new LinkedHashMap<>();
            zg.g iterator = new zg.g(files);
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                String name = ((File) entry).getName();
                ee.l_2.h("getName(...)", name);
                String lowerName = name.toLowerCase(Locale.ROOT);
                ee.l_2.h("toLowerCase(...)", lowerName);
                // Names that differ only in case collide on the same key, and the entry listed
                // later by listFiles replaces the earlier one.
                byLowerName.put(lowerName, entry);
            }
        } else {
            byLowerName = null;
        }
        if (byLowerName == null) {
            byLowerName = od.x_2.a;
        }
        // Candidates are tried in caller order, so earlier names take priority. With
        // "vae_decoder.mnn", "vae.mnn" and both files present, vae_decoder.mnn is returned.
        for (String candidate : (ArrayList<String>) candidates) {
            File found = (File) byLowerName.get(candidate);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Walks the whole tree and returns the first file whose name matches any of the given names.
    public static final File findFileByAnyName(File directory, String... fileNames) {
        ArrayList normalized = new ArrayList<>(fileNames.length);
        for (String fileName : fileNames) {
            String lowerName = fileName.toLowerCase(Locale.ROOT);
            ee.l_2.h("toLowerCase(...)", lowerName);
            normalized.add(lowerName);
        }
        Set normalizedSet = od.p_2.z1(normalized);
        // Unlike findFileByPriority, the order of names carries no priority. The first regular
        // file reached in the walk order of zd.k_2.P wins, and directories are skipped even if
        // their names match.
        zd.i_2 walk = zd.k_2.P(directory);
        od.b_2 iterator = new zd.g(walk);
        while (true) {
            Object entry;
            if (iterator.hasNext()) {
                entry = iterator.next();
                File file = (File) entry;
                if (!file.isFile()) {
                    continue;
                }
                String name = file.getName();
                ee.l_2.h("getName(...)", name);
                if (!nb.i_2.y(name, Locale.ROOT, "toLowerCase(...)", normalizedSet)) {
                    continue;
                }
            } else {
                entry = null;
            }
            return (File) entry;
        }
    }

    public static final boolean hasModelFiles(File directory, EngineType runtime) {
        // Dispatch is on the enum ordinal, so reordering EngineType constants changes which file
        // set is required. Ordinal 1 needs .mnn files, ordinal 2 the matching .bin files, and
        // every other runtime reports false. Each set needs unet plus a VAE decoder under either
        // accepted name.
        switch (runtime.ordinal()) {
            case 1:
                return findFileByPriority(directory, "unet.mnn") != null && findFileByPriority(directory, "vae_decoder.mnn", "vae.mnn") != null;
            case 2:
                return findFileByPriority(directory, "unet.bin") != null && findFileByPriority(directory, "vae_decoder.bin", "vae.bin") != null;
            default:
                return false;
        }
    }

    /**
     * optString returns an empty string for missing keys. Every value for which ah.q_2.J0 is true
     * is dropped, so absent fields add nothing to the lists. Aliases come from recommendationId,
     * then id.
     */
    public static final ImageRecommendationEvidence parseModelSource(JSONObject source) {
        pd.b_2 aliasesBuilder = ad.n0_2.r();
        String recommendationId = source.optString("recommendationId");
        if (ah.q_2.J0(recommendationId)) {
            recommendationId = null;
        }
        if (recommendationId != null) {
            aliasesBuilder.add(recommendationId);
        }
        String id = source.optString("id");
        if (ah.q_2.J0(id)) {
            id = null;
        }
        if (id != null) {
            aliasesBuilder.add(id);
        }
        pd.b_2 aliases = ad.n0_2.l(aliasesBuilder);
        pd.b_2 sourceRepoBuilder = ad.n0_2.r();
        String sourceRepo = source.optString("sourceRepo");
        if (ah.q_2.J0(sourceRepo)) {
            sourceRepo = null;
        }
        if (sourceRepo != null) {
            sourceRepoBuilder.add(sourceRepo);
        }
        // Components that are not JSON objects are skipped because optJSONObject returns null for
        // them. Example: {role: "unet", sourceRepo: "r"} adds r, while {role: "vae", sourceRepo:
        // "s"} adds nothing.
        JSONArray components = source.optJSONArray("components");
        if (components != null) {
            int length = components.length();
            for (int index = 0; index < length; index++) {
                JSONObject component = components.optJSONObject(index);
                if (component != null) {
                    String role = j9.g.f("role", "optString(...)", component).toUpperCase(Locale.ROOT);
                    ee.l_2.h("toUpperCase(...)", role);
                    // Only the main model components contribute their source repository.
                    if (modelRoles.contains(role)) {
                        String componentRepo = component.optString("sourceRepo");
                        if (ah.q_2.J0(componentRepo)) {
                            componentRepo = null;
                        }
                        if (componentRepo != null) {
                            sourceRepoBuilder.add(componentRepo);
                        }
                    }
                }
            }
        }
        pd.b_2 sourceRepos = ad.n0_2.l(sourceRepoBuilder);
        pd.b_2 filenameBuilder = ad.n0_2.r();
        // File-name aliases collect the top-level title, recommendedFileName, primary and
        // primaryFile, then each component's path, fileName and sourcePath, in that order.
        Iterator keys = ad.n0_2.P(new String[]{"title", "recommendedFileName", "primary", "primaryFile"}).iterator();
        while (keys.hasNext()) {
            String value = source.optString((String) keys.next());
            if (ah.q_2.J0(value)) {
                value = null;
            }
            if (value != null) {
                filenameBuilder.add(value);
            }
        }
        // The components array is read a second time here without the role filter above, so every
        // object component contributes file names whatever its role.
        JSONArray fileComponents = source.optJSONArray("components");
        if (fileComponents != null) {
            int length = fileComponents.length();
            for (int index = 0; index < length; index++) {
                JSONObject component = fileComponents.optJSONObject(index);
                if (component != null) {
                    Iterator componentKeys = ad.n0_2.P(new String[]{"path", "fileName", "sourcePath"}).iterator();
                    while (componentKeys.hasNext()) {
                        String value = component.optString((String) componentKeys.next());
                        if (ah.q_2.J0(value)) {
                            value = null;
                        }
                        if (value != null) {
                            filenameBuilder.add(value);
                        }
                    }
                }
            }
        }
        pd.b_2 filenameAliases = ad.n0_2.l(filenameBuilder);
        return new ImageRecommendationEvidence(od.p_2.H0(aliases), od.p_2.H0(sourceRepos), od.p_2.H0(filenameAliases));
    }

    public static final ImageGraphArtifactContract toRelativePath(File file, File base) {
        return new ImageGraphArtifactContract(14, zd.k_2.G(zd.k_2.L(file, base)), null);
    }
}
