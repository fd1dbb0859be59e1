/*
 * Decides whether a directory holds an image bundle and, if it does, builds an ImageBundle from
 * its manifest.json. resolveBundle is the entry point. It reads and parses the manifest, screens
 * its schema and runtime, and passes the JSON to parseBundle along with a function bound to
 * ImageExecutionProfileResolver.resolve. The answer comes in one of three kinds:
 * ProfileResolutions.INSTANCE for "not a bundle", a ResolutionFailure carrying a message, or a
 * ResolutionSuccess carrying the bundle. parseBundle reads metadata, smoke specs, components, the
 * optional MediaTek Neuron checks, execution profile paths, the runtime profile and the primary
 * file in that order, and throws IllegalArgumentException at the first rule a manifest breaks.
 * loadBundle turns the three-way answer into null, a bundle or an exception, and resolveManifest
 * and readManifest just delegate to the two methods.
 */
package com.ralbetro.mca;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import mediatek.contract.AnimaGenerationProfile;
import mediatek.contract.AotVariant;
import mediatek.contract.BundleAsset;
import mediatek.contract.GraphContract;
import mediatek.contract.ManifestParser;
import mediatek.contract.AnimaManifestParser;
import mediatek.contract.MediaTekAnimaManifest;
import mediatek.contract.MediaTekAnimaSamplingContract;
import mediatek.contract.MediaTekAnimaTextEncoderContract;
import mediatek.contract.MediaTekAotManifest;
import mediatek.contract.MediaTekAotProfile;
import mediatek.contract.MediaTekShapedAssetContract;
import db.ApplyUpdateContinuation;
import app.imageengine.DeviceFilter;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class ImageBundleResolver {

    /**
     * Used only on raw manifest text that fails to parse as JSON. The pattern text describes a
     * "schema" key set to the v1 bundle schema, with any whitespace allowed around the colon and
     * the quotes and dots escaped.
     */
    public static final ah.o_2 bundleSchemaPattern =
            new ah.o_2("\\\"schema\\\"\\s*:\\s*\\\"mca\\.image_engine\\.bundle\\.v1\\\"");

    /** resolveBundle under the name LocalImageModelUtils calls (ProfileResolutions.INSTANCE when file is no bundle). */
    public static ProfileResolution resolveManifest(File file) {
        return resolveBundle(file);
    }

    /**
     * Classifies a directory as a parsed image bundle, a malformed bundle, or
     * not a bundle at all (no directory, no readable manifest, or a manifest
     * that does not opt in to the bundle format).
     */
    public static ProfileResolution resolveBundle(File file) {
        // Built from the class, name and JVM descriptor of ImageExecutionProfileResolver.resolve
        // and handed to parseBundle as its function argument. parseBundle calls it only for a v1
        // manifest whose executionProfile object declares identity fields.
        c0.u1_2 createProfileDigester =
                new c0.u1_2(1, null, ImageExecutionProfileResolver.class, "resolve",
                        "resolve(Lcom/ralbetro/mca/ImageExecutionProfileResolverInput;)Lcom/ralbetro/mca/ImageExecutionProfileResolution;", 0, 0, 13);
        // Plain files and missing paths are not bundles, so they never produce an error.
        if (!file.isDirectory()) {
            return ProfileResolutions.INSTANCE;
        }

        // The manifest must be a child named manifest.json. Without one the directory is not a
        // bundle.
        File manifestFile = ImageBundleSupport.findChildFileByName(file, "manifest.json");
        if (manifestFile == null) {
            return ProfileResolutions.INSTANCE;
        }

        Object readResult;
        // A read that throws is caught and kept in readResult rather than propagated. The check
        // that follows decides from readResult whether to stop, and stopping here always gives the
        // not-a-bundle result, never a failure.
        try {
            readResult = zd.k_2.K(manifestFile, ah.a_2.a);
        } catch (Throwable t) {
            readResult = a.a_2.s(t);
        }
        if (nd.n_2.a(readResult) != null) {
            return ProfileResolutions.INSTANCE;
        }
        // Reached only when that check returns null. The cast then relies on the read having
        // produced the manifest text.
        String manifestContent = (String) readResult;

        JSONObject obj;
        try {
            obj = new JSONObject(manifestContent);
        } catch (Throwable e) {
            // Invalid JSON is only reported as malformed when the text declares
            // the v1 bundle schema; otherwise the folder is not treated as a bundle.
            if (bundleSchemaPattern.a(manifestContent)) {
                String message = e.getMessage();
                if (message == null || ah.q_2.J0(message)) {
                    message = "Image bundle manifest is malformed.";
                }
                return new ResolutionFailure(message);
            }
            return ProfileResolutions.INSTANCE;
        }
        // A schema that is absent or not a JSON string counts as missing, so schema 42 behaves
        // like no schema at all. A string schema is passed through ah.q_2.l1, and an empty result
        // also counts as missing.
        Object schemaValue = obj.opt("schema");
        String schemaStr = schemaValue instanceof String ? (String) schemaValue : null;
        if (schemaStr != null) {
            String v = ah.q_2.l1(schemaStr).toString();
            if (v != null && v.length() <= 0) {
                v = null;
            }
            schemaStr = v;
        }
        // Every declared schema other than v1 ends here. Schema v3 always fails with the envelope
        // message. Schema "custom.v2" with runtime "mediatek_neuron" also fails, because the
        // runtime comparison ignores case. Schema "custom.v2" with any other runtime is simply not
        // a bundle.
        if (schemaStr != null && !schemaStr.equals("mca.image_engine.bundle.v1")) {
            if (!schemaStr.equals("mca.image_engine.bundle.v3")) {
                if (!ah.q_2.l1(obj.optString("runtime")).toString().equalsIgnoreCase("MEDIATEK_NEURON")) {
                    return ProfileResolutions.INSTANCE;
                }
            }
            return new ResolutionFailure("MediaTek Anima v3 is a component manifest; the bundle root must use the MCA v1 envelope.");
        } else {
            // In this branch the schema is either missing or exactly v1. The flag is passed on as
            // v1Schema and also decides how a parse error is reported below.
            boolean schemaPresent = ee.l_2.e(schemaStr, "mca.image_engine.bundle.v1");
            ProfileResolution parseResult;
            try {
                // parseBundle reports every rule violation by throwing, so a normal return is
                // always a success.
                parseResult = new ResolutionSuccess(parseBundle(file, obj, createProfileDigester, schemaPresent));
            } catch (Throwable t) {
                // With a declared v1 schema the exception message becomes the failure, e.g. "Image
                // bundle manifest components[2] must be an object.". With no schema the folder is
                // quietly treated as not a bundle, so a loose JSON file is not reported as a
                // broken bundle.
                if (schemaPresent) {
                    String message = t.getMessage();
                    if (message == null || ah.q_2.J0(message)) {
                        message = "Image bundle manifest is malformed.";
                    }
                    parseResult = new ResolutionFailure(message);
                } else {
                    parseResult = ProfileResolutions.INSTANCE;
                }
            }
            return parseResult;
        }
    }

    /**
     * Turns the three-way resolution into what callers use: null for not a bundle, the parsed
     * bundle on success, and an IllegalArgumentException carrying the failure message otherwise.
     */
    public static final ImageBundle loadBundle(File file) {
        ProfileResolution result = resolveBundle(file);
        // Compared with equals before the instanceof checks, so the not-a-bundle singleton never
        // reaches them.
        if (result.equals(ProfileResolutions.INSTANCE)) {
            return null;
        }
        if (result instanceof ResolutionSuccess) {
            return ((ResolutionSuccess) result).bundle;
        }
        if (result instanceof ResolutionFailure) {
            throw new IllegalArgumentException(((ResolutionFailure) result).message);
        }
        // Reached only for a resolution that is none of the three kinds above.
        throw new androidx.media3.exoplayer.q0(false);
    }

    /** loadBundle under the name LocalImageModelUtils reads a candidate directory's bundle by (null when no bundle; throws for a malformed one). */
    public static final ImageBundle readManifest(File file) {
        return loadBundle(file);
    }

    /**
     * Builds an ImageBundle from the already parsed manifest, resolving every relative path
     * against file as the bundle root. Rules are checked in order and the first broken one throws
     * IllegalArgumentException. Every throwable, including checked I/O exceptions from canonical
     * path lookups, leaves through sneakyThrow unchanged. function is invoked only when v1Schema
     * is true and executionProfile carries identity fields.
     */
    public static final ImageBundle parseBundle(File file, JSONObject obj, de.k_2 function, boolean v1Schema) {
        try {
            // The optional string fields all follow one pattern: a value for which ah.q_2.J0
            // returns true is set to null and then treated as absent.
            String runtimeStr = obj.optString("runtime");
            if (ah.q_2.J0(runtimeStr)) {
                runtimeStr = null;
            }
            EngineType runtime;
            if (runtimeStr != null) {
                EngineType.Companion companion = EngineType.Companion;
                // Runtime and family are parsed through ActionCallback. Their values drive the
                // MediaTek Neuron branch and the QNN runtime default further down.
                runtime = ActionCallback.parseBackendType(runtimeStr);
            } else {
                runtime = null;
            }

            String familyStr = obj.optString("family");
            if (ah.q_2.J0(familyStr)) {
                familyStr = null;
            }
            SdxlPhase family;
            if (familyStr != null) {
                SdxlPhase.Companion companion2 = SdxlPhase.Companion;
                family = ActionCallback.parseFamily(familyStr);
            } else {
                family = null;
            }

            // Uppercased with Locale.ROOT before the check, so "text_to_image" matches
            // TEXT_TO_IMAGE in the MediaTek branch whatever the device locale.
            String taskStr = obj.optString("task").toUpperCase(Locale.ROOT);
            if (ah.q_2.J0(taskStr)) {
                taskStr = null;
            }
            String taskParam = taskStr;

            // The size string comes from imageSize, else from size, else it is built from width
            // and height below. It stays null when no pair of positive values is found.
            String imageSizeStr = obj.optString("imageSize");
            if (ah.q_2.J0(imageSizeStr)) {
                imageSizeStr = null;
            }
            if (imageSizeStr == null) {
                imageSizeStr = obj.optString("size");
                if (ah.q_2.J0(imageSizeStr)) {
                    imageSizeStr = null;
                }
            }
            if (imageSizeStr == null) {
                JSONObject smokeObj = obj.optJSONObject("smoke");
                if (smokeObj == null) {
                    smokeObj = obj.optJSONObject("smokeSpec");
                }
                // Each dimension is taken from the smoke object first and from the top level
                // second, independently of the other, and zero or negative values count as
                // missing. Example: smoke {width: 1024} with top-level height 768 gives
                // "1024x768". A smoke width of 0 with no top-level width leaves the size null.
                Integer width = null;
                if (smokeObj != null) {
                    int w = smokeObj.optInt("width", 0);
                    width = w <= 0 ? null : w;
                }
                if (width == null) {
                    int w = obj.optInt("width", 0);
                    if (w > 0) width = w;
                }
                Integer height = null;
                if (smokeObj != null) {
                    int h = smokeObj.optInt("height", 0);
                    height = h <= 0 ? null : h;
                }
                if (height == null) {
                    int h = obj.optInt("height", 0);
                    if (h > 0) height = h;
                }
                if (width != null && height != null) {
                    imageSizeStr = width + "x" + height;
                }
            }

            // smokeSpecParam is the single smoke object. It supplies the default width, height,
            // steps and timeout, and the MediaTek profile checks compare against it, whatever the
            // smoke lists below contain.
            JSONObject smokeSpec = JsonHelper.optObject(obj, "smoke");
            if (smokeSpec == null) {
                smokeSpec = JsonHelper.optObject(obj, "smokeSpec");
            }
            JSONObject smokeSpecParam = smokeSpec;

            // The smoke list comes from the first source that yields one. Order: a non-empty
            // "smokes" array; else a non-empty "smokeSpecs" array; else the single smoke object
            // converted by GenerationParamsFactory.fromJson; else od.w_2.a.
            List smokeSpecs = null;

            JSONArray smokesArray = JsonHelper.optArray(obj, "smokes");
            if (smokesArray != null && smokesArray.length() <= 0) {
                smokesArray = null;
            }
            if (smokesArray != null) {
                smokeSpecs = ComponentSupport.parseSmokeSpecs(smokesArray);
            }
            // Also reached when "smokes" was present but ComponentSupport.parseSmokeSpecs returned
            // null for it.
            if (smokeSpecs == null) {
                JSONArray smokeSpecsArray = JsonHelper.optArray(obj, "smokeSpecs");
                if (smokeSpecsArray == null || smokeSpecsArray.length() <= 0) {
                    smokeSpecsArray = null;
                }
                if (smokeSpecsArray != null) {
                    smokeSpecs = ComponentSupport.parseSmokeSpecs(smokeSpecsArray);
                } else {
                    List parsed = null;
                    if (smokeSpecParam != null) {
                        GenerationParams defaults = GenerationParams.DEFAULT;
                        parsed = ad.n0_2.O(GenerationParamsFactory.fromJson(smokeSpecParam));
                    }
                    if (parsed == null) {
                        parsed = od.w_2.a;
                    }
                    smokeSpecs = parsed;
                }
            }

            // Each components entry is validated in full, and any bad entry stops the whole parse.
            // So when the array exists, the list built here has exactly one contract per array
            // element.
            JSONArray componentsArray = JsonHelper.optArray(obj, "components");
            List componentList = null;
            if (componentsArray != null) {
                pd.b_2 builder = ad.n0_2.r();
                int len = componentsArray.length();
                for (int i = 0; i < len; i++) {
                    Object value = componentsArray.opt(i);
                    JSONObject compObj = (value instanceof JSONObject) ? (JSONObject) value : null;
                    if (compObj == null) {
                        throw new IllegalArgumentException("Image bundle manifest components[" + i + "] must be an object.");
                    }
                    // role is required and uppercased with Locale.ROOT, so "config" and "CONFIG"
                    // are treated alike by the role comparisons later.
                    String role = JsonHelper.requireString(compObj, "role").toUpperCase(Locale.ROOT);

                    // path wins over fileName. Each must be a JSON string and is passed through
                    // ah.q_2.l1, and an empty result counts as absent, so an empty path falls
                    // through to fileName.
                    Object pathValue = compObj.opt("path");
                    String pathStr = pathValue instanceof String ? (String) pathValue : null;
                    if (pathStr != null) {
                        String p = ah.q_2.l1(pathStr).toString();
                        if (p != null && p.length() <= 0) {
                            p = null;
                        }
                        pathStr = p;
                    }
                    String path = pathStr;
                    if (path == null) {
                        Object fileNameValue = compObj.opt("fileName");
                        String fileNameStr = fileNameValue instanceof String ? (String) fileNameValue : null;
                        if (fileNameStr != null) {
                            String f = ah.q_2.l1(fileNameStr).toString();
                            if (f != null && f.length() <= 0) {
                                f = null;
                            }
                            fileNameStr = f;
                        }
                        path = fileNameStr;
                        if (path == null) {
                            throw new IllegalArgumentException("Image bundle manifest components[" + i + "] must declare path or fileName.");
                        }
                    }
                    JsonHelper.requireNonBlank(path, "components[" + i + "]");

                    // An explicit required value must be a JSON boolean. When it is absent or JSON
                    // null, every role except OPTIONAL defaults to required. Example: role
                    // "optional" with no flag gives false, and role "vae" gives true.
                    boolean required;
                    if (compObj.has("required") && !compObj.isNull("required")) {
                        Object reqValue = compObj.opt("required");
                        Boolean reqBool = reqValue instanceof Boolean ? (Boolean) reqValue : null;
                        if (reqBool == null) {
                            throw new IllegalArgumentException("Image bundle manifest components[" + i + "].required must be a boolean.");
                        }
                        required = reqBool;
                    } else {
                        required = !role.equalsIgnoreCase("OPTIONAL");
                    }

                    // opt returns JSONObject.NULL for an explicit JSON null, and that is not a
                    // Number. So "expectedSizeBytes": null is rejected as non-numeric rather than
                    // treated as absent. Fractions are truncated by longValue: 1.9 becomes 1,
                    // while 0.5 becomes 0 and is rejected as not positive.
                    Object sizeValue = compObj.opt("expectedSizeBytes");
                    Long sizeBytes;
                    if (sizeValue != null) {
                        if (!(sizeValue instanceof Number)) {
                            throw new IllegalArgumentException("Image bundle manifest components[" + i + "].expectedSizeBytes must be numeric.");
                        }
                        long longSize = ((Number) sizeValue).longValue();
                        sizeBytes = longSize > 0 ? longSize : null;
                        if (sizeBytes == null) {
                            throw new IllegalArgumentException("Image bundle manifest components[" + i + "].expectedSizeBytes must be positive.");
                        }
                    } else {
                        sizeBytes = null;
                    }

                    // Must be exactly 64 hexadecimal characters in either case, and it is stored
                    // as written, not lowercased. As with the size, an explicit JSON null is not a
                    // String and is rejected.
                    Object sha256Value = compObj.opt("sha256");
                    String validSha256 = null;
                    if (sha256Value != null) {
                        boolean shaValid = false;
                        if (sha256Value instanceof String) {
                            Pattern pattern = Pattern.compile("^[0-9a-fA-F]{64}$");
                            shaValid = pattern.matcher((CharSequence) sha256Value).matches();
                        }
                        if (!shaValid) {
                            throw new IllegalArgumentException("Image bundle manifest components[" + i + "].sha256 must be a SHA-256 hex string.");
                        }
                        validSha256 = (String) sha256Value;
                    }

                    builder.add(new LocalImageBundleComponentContract(role, path, required, sizeBytes, validSha256));
                }
                // The builder's contents become the component list. With no components array the
                // list is od.w_2.a instead.
                componentList = ad.n0_2.l(builder);
            }
            if (componentList == null) {
                componentList = od.w_2.a;
            }
            List parsedComponents = componentList;

            // Only MediaTek Neuron bundles may name this path. Any other runtime that sets it is
            // rejected at the end of the block below.
            String mediatekManifestPath = JsonHelper.optString(obj, "mediatekAnimaManifestPath");
            MediaTekAnimaManifest mediatekManifest = null;
            MediaTekAotManifest mediatekAotManifest = null;
            List componentPaths = null;

            // For MediaTek Neuron the envelope must point at a component manifest that is itself
            // pinned in the components list. Every file that manifest names is then checked
            // against the pinned components before the bundle is accepted.
            if (runtime == EngineType.MEDIATEK_NEURON) {
                if (family != SdxlPhase.ANIMA || !ee.l_2.e(taskStr, "TEXT_TO_IMAGE")) {
                    throw new IllegalArgumentException("MediaTek Neuron image bundles must declare family ANIMA and task TEXT_TO_IMAGE.");
                }
                if (mediatekManifestPath == null) {
                    throw new IllegalArgumentException("MediaTek Neuron bundle is missing mediatekAnimaManifestPath.");
                }
                // The normalised path is used both for the component lookup and for resolving the
                // file, so the envelope entry and the manifest path must name the same file.
                String configPath = RequestWriter.normalizeBundlePath(mediatekManifestPath);
                List configComponents = new ArrayList();
                // A matching component must be required, have role CONFIG, and have a path that
                // equals configPath once converted by ah.x_2.i0 with '\\' and '/'. Zero matches
                // and two duplicate matches both fail the exactly-one rule below.
                for (Object item : parsedComponents) {
                    LocalImageBundleComponentContract comp = (LocalImageBundleComponentContract) item;
                    if (comp.required && comp.role.equals("CONFIG") &&
                            ah.x_2.i0(comp.relativePath, '\\', '/').equals(configPath)) {
                        configComponents.add(item);
                    }
                }

                if (configComponents.size() != 1) {
                    throw new IllegalArgumentException("MediaTek component manifest must be exactly one required CONFIG component in the MCA envelope.");
                }

                LocalImageBundleComponentContract configComponent =
                        (LocalImageBundleComponentContract) od.p_2.i1(configComponents);
                Long expectedSize = configComponent.expectedSizeBytes;
                String expectedSha = configComponent.sha256;
                // The config component must carry both an expected size and a SHA-256, because
                // verifyPinned checks the file against them before it is read.
                if (expectedSize == null || expectedSha == null) {
                    throw new IllegalArgumentException("MediaTek component manifest must pin source size and SHA-256.");
                }

                // resolveRelativeFile returns null for a path outside the bundle root, and that is
                // reported as an escape.
                File configFile = ModelImportUtils.resolveRelativeFile(file, configPath);
                if (configFile == null) {
                    throw new IllegalArgumentException("MediaTek component manifest path escapes the bundle root.");
                }

                // The pinned check runs before the size limit and before the read. The limit of
                // 2097152 bytes is 2 MiB, checked against the file on disk.
                RequestWriter.verifyPinned(configComponent.expectedSizeBytes, configFile, expectedSha, "component manifest");
                if (configFile.length() > 2097152L) {
                    throw new IllegalArgumentException("MediaTek component manifest exceeds the supported size limit.");
                }

                String manifestContent = zd.k_2.K(configFile, ah.a_2.a);
                JSONObject manifestObj;
                try {
                    manifestObj = new JSONObject(manifestContent);
                } catch (Throwable e) {
                    String errMsg = e.getMessage();
                    if (errMsg == null || ah.q_2.J0(errMsg)) errMsg = "invalid JSON";
                    throw new IllegalArgumentException("MediaTek component manifest is malformed: " + errMsg + ".", e);
                }

                // The component manifest's own schema selects the parser. v3 uses the Anima parser
                // and "mca.mediatek-image/4" the NPUG/AOT parser. Anything else is rejected,
                // including a missing or non-string schema.
                Object mfSchemaValue = manifestObj.opt("schema");
                String mfSchemaStr = mfSchemaValue instanceof String ? (String) mfSchemaValue : null;
                if (mfSchemaStr != null && ah.q_2.J0(mfSchemaStr)) mfSchemaStr = null;
                if (mfSchemaStr == null) {
                    throw new IllegalArgumentException("MediaTek component manifest must declare a string schema.");
                }
                if (!mfSchemaStr.equals("mca.image_engine.bundle.v3")) {
                    if (!mfSchemaStr.equals("mca.mediatek-image/4")) {
                        throw new IllegalArgumentException("Unsupported MediaTek component manifest schema '" + mfSchemaStr + "'.");
                    }
                    MediaTekAotManifest aotMfst = ManifestParser.parseManifest(manifestContent);

                    // Only required components can vouch for an asset. They are grouped by
                    // converted path in a LinkedHashMap of lists, so two components pinning the
                    // same path are both kept and reach verifyMediaTekAsset together.
                    List requiredComps = new ArrayList();
                    for (Object comp : parsedComponents) {
                        if (((LocalImageBundleComponentContract) comp).required) {
                            requiredComps.add(comp);
                        }
                    }
                    LinkedHashMap componentMap = new LinkedHashMap();
                    for (Object comp : requiredComps) {
                        String normalizedPath = ah.x_2.i0(
                                ((LocalImageBundleComponentContract) comp).relativePath, '\\', '/');
                        Object existingList = componentMap.get(normalizedPath);
                        if (existingList == null) {
                            existingList = new ArrayList();
                            componentMap.put(normalizedPath, existingList);
                        }
                        ((List) existingList).add(comp);
                    }

                    // Every asset the AOT manifest lists is resolved inside the bundle. Its path
                    // relative to the canonical bundle root is checked against the grouped
                    // components using the asset's own size and SHA-256. resolvedAssets maps each
                    // converted manifest path to its file for the route lookup below.
                    LinkedHashMap resolvedAssets = new LinkedHashMap();
                    ListIterator iter = aotMfst.assets().listIterator(0);
                    while (iter.hasNext()) {
                        BundleAsset asset = (BundleAsset) iter.next();
                        File resolvedFile = RequestWriter.resolveMediaTekAsset(file, asset);
                        File canonicalRoot = file.getCanonicalFile();
                        RequestWriter.verifyMediaTekAsset(componentMap,
                                zd.k_2.G(zd.k_2.L(resolvedFile, canonicalRoot)),
                                asset.sizeBytes, asset.sha256);
                        resolvedAssets.put(ah.x_2.i0(asset.file, '\\', '/'), resolvedFile);
                    }

                    // Each variant's route file must be one of the assets just verified, so an
                    // unverified route is rejected before any of its content is read.
                    for (AotVariant variant : (ArrayList<AotVariant>) aotMfst.variants) {
                        String routePath = variant.route.asset.file;
                        Object asset = resolvedAssets.get(ah.x_2.i0(routePath, '\\', '/'));
                        if (asset == null) {
                            throw new IllegalArgumentException("MediaTek NPUG route " + routePath + " was not pinned.");
                        }
                        File routeFile = (File) asset;
                        // 8388608 bytes is 8 MiB. The route file is read whole right after this
                        // check.
                        if (routeFile.length() > 8388608L) {
                            throw new IllegalArgumentException("MediaTek NPUG route " + routePath + " exceeds the supported size limit.");
                        }
                        rh.o_2 parser = ApplyUpdateContinuation.jsonParser;
                        // The route is parsed and compared with the variant's route, topology and
                        // compiled network. Every mismatch is collected, and all of them are
                        // joined with "; " into a single message.
                        pd.b_2 mismatchErrors = ApplyUpdateContinuation.parseRoute(
                                zd.k_2.K(routeFile, ah.a_2.a)
                        ).validateAgainstManifest(variant.route, variant.topology, variant.compiledNetwork);
                        if (!mismatchErrors.isEmpty()) {
                            throw new IllegalArgumentException("MediaTek NPUG route " + routePath
                                    + " does not match its manifest: "
                                    + od.p_2.T0(mismatchErrors, "; ", null, null, null, 62) + ".");
                        }
                    }

                    // The expected envelope entries are the config path followed by every asset
                    // path. requireEnvelopeComponents compares this list with the parsed
                    // components under the "MediaTek NPUG/AOT" label.
                    pd.b_2 paths = ad.n0_2.r();
                    paths.add(configPath);
                    ListIterator iter2 = aotMfst.assets().listIterator(0);
                    while (iter2.hasNext()) {
                        paths.add(ah.x_2.i0(((BundleAsset) iter2.next()).file, '\\', '/'));
                    }
                    List componentPathList = od.p_2.H0(ad.n0_2.l(paths));
                    RequestWriter.requireEnvelopeComponents("MediaTek NPUG/AOT", componentPathList, parsedComponents);
                    // Results are stored only after every check has passed, and
                    // mediatekManifestPath is replaced with its normalised form.
                    mediatekAotManifest = aotMfst;
                    mediatekManifestPath = configPath;
                    componentPaths = componentPathList;
                } else {
                    // Anima v3 builds the same grouping of required components, then checks graphs
                    // and shaped assets against it separately.
                    MediaTekAnimaManifest manifest = AnimaManifestParser.parseManifest(manifestContent);
                    MediaTekAnimaSamplingContract sampling = manifest.sampling;
                    MediaTekAnimaTextEncoderContract textModel = manifest.textEncoder;

                    List requiredComps = new ArrayList();
                    for (Object comp : parsedComponents) {
                        if (((LocalImageBundleComponentContract) comp).required) {
                            requiredComps.add(comp);
                        }
                    }
                    LinkedHashMap componentMap = new LinkedHashMap();
                    for (Object comp : requiredComps) {
                        String normalizedPath = ah.x_2.i0(
                                ((LocalImageBundleComponentContract) comp).relativePath, '\\', '/');
                        Object existingList = componentMap.get(normalizedPath);
                        if (existingList == null) {
                            existingList = new ArrayList();
                            componentMap.put(normalizedPath, existingList);
                        }
                        ((List) existingList).add(comp);
                    }

                    // The graph list is built from the text encoder's graph and the sampling
                    // graphs.
                    List graphs = od.p_2.f1(textModel.graph, sampling.graphs());

                    pd.b_2 builder = ad.n0_2.r();
                    builder.addAll(textModel.assets());
                    // A profile without a verified latent asset contributes only its block and final
                    // modulation assets (the sampling assets MediaTekAnimaManifest gathers too).
                    for (AnimaGenerationProfile profile : (ArrayList<AnimaGenerationProfile>) sampling.generationProfiles) {
                        MediaTekShapedAssetContract latentCodec = profile.latentInitialization.verifiedLatentAsset;
                        if (latentCodec != null) {
                            builder.add(latentCodec.asset);
                        }
                        for (MediaTekShapedAssetContract rope : (Collection<MediaTekShapedAssetContract>) profile.blockModulationsByStepCount.values()) {
                            builder.add(rope.asset);
                        }
                        for (MediaTekShapedAssetContract range : (Collection<MediaTekShapedAssetContract>) profile.finalModulationsByStepCount.values()) {
                            builder.add(range.asset);
                        }
                    }

                    pd.b_2 assets = ad.n0_2.l(builder);

                    pd.b_2 paths = ad.n0_2.r();
                    paths.add(configPath);
                    // Each graph must resolve inside the bundle root and match its pinned size and
                    // SHA-256 on disk. Its path relative to the canonical root must also be
                    // vouched for by a required component with the same size and hash.
                    for (GraphContract graph : (ArrayList<GraphContract>) graphs) {
                        String graphPath = graph.path;
                        String graphSha256 = graph.sha256;
                        long gSizeBytes = graph.sizeBytes;
                        String normalizedGraphPath = RequestWriter.normalizeBundlePath(graphPath);
                        File absGraphPath = ModelImportUtils.resolveRelativeFile(file, normalizedGraphPath);
                        if (absGraphPath == null) {
                            throw new IllegalArgumentException("MediaTek graph path escapes the bundle root: ".concat(normalizedGraphPath));
                        }
                        RequestWriter.verifyPinned(gSizeBytes, absGraphPath, graphSha256, graph.name + " graph");
                        File canonFile = absGraphPath.getCanonicalFile();
                        File canonBundleRoot = file.getCanonicalFile();
                        String relativeGraphPath = zd.k_2.G(zd.k_2.L(canonFile, canonBundleRoot));
                        RequestWriter.verifyMediaTekAsset(componentMap, relativeGraphPath, gSizeBytes, graphSha256);
                        paths.add(relativeGraphPath);
                    }

                    // Assets are verified the same way as in the AOT branch, and each relative
                    // path joins the expected envelope entries.
                    ListIterator iter3 = assets.listIterator(0);
                    while (iter3.hasNext()) {
                        BundleAsset asset = (BundleAsset) iter3.next();
                        File resolved = RequestWriter.resolveMediaTekAsset(file, asset);
                        File canonRoot = file.getCanonicalFile();
                        String relativeAssetPath = zd.k_2.G(zd.k_2.L(resolved, canonRoot));
                        RequestWriter.verifyMediaTekAsset(componentMap, relativeAssetPath, asset.sizeBytes, asset.sha256);
                        paths.add(relativeAssetPath);
                    }

                    // The collected paths start with configPath, then the graphs, then the assets.
                    // They are checked against the envelope under the "MediaTek Anima v3" label.
                    List entries = od.p_2.H0(ad.n0_2.l(paths));
                    RequestWriter.requireEnvelopeComponents("MediaTek Anima v3", entries, parsedComponents);

                    mediatekManifest = manifest;
                    mediatekManifestPath = configPath;
                    componentPaths = entries;
                }

                // The smoke defaults must match one of the generation profiles the manifest declares.
                MediaTekAnimaManifest animaManifest = mediatekManifest;
                // Matching compares the width, height and steps of the single smoke object with
                // each profile, and without a smoke object all three compare as 0. Example: smoke
                // {width: 1024, height: 1024, steps: 8} matches a 1024x1024 8-step profile but not
                // a 12-step one. An empty profile list always fails.
                if (animaManifest != null) {
                    List genProfiles = animaManifest.sampling.generationProfiles;
                    boolean profileMatch = false;
                    if (genProfiles.isEmpty()) {
                        profileMatch = false;
                    } else {
                        Iterator profileIter = genProfiles.iterator();
                        while (profileIter.hasNext()) {
                            AnimaGenerationProfile profile = (AnimaGenerationProfile) profileIter.next();
                            if (profile.widthPixels == (smokeSpecParam != null ? smokeSpecParam.optInt("width", 0) : 0) &&
                                    profile.heightPixels == (smokeSpecParam != null ? smokeSpecParam.optInt("height", 0) : 0) &&
                                    profile.steps == (smokeSpecParam != null ? smokeSpecParam.optInt("steps", 0) : 0)) {
                                profileMatch = true;
                                break;
                            }
                        }
                    }
                    if (!profileMatch) {
                        throw new IllegalArgumentException("MCA smoke defaults must select a declared MediaTek Anima v3 generation profile.");
                    }
                }

                MediaTekAotManifest aotManifest = mediatekAotManifest;
                // The NPUG/AOT manifest's profiles face the same width, height and steps test
                // against the same smoke object.
                if (aotManifest != null) {
                    List aotProfiles = aotManifest.profiles;
                    boolean aotProfileMatch = false;
                    if (aotProfiles.isEmpty()) {
                        aotProfileMatch = false;
                    } else {
                        Iterator profileIter = aotProfiles.iterator();
                        while (profileIter.hasNext()) {
                            MediaTekAotProfile profile = (MediaTekAotProfile) profileIter.next();
                            if (profile.widthPixels == (smokeSpecParam != null ? smokeSpecParam.optInt("width", 0) : 0) &&
                                    profile.heightPixels == (smokeSpecParam != null ? smokeSpecParam.optInt("height", 0) : 0) &&
                                    profile.steps == (smokeSpecParam != null ? smokeSpecParam.optInt("steps", 0) : 0)) {
                                aotProfileMatch = true;
                                break;
                            }
                        }
                    }
                    if (!aotProfileMatch) {
                        throw new IllegalArgumentException("MCA smoke defaults must select a declared MediaTek NPUG/AOT generation profile.");
                    }
                }
            } else {
                // Outside MediaTek Neuron the manifest path must be absent.
                if (mediatekManifestPath != null) {
                    throw new IllegalArgumentException("Only MediaTek Neuron bundles may declare mediatekAnimaManifestPath.");
                }
            }

            // hasExecutionProfile records only that the key exists, even when its value is not an
            // object. The object itself is read below.
            boolean hasExecutionProfile = obj.has("executionProfile");
            JSONObject executionProfileObj = JsonHelper.optObject(obj, "executionProfile");
            ModelSpec resolvedProfile = null;
            // The resolver runs only for a v1 manifest whose executionProfile is an object
            // carrying at least one identity key. Otherwise, or when the resolver returns no
            // profile, the raw graph object further down is read instead.
            if (executionProfileObj != null && v1Schema) {
                Object profileValue = obj.opt("executionProfile");
                JSONObject profileObj = profileValue instanceof JSONObject ? (JSONObject) profileValue : null;
                if (profileObj != null) {
                    // The resolver is only consulted when the profile carries identity fields.
                    List profileKeys = ad.n0_2.P(new String[]{"schemaVersion", "profileId", "profileRevision",
                            "modelFingerprint"});
                    boolean declaresIdentity = false;
                    Iterator keyIter = profileKeys.iterator();
                    while (keyIter.hasNext()) {
                        if (profileObj.has((String) keyIter.next())) {
                            declaresIdentity = true;
                            break;
                        }
                    }
                    if (declaresIdentity) {
                        // parseExecutionProfile is handed the whole manifest, not just the profile
                        // object.
                        ModelSpec parsedProfile = ChatRuntimeHelpers.parseExecutionProfile(obj);
                        if (parsedProfile == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The fingerprint is passed through ah.q_2.l1 and lowercased with
                        // Locale.ROOT before it goes into the resolver input.
                        String fingerprint = ah.q_2.l1(parsedProfile.modelFingerprint).toString().toLowerCase(Locale.ROOT);

                        // recommendationId falls back to id when the first key yields nothing.
                        String recommendationId = obj.optString("recommendationId");
                        if (ah.q_2.J0(recommendationId)) recommendationId = null;
                        if (recommendationId == null) {
                            recommendationId = obj.optString("id");
                            if (ah.q_2.J0(recommendationId)) recommendationId = null;
                        }
                        EngineType backendType = parsedProfile.runtime;
                        SdxlPhase phase = parsedProfile.family;
                        String revision = obj.optString("revision");
                        if (ah.q_2.J0(revision)) revision = null;

                        ImageRecommendationEvidence modelSource = LocalModelFiles.parseModelSource(obj);
                        ImageExecutionProfileResolverInput inputParam = new ImageExecutionProfileResolverInput(
                                fingerprint, null, null, backendType, phase, recommendationId, revision,
                                parsedProfile, null, null, null, modelSource, null, 14086);

                        // function is the resolver reference built in resolveBundle. Its result is
                        // cast to ImageExecutionProfileResolution and only its profile is kept.
                        resolvedProfile = ((ImageExecutionProfileResolution) function.c(inputParam)).profile;
                    }
                }
            }

            ParsedExecutionProfilePaths parsedExecution;
            if (resolvedProfile != null) {
                // From a resolved profile, graph paths are keyed by role in pathMap, while
                // allPaths collects them together with the sidecar paths. Artifacts that are
                // absent or have no relative path are skipped, but a blank path throws.
                LinkedHashMap pathMap = new LinkedHashMap();
                ArrayList allPaths = new ArrayList();

                ImageGraphContract graphContract = resolvedProfile.graph;
                Pair[] queryParams = new Pair[]{
                        new Pair("textEncoder", graphContract.textEncoder),
                        new Pair("unet", graphContract.unet),
                        new Pair("vae", graphContract.vae),
                        new Pair("vaeEncoder", graphContract.vaeEncoder),
                        new Pair("controlNet", graphContract.controlNet)
                };
                for (Pair pair : (List<Pair>) ad.n0_2.P(queryParams)) {
                    String key = (String) pair.getFirst();
                    ImageGraphArtifactContract artifact = (ImageGraphArtifactContract) pair.getSecond();
                    if (artifact != null) {
                        String relPath = artifact.relativePath;
                        if (relPath == null) continue;
                        String desc = "executionProfile.graph." + key + ".relativePath";
                        JsonHelper.requireNonBlank(relPath, desc);
                        pathMap.put(key, relPath);
                        allPaths.add(relPath);
                    }
                }

                // Scheduler and tokenizer sidecars come first, numbered from 0 in the error label.
                // The config sidecars follow with their own numbering.
                List sidecars = (ArrayList) od.l_2.P0(new String[]{graphContract.schedulerSidecar, graphContract.tokenizerSidecar});
                Iterator sIter = sidecars.iterator();
                int sIdx = 0;
                while (sIter.hasNext()) {
                    Object sidecar = sIter.next();
                    if (sIdx < 0) ad.n0_2.k0();
                    String sString = (String) sidecar;
                    String desc = "executionProfile.graph.sidecars[" + sIdx + "]";
                    JsonHelper.requireNonBlank(sString, desc);
                    allPaths.add(sString);
                    sIdx++;
                }

                Iterator cIter = graphContract.configSidecars.iterator();
                int cIdx = 0;
                while (cIter.hasNext()) {
                    Object configSidecar = cIter.next();
                    if (cIdx < 0) ad.n0_2.k0();
                    String cString = (String) configSidecar;
                    String desc = "executionProfile.graph.configSidecars[" + cIdx + "]";
                    JsonHelper.requireNonBlank(cString, desc);
                    allPaths.add(cString);
                    cIdx++;
                }

                parsedExecution = new ParsedExecutionProfilePaths(od.p_2.H0(allPaths), pathMap);
            } else if (executionProfileObj != null) {
                // For a raw executionProfile a graph object is required. Each of the five roles,
                // when present and not JSON null, must be an object with a string relativePath.
                JSONObject graphObj = JsonHelper.optObject(executionProfileObj, "graph");
                if (graphObj == null) {
                    throw new IllegalArgumentException("Image executionProfile must declare a graph object.");
                }

                LinkedHashMap pathMap = new LinkedHashMap();
                ArrayList allPaths = new ArrayList();

                for (String key : (List<String>) ad.n0_2.P(
                        new String[]{"textEncoder", "unet", "vae", "vaeEncoder", "controlNet"})) {
                    if (graphObj.has(key) && !graphObj.isNull(key)) {
                        JSONObject graphEntry = JsonHelper.optObject(graphObj, key);
                        if (graphEntry == null) {
                            throw new IllegalArgumentException("Image executionProfile.graph." + key + " must be an object.");
                        }
                        String relPath = JsonHelper.requireString(graphEntry, "relativePath");
                        String desc = "executionProfile.graph." + key + ".relativePath";
                        JsonHelper.requireNonBlank(relPath, desc);
                        pathMap.put(key, relPath);
                        allPaths.add(relPath);
                    }
                }

                // Sidecar keys that are absent or JSON null are skipped. Present ones must be
                // strings that pass requireNonBlank.
                for (String sidecarKey : (List<String>) ad.n0_2.P(new String[]{"schedulerSidecar", "tokenizerSidecar"})) {
                    if (graphObj.has(sidecarKey) && !graphObj.isNull(sidecarKey)) {
                        String sidecarPath = JsonHelper.requireString(graphObj, sidecarKey);
                        JsonHelper.requireNonBlank(sidecarPath, "executionProfile.graph.".concat(sidecarKey));
                        allPaths.add(sidecarPath);
                    }
                }

                // Every config sidecar entry must be a string that is still non-empty after
                // ah.q_2.l1. Example: ["a.json", 5] throws for index 1.
                JSONArray cSidecars = JsonHelper.optArray(graphObj, "configSidecars");
                if (cSidecars != null) {
                    int arrLen = cSidecars.length();
                    for (int cIdx = 0; cIdx < arrLen; cIdx++) {
                        Object configSidecar = cSidecars.opt(cIdx);
                        String cString = (configSidecar instanceof String) ? (String) configSidecar : null;
                        if (cString != null) {
                            String v = ah.q_2.l1(cString).toString();
                            if (v != null && v.length() <= 0) {
                                v = null;
                            }
                            cString = v;
                        }
                        if (cString == null) {
                            throw new IllegalArgumentException("Image executionProfile.graph.configSidecars[" + cIdx + "] must be a non-empty string.");
                        }
                        JsonHelper.requireNonBlank(cString, "executionProfile.graph.configSidecars[" + cIdx + "]");
                        allPaths.add(cString);
                    }
                }

                parsedExecution = new ParsedExecutionProfilePaths(od.p_2.H0(allPaths), pathMap);
            } else {
                // Used when there is no executionProfile object at all, or when its value is not
                // an object.
                parsedExecution = ParsedExecutionProfilePaths.DEFAULT;
            }

            // qnnSdkGraph follows the same source as the paths: the resolved profile if there is
            // one, else the raw graph's optional qnnSdk.
            String qnnSdkGraph;
            if (resolvedProfile != null) {
                qnnSdkGraph = resolvedProfile.graph.qnnSdk;
            } else if (executionProfileObj != null) {
                JSONObject graphObj = JsonHelper.optObject(executionProfileObj, "graph");
                qnnSdkGraph = graphObj != null ? JsonHelper.optString(graphObj, "qnnSdk") : null;
            } else {
                qnnSdkGraph = null;
            }

            // A requiredRuntimeProfile object must give a string qnnSdk and a whole-number htpArch
            // from 1 to 2147483647.
            JSONObject requiredRuntimeObj = JsonHelper.optObject(obj, "requiredRuntimeProfile");
            LocalImageQnnRuntimeProfile qnnProfile = null;
            if (requiredRuntimeObj != null) {
                String qnnSdk = JsonHelper.requireString(requiredRuntimeObj, "qnnSdk");
                Object htpObj = requiredRuntimeObj.opt("htpArch");
                Number htpNum = (htpObj instanceof Number) ? (Number) htpObj : null;
                Integer htpArch = null;
                if (htpNum != null) {
                    Object parsedResult;
                    try {
                        // longValueExact accepts only whole values, so 73 and 73.0 both give 73
                        // while 73.5 throws inside the try. A JSON string such as "73" is not a
                        // Number and leaves htpArch null.
                        parsedResult = new BigDecimal(htpNum.toString()).longValueExact();
                    } catch (Throwable t) {
                        parsedResult = a.a_2.s(t);
                    }
                    Long longOrNull = (parsedResult instanceof nd.m_2) ? null : (Long) parsedResult;
                    if (longOrNull != null) {
                        long lv = longOrNull.longValue();
                        // Zero, negatives and values above Integer.MAX_VALUE are dropped, so
                        // 3000000000 is rejected even though it fits in a long.
                        if (1L > lv || lv > 2147483647L) {
                            longOrNull = null;
                        }
                        if (longOrNull != null) {
                            htpArch = (int) longOrNull.longValue();
                        }
                    }
                }
                if (htpArch == null) {
                    throw new IllegalArgumentException("Image bundle manifest htpArch must be a positive integer.");
                }
                // completeBundleRuntime defaults to true when absent.
                qnnProfile = new LocalImageQnnRuntimeProfile(qnnSdk, htpArch, JsonHelper.optBoolean(requiredRuntimeObj, "completeBundleRuntime", true));
            }
            if (qnnProfile != null) {
                String qnnSdk = qnnProfile.qnnSdk;
                // The two qnnSdk declarations must agree only when both exist, so a runtime
                // profile with no graph qnnSdk passes.
                if (qnnSdkGraph != null && !qnnSdk.equals(qnnSdkGraph)) {
                    throw new IllegalArgumentException("Image bundle requiredRuntimeProfile.qnnSdk (" + qnnSdk
                            + ") does not match executionProfile.graph.qnnSdk (" + qnnSdkGraph + ").");
                }
            }

            // The primary file name is first searched in the raw components array by role:
            // DIFFUSION, then MODEL, UNET and TRANSFORMER. Only after that are the top-level
            // primary and primaryFile fields tried.
            String primaryFile = null;
            if (componentsArray != null) {
                primaryFile = ComponentSupport.findRole(componentsArray, "DIFFUSION");
            }
            if (primaryFile == null && componentsArray != null) {
                primaryFile = ComponentSupport.findRole(componentsArray, "MODEL");
            }
            if (primaryFile == null && componentsArray != null) {
                primaryFile = ComponentSupport.findRole(componentsArray, "UNET");
            }
            if (primaryFile == null && componentsArray != null) {
                primaryFile = ComponentSupport.findRole(componentsArray, "TRANSFORMER");
            }
            if (primaryFile == null) {
                String v = obj.optString("primary");
                if (ah.q_2.J0(v)) v = null;
                primaryFile = v;
            }
            if (primaryFile == null) {
                String v = obj.optString("primaryFile");
                if (ah.q_2.J0(v)) v = null;
                primaryFile = v;
            }

            // A declared primary that escapes the root or is not a regular file leaves modelFile
            // null. The unet graph path is then tried and must also be non-empty, so a zero-byte
            // unet file is not used.
            File modelFile = null;
            if (primaryFile != null) {
                modelFile = ModelImportUtils.resolveRelativeFile(file, primaryFile);
                if (modelFile != null && !modelFile.isFile()) {
                    modelFile = null;
                }
            }
            if (modelFile == null) {
                String fallback = (String) ((Map) parsedExecution.graphPaths).get("unet");
                if (fallback != null) {
                    File candidate = ModelImportUtils.resolveRelativeFile(file, fallback);
                    if (candidate != null && candidate.isFile() && candidate.length() > 0) {
                        modelFile = candidate;
                    }
                }
            }

            String bundleId = obj.optString("id");
            if (ah.q_2.J0(bundleId)) bundleId = null;

            String recId = obj.optString("recommendationId");
            if (ah.q_2.J0(recId)) recId = null;

            // The display name prefers title, then displayName, then name.
            String displayNameStr = obj.optString("title");
            if (ah.q_2.J0(displayNameStr)) displayNameStr = null;
            if (displayNameStr == null) {
                displayNameStr = obj.optString("displayName");
                if (ah.q_2.J0(displayNameStr)) displayNameStr = null;
                if (displayNameStr == null) {
                    displayNameStr = obj.optString("name");
                    if (ah.q_2.J0(displayNameStr)) displayNameStr = null;
                }
            }

            // A missing tier means ANY. valueOf needs the exact constant name, so a name in
            // another case throws inside the try. The tier then falls back to ANY when the stored
            // result is an nd.m_2.
            String tierStr = obj.optString("minDeviceTier");
            if (ah.q_2.J0(tierStr)) tierStr = null;
            DeviceFilter tierFilter;
            if (tierStr == null) {
                tierFilter = DeviceFilter.ANY;
            } else {
                Object parsedTierResult;
                try {
                    parsedTierResult = DeviceFilter.valueOf(tierStr);
                } catch (Throwable t) {
                    parsedTierResult = a.a_2.s(t);
                }
                DeviceFilter anyTier = DeviceFilter.ANY;
                tierFilter = (DeviceFilter) ((parsedTierResult instanceof nd.m_2) ? anyTier : parsedTierResult);
            }

            // requiresQnnRuntime defaults to true only for QNN_HTP bundles, while
            // requiresSmokeTest defaults to true for all bundles.
            boolean requiresQnnRuntime = JsonHelper.optBoolean(obj, "requiresQnnRuntime", runtime == EngineType.QNN_HTP);
            boolean requiresSmokeTest = JsonHelper.optBoolean(obj, "requiresSmokeTest", true);

            // These defaults come only from the single smoke object, each 0 when the object or the
            // field is missing. defaultGen instead comes from the smoke list and falls back to
            // GenerationParams.DEFAULT.
            int defaultWidth = smokeSpecParam != null ? smokeSpecParam.optInt("width", 0) : 0;
            int defaultHeight = smokeSpecParam != null ? smokeSpecParam.optInt("height", 0) : 0;
            int defaultSteps = smokeSpecParam != null ? smokeSpecParam.optInt("steps", 0) : 0;
            int defaultTimeout = smokeSpecParam != null ? smokeSpecParam.optInt("timeoutSeconds", 0) : 0;
            GenerationParams defaultGen = (GenerationParams) od.p_2.O0(smokeSpecs);
            if (defaultGen == null) defaultGen = GenerationParams.DEFAULT;

            // The primary name is kept even when its file did not resolve. Only when no name was
            // found at all does it fall back to the unet graph path.
            String finalPrimaryFile = primaryFile != null ? primaryFile : (String) ((Map) parsedExecution.graphPaths).get("unet");
            List finalComponentPaths = parsedExecution.artifactPaths;
            Object finalExecutionPaths = parsedExecution.graphPaths;
            // Counts raw array entries. Any invalid entry has already thrown, so this equals the
            // number of parsed components.
            int parsedComponentCount = componentsArray != null ? componentsArray.length() : 0;

            String mediatekManifestPathFinal = mediatekManifestPath != null ? mediatekManifestPath : null;
            MediaTekAnimaManifest mediatekManifestFinal = mediatekManifest != null ? mediatekManifest : null;
            MediaTekAotManifest mediatekAotManifestFinal = mediatekAotManifest != null ? mediatekAotManifest : null;
            // componentPaths is set only by a MediaTek Neuron branch, and every other bundle gets
            // od.w_2.a.
            List componentPathsFinal = componentPaths != null ? componentPaths : od.w_2.a;

            return new ImageBundle(
                    bundleId, recId, displayNameStr, taskParam, runtime, family, imageSizeStr,
                    tierFilter, requiresQnnRuntime, qnnProfile, requiresSmokeTest, defaultWidth,
                    defaultHeight, defaultSteps, defaultTimeout, defaultGen, smokeSpecs,
                    modelFile, finalPrimaryFile, parsedComponents, finalComponentPaths,
                    (Map) finalExecutionPaths, qnnSdkGraph, hasExecutionProfile,
                    parsedComponentCount, mediatekManifestPathFinal, mediatekManifestFinal,
                    mediatekAotManifestFinal, componentPathsFinal
            );
        } catch (Throwable t) {
            // Rethrows whatever was thrown, unchanged, so resolveBundle's catch sees the original
            // exception and its message.
            throw sneakyThrow(t);
        }
    }

    /**
     * The type parameter is erased, so the cast never fails and t is thrown as it is, checked or
     * not, with no throws clause needed on callers. The method never returns; the RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
