/*
 * Builds JSON catalog entries for configured local image models, and checks that a native preview
 * image path lies in the request-scoped preview area of the app cache. buildImageModelEntries
 * keeps usable models, sorts them, and gives each a unique id made from "image:" and a safe form
 * of its id. It then fills a JSON object from the capabilities and defaults resolved for that
 * model, using false, empty or null when resolution fails or reports the model unsupported.
 * resolvePreviewFile splits a revision into upper and lower 32-bit parts and accepts a canonical
 * path in only two layouts. The patterns are compiled once when the class loads: safeNamePattern
 * serves the catalog, and the other three serve the path check.
 */
package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class NativeImagePreviews {
    public static final ah.o_2 previewFilePattern;
    public static final ah.o_2 previewNumberPattern;
    public static final ah.o_2 qnnStagePreviewPattern;
    public static final ah.o_2 safeNamePattern;

    static {
        // Allows 1 to 200 characters drawn from letters, digits, dot, underscore and hyphen; a
        // model id outside this set is hashed instead.
        safeNamePattern = new ah.o_2("[A-Za-z0-9._-]{1,200}");
        // Requires a name that starts with a letter or digit and ends in .preview-0.png or
        // .preview-1.png; group 1 is that last digit, so out.preview-1.png yields 1.
        previewFilePattern = new ah.o_2("^[A-Za-z0-9][A-Za-z0-9._-]*\\.preview-([01])\\.png$");
        // Matches a stage folder named qnn-htp-, then decimal digits, then an 8-4-4-4-12 group of
        // hex digits, then the suffix .qnn-stage.json.previews.
        qnnStagePreviewPattern = new ah.o_2("qnn-htp-[0-9]+-[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}\\.qnn-stage\\.json\\.previews");
        // Captures a positive number without leading zeros, so preview-5.png yields 5, while
        // preview-0.png and preview-07.png yield no number.
        previewNumberPattern = new ah.o_2("preview-([1-9][0-9]*)\\.png");
    }

    /**
     * Returns one entry per usable model, in the order set by ImageModelOrdering(2). Unusable
     * models get no entry, but their raw ids still count as taken.
     */
    public static final ArrayList buildImageModelEntries(ArrayList reservedIds, List imageModels) {
        try {
            ArrayList configuredModels = new ArrayList<>();
            Iterator modelIterator = imageModels.iterator();
            while (modelIterator.hasNext()) {
                Object model = modelIterator.next();
                if (((LocalImageModelRecord) model).isUsable()) {
                    configuredModels.add(model);
                }
            }
            // The taken set starts with the reserved ids and the raw id of every model, usable or
            // not. Each generated id is added as it is assigned, so ids stay unique within this
            // call.
            pd.i_2 takenIds = new pd.i_2();
            takenIds.addAll(reservedIds);
            ArrayList modelIds = new ArrayList<>(od.q_2.t0(imageModels, 10));
            Iterator idIterator = imageModels.iterator();
            while (idIterator.hasNext()) {
                modelIds.add(((LocalImageModelRecord) idIterator.next()).id);
            }
            takenIds.addAll(modelIds);
            Set usedIds = od.p_2.y1(ci.d_2.g(takenIds));
            ImageModelOrdering sortKey = new ImageModelOrdering(2);
            // Sorting happens before ids are assigned. When two models reduce to the same base id,
            // the model sorted first keeps it and the later ones get suffixes.
            Iterable sortedModels = od.p_2.n1(configuredModels, new aa.d1_2(sortKey, 17));
            ArrayList entries = new ArrayList<>(od.q_2.t0(sortedModels, 10));
            for (LocalImageModelRecord model : (Iterable<LocalImageModelRecord>) sortedModels) {
                String trimmedId = ah.q_2.l1(model.id).toString();
                String safeId;
                if (safeNamePattern.f(trimmedId)) {
                    safeId = trimmedId;
                } else {
                    safeId = null;
                }
                if (safeId == null) {
                    // Ids with characters outside the safe set are replaced by their SHA-256 digest.
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    // getInstance can throw the checked NoSuchAlgorithmException, which the outer
                    // catch rethrows unchanged. The digest bytes are formatted with
                    // ValueFormatter(7) and joined by od.l_2.Z0.
                    safeId = od.l_2.Z0(j9.g.z(trimmedId, ah.a_2.a, "getBytes(...)", digest, "digest(...)"), new ValueFormatter(7));
                }
                String baseId = j9.g.d("image:", safeId);
                // Suffixes start at 2. A free base id is used as is; a taken one is tried with 2,
                // then 3, and so on, joined with ":" through nb.i_2.f, until usedIds.add accepts
                // it.
                int suffix = 2;
                String modelId = baseId;
                // Append a numeric suffix until the id is unique.
                while (!usedIds.add(modelId)) {
                    modelId = nb.i_2.f(suffix, baseId, ":");
                    suffix++;
                }
                Object resolved;
                // A throwing resolver does not stop the listing. The caught error goes through
                // a.a_2.s, and any value of type nd.m_2 becomes null before the cast.
                try {
                    resolved = LocalImageCapabilityResolver.resolve(model);
                } catch (Throwable error) {
                    resolved = a.a_2.s(error);
                }
                if (resolved instanceof nd.m_2) {
                    resolved = null;
                }
                LocalImageCapabilities capabilities = (LocalImageCapabilities) resolved;
                // Capabilities with an unsupportedReason count as absent. The model is still
                // listed, but every capability field reports false, an empty array or JSON null.
                if (capabilities == null || capabilities.unsupportedReason != null) {
                    capabilities = null;
                }
                Set modeSet;
                List taskModes;
                // Task modes are sorted by ImageModelOrdering(3). With no capabilities or no mode
                // set, the list is empty, which makes task JSON null and leaves samplers_by_task
                // empty.
                if (capabilities != null && (modeSet = capabilities.taskModes) != null) {
                    taskModes = od.p_2.n1((Iterable) modeSet, new ImageModelOrdering(3));
                } else {
                    taskModes = null;
                }
                od.w_2 emptyList = od.w_2.a;
                if (taskModes == null) {
                    taskModes = emptyList;
                }
                // The same sorted modes are written into two separate arrays: one for the entry's
                // task_modes and one for the capabilities object's task_modes.
                JSONArray taskModeArray = new JSONArray();
                Iterator modeIterator = taskModes.iterator();
                while (modeIterator.hasNext()) {
                    taskModeArray.put(((LoadPhase) modeIterator.next()).value);
                }
                Object maxBatchCount;
                if (capabilities != null) {
                    maxBatchCount = capabilities.maxBatchCount;
                } else {
                    maxBatchCount = null;
                }
                // Defaults are only reported when the size and steps are positive and the cfg scale is finite.
                LocalImageDefaults defaults;
                // The abs comparison is false for NaN and for both infinities. So a cfgScale of
                // NaN drops all the defaults, which also removes the ultrafix dimensions and the
                // samplers used further down.
                if (capabilities == null || (defaults = capabilities.defaults).width <= 0 || defaults.height <= 0 || defaults.steps <= 0 || !(Math.abs(defaults.cfgScale) <= Double.MAX_VALUE)) {
                    defaults = null;
                }
                JSONObject defaultsJson;
                if (defaults != null) {
                    int height = defaults.height;
                    int width = defaults.width;
                    // For width 512 and height 768, size reads 512x768, next to the separate width
                    // and height fields.
                    defaultsJson = new JSONObject().put("size", width + "x" + height).put("width", width).put("height", height)
                            .put("steps", defaults.steps).put("cfg_scale", defaults.cfgScale).put("seed", defaults.seed).put("sampler", defaults.sampler);
                } else {
                    defaultsJson = null;
                }
                JSONObject capabilityJson = j9.g.q("image_generation", true);
                JSONArray capabilityModes = new JSONArray();
                Iterator capabilityModeIterator = taskModes.iterator();
                while (capabilityModeIterator.hasNext()) {
                    capabilityModes.put(((LoadPhase) capabilityModeIterator.next()).value);
                }
                capabilityJson.put("task_modes", capabilityModes)
                        .put("max_batch_count", maxBatchCount == null ? JSONObject.NULL : maxBatchCount)
                        .put("textual_inversion", capabilities != null ? capabilities.textualInversion : false);
                JSONArray inversionFormats = new JSONArray();
                Set formats;
                if (capabilities != null) {
                    formats = capabilities.textualInversionFormats;
                } else {
                    formats = null;
                }
                if (formats == null) {
                    formats = od.y_2.a;
                }
                Iterator formatIterator = od.p_2.m1((Iterable) formats).iterator();
                while (formatIterator.hasNext()) {
                    inversionFormats.put((String) formatIterator.next());
                }
                // live_preview and runtime_live_preview both copy livePreview, while
                // synchronous_live_preview is always false and preview_transport is always none.
                capabilityJson.put("textual_inversion_formats", inversionFormats)
                        .put("live_preview", capabilities != null ? capabilities.livePreview : false)
                        .put("runtime_live_preview", capabilities != null ? capabilities.livePreview : false).put("synchronous_live_preview", false)
                        .put("preview_transport", "none");
                LocalImagePreviewMode previewMode;
                Object previewModeValue;
                if (capabilities != null && (previewMode = capabilities.previewMode) != null) {
                    previewModeValue = previewMode.wireName;
                } else {
                    previewModeValue = JSONObject.NULL;
                }
                capabilityJson.put("preview_mode", previewModeValue);
                Object previewInterval;
                // The preview interval is only reported when live preview is on; otherwise it is
                // JSON null even if the capabilities carry a value.
                if (capabilities != null && capabilities.livePreview) {
                    previewInterval = capabilities.defaultPreviewInterval;
                } else {
                    previewInterval = JSONObject.NULL;
                }
                capabilityJson.put("default_preview_interval", previewInterval)
                        .put("ultrafix", capabilities != null ? capabilities.ultrafix : false);
                Object ultrafixDimensions;
                // Ultrafix dimensions need valid defaults, the ultrafix flag, and a positive
                // minimum width and height. The max and multiple values are copied without checks.
                if (defaults != null && capabilities != null && capabilities.ultrafix && defaults.minWidth > 0 && defaults.minHeight > 0) {
                    JSONObject dimensions = new JSONObject().put("min_width", defaults.minWidth).put("max_width", defaults.maxWidth)
                            .put("min_height", defaults.minHeight).put("max_height", defaults.maxHeight).put("width_multiple", defaults.widthMultiple)
                            .put("height_multiple", defaults.heightMultiple);
                    int tileSize = defaults.requiredTileSize;
                    // A non-positive tile size is reported as null.
                    Object tileSizeValue = tileSize > 0 ? (Object) tileSize : JSONObject.NULL;
                    ultrafixDimensions = dimensions.put("required_tile_size", tileSizeValue);
                    if (ultrafixDimensions == null) {
                        ultrafixDimensions = JSONObject.NULL;
                    }
                } else {
                    ultrafixDimensions = JSONObject.NULL;
                }
                capabilityJson.put("ultrafix_dimensions", ultrafixDimensions);
                JSONArray samplerArray = new JSONArray();
                Iterable samplers;
                if (defaults != null) {
                    samplers = defaults.samplers;
                } else {
                    samplers = null;
                }
                if (samplers == null) {
                    samplers = emptyList;
                }
                for (Object sampler : samplers) {
                    samplerArray.put(sampler);
                }
                capabilityJson.put("supported_samplers", samplerArray);
                JSONObject samplersByTask = new JSONObject();
                // IMG2IMG and INPAINT take imageToImageSamplers, and every other mode takes
                // samplers. A null list becomes an empty array, so each listed mode still gets a
                // key.
                for (LoadPhase mode : (List<LoadPhase>) taskModes) {
                    Iterable modeSamplers;
                    // Image-to-image and inpainting have their own sampler list.
                    if (od.l_2.p1(new LoadPhase[]{LoadPhase.IMG2IMG, LoadPhase.INPAINT}).contains(mode)) {
                        if (defaults != null) {
                            modeSamplers = defaults.imageToImageSamplers;
                        } else {
                            modeSamplers = null;
                        }
                    } else if (defaults != null) {
                        modeSamplers = defaults.samplers;
                    } else {
                        modeSamplers = null;
                    }
                    if (modeSamplers == null) {
                        modeSamplers = emptyList;
                    }
                    String modeName = mode.value;
                    JSONArray modeSamplerArray = new JSONArray();
                    for (Object sampler : modeSamplers) {
                        modeSamplerArray.put(sampler);
                    }
                    samplersByTask.put(modeName, modeSamplerArray);
                }
                capabilityJson.put("samplers_by_task", samplersByTask);
                // The entry uses the id assigned above rather than the raw model id, and fixed
                // values for object, owned_by, type and configured.
                JSONObject entryJson = d2.y_2.k("id", modelId, "object", "model").put("owned_by", "local")
                        .put("display_name", model.displayName).put("type", "image_generation").put("configured", true)
                        .put("runtime", model.runtime.name()).put("family", model.family.name());
                // task is the mode that od.p_2.O0 returns for the sorted list, or JSON null when
                // it returns null.
                LoadPhase primaryMode = (LoadPhase) od.p_2.O0(taskModes);
                entryJson.put("task", primaryMode != null ? primaryMode.value : JSONObject.NULL)
                        .put("task_modes", taskModeArray);
                if (maxBatchCount == null) {
                    maxBatchCount = JSONObject.NULL;
                }
                entryJson.put("max_batch_count", maxBatchCount).put("capabilities", capabilityJson);
                // The defaults key is left out completely when the defaults are invalid, whereas
                // the other optional fields are written as JSON null.
                if (defaultsJson != null) {
                    entryJson.put("defaults", defaultsJson);
                }
                entries.add(new LocalImageApiCatalogEntry(model, modelId, entryJson));
            }
            return entries;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the canonical form of previewPath when it names a preview for this revision under
     * the cache's local_image_outputs folder, and throws IllegalArgumentException otherwise.
     * getCanonicalFile can throw IOException.
     */
    public static final File resolvePreviewFile(long revision, File appCacheDir, String previewPath) throws IOException {
        Long parsedIndex;
        if (ah.q_2.J0(previewPath)) {
            throw new IllegalArgumentException("Native image preview path must not be blank.".toString());
        } else if (revision <= 0) {
            throw new IllegalArgumentException("Native image preview revision must be positive.".toString());
        } else {
            // The lower 32 bits are the sequence, and the upper bits must be 0 to 7. (3L << 32) |
            // 5 passes with sequence 5; 1L << 32 fails because its sequence is 0; (8L << 32) | 1
            // fails on the upper bits.
            long sequence = revision & 4294967295L;
            if (revision >>> 32 >= 8 || sequence <= 0) {
                throw new IllegalArgumentException("Native image preview revision is outside the product batch range.".toString());
            }
            // The cache folder is made canonical so that the parent comparison below works on
            // resolved paths. The output folder must be its direct child named
            // local_image_outputs.
            File canonicalFile = appCacheDir.getCanonicalFile();
            File outputDir = vk.x_2.f(canonicalFile, "local_image_outputs");
            if (!ee.l_2.e(outputDir.getParentFile(), canonicalFile) || !ee.l_2.e(outputDir.getName(), "local_image_outputs")) {
                throw new IllegalArgumentException("Native image output directory is not a direct app-cache child.".toString());
            }
            // Making the path canonical resolves . and .. segments, so
            // outputs/x/../a.preview-1.png is checked as outputs/a.preview-1.png.
            File previewFile = new File(previewPath).getCanonicalFile();
            File parentFile = previewFile.getParentFile();
            String name = previewFile.getName();
            ee.l_2.h("getName(...)", name);
            ah.k_2 previewMatch = previewFilePattern.e(name);
            String group;
            if (previewMatch == null || (group = (String) od.p_2.P0(previewMatch.a(), 1)) == null) {
                parsedIndex = null;
            } else {
                parsedIndex = ah.x_2.r0(group);
            }
            boolean inStagePreviews = false;
            // A preview directly in the output directory must match the revision's parity.
            boolean inOutputDir = ee.l_2.e(parentFile, outputDir) && parsedIndex != null && parsedIndex.longValue() == sequence % ((long) 2);
            String name2 = previewFile.getName();
            ee.l_2.h("getName(...)", name2);
            // group and parsedIndex are reused for the second pattern. From here on they hold the
            // preview-N number, and the first result lives only in inOutputDir.
            ah.k_2 numberMatch = previewNumberPattern.e(name2);
            if (numberMatch != null) {
                group = (String) od.p_2.P0(numberMatch.a(), 1);
            } else {
                group = null;
            }
            if (group != null) {
                parsedIndex = ah.x_2.r0(group);
            } else {
                parsedIndex = null;
            }
            // A preview inside a QNN stage folder must carry the exact sequence number.
            if (parentFile != null && ee.l_2.e(parentFile.getParentFile(), outputDir)) {
                String stageDirName = parentFile.getName();
                ee.l_2.h("getName(...)", stageDirName);
                ah.o_2 regex = qnnStagePreviewPattern;
                // For sequence 5, preview-5.png inside such a stage folder passes, while
                // preview-4.png does not.
                if (regex.f(stageDirName) && parsedIndex != null && parsedIndex.longValue() == sequence) {
                    inStagePreviews = true;
                }
            }
            if (inOutputDir || inStagePreviews) {
                // The canonical file is returned, not the path as the caller passed it.
                return previewFile;
            }
            throw new IllegalArgumentException("Native image preview path is outside the request-scoped preview namespace.".toString());
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
