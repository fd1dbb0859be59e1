/*
 * Gathers the evidence used to describe and verify on-device QNN image generation: device
 * identity, app and native runtime identity, bundle digests, and a digest of the conditioning
 * files. buildVerificationStamp ties these together. It digests the bundle and calls
 * collectDeviceInfo and collectAppRuntimeInfo. The latter calls resolveQnnRuntime to stage a
 * runtime and build an ordered directory list, passes that list to the native bridge, and
 * normalizes the reply with buildRuntimeIdentity. Probe and I/O failures inside these steps are
 * mostly caught and turned into fallback values such as "unknown", "unavailable" or null. All
 * members are static.
 */
package com.ralbetro.mca;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import pd.MutableFileList;
import checks.Checks;
import collections.ArrayOps;
import collections.EmptyItems;
import collections.Iterables;
import failures.FailureFactory;
import json.JsonObjects;
import lists.Lists;
import app.npu.qnn.DeviceProfile;
import app.npu.qnn.QnnRuntimeProbe;
import app.npu.qnn.QnnRuntimeStatus;
import parsing.SocModels;
import platform.SocReader;
import regex.RegexMatching;
import nd.m_2;
import results.Outcome;
import sequences.FilteredIterator;
import sequences.FilteredSequence;
import sequences.SequenceOps;
import app.metrics.SocInfo;
import text.StringOps;
import text.Strings;
import text.TextCharsets;
import text.TextMatch;
import text.TextPattern;

import com.ralbetro.core.nativebridge.NativeQnnBridge;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Qualcomm NPU (HTP) image generation support
 */
public abstract class QnnImageSupport {

    /**
     * Maps each library role written to the output to the property name read from the native probe
     * JSON. buildRuntimeIdentity walks these five pairs in this order, so the selectedLibraries
     * array keeps the same order.
     */
    public static final List<Pair<String, String>> libraryRoleProperties =
            Lists.listOfElements(
                    new Pair<>(
                            "qnn_system",
                            "qnnSystemLibraryPath"
                    ),
                    new Pair<>(
                            "qnn_htp",
                            "qnnHtpLibraryPath"
                    ),
                    new Pair<>(
                            "htp_skel",
                            "htpSkelLibraryPath"
                    ),
                    new Pair<>(
                            "htp_stub",
                            "htpStubLibraryPath"
                    ),
                    new Pair<>(
                            "cdsp_rpc",
                            "cdspRpcLibraryPath"
                    )
            );

    /**
     * conditioningDigest takes the first name, then an optional clip.mnn.weight, then the
     * remaining names. Reordering this list therefore changes every digest it produces.
     */
    public static final List<String> conditioningFileNames =
            Lists.listOfElements(
                    "clip.mnn",
                    "clip_2.mnn",
                    "clip_2.mnn.weight"
            );

    /**
     * Probes the device once and picks three labels, each ending at "unknown" when nothing usable
     * is found. The soc label is the HTP architecture from the acceleration profile, or else the
     * SoC model. The abi label is the first supported ABI, and the last is the build fingerprint.
     * None of the three returned values is blank.
     */
    public static final QnnImageDeviceIdentity collectDeviceInfo(
            Context context
    ) {

        QnnRuntimeProbe probe =
                new QnnRuntimeProbe(
                        context
                );

        DeviceProfile deviceProfile =
                probe.probeDevice();

        String soc;

        // The HTP architecture wins whenever it is non-blank, so a device that reports both gets
        // the architecture label, not the model name.
        if (
                !Strings.isBlank(
                        deviceProfile.accelerationProfile.htpArch
                )
        ) {

            soc =
                    deviceProfile.accelerationProfile.htpArch;

        } else {

            soc =
                    deviceProfile.socModel;

            if (
                    Strings.isBlank(soc)
            ) {

                soc =
                        "unknown";
            }
        }

        String[] supportedAbis =
                Build.SUPPORTED_ABIS;

        Checks.checkExpression(
                "SUPPORTED_ABIS",
                supportedAbis
        );

        String abi =
                ArrayOps.firstOrNull(
                        supportedAbis
                );

        // A null ABI becomes empty first, so the blank test below maps null, empty and
        // whitespace-only values alike to "unknown". The fingerprint below follows the same two
        // steps.
        if (abi == null) {

            abi =
                    "";
        }

        if (
                Strings.isBlank(abi)
        ) {

            abi =
                    "unknown";
        }

        String buildFingerprint =
                Build.FINGERPRINT;

        if (
                buildFingerprint == null
        ) {

            buildFingerprint =
                    "";
        }

        if (
                Strings.isBlank(
                        buildFingerprint
                )
        ) {

            buildFingerprint =
                    "unknown";
        }

        return new QnnImageDeviceIdentity(
                soc,
                abi,
                buildFingerprint
        );
    }

    /**
     * Builds the app label as package/versionName#versionCode; for example, a blank versionName
     * and code 42 give "pkg/unknown#42". It then asks the native bridge to inspect the runtime and
     * hashes the installed APK. Only getPackageInfo can throw out of this method. Failures in the
     * runtime and APK steps become "unavailable" and null.
     */
    public static final QnnImageRuntimeIdentity collectAppRuntimeInfo(
            Context context,
            File bundleDirectory
    ) throws PackageManager.NameNotFoundException {

        PackageInfo packageInfo =

                context.getPackageManager()
                        .getPackageInfo(

                                context.getPackageName(),

                                0
                        );

        // API 28 and later expose the full long version code; older releases only have the int
        // field.
        long versionCode =

                Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.P

                        ? packageInfo.getLongVersionCode()

                        : packageInfo.versionCode;

        String versionName =

                packageInfo.versionName;

        // A null versionName is made empty so the blank test in the label maps it to "unknown".
        if (versionName == null) {

            versionName =
                    "";
        }

        String app =

                context.getPackageName()

                        + "/"

                        + (

                        Strings.isBlank(
                                versionName
                        )

                                ? "unknown"

                                : versionName
                )

                        + "#"

                        + versionCode;

        Object nativeRuntimeResult;

        // resolveQnnRuntime can call the staging store while it resolves. Its ordered directory
        // list is sent to inspectRuntime as a JSON array string, and the native reply is reduced
        // by buildRuntimeIdentity. Any throwable in this chain is caught below, including a
        // JSONException from malformed native output and anything rethrown by resolveQnnRuntime.
        try {

            QnnRuntimeDirectoryResolution resolution =

                    resolveQnnRuntime(

                            context,

                            bundleDirectory
                    );

            JSONArray directories =

                    new JSONArray(

                            resolution.directories
                    );

            String probe =

                    directories.toString();

            Checks.checkExpression(
                    "toString(...)",
                    probe
            );

            NativeQnnBridge nativeQnnBridge =

                    new NativeQnnBridge();

            String runtimeIdentity =

                    buildRuntimeIdentity(

                            nativeQnnBridge.inspectRuntime(
                                    probe
                            )
                    );

            nativeRuntimeResult =

                    ResultValues.success(
                            runtimeIdentity
                    );

        } catch (Throwable throwable) {

            nativeRuntimeResult =

                    FailureFactory.createFailure(
                            throwable
                    );
        }

        // A captured failure, an m_2 instance, becomes the fixed text "unavailable". Otherwise the
        // value is the identity string from the try block.
        String nativeRuntime =

                (String) (
                        nativeRuntimeResult instanceof m_2

                                ? "unavailable"

                                : nativeRuntimeResult
                );

        Object apkSha256Result;

        try {

            File apkFile =

                    new File(
                            context.getApplicationInfo()
                                    .sourceDir
                    );

            // Hashes the installed APK at sourceDir. If that fails, apkSha256 is null, which later
            // blocks a full-regression stamp and is written as JSON null.
            apkSha256Result =

                    LocalImageSupport.sha256File(
                            apkFile
                    );

        } catch (Throwable throwable) {

            apkSha256Result =

                    FailureFactory.createFailure(
                            throwable
                    );
        }

        String apkSha256 =

                (String) (
                        apkSha256Result
                                instanceof m_2

                                ? null

                                : apkSha256Result
                );

        return new QnnImageRuntimeIdentity(

                app,

                nativeRuntime,

                apkSha256
        );
    }

    /**
     * Returns the stamp as compact JSON text with device, runtime, execution and bundle sections.
     * The bundle is digested twice. The first digest only gates entry and must be AVAILABLE. The
     * second is taken after device and runtime collection; it is the one checked for full
     * regressions and the only one recorded. executionEvidence may be null: then the execution
     * section is JSON null and the full-regression rule does not apply.
     */
    public static final String buildVerificationStamp(

            Application application,

            File bundleDirectory,

            QnnImageExecutionEvidence executionEvidence
    ) throws PackageManager.NameNotFoundException,
            NoSuchAlgorithmException,
            JSONException {

        Context appContext =

                application.getApplicationContext();

        // A bundle whose status is anything but AVAILABLE throws IllegalArgumentException before
        // any device or runtime probing happens.
        QnnImageBundleIdentity preBundle =

                ImageBundleSupport.computeBundleDigest(

                        bundleDirectory
                );

        if (
                preBundle.status

                        !=

                        BundleStatus.AVAILABLE
        ) {

            throw new IllegalArgumentException(

                    "QNN image bundle is unavailable for verification."
            );
        }

        Checks.checkNotNull(
                appContext
        );

        QnnImageDeviceIdentity device =

                collectDeviceInfo(
                        appContext
                );

        QnnImageRuntimeIdentity runtime =

                collectAppRuntimeInfo(

                        appContext,

                        bundleDirectory
                );

        String apkSha256 =

                runtime.apkSha256;

        // Taken after runtime collection, so the recorded status and hash describe the bundle at
        // the end of stamping. preBundle is never written out, and the two may differ.
        QnnImageBundleIdentity postBundle =

                ImageBundleSupport.computeBundleDigest(

                        bundleDirectory
                );

        // Only FULL_IMAGE_REGRESSION evidence is held to this rule. It fails when the APK hash is
        // missing or when the second bundle digest is not AVAILABLE. Other levels, or no evidence,
        // pass through with whatever values were gathered.
        if (

                executionEvidence != null &&

                        executionEvidence.level ==
                                VerificationScope.FULL_IMAGE_REGRESSION &&

                        (
                                apkSha256 == null ||

                                        postBundle.status !=
                                                BundleStatus.AVAILABLE
                        )
        ) {

            throw new IllegalArgumentException(

                    "Full QNN regression evidence requires the current schema, APK SHA-256 and available bundle identity."
            );
        }

        JSONObject deviceJson =

                new JSONObject()

                        .put(

                                "soc",

                                device.soc
                        )

                        .put(

                                "abi",

                                device.abi
                        )

                        .put(

                                "buildFingerprint",

                                device.buildFingerprint
                        );

        // A missing APK hash is written as JSONObject.NULL, so the apkSha256 key is present with a
        // null value rather than absent.
        JSONObject runtimeJson =

                new JSONObject()

                        .put(

                                "app",

                                runtime.app
                        )

                        .put(

                                "nativeRuntime",

                                runtime.nativeRuntime
                        )

                        .put(

                                "apkSha256",

                                apkSha256 == null

                                        ? JSONObject.NULL

                                        : apkSha256
                        );

        Object executionObject;

        if (executionEvidence != null) {

            // Enum fields are written by name. The request, attempt and native identifiers, the
            // generation sequence and both timestamps are copied as given.
            JSONObject execution =

                    new JSONObject()

                            .put(

                                    "level",

                                    executionEvidence.level.name()
                            )

                            .put(

                                    "entryPoint",

                                    executionEvidence.entryPoint.name()
                            )

                            .put(

                                    "requestId",

                                    executionEvidence.requestId
                            )

                            .put(

                                    "attemptId",

                                    executionEvidence.attemptId
                            )

                            .put(

                                    "nativeRequestId",

                                    executionEvidence.nativeRequestId
                            )

                            .put(

                                    "nativeGenerationSequence",

                                    executionEvidence
                                            .nativeGenerationSequence
                            )

                            .put(

                                    "nativeStartedAtMonotonicMs",

                                    executionEvidence
                                            .nativeStartedAtMonotonicMs
                            )

                            .put(

                                    "recordedAtEpochMs",

                                    executionEvidence
                                            .recordedAtEpochMs
                            );

            // A missing parameters object becomes JSONObject.NULL, which keeps the key present.
            // The same holds for outputSha256 and outputBytes below.
            Object parametersObject;

            if (
                    executionEvidence.parameters != null
            ) {

                ImageRunParameters parameters =

                        executionEvidence.parameters;

                JSONObject parametersJson =

                        new JSONObject()

                                .put(

                                        "width",

                                        parameters.width
                                )

                                .put(

                                        "height",

                                        parameters.height
                                )

                                .put(

                                        "steps",

                                        parameters.steps
                                )

                                .put(

                                        "seed",

                                        parameters.seed
                                );

                Checks.checkExpression(
                        "put(...)",
                        parametersJson
                );

                parametersObject =
                        parametersJson;

            } else {

                parametersObject =
                        JSONObject.NULL;
            }

            execution

                    .put(

                            "parameters",

                            parametersObject
                    )

                    .put(

                            "outputSha256",

                            executionEvidence.outputSha256
                                    == null

                                    ? JSONObject.NULL

                                    : executionEvidence.outputSha256
                    )

                    .put(

                            "outputBytes",

                            executionEvidence.outputBytes
                                    == null

                                    ? JSONObject.NULL

                                    : executionEvidence.outputBytes
                    )

                    .put(

                            "outputAtomicCommit",

                            executionEvidence
                                    .outputAtomicCommit
                    );

            Checks.checkExpression(
                    "put(...)",
                    execution
            );

            executionObject =
                    execution;

        } else {

            executionObject =
                    JSONObject.NULL;
        }

        // Unlike the execution fields, a missing bundle sha256 leaves the key out entirely instead
        // of writing null.
        JSONObject bundleJson =

                new JSONObject()

                        .put(

                                "status",

                                postBundle.status.name()
                        );

        if (
                postBundle.sha256 != null
        ) {

            bundleJson.put(

                    "sha256",

                    postBundle.sha256
            );
        }

        JSONObject stamp =

                JsonObjects.newJsonInt(

                        3,

                        "schema",

                        "mca.qnn.image.verification_stamp",

                        "version"
                )

                        .put(

                                "device",

                                deviceJson
                        )

                        .put(

                                "runtime",

                                runtimeJson
                        )

                        .put(

                                "execution",

                                executionObject
                        )

                        .put(

                                "bundle",

                                bundleJson
                        );

        Checks.checkExpression(
                "put(...)",
                stamp
        );

        String result =

                stamp.toString();

        Checks.checkExpression(
                "toString(...)",
                result
        );

        return result;
    }

    /**
     * Chooses a runtime to stage and returns the ordered, duplicate-free list of library
     * directories to search, together with the staged runtime and any staging error. A QNN runtime
     * from the bundle is staged when possible and a LiteRT runtime is the second choice. Only when
     * neither gives a non-blank path are the app's own native library directory and the probe's
     * search directories included. Any throwable, checked or not, leaves unchanged through
     * sneakyThrow.
     */
    public static final QnnRuntimeDirectoryResolution resolveQnnRuntime(
            Context context,
            File bundleDirectory
    ) {

        try {

            Checks.checkParameter(
                    "context",
                    context
            );

            Context appContext =

                    context.getApplicationContext();

            // With no bundle directory, bundle and requiredRuntimeProfile stay null, and the
            // staging block below ends with no profile.
            ImageBundle bundle = null;

            if (bundleDirectory != null) {

                bundle =

                        ImageBundleResolver.loadBundle(
                                bundleDirectory
                        );
            }

            LocalImageQnnRuntimeProfile requiredRuntimeProfile = null;

            if (bundle != null) {

                requiredRuntimeProfile =

                        bundle.requiredRuntimeProfile;
            }

            Checks.checkNotNull(
                    appContext
            );

            TextPattern libraryNamePattern =

                    QnnLibraryNames.PATTERN;

            ImageRuntimeStagingResult stagingResult;

            // The labeled block lets a bundle-runtime resolution error leave early with
            // stagingResult already set, skipping variant choice and staging.
            staging:
            {

                QnnImageBundleRuntimeProfile bundleProfile;

                // There are three sources for the profile. A bundle that declares a complete
                // runtime must resolve that runtime exactly. Any other bundle picks among its
                // listed variants. No directory means no profile.
                if (
                        bundleDirectory != null &&

                                requiredRuntimeProfile != null &&

                                requiredRuntimeProfile.completeBundleRuntime
                ) {

                    QnnRequiredBundleRuntimeResolution resolution =

                            QnnRuntimeLocator.resolveBundleRuntime(

                                    bundleDirectory,

                                    requiredRuntimeProfile
                            );

                    String error =

                            resolution.error;

                    // On error the result carries the message and no runtime, and nothing is
                    // staged. The message reaches the caller through the returned resolution.
                    if (error != null) {

                        stagingResult =

                                new ImageRuntimeStagingResult(

                                        null,

                                        error,

                                        1
                                );

                        break staging;
                    }

                    bundleProfile =

                            resolution.runtimeProfile;

                } else if (bundleDirectory != null) {

                    TextPattern variantPattern =

                            QnnRuntimeLocator.VARIANT_PATTERN;

                    // Variants are listed from the bundle directory and passed through
                    // QnnVariantFilter; only the survivors compete below. With no survivors, best
                    // stays null.
                    FilteredSequence variants =

                            SequenceOps.filter(

                                    Iterables.asSequence(
                                            (Iterable) QnnRuntimeLocator.listVariants(
                                                    bundleDirectory
                                            )
                                    ),

                                    QnnVariantFilter.INSTANCE
                            );

                    FilteredIterator iterator =

                            new FilteredIterator(
                                    variants
                            );

                    // Pick the variant with the highest rank.
                    Object best;

                    if (!iterator.hasNext()) {

                        best = null;

                    } else {

                        best = iterator.next();

                        if (iterator.hasNext()) {

                            int bestRank =

                                    ((QnnImageBundleRuntimeProfile) best).htpArchVersion;

                            do {

                                Object candidate =

                                        iterator.next();

                                int candidateRank =

                                        ((QnnImageBundleRuntimeProfile) candidate).htpArchVersion;

                                // The strict comparison keeps the earliest of equal versions. With
                                // versions 69, 75, 75 the first 75 is chosen.
                                if (bestRank < candidateRank) {

                                    best = candidate;

                                    bestRank = candidateRank;
                                }

                            } while (iterator.hasNext());
                        }
                    }

                    bundleProfile =

                            (QnnImageBundleRuntimeProfile) best;

                } else {

                    bundleProfile = null;
                }

                // No profile means nothing is staged and the result has neither runtime nor error.
                // LiteRT and the app's native library directory are then the remaining options.
                if (bundleProfile == null) {

                    stagingResult =

                            new ImageRuntimeStagingResult(

                                    null,

                                    null,

                                    3
                            );

                } else {

                    // Staged copies go to a qnn-image-runtime folder inside the code cache
                    // directory.
                    File stagingDirectory =

                            new File(

                                    appContext.getApplicationContext()
                                            .getCodeCacheDir(),

                                    "qnn-image-runtime"
                            );

                    RuntimeStore stagedRuntimeStore =

                            new RuntimeStore(

                                    stagingDirectory,

                                    (byte) 0
                            );

                    // SoC matching is tried only for bundles that declare a complete runtime.
                    // Variant-picked profiles are staged as they are.
                    if (
                            bundleDirectory != null &&

                                    requiredRuntimeProfile != null &&

                                    requiredRuntimeProfile.completeBundleRuntime
                    ) {

                        // Prefer a runtime variant matching the detected Snapdragon model.
                        Object socInfoResult;

                        // A failure reading SoC info is caught and handled like missing info,
                        // which ends in staging the bundle profile alone.
                        try {

                            socInfoResult =

                                    SocReader.readSocInfo();

                        } catch (Throwable throwable) {

                            socInfoResult =

                                    FailureFactory.createFailure(
                                            throwable
                                    );
                        }

                        SocInfo socInfo =

                                (SocInfo) (
                                        socInfoResult instanceof m_2

                                                ? null

                                                : socInfoResult
                                );

                        String socName;

                        if (socInfo != null) {

                            String value =

                                    socInfo.vendor + " " + socInfo.model;

                            Checks.checkParameter(
                                    "value",
                                    value
                            );

                            Locale locale =

                                    Locale.US;

                            Checks.checkExpression(
                                    "US",
                                    locale
                            );

                            String upperValue =

                                    value.toUpperCase(locale);

                            Checks.checkExpression(
                                    "toUpperCase(...)",
                                    upperValue
                            );

                            // Finds a word-bounded model token in the uppercased vendor and model
                            // text: one of the prefixes SM, QCS, QCM, SDM or MSM, then three or
                            // four digits and an optional P. For the text "VENDOR QCS1234P" the
                            // token is "QCS1234P". The match is searched from index 0.
                            Pattern pattern =

                                    Pattern.compile(
                                            "\\b(SM|QCS|QCM|SDM|MSM)\\d{3,4}P?\\b"
                                    );

                            Checks.checkExpression(
                                    "compile(...)",
                                    pattern
                            );

                            Matcher matcher =

                                    pattern.matcher(upperValue);

                            Checks.checkExpression(
                                    "matcher(...)",
                                    matcher
                            );

                            TextMatch match =

                                    RegexMatching.find(

                                            matcher,

                                            0,

                                            upperValue
                                    );

                            if (match != null) {

                                socName =

                                        match.getValue();

                            } else {

                                socName = null;
                            }

                            // No match gives an empty name and missing SoC info gives null. Both
                            // reach parseSocNumber as an empty string.
                            if (socName == null) {

                                socName = "";
                            }

                        } else {

                            socName = null;
                        }

                        Integer socNumber =

                                SocModels.parseSocNumber(
                                        socName == null ? "" : socName
                                );

                        if (socNumber != null) {

                            QnnImageBundleRuntimeProfile socProfile =

                                    QnnRuntimeLocator.findProfileForSoc(

                                            bundleDirectory,

                                            socNumber
                                    );

                            // The bundle profile is staged alone unless a SoC-specific profile
                            // exists with a different rank; then both are passed and the flag is
                            // true. This test compares rank, while the variant choice above
                            // compares htpArchVersion. The same bundle-only call is made when no
                            // SoC number is parsed.
                            if (socProfile == null) {

                                stagingResult =

                                        stagedRuntimeStore.stage(

                                                bundleProfile,

                                                bundleProfile,

                                                false
                                        );

                            } else if (
                                    socProfile.rank == bundleProfile.rank
                            ) {

                                stagingResult =

                                        stagedRuntimeStore.stage(

                                                bundleProfile,

                                                bundleProfile,

                                                false
                                        );

                            } else {

                                stagingResult =

                                        stagedRuntimeStore.stage(

                                                bundleProfile,

                                                socProfile,

                                                true
                                        );
                            }

                        } else {

                            stagingResult =

                                    stagedRuntimeStore.stage(

                                            bundleProfile,

                                            bundleProfile,

                                            false
                                    );
                        }

                    } else {

                        stagingResult =

                                stagedRuntimeStore.stage(

                                        bundleProfile,

                                        bundleProfile,

                                        false
                                );
                    }
                }
            }

            Object stageResult;

            try {

                List liteRtStages =

                        LiteRtRuntimeSupport.stages;

                // qnnSdk comes from the required runtime profile when the bundle has one,
                // otherwise from the bundle's execution profile. It stays null when there is no
                // bundle.
                String qnnSdk = null;

                boolean qnnAvailable = false;

                if (
                        stagingResult.runtime != null
                ) {

                    qnnAvailable = true;
                }

                if (
                        bundle != null &&
                                bundle.requiredRuntimeProfile != null
                ) {

                    qnnSdk =

                            bundle.requiredRuntimeProfile.qnnSdk;

                } else if (
                        bundle != null
                ) {

                    qnnSdk =

                            bundle.executionProfileQnnSdk;
                }

                String soc;

                // Build.SOC_MODEL exists only from API 31; earlier releases use Build.BOARD as the
                // SoC label passed to LiteRT.
                if (
                        Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.S
                ) {

                    soc =

                            Build.SOC_MODEL;

                } else {

                    soc =

                            Build.BOARD;
                }

                String stageId = null;

                // Fall back to the LiteRT runtime only when no QNN runtime was staged.
                if (!qnnAvailable) {

                    String sdkVersion = "";

                    if (qnnSdk != null) {

                        sdkVersion =

                                Strings.trim(qnnSdk).toString();
                    }

                    // Trims the text, then drops one leading v in either case, so " V1.2 " and
                    // "1.2" compare alike. A stage id is looked up only when the result equals the
                    // single version string below. Any other version, or no SDK at all, leaves
                    // LiteRT unstaged.
                    String normalizedVersion =

                            StringOps.startsWith(sdkVersion, "v", true)

                                    ? Strings.drop(1, sdkVersion)

                                    : sdkVersion;

                    if (
                            normalizedVersion.equals(
                                    "2.47.0.260601114230"
                            )
                    ) {

                        stageId =

                                LiteRtRuntimeSupport.stageIdForSoc(soc);
                    }
                }

                // With no stage id, stageResult is null. The cast below then yields a null LiteRT
                // runtime, the same outcome as a captured failure.
                if (stageId == null) {

                    stageResult = null;

                } else {

                    stageResult =

                            LiteRtRuntimeSupport.stageRuntime(

                                    appContext,

                                    soc,

                                    stageId
                            );
                }

            } catch (Throwable throwable) {

                // Any failure while choosing or staging LiteRT becomes a captured failure, which
                // is then read as no LiteRT runtime.
                stageResult =

                        FailureFactory.createFailure(
                                throwable
                        );
            }

            LiteRtRuntimeStage liteRtRuntime =

                    stageResult instanceof m_2

                            ? null

                            : (LiteRtRuntimeStage) stageResult;

            // The staged QNN directory takes precedence. The LiteRT directory is used only when
            // QNN staging produced no runtime.
            String stagedRuntimePath = null;

            if (
                    stagingResult.runtime != null
            ) {

                stagedRuntimePath =

                        stagingResult.runtime
                                .directory
                                .getAbsolutePath();
            }

            if (stagedRuntimePath == null) {

                if (liteRtRuntime != null) {

                    stagedRuntimePath =

                            liteRtRuntime.directory
                                    .getAbsolutePath();

                } else {

                    stagedRuntimePath = null;
                }
            }

            // The default search list: two folders under the app's files directory, then six
            // system-partition library folders, in this order.
            List<String> dirs =

                    Lists.listOfElements(

                            new File(

                                    appContext.getFilesDir(),

                                    "qnnlibs"

                            ).getAbsolutePath(),

                            new File(

                                    appContext.getFilesDir(),

                                    "runtime_libs"

                            ).getAbsolutePath(),

                            "/vendor/lib64",

                            "/vendor/lib/rfsa/adsp",

                            "/odm/lib64",

                            "/system/lib64",

                            "/system_ext/lib64",

                            "/product/lib64"
                    );

            QnnRuntimeStatus status;

            // The device is probed for its runtime status only when nothing was staged. Its search
            // directories can only contribute in that case, and a probe failure counts as no
            // status.
            if (stagedRuntimePath != null) {

                status = null;

            } else {

                Object runtimeStatus;

                try {

                    DeviceProfile deviceProfile =

                            new QnnRuntimeProbe(appContext)
                                    .probeDevice();

                    runtimeStatus =

                            deviceProfile
                                    .accelerationProfile
                                    .runtimeStatus;

                } catch (Throwable throwable) {

                    runtimeStatus =

                            FailureFactory.createFailure(
                                    throwable
                            );
                }

                if (
                        runtimeStatus instanceof m_2
                ) {

                    status = null;

                } else {

                    status =

                            (QnnRuntimeStatus) runtimeStatus;
                }
            }

            String nativeLibraryDirectory =

                    appContext.getApplicationInfo()
                            .nativeLibraryDir;

            // An IOException here is not caught locally, so the whole method fails through the
            // outer handler.
            String nativeLibraryCanonical =

                    new File(nativeLibraryDirectory)
                            .getCanonicalPath();

            Iterable statusDirectories;

            if (status != null) {

                statusDirectories =

                        status.searchDirectories;

            } else {

                statusDirectories = null;
            }

            if (statusDirectories == null) {

                statusDirectories = EmptyItems.INSTANCE;
            }

            List<String> filteredDirs = new ArrayList();

            // Keeps each probe directory except one whose canonical path equals the app's native
            // library directory, which is added separately below. A directory that cannot be
            // canonicalized counts as different and is kept.
            for (Object directory : statusDirectories) {

                Object innerResult;

                try {

                    String path =

                            new File((String) directory)
                                    .getCanonicalPath();

                    innerResult =

                            Checks.areEqual(
                                    path,
                                    nativeLibraryCanonical
                            );

                } catch (Throwable throwable) {

                    innerResult =

                            FailureFactory.createFailure(
                                    throwable
                            );
                }

                Boolean samePath = Boolean.FALSE;

                if (
                        innerResult instanceof m_2
                ) {

                    innerResult = samePath;
                }

                if (((Boolean) innerResult).booleanValue()) {

                    continue;
                }

                filteredDirs.add((String) directory);
            }

            Iterable extraDirs = filteredDirs;

            String nativeLibraryDefault =

                    appContext.getApplicationInfo()
                            .nativeLibraryDir;

            Checks.checkExpression(
                    "nativeLibraryDir",
                    nativeLibraryDefault
            );

            // This flag decides the shape of the result. With a non-blank staged path, the list is
            // that path plus system-partition folders only. Otherwise it is the native library
            // directory, every default folder and the filtered probe directories.
            Boolean missingStagedPath =

                    stagedRuntimePath == null ||

                            Strings.isBlank(
                                    stagedRuntimePath
                            );

            if (!missingStagedPath) {

                List<String> children = new ArrayList();

                for (String candidate : dirs) {

                    // Slashes are normalized and whitespace trimmed only for the prefix test, and
                    // the test is case-sensitive. The original candidate string is what gets kept.
                    String path = StringOps.replace(

                            Strings.trim(candidate).toString(),

                            '\\',

                            '/'
                    );

                    Boolean systemPath;

                    if (
                            !StringOps.startsWith(
                                    path,
                                    "/vendor/",
                                    false
                            ) &&

                                    !StringOps.startsWith(
                                            path,
                                            "/odm/",
                                            false
                                    ) &&

                                    !StringOps.startsWith(
                                            path,
                                            "/system/",
                                            false
                                    ) &&

                                    !StringOps.startsWith(
                                            path,
                                            "/system_ext/",
                                            false
                                    )
                    ) {

                        systemPath =

                                StringOps.startsWith(
                                        path,
                                        "/product/",
                                        false
                                );

                    } else {

                        systemPath = Boolean.TRUE;
                    }

                    if (
                            systemPath.booleanValue()
                    ) {

                        children.add(candidate);
                    }
                }

                // Only paths under /vendor/, /odm/, /system/, /system_ext/ or /product/ survive,
                // so the two app files-directory folders are dropped here.
                dirs = children;
            }

            Object trustedNativeLibraryDir;

            if (missingStagedPath) {

                trustedNativeLibraryDir =

                        nativeLibraryDefault;

            } else {

                trustedNativeLibraryDir = null;
            }

            // Result order: the staged path or native library directory first, then the default
            // folders, then the probe directories. For example, with a staged path the list is
            // that path followed by the six system folders. Without one it is the native library
            // directory, the two app folders, the six system folders and the filtered probe
            // directories.
            List<String> result =

                    ArrayOps.listOfNotNull(

                            new String[]{

                                    stagedRuntimePath,

                                    (String) trustedNativeLibraryDir
                            }
                    );

            result = Iterables.plus(result, dirs);

            if (!missingStagedPath) {

                extraDirs = EmptyItems.INSTANCE;
            }

            result = Iterables.plus(result, extraDirs);

            result = Iterables.plus(Lists.listOfNotNull(null), result);

            List<String> candidateStages = new ArrayList();

            // Blank entries, such as a blank staged path, are dropped before de-duplication.
            for (String stage : result) {

                if (!Strings.isBlank(stage)) {

                    candidateStages.add(stage);
                }
            }

            HashSet<String> seen = new HashSet();

            ArrayList<String> canonicalResults = new ArrayList();

            // Keeps the first entry for each canonical path, using the absolute path as the key
            // when canonicalization fails. It stores the original string, not the canonical one.
            // For example, "/system/lib64" listed twice, or once with a trailing slash, survives
            // only at its first position.
            for (String candidate : candidateStages) {

                Object canonicalResult;

                try {

                    canonicalResult =

                            new File(candidate)
                                    .getCanonicalPath();

                } catch (Throwable throwable) {

                    canonicalResult =

                            FailureFactory.createFailure(
                                    throwable
                            );
                }

                if (
                        Outcome.exceptionOrNull(
                                canonicalResult
                        ) != null
                ) {

                    canonicalResult =

                            new File(candidate)
                                    .getAbsolutePath();
                }

                if (
                        seen.add((String) canonicalResult)
                ) {

                    canonicalResults.add(candidate);
                }
            }

            // The staging error travels with the directory list; an error does not empty the list.
            return new QnnRuntimeDirectoryResolution(

                    canonicalResults,

                    stagingResult.runtime,

                    stagingResult.error
            );

        } catch (Throwable throwable) {

            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reduces the native probe JSON to a fixed identity record. The record holds four readiness
     * flags that default to false and the compile object, or an empty one. It also holds one entry
     * per library role with its path, status, size, modification time and SHA-256. Input that is
     * not a JSON object throws JSONException.
     */
    public static final String buildRuntimeIdentity(
            String input
    ) throws JSONException {

        Checks.checkParameter(
                "runtimeProbeJson",
                input
        );

        JSONObject inputObject =

                new JSONObject(input);

        JSONObject result =

                JsonObjects.newJsonString(

                        "schema",

                        "mca.qnn.runtime.identity.v1"
                )

                        .put(

                                "ready",

                                inputObject.optBoolean(
                                        "ready",
                                        false
                                )
                        )

                        .put(

                                "loadable",

                                inputObject.optBoolean(
                                        "loadable",
                                        false
                                )
                        )

                        .put(

                                "qnnInterfacePresent",

                                inputObject.optBoolean(
                                        "qnnInterfacePresent",
                                        false
                                )
                        )

                        .put(

                                "qnnSystemInterfacePresent",

                                inputObject.optBoolean(
                                        "qnnSystemInterfacePresent",
                                        false
                                )
                        );

        // optJSONObject gives null for a missing or non-object value. That case is replaced by an
        // empty object, so the compile key is always present.
        JSONObject compile =

                inputObject.optJSONObject(
                        "compile"
                );

        if (compile == null) {

            compile =

                    new JSONObject();
        }

        result.put(

                "compile",

                compile
        );

        JSONArray libraryArray =

                new JSONArray();

        for (Pair<String, String> libraryPair : libraryRoleProperties) {

            String role =

                    libraryPair.getFirst();

            String property =

                    libraryPair.getSecond();

            // org.json optString returns an empty string for an absent key, so a library the probe
            // did not report lands in the not_selected branch.
            String path =

                    inputObject.optString(property);

            Checks.checkExpression(
                    "optString(...)",
                    path
            );

            JSONObject library =

                    new JSONObject()

                            .put(

                                    "role",

                                    role
                            );

            if (
                    Strings.isBlank(path)
            ) {

                library.put(

                        "status",

                        "not_selected"
                );

                Checks.checkExpression(
                        "put(...)",
                        library
                );

            } else {

                File file =

                        new File(path);

                Object logicalPathResult;

                // The canonical path is recorded when it can be computed; otherwise the absolute
                // path is recorded.
                try {

                    logicalPathResult =

                            file.getCanonicalPath();

                } catch (Throwable throwable) {

                    logicalPathResult =

                            FailureFactory.createFailure(
                                    throwable
                            );
                }

                String absolutePath =

                        file.getAbsolutePath();

                if (
                        logicalPathResult instanceof m_2
                ) {

                    logicalPathResult =

                            absolutePath;
                }

                library.put(

                        "path",

                        (String) logicalPathResult
                );

                // Status is one of missing, not_file, unreadable or available. Only a regular file
                // gets length and lastModified, and only a file that hashes successfully gets
                // sha256.
                if (
                        !file.exists()
                ) {

                    library.put(

                            "status",

                            "missing"
                    );

                    Checks.checkExpression(
                            "put(...)",
                            library
                    );

                } else if (
                        !file.isFile()
                ) {

                    library.put(

                            "status",

                            "not_file"
                    );

                    Checks.checkExpression(
                            "put(...)",
                            library
                    );

                } else {

                    // lastModified is part of the identity, so touching a library file changes the
                    // output even when its hash stays the same.
                    library.put(

                            "length",

                            file.length()
                    )

                            .put(

                                    "lastModified",

                                    file.lastModified()
                            );

                    Object digestResult;

                    try {

                        digestResult =

                                LocalImageSupport.sha256File(
                                        file
                                );

                    } catch (Throwable throwable) {

                        digestResult =

                                FailureFactory.createFailure(
                                        throwable
                                );
                    }

                    String sha256 =

                            digestResult
                                    instanceof m_2

                                    ? null

                                    : (String) digestResult;

                    if (sha256 == null) {

                        library.put(

                                "status",

                                "unreadable"
                        );

                        Checks.checkExpression(
                                "put(...)",
                                library
                        );

                    } else {

                        library.put(

                                "status",

                                "available"
                        )

                                .put(

                                        "sha256",

                                        sha256
                                );

                        Checks.checkExpression(
                                "put(...)",
                                library
                        );
                    }
                }
            }

            libraryArray.put(library);
        }

        result.put(

                "selectedLibraries",

                libraryArray
        );

        String text =

                result.toString();

        Checks.checkExpression(
                "toString(...)",
                text
        );

        return text;
    }

    /**
     * Hashes the conditioning file list with SHA-256 and returns the digest as text. The list is
     * clip.mnn, then clip.mnn.weight only when it is a regular non-empty file, then clip_2.mnn and
     * clip_2.mnn.weight. Each name is mapped through an AssetFileOps bound to the directory and
     * joined by Iterables.joinToString with newline strings, then hashed as UTF-8. Adding or
     * removing the optional weight file therefore changes the digest. Errors are rethrown
     * unchanged.
     */
    public static final String conditioningDigest(
            File conditioningDirectory
    ) {

        try {

            Checks.checkParameter(

                    "conditioningRoot",

                    conditioningDirectory
            );

            MutableFileList selectedFileNames =

                    Lists.newBuilderList();

            selectedFileNames.add(

                    Iterables.first(
                            conditioningFileNames
                    )
            );

            File weightFile =

                    new File(

                            conditioningDirectory,

                            "clip.mnn.weight"
                    );

            // An empty clip.mnn.weight counts as absent: a length of 0 fails the test and the name
            // is left out.
            if (
                    weightFile.isFile() &&

                            weightFile.length() > 0L
            ) {

                selectedFileNames.add(

                        "clip.mnn.weight"
                );
            }

            // Appends every name after the first, so the optional weight file always sits between
            // clip.mnn and clip_2.mnn.
            selectedFileNames.addAll(

                    Iterables.drop(
                            conditioningFileNames,
                            1
                    )
            );

            List immutableFileNames =

                    Lists.freezeBuilder(
                            selectedFileNames
                    );

            String digestSource =

                    Iterables.joinToString(

                            immutableFileNames,

                            "\n",

                            null,

                            "\n",

                            new AssetFileOps(

                                    conditioningDirectory,

                                    3
                            ),

                            26
                    );

            MessageDigest messageDigest =

                    MessageDigest.getInstance(
                            "SHA-256"
                    );

            byte[] sourceBytes =

                    digestSource.getBytes(
                            TextCharsets.UTF_8
                    );

            Checks.checkExpression(
                    "getBytes(...)",
                    sourceBytes
            );

            byte[] digestBytes =

                    messageDigest.digest(
                            sourceBytes
                    );

            Checks.checkNotNull(
                    digestBytes
            );

            return ArrayOps.bytesToString(

                    digestBytes,

                    new ModelStatusFunction(
                            13
                    )
            );

        } catch (Throwable throwable) {

            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable thrown
    ) throws T {

        // The cast to T is unchecked and erased at run time, so this throws the original object
        // with its type unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), so the calling branch needs no return value; the method itself never
        // returns.
        throw (T) thrown;
    }
}
