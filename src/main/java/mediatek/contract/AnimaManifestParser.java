/*
 * Turns manifest JSON text into a MediaTekAnimaManifest and rejects anything that does not match
 * the expected shape exactly. parseManifest parses the text with the shared jsonParser and then
 * walks the tree from the top down. It hands nested pieces to parseGraph, parseTokenizer,
 * parseArtifact, parseAssetSpec and parseTensorSpec, and those rely on the primitive readers such
 * as getString, getInt, parseFiniteDouble and parseStringList. Most objects must carry exactly
 * their listed keys, enum strings must equal a constant's name, and numbers must be finite and in
 * range. Every failure goes through fail, which throws an IllegalArgumentException tagged with a
 * dotted path such as "manifest.sampling.blocks[2].graph", so the first problem met stops the
 * whole parse; after that, the built manifest's own validate result must also be empty.
 */
package mediatek.contract;

import app.runtime3.StringFormatter;
import app.importer.CollectionChecks;
import ah.IntegerParser;
import ah.NumberParser;
import com.ralbetro.mca.DispatchFunction;
import ee.ClassNames;
import ee.Intrinsics;
import app.localapi.TextUtils;
import l.HashUtils;
import nh.JsonParseException;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.SetFactory;
import app.task.SetOperations;
import pd.MutableFileList;
import app.agent6.AgentUtils;
import rh.JsonArray;
import rh.JsonElement;
import rh.JsonNull;
import rh.JsonNumbers;
import rh.JsonObject;
import rh.JsonParserConfig;
import rh.JsonPrimitive;
import app.runtime3.StringUtils;
import sh.NumberRangeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated and is used only
 * through its static methods.
 */
public abstract class AnimaManifestParser {
    /**
     * One parser configuration, built when the class loads and shared by every parseManifest call.
     */
    public static final JsonParserConfig jsonParser = AgentUtils.createPrettyPrinter(new DispatchFunction(7));

    /**
     * Reads a required numeric field and reports errors under "context.field"; for example, field
     * "maximumStd" with context "manifest.x" gives the path "manifest.x.maximumStd".
     */
    public static double getDouble(JsonObject object, String field, String context) {
        return parseFiniteDouble(requireField(object, field, context), context + "." + field);
    }

    /**
     * Accepts only an unquoted JSON number that converts to a finite double. Objects and arrays
     * fail the instanceof test, and quoted text such as "1.5" fails the isString check. A literal
     * that NumberParser cannot read fails with the finite-number message, and an infinite or NaN
     * result fails the magnitude check. The path argument is used only in error messages.
     */
    public static double parseFiniteDouble(JsonElement jsonElement, String path) {
        JsonPrimitive primitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (primitive == null) {
            fail(path, "must be a number");
            throw null;
        }
        // Rejecting strings here keeps "2" and 2 apart: a numeric-looking string is still a type
        // error, not a number.
        if (primitive.isString()) {
            fail(path, "must be a number");
            throw null;
        }
        int kind = JsonNumbers.kind;
        Double dparseDouble = NumberParser.parseDouble(primitive.getValue());
        // A null from NumberParser.parseDouble means the literal could not be read as a double; it
        // gets the same message as an infinite value.
        if (dparseDouble == null) {
            fail(path, "must be a finite number");
            throw null;
        }
        double dDoubleValue = dparseDouble;
        // Also rejects NaN, which fails every comparison.
        if (!(Math.abs(dDoubleValue) <= Double.MAX_VALUE)) {
            fail(path, "must be a finite number");
            throw null;
        }
        return dDoubleValue;
    }

    /**
     * Always throws, so the "throw null" after each call never runs and callers can rely on fail
     * never returning. The message is the path, a colon and a space, then the text, for example
     * "manifest.schema: must be a string".
     */
    public static void fail(String path, String message) {
        throw new IllegalArgumentException(StringUtils.concat(path, ": ", message));
    }

    /**
     * Applies the same checks as parseFiniteDouble but to a float. A result that is infinite or
     * NaN fails the comparison with Float.MAX_VALUE and is reported as not finite.
     */
    public static float getFloat(JsonObject object, String field, String context) {
        JsonElement elementRequireField = requireField(object, field, context);
        // The path is built before the type checks so that every failure below names the field
        // itself, not just its parent.
        String path = StringUtils.concat(context, ".", field);
        JsonPrimitive primitive = elementRequireField instanceof JsonPrimitive ? (JsonPrimitive) elementRequireField : null;
        if (primitive == null) {
            fail(path, "must be a number");
            throw null;
        }
        if (primitive.isString()) {
            fail(path, "must be a number");
            throw null;
        }
        int kind = JsonNumbers.kind;
        Float fparseFloat = NumberParser.parseFloat(primitive.getValue());
        if (fparseFloat == null) {
            fail(path, "must be a finite number");
            throw null;
        }
        float fFloatValue = fparseFloat;
        if (!(Math.abs(fFloatValue) <= Float.MAX_VALUE)) {
            fail(path, "must be a finite number");
            throw null;
        }
        return fFloatValue;
    }

    /**
     * Reads a required int field under the path "context.field" and leaves every check to
     * parseInt.
     */
    public static int getInt(JsonObject object, String field, String context) {
        return parseInt(requireField(object, field, context), context + "." + field);
    }

    /**
     * Accepts an unquoted JSON number that JsonNumbers.toInt turns into an Integer. Any literal
     * for which toInt returns null is reported as "must be an in-range integer". There is no sign
     * check, so negative values pass.
     */
    public static int parseInt(JsonElement jsonElement, String path) {
        JsonPrimitive primitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (primitive == null) {
            fail(path, "must be an integer");
            throw null;
        }
        if (primitive.isString()) {
            fail(path, "must be an integer");
            throw null;
        }
        Integer iInt = JsonNumbers.toInt(primitive);
        if (iInt == null) {
            fail(path, "must be an in-range integer");
            throw null;
        }
        return iInt;
    }

    /**
     * Reads an array of ints, such as a tensor shape, in array order. Each element is checked by
     * parseInt with its own indexed path, so a bad third element is reported as "path[2]". An
     * empty array yields an empty list, and anything that is not an array fails at once.
     */
    public static ArrayList parseIntList(JsonElement jsonElement, String path) {
        JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
        if (jsonArray == null) {
            fail(path, "must be an array");
            throw null;
        }
        // The capacity hint from CollectionUtils2.sizeOrDefault affects allocation only, never the
        // list's contents.
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray, 10));
        int i = 0;
        for (Object obj : jsonArray.content) {
            int i2 = i + 1;
            // i starts at 0 and only grows, so it can be negative only after int overflow; the
            // check turns that case into an exception instead of a negative index in the path.
            if (i < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            arrayList.add(Integer.valueOf(parseInt((JsonElement) obj, path + "[" + i + "]")));
            i = i2;
        }
        return arrayList;
    }

    /**
     * Works like getInt but for long values. A NumberRangeException from JsonNumbers.toLong is
     * caught and handled the same way as a null result, so both produce "must be an in-range
     * integer" instead of escaping as a different exception type.
     */
    public static long getLong(JsonObject object, String field, String context) {
        JsonElement elementRequireField = requireField(object, field, context);
        String path = StringUtils.concat(context, ".", field);
        JsonPrimitive primitive = elementRequireField instanceof JsonPrimitive ? (JsonPrimitive) elementRequireField : null;
        if (primitive == null) {
            fail(path, "must be an integer");
            throw null;
        }
        if (primitive.isString()) {
            fail(path, "must be an integer");
            throw null;
        }
        Long lLong = null;
        try {
            lLong = JsonNumbers.toLong(primitive);
        } catch (NumberRangeException unused) {
        }
        if (lLong == null) {
            fail(path, "must be an in-range integer");
            throw null;
        }
        return lLong;
    }

    /**
     * Builds the manifest in this order: top-level strings, runtimeRequirements, textEncoder,
     * sampling, then outputMime. Because the first fail stops everything, this reading order
     * decides which error the caller sees when several are present. A returned manifest has passed
     * both the structural checks here and its own validate.
     */
    public static MediaTekAnimaManifest parseManifest(String text) {
        JsonElement jsonElement;
        // Syntax errors are rewrapped with the original exception as the cause, so callers need to
        // catch only IllegalArgumentException for any bad input.
        try {
            jsonElement = jsonParser.parse(text);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException("manifest: malformed JSON", e);
        }
        // This is the exact top-level key set. checkFields turns it into a set, so the order of
        // this list does not matter, and it rejects both extra and absent keys.
        String[] manifestFields = {"schema", "family", "runtime", "accelerator", "compileMode", "sdkName", "sdkVersion",
                "runtimeRequirements", "textEncoder", "sampling", "outputMime"};
        // Each object or array is cast with instanceof and set to null on mismatch, then tested. A
        // top-level array or primitive fails here as "manifest: must be an object".
        JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject2 == null) {
            fail("manifest", "must be an object");
            throw null;
        }
        // The key-set check runs before any field is read, so misspelled or missing keys are
        // reported together in one message instead of through the first requireField failure.
        checkFields(jsonObject2, "manifest", SetFactory.setOf(manifestFields));
        String string = getString(jsonObject2, "schema", "manifest");
        String string2 = getString(jsonObject2, "family", "manifest");
        String string3 = getString(jsonObject2, "runtime", "manifest");
        String string4 = getString(jsonObject2, "accelerator", "manifest");
        String string5 = parseString(requireField(jsonObject2, "compileMode", "manifest"), "manifest.compileMode");
        // A linear scan of the enum constants that compares name() with the raw string. Matching
        // is exact and case-sensitive, so a differently cased spelling of a constant name is
        // rejected. Running off the end leaves the result null, which triggers the error below.
        // The same scan is repeated for every enum field in this file.
        CompileMode[] supportedPrecisionsValues = CompileMode.values();
        int length = supportedPrecisionsValues.length;
        int i = 0;
        CompileMode supportedPrecisions;
        while (true) {
            if (i >= length) {
                supportedPrecisions = null;
                break;
            }
            supportedPrecisions = supportedPrecisionsValues[i];
            if (Intrinsics.areEqual(supportedPrecisions.name(), string5)) {
                break;
            }
            i++;
        }
        if (supportedPrecisions == null) {
            // The message names the enum type by its simple class name and quotes the rejected
            // text, under the path "manifest.compileMode".
            fail("manifest.compileMode", StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(CompileMode.class).getSimpleName(), " value '", string5, "'"));
            throw null;
        }
        String string6 = getString(jsonObject2, "sdkName", "manifest");
        String string7 = getString(jsonObject2, "sdkVersion", "manifest");
        // runtimeRequirements must be an object with exactly the five keys below. Its string
        // fields are reported under "manifest.runtimeRequirements".
        JsonElement elementRequireField = requireField(jsonObject2, "runtimeRequirements", "manifest");
        String[] runtimeFields = {"minimumNeuronVersion", "minimumLiteRtVersion", "compilerPluginId", "dispatchPluginId",
                "supportedPrecisions"};
        JsonObject jsonObject4 = elementRequireField instanceof JsonObject ? (JsonObject) elementRequireField : null;
        if (jsonObject4 == null) {
            fail("manifest.runtimeRequirements", "must be an object");
            throw null;
        }
        checkFields(jsonObject4, "manifest.runtimeRequirements", SetFactory.setOf(runtimeFields));
        String string8 = getString(jsonObject4, "minimumNeuronVersion", "manifest.runtimeRequirements");
        String string9 = getString(jsonObject4, "minimumLiteRtVersion", "manifest.runtimeRequirements");
        String string10 = getString(jsonObject4, "compilerPluginId", "manifest.runtimeRequirements");
        String string11 = getString(jsonObject4, "dispatchPluginId", "manifest.runtimeRequirements");
        JsonElement elementRequireField2 = requireField(jsonObject4, "supportedPrecisions", "manifest.runtimeRequirements");
        JsonArray jsonArray2 = elementRequireField2 instanceof JsonArray ? (JsonArray) elementRequireField2 : null;
        if (jsonArray2 == null) {
            fail("manifest.runtimeRequirements.supportedPrecisions", "must be an array");
            throw null;
        }
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray2, 10));
        int i2 = 0;
        // Each supportedPrecisions entry must be a string naming a Precision constant. The indexed
        // path, for example "manifest.runtimeRequirements.supportedPrecisions[1]", is used for
        // both the type error and the unknown-value error.
        for (Object obj : jsonArray2.content) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            JsonElement precisionElement = (JsonElement) obj;
            String indexed = StringFormatter.indexed(i2, "manifest.runtimeRequirements.supportedPrecisions[", "]");
            String string12 = parseString(precisionElement, indexed);
            Precision[] precisionValues = Precision.values();
            int length2 = precisionValues.length;
            int i4 = 0;
            Precision precision;
            while (true) {
                if (i4 >= length2) {
                    precision = null;
                    break;
                }
                precision = precisionValues[i4];
                if (Intrinsics.areEqual(precision.name(), string12)) {
                    break;
                }
                i4++;
            }
            if (precision == null) {
                fail(indexed, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(Precision.class).getSimpleName(), " value '", string12, "'"));
                throw null;
            }
            arrayList.add(precision);
            i2 = i3;
        }
        // Comparing the list's size with the size of its set catches repeats: [X, Y, X] has size 3
        // but a set of size 2, so it fails. An empty array passes, since both sizes are 0.
        if (arrayList.size() != CollectionUtils.toSet(arrayList).size()) {
            fail("manifest.runtimeRequirements.supportedPrecisions", "contains duplicate enum values");
            throw null;
        }
        // Converting to a set only after the duplicate check means no entry is silently dropped.
        Set precisionSet = CollectionUtils.toSet(arrayList);
        RuntimeRequirements runtimeRequirements = new RuntimeRequirements(string8, string9, string10, string11, precisionSet);
        JsonElement elementRequireField3 = requireField(jsonObject2, "textEncoder", "manifest");
        // These are the textEncoder keys. The graphs, both tokenizers and the two arrays below are
        // all required, although the arrays may be empty.
        String[] textEncoderFields = {"graphs", "qwenTokenizer", "t5Tokenizer", "tokenIdsInput", "attentionMaskInput",
                "embeddingsOutput", "conditioningBranches", "conditioningAssets"};
        JsonObject jsonObject6 = elementRequireField3 instanceof JsonObject ? (JsonObject) elementRequireField3 : null;
        if (jsonObject6 == null) {
            fail("manifest.textEncoder", "must be an object");
            throw null;
        }
        checkFields(jsonObject6, "manifest.textEncoder", SetFactory.setOf(textEncoderFields));
        JsonElement elementRequireField4 = requireField(jsonObject6, "graphs", "manifest.textEncoder");
        JsonArray jsonArray4 = elementRequireField4 instanceof JsonArray ? (JsonArray) elementRequireField4 : null;
        if (jsonArray4 == null) {
            fail("manifest.textEncoder.graphs", "must be an array");
            throw null;
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray4, 10));
        int i5 = 0;
        // Each graph is parsed fully by parseGraph with its indexed path, in array order, so the
        // list keeps the JSON order.
        for (Object obj2 : jsonArray4.content) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            arrayList2.add(parseGraph((JsonElement) obj2, "manifest.textEncoder.graphs[" + i5 + "]"));
            i5 = i6;
        }
        // Both tokenizer objects go through the same parser and differ only in the path used for
        // their errors.
        TokenizerContract tokenizerContractParseTokenizer = parseTokenizer(requireField(jsonObject6, "qwenTokenizer", "manifest.textEncoder"), "manifest.textEncoder.qwenTokenizer");
        TokenizerContract tokenizerContractParseTokenizer2 = parseTokenizer(requireField(jsonObject6, "t5Tokenizer", "manifest.textEncoder"), "manifest.textEncoder.t5Tokenizer");
        String string13 = getString(jsonObject6, "tokenIdsInput", "manifest.textEncoder");
        String string14 = getString(jsonObject6, "attentionMaskInput", "manifest.textEncoder");
        String string15 = getString(jsonObject6, "embeddingsOutput", "manifest.textEncoder");
        JsonElement elementRequireField5 = requireField(jsonObject6, "conditioningBranches", "manifest.textEncoder");
        JsonArray jsonArray6 = elementRequireField5 instanceof JsonArray ? (JsonArray) elementRequireField5 : null;
        if (jsonArray6 == null) {
            fail("manifest.textEncoder.conditioningBranches", "must be an array");
            throw null;
        }
        ArrayList arrayList3 = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray6, 10));
        int i7 = 0;
        // conditioningBranches follows the same rule as supportedPrecisions: each entry is a
        // string naming a ConditioningBranch constant, checked one at a time with an indexed path.
        for (Object obj3 : jsonArray6.content) {
            int i8 = i7 + 1;
            if (i7 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            JsonElement jsonElement2 = (JsonElement) obj3;
            String indexed2 = StringFormatter.indexed(i7, "manifest.textEncoder.conditioningBranches[", "]");
            String string16 = parseString(jsonElement2, indexed2);
            ConditioningBranch[] conditioningBranchValues = ConditioningBranch.values();
            int length3 = conditioningBranchValues.length;
            int i9 = 0;
            ConditioningBranch conditioningBranch;
            while (true) {
                if (i9 >= length3) {
                    conditioningBranch = null;
                    break;
                }
                conditioningBranch = conditioningBranchValues[i9];
                if (Intrinsics.areEqual(conditioningBranch.name(), string16)) {
                    break;
                }
                i9++;
            }
            if (conditioningBranch == null) {
                fail(indexed2, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(ConditioningBranch.class).getSimpleName(), " value '", string16, "'"));
                throw null;
            }
            arrayList3.add(conditioningBranch);
            i7 = i8;
        }
        // The same duplicate rule applies here: a repeated branch name fails instead of collapsing
        // into one set entry.
        if (arrayList3.size() != CollectionUtils.toSet(arrayList3).size()) {
            fail("manifest.textEncoder.conditioningBranches", "contains duplicate enum values");
            throw null;
        }
        Set set = CollectionUtils.toSet(arrayList3);
        JsonElement elementRequireField6 = requireField(jsonObject6, "conditioningAssets", "manifest.textEncoder");
        JsonArray jsonArray8 = elementRequireField6 instanceof JsonArray ? (JsonArray) elementRequireField6 : null;
        if (jsonArray8 == null) {
            fail("manifest.textEncoder.conditioningAssets", "must be an array");
            throw null;
        }
        ArrayList arrayList4 = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray8, 10));
        int i10 = 0;
        // Each conditioning asset must be an object with exactly asset, consumerGraphFile and
        // consumerInput. The nested asset is read by parseArtifact under the path
        // "manifest.textEncoder.conditioningAssets[i].asset".
        for (Object obj4 : jsonArray8.content) {
            int i11 = i10 + 1;
            if (i10 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            JsonElement jsonElement3 = (JsonElement) obj4;
            String indexed3 = StringFormatter.indexed(i10, "manifest.textEncoder.conditioningAssets[", "]");
            String[] assetFields = {"asset", "consumerGraphFile", "consumerInput"};
            JsonObject jsonObject7 = jsonElement3 instanceof JsonObject ? (JsonObject) jsonElement3 : null;
            if (jsonObject7 == null) {
                fail(indexed3, "must be an object");
                throw null;
            }
            checkFields(jsonObject7, indexed3, SetFactory.setOf(assetFields));
            // consumerGraphFile and consumerInput are stored as given, with no lookup against the
            // graphs parsed above.
            arrayList4.add(new MediaTekConditioningAssetContract(parseArtifact(requireField(jsonObject7, "asset", indexed3), indexed3 + ".asset"), getString(jsonObject7, "consumerGraphFile", indexed3), getString(jsonObject7, "consumerInput", indexed3)));
            i10 = i11;
        }
        // Assembles the text-encoder contract. The branches are passed as the set built above, and
        // the graphs and assets as lists in JSON order.
        MediaTekAnimaTextEncoderContract mediaTekAnimaTextEncoderContract = new MediaTekAnimaTextEncoderContract(arrayList2, tokenizerContractParseTokenizer, tokenizerContractParseTokenizer2, string13, string14, string15, set, arrayList4);
        JsonElement elementRequireField8 = requireField(jsonObject2, "sampling", "manifest");
        // These are the sampling keys. "final" here is a plain JSON key; its object is built below
        // into an AnimaFinalContract.
        String[] samplingFields = {"scheduler", "cfgGuidanceFormula", "eulerUpdateFormula", "latentChannels", "latentDownsample",
                "patchSize", "patchifyPacking", "predictionPacking", "contextAdapter", "prelude", "blocks", "final",
                "vae", "vaeLatentInput", "vaeExpansionAxis", "vaeImageOutput", "generationProfiles"};
        JsonObject jsonObject9 = elementRequireField8 instanceof JsonObject ? (JsonObject) elementRequireField8 : null;
        if (jsonObject9 == null) {
            fail("manifest.sampling", "must be an object");
            throw null;
        }
        checkFields(jsonObject9, "manifest.sampling", SetFactory.setOf(samplingFields));
        // The scheduler name must match a SamplerType constant exactly.
        String string17 = parseString(requireField(jsonObject9, "scheduler", "manifest.sampling"), "manifest.sampling.scheduler");
        SamplerType[] samplerTypeValues = SamplerType.values();
        int length4 = samplerTypeValues.length;
        int i12 = 0;
        SamplerType samplerType;
        while (true) {
            if (i12 >= length4) {
                samplerType = null;
                break;
            }
            samplerType = samplerTypeValues[i12];
            if (Intrinsics.areEqual(samplerType.name(), string17)) {
                break;
            }
            i12++;
        }
        if (samplerType == null) {
            fail("manifest.sampling.scheduler", StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(SamplerType.class).getSimpleName(), " value '", string17, "'"));
            throw null;
        }
        String string18 = getString(jsonObject9, "cfgGuidanceFormula", "manifest.sampling");
        String string19 = getString(jsonObject9, "eulerUpdateFormula", "manifest.sampling");
        // These three ints go only through getInt, so any int passes, including zero or negatives.
        // No relation among them is checked in this method.
        int i13 = getInt(jsonObject9, "latentChannels", "manifest.sampling");
        int i14 = getInt(jsonObject9, "latentDownsample", "manifest.sampling");
        int i15 = getInt(jsonObject9, "patchSize", "manifest.sampling");
        String string20 = parseString(requireField(jsonObject9, "patchifyPacking", "manifest.sampling"), "manifest.sampling.patchifyPacking");
        PatchPacking[] patchPackingValues = PatchPacking.values();
        int length5 = patchPackingValues.length;
        int i16 = 0;
        PatchPacking patchPacking;
        while (true) {
            if (i16 >= length5) {
                patchPacking = null;
                break;
            }
            patchPacking = patchPackingValues[i16];
            if (Intrinsics.areEqual(patchPacking.name(), string20)) {
                break;
            }
            i16++;
        }
        if (patchPacking == null) {
            fail("manifest.sampling.patchifyPacking", StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(PatchPacking.class).getSimpleName(), " value '", string20, "'"));
            throw null;
        }
        // predictionPacking uses the same PatchPacking enum as patchifyPacking but is looked up on
        // its own, so the two values may differ.
        String string21 = parseString(requireField(jsonObject9, "predictionPacking", "manifest.sampling"), "manifest.sampling.predictionPacking");
        PatchPacking[] patchPackingValues2 = PatchPacking.values();
        int length6 = patchPackingValues2.length;
        int i17 = 0;
        PatchPacking patchPacking2;
        while (true) {
            if (i17 >= length6) {
                patchPacking2 = null;
                break;
            }
            patchPacking2 = patchPackingValues2[i17];
            if (Intrinsics.areEqual(patchPacking2.name(), string21)) {
                break;
            }
            i17++;
        }
        if (patchPacking2 == null) {
            fail("manifest.sampling.predictionPacking", StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(PatchPacking.class).getSimpleName(), " value '", string21, "'"));
            throw null;
        }
        JsonElement elementRequireField9 = requireField(jsonObject9, "contextAdapter", "manifest.sampling");
        // These are the contextAdapter keys. Its graph is a full graph object, and the six
        // tensor-name fields are plain strings.
        String[] contextAdapterFields = {"graph", "hiddenInput", "qwenAttentionMaskInput", "t5TokenIdsInput", "t5AttentionMaskInput",
                "t5WeightsInput", "adaptedContextOutput", "outputSequenceLength", "paddingPolicy", "truncationPolicy"};
        JsonObject jsonObject11 = elementRequireField9 instanceof JsonObject ? (JsonObject) elementRequireField9 : null;
        if (jsonObject11 == null) {
            fail("manifest.sampling.contextAdapter", "must be an object");
            throw null;
        }
        checkFields(jsonObject11, "manifest.sampling.contextAdapter", SetFactory.setOf(contextAdapterFields));
        GraphContract graphContractParseGraph = parseGraph(requireField(jsonObject11, "graph", "manifest.sampling.contextAdapter"), "manifest.sampling.contextAdapter.graph");
        String string22 = getString(jsonObject11, "hiddenInput", "manifest.sampling.contextAdapter");
        String string23 = getString(jsonObject11, "qwenAttentionMaskInput", "manifest.sampling.contextAdapter");
        String string24 = getString(jsonObject11, "t5TokenIdsInput", "manifest.sampling.contextAdapter");
        String string25 = getString(jsonObject11, "t5AttentionMaskInput", "manifest.sampling.contextAdapter");
        String string26 = getString(jsonObject11, "t5WeightsInput", "manifest.sampling.contextAdapter");
        String string27 = getString(jsonObject11, "adaptedContextOutput", "manifest.sampling.contextAdapter");
        // outputSequenceLength is read as a plain int with no range check here.
        int i18 = getInt(jsonObject11, "outputSequenceLength", "manifest.sampling.contextAdapter");
        // paddingPolicy here maps to AdapterPadMode, a different enum from the tokenizer's
        // PaddingPolicy, even though the JSON key has the same name.
        String string28 = parseString(requireField(jsonObject11, "paddingPolicy", "manifest.sampling.contextAdapter"), "manifest.sampling.contextAdapter.paddingPolicy");
        AdapterPadMode[] adapterPadModeValues = AdapterPadMode.values();
        int length7 = adapterPadModeValues.length;
        int i19 = 0;
        AdapterPadMode adapterPadMode;
        while (true) {
            if (i19 >= length7) {
                adapterPadMode = null;
                break;
            }
            adapterPadMode = adapterPadModeValues[i19];
            if (Intrinsics.areEqual(adapterPadMode.name(), string28)) {
                break;
            }
            i19++;
        }
        if (adapterPadMode == null) {
            fail("manifest.sampling.contextAdapter.paddingPolicy", StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(AdapterPadMode.class).getSimpleName(), " value '", string28, "'"));
            throw null;
        }
        // truncationPolicy here maps to AdapterPrefixMode, not to the tokenizer's
        // TruncationPolicy.
        String string29 = parseString(requireField(jsonObject11, "truncationPolicy", "manifest.sampling.contextAdapter"), "manifest.sampling.contextAdapter.truncationPolicy");
        AdapterPrefixMode[] adapterPrefixModeValues = AdapterPrefixMode.values();
        int length8 = adapterPrefixModeValues.length;
        int i20 = 0;
        AdapterPrefixMode adapterPrefixMode;
        while (true) {
            if (i20 >= length8) {
                adapterPrefixMode = null;
                break;
            }
            adapterPrefixMode = adapterPrefixModeValues[i20];
            if (Intrinsics.areEqual(adapterPrefixMode.name(), string29)) {
                break;
            }
            i20++;
        }
        if (adapterPrefixMode == null) {
            fail("manifest.sampling.contextAdapter.truncationPolicy", StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(AdapterPrefixMode.class).getSimpleName(), " value '", string29, "'"));
            throw null;
        }
        AnimaContextAdapterContract animaContextAdapterContract = new AnimaContextAdapterContract(graphContractParseGraph, string22, string23, string24, string25, string26, string27, i18, adapterPadMode, adapterPrefixMode);
        JsonElement elementRequireField10 = requireField(jsonObject9, "prelude", "manifest.sampling");
        // prelude holds exactly a graph plus two tensor-name strings.
        String[] preludeFields = {"graph", "patchTokensInput", "hiddenOutput"};
        JsonObject jsonObject13 = elementRequireField10 instanceof JsonObject ? (JsonObject) elementRequireField10 : null;
        if (jsonObject13 == null) {
            fail("manifest.sampling.prelude", "must be an object");
            throw null;
        }
        checkFields(jsonObject13, "manifest.sampling.prelude", SetFactory.setOf(preludeFields));
        AnimaPreludeContract animaPreludeContract = new AnimaPreludeContract(parseGraph(requireField(jsonObject13, "graph", "manifest.sampling.prelude"), "manifest.sampling.prelude.graph"), getString(jsonObject13, "patchTokensInput", "manifest.sampling.prelude"), getString(jsonObject13, "hiddenOutput", "manifest.sampling.prelude"));
        JsonElement elementRequireField11 = requireField(jsonObject9, "blocks", "manifest.sampling");
        JsonArray jsonArray10 = elementRequireField11 instanceof JsonArray ? (JsonArray) elementRequireField11 : null;
        if (jsonArray10 == null) {
            fail("manifest.sampling.blocks", "must be an array");
            throw null;
        }
        ArrayList arrayList5 = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray10, 10));
        int i21 = 0;
        // Each block object is parsed in array order. Its index comes from its own "index" field
        // and is not compared with the array position by this loop.
        for (Object obj5 : jsonArray10.content) {
            int i22 = i21 + 1;
            if (i21 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            JsonElement jsonElement4 = (JsonElement) obj5;
            String indexed4 = StringFormatter.indexed(i21, "manifest.sampling.blocks[", "]");
            String[] blockFields = {"index", "graph", "hiddenInput", "contextInput", "modulationInputs", "hiddenOutput"};
            JsonObject jsonObject15 = jsonElement4 instanceof JsonObject ? (JsonObject) jsonElement4 : null;
            if (jsonObject15 == null) {
                fail(indexed4, "must be an object");
                throw null;
            }
            checkFields(jsonObject15, indexed4, SetFactory.setOf(blockFields));
            // modulationInputs is a string array read by parseStringList, so each element gets its
            // own indexed path.
            arrayList5.add(new AnimaBlockContract(getInt(jsonObject15, "index", indexed4), parseGraph(requireField(jsonObject15, "graph", indexed4), indexed4 + ".graph"), getString(jsonObject15, "hiddenInput", indexed4), getString(jsonObject15, "contextInput", indexed4), parseStringList(requireField(jsonObject15, "modulationInputs", indexed4), indexed4 + ".modulationInputs"), getString(jsonObject15, "hiddenOutput", indexed4)));
            i21 = i22;
        }
        JsonElement elementRequireField12 = requireField(jsonObject9, "final", "manifest.sampling");
        // The "final" section needs a graph, a hidden input, a modulation input and a prediction
        // output, and all are required.
        String[] finalFields = {"graph", "hiddenInput", "finalModulationInput", "flowPredictionOutput"};
        JsonObject jsonObject17 = elementRequireField12 instanceof JsonObject ? (JsonObject) elementRequireField12 : null;
        if (jsonObject17 == null) {
            fail("manifest.sampling.final", "must be an object");
            throw null;
        }
        checkFields(jsonObject17, "manifest.sampling.final", SetFactory.setOf(finalFields));
        AnimaFinalContract animaFinalContract = new AnimaFinalContract(parseGraph(requireField(jsonObject17, "graph", "manifest.sampling.final"), "manifest.sampling.final.graph"), getString(jsonObject17, "hiddenInput", "manifest.sampling.final"), getString(jsonObject17, "finalModulationInput", "manifest.sampling.final"), getString(jsonObject17, "flowPredictionOutput", "manifest.sampling.final"));
        // The VAE is a graph object read directly from sampling, next to its latent input,
        // expansion axis and image output names.
        GraphContract graphContractParseGraph2 = parseGraph(requireField(jsonObject9, "vae", "manifest.sampling"), "manifest.sampling.vae");
        String string30 = getString(jsonObject9, "vaeLatentInput", "manifest.sampling");
        int i23 = getInt(jsonObject9, "vaeExpansionAxis", "manifest.sampling");
        String string31 = getString(jsonObject9, "vaeImageOutput", "manifest.sampling");
        JsonElement elementRequireField13 = requireField(jsonObject9, "generationProfiles", "manifest.sampling");
        JsonArray jsonArray12 = elementRequireField13 instanceof JsonArray ? (JsonArray) elementRequireField13 : null;
        if (jsonArray12 == null) {
            fail("manifest.sampling.generationProfiles", "must be an array");
            throw null;
        }
        ArrayList arrayList6 = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray12, 10));
        int i24 = 0;
        // Each generation profile must be an object with exactly the keys in profileFields. All
        // nested errors are reported under its indexed path, such as
        // "manifest.sampling.generationProfiles[0]".
        for (Object obj6 : jsonArray12.content) {
            int i25 = i24 + 1;
            if (i24 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            JsonElement jsonElement5 = (JsonElement) obj6;
            String indexed5 = StringFormatter.indexed(i24, "manifest.sampling.generationProfiles[", "]");
            String[] profileFields = {"id", "minimumSteps", "maximumSteps", "defaultSteps", "sigmaSchedules",
                    "blockModulationsByStepCount", "finalModulationsByStepCount", "defaultCfgScale", "minimumCfgScale",
                    "maximumCfgScale", "widthPixels", "heightPixels", "latentInitialization", "numericGates"};
            JsonObject jsonObject19 = jsonElement5 instanceof JsonObject ? (JsonObject) jsonElement5 : null;
            if (jsonObject19 == null) {
                fail(indexed5, "must be an object");
                throw null;
            }
            checkFields(jsonObject19, indexed5, SetFactory.setOf(profileFields));
            String string32 = getString(jsonObject19, "id", indexed5);
            // The three step counts are read separately, and minimum, maximum and default are not
            // compared with each other here.
            int i26 = getInt(jsonObject19, "minimumSteps", indexed5);
            int i27 = getInt(jsonObject19, "maximumSteps", indexed5);
            int i28 = getInt(jsonObject19, "defaultSteps", indexed5);
            // sigmaSchedules has free-form keys, so checkFields is not used. Instead, each key
            // must be a canonical integer and each value an array of finite doubles.
            JsonElement elementRequireField14 = requireField(jsonObject19, "sigmaSchedules", indexed5);
            String strChildPath = HashUtils.childPath(indexed5, ".sigmaSchedules");
            JsonObject jsonObject20 = elementRequireField14 instanceof JsonObject ? (JsonObject) elementRequireField14 : null;
            if (jsonObject20 == null) {
                fail(strChildPath, "must be an object keyed by integer step counts");
                throw null;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            // The LinkedHashMap keeps the entries in the order that content.entrySet() yields
            // them.
            for (Map.Entry entry : (Set<Map.Entry>) jsonObject20.content.entrySet()) {
                String str = (String) entry.getKey();
                JsonElement jsonElement6 = (JsonElement) entry.getValue();
                // A key that IntegerParser cannot read, such as "ten", fails with "key must be an
                // integer" under the path ".sigmaSchedules.ten" appended to the profile path.
                Integer numParseInteger = IntegerParser.parseInteger(str);
                if (numParseInteger == null) {
                    fail(strChildPath + "." + str, "key must be an integer");
                    throw null;
                }
                // Keys such as "08" or "+8" parse but are rejected.
                if (!Intrinsics.areEqual(String.valueOf(numParseInteger.intValue()), str)) {
                    fail(strChildPath + "." + str, "key must use canonical integer syntax");
                    throw null;
                }
                // For example, key "20" parses to 20 and String.valueOf(20) is "20", so it passes;
                // its array elements are then reported as ".sigmaSchedules.20[i]".
                String strConcat2 = StringUtils.concat(strChildPath, ".", str);
                JsonArray jsonArray14 = jsonElement6 instanceof JsonArray ? (JsonArray) jsonElement6 : null;
                if (jsonArray14 == null) {
                    fail(strConcat2, "must be an array");
                    throw null;
                }
                ArrayList arrayList7 = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray14, 10));
                int i29 = 0;
                for (Object obj7 : jsonArray14.content) {
                    int i30 = i29 + 1;
                    if (i29 < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    // Each sigma goes through parseFiniteDouble, so quoted or non-finite values
                    // fail with their own element path.
                    arrayList7.add(Double.valueOf(parseFiniteDouble((JsonElement) obj7, strConcat2 + "[" + i29 + "]")));
                    i29 = i30;
                }
                // Only canonical spellings pass, so two distinct JSON keys never parse to the same
                // Integer, and put never overwrites an earlier schedule.
                linkedHashMap.put(numParseInteger, arrayList7);
            }
            // blockModulationsByStepCount uses the same key rules as sigmaSchedules, but each
            // value is a shaped asset read by parseAssetSpec.
            JsonElement elementRequireField15 = requireField(jsonObject19, "blockModulationsByStepCount", indexed5);
            String strChildPath2 = HashUtils.childPath(indexed5, ".blockModulationsByStepCount");
            JsonObject jsonObject21 = elementRequireField15 instanceof JsonObject ? (JsonObject) elementRequireField15 : null;
            if (jsonObject21 == null) {
                fail(strChildPath2, "must be an object keyed by integer step counts");
                throw null;
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
            for (Map.Entry entry2 : (Set<Map.Entry>) jsonObject21.content.entrySet()) {
                String str2 = (String) entry2.getKey();
                JsonElement jsonElement8 = (JsonElement) entry2.getValue();
                Integer numParseInteger2 = IntegerParser.parseInteger(str2);
                if (numParseInteger2 == null) {
                    fail(strChildPath2 + "." + str2, "key must be an integer");
                    throw null;
                }
                if (!Intrinsics.areEqual(String.valueOf(numParseInteger2.intValue()), str2)) {
                    fail(strChildPath2 + "." + str2, "key must use canonical integer syntax");
                    throw null;
                }
                linkedHashMap2.put(numParseInteger2, parseAssetSpec(jsonElement8, strChildPath2 + "." + str2));
            }
            // finalModulationsByStepCount follows the same rules again, with shaped-asset values.
            // The key sets of the three step-count maps are not compared with each other or with
            // the step limits in this method.
            JsonElement elementRequireField16 = requireField(jsonObject19, "finalModulationsByStepCount", indexed5);
            String strChildPath3 = HashUtils.childPath(indexed5, ".finalModulationsByStepCount");
            JsonObject jsonObject22 = elementRequireField16 instanceof JsonObject ? (JsonObject) elementRequireField16 : null;
            if (jsonObject22 == null) {
                fail(strChildPath3, "must be an object keyed by integer step counts");
                throw null;
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap<>();
            for (Map.Entry entry3 : (Set<Map.Entry>) jsonObject22.content.entrySet()) {
                String str3 = (String) entry3.getKey();
                JsonElement jsonElement9 = (JsonElement) entry3.getValue();
                Integer numParseInteger3 = IntegerParser.parseInteger(str3);
                if (numParseInteger3 == null) {
                    fail(strChildPath3 + "." + str3, "key must be an integer");
                    throw null;
                }
                if (!Intrinsics.areEqual(String.valueOf(numParseInteger3.intValue()), str3)) {
                    fail(strChildPath3 + "." + str3, "key must use canonical integer syntax");
                    throw null;
                }
                linkedHashMap3.put(numParseInteger3, parseAssetSpec(jsonElement9, strChildPath3 + "." + str3));
            }
            // The three cfg scales are parsed as finite floats, and their order relative to each
            // other is not checked in this method.
            float f = getFloat(jsonObject19, "defaultCfgScale", indexed5);
            float f2 = getFloat(jsonObject19, "minimumCfgScale", indexed5);
            float f3 = getFloat(jsonObject19, "maximumCfgScale", indexed5);
            // Width and height are plain ints with no range check here.
            int i31 = getInt(jsonObject19, "widthPixels", indexed5);
            int i32 = getInt(jsonObject19, "heightPixels", indexed5);
            JsonElement elementRequireField17 = requireField(jsonObject19, "latentInitialization", indexed5);
            String strChildPath4 = HashUtils.childPath(indexed5, ".latentInitialization");
            // latentInitialization needs exactly distribution, seedRequired and
            // verifiedLatentAsset.
            String[] latentFields = {"distribution", "seedRequired", "verifiedLatentAsset"};
            JsonObject jsonObject24 = elementRequireField17 instanceof JsonObject ? (JsonObject) elementRequireField17 : null;
            if (jsonObject24 == null) {
                fail(strChildPath4, "must be an object");
                throw null;
            }
            checkFields(jsonObject24, strChildPath4, SetFactory.setOf(latentFields));
            JsonElement elementRequireField18 = requireField(jsonObject24, "distribution", strChildPath4);
            String strChildPath5 = HashUtils.childPath(strChildPath4, ".distribution");
            String string36 = parseString(elementRequireField18, strChildPath5);
            LatentDistribution[] latentDistributionValues = LatentDistribution.values();
            int length9 = latentDistributionValues.length;
            int i33 = 0;
            LatentDistribution latentDistribution;
            while (true) {
                if (i33 >= length9) {
                    latentDistribution = null;
                    break;
                }
                latentDistribution = latentDistributionValues[i33];
                if (Intrinsics.areEqual(latentDistribution.name(), string36)) {
                    break;
                }
                i33++;
            }
            if (latentDistribution == null) {
                fail(strChildPath5, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(LatentDistribution.class).getSimpleName(), " value '", string36, "'"));
                throw null;
            }
            JsonElement elementRequireField19 = requireField(jsonObject24, "seedRequired", strChildPath4);
            String strChildPath6 = HashUtils.childPath(strChildPath4, ".seedRequired");
            // seedRequired must be a JSON boolean literal. A non-primitive fails the cast, a
            // quoted "true" fails isString, and any other primitive for which
            // JsonNumbers.toBoolean returns null also fails.
            JsonPrimitive jsonPrimitive = elementRequireField19 instanceof JsonPrimitive ? (JsonPrimitive) elementRequireField19 : null;
            if (jsonPrimitive == null) {
                fail(strChildPath6, "must be a boolean");
                throw null;
            }
            if (jsonPrimitive.isString() || JsonNumbers.toBoolean(jsonPrimitive) == null) {
                fail(strChildPath6, "must be a boolean");
                throw null;
            }
            // Once toBoolean has accepted the primitive, Boolean.parseBoolean on its raw text
            // gives the value.
            boolean z = Boolean.parseBoolean(jsonPrimitive.getValue());
            JsonElement elementRequireField20 = requireField(jsonObject24, "verifiedLatentAsset", strChildPath4);
            // verifiedLatentAsset must be present but may be JSON null, which becomes a Java null;
            // any other value must be a valid shaped asset.
            MediaTekShapedAssetContract mediaTekShapedAssetContractParseAssetSpec = elementRequireField20.equals(JsonNull.INSTANCE) ? null : parseAssetSpec(elementRequireField20, strChildPath4 + ".verifiedLatentAsset");
            AnimaLatentInitializationContract animaLatentInitializationContract = new AnimaLatentInitializationContract(latentDistribution, z, mediaTekShapedAssetContractParseAssetSpec);
            JsonElement elementRequireField21 = requireField(jsonObject19, "numericGates", indexed5);
            String strChildPath7 = HashUtils.childPath(indexed5, ".numericGates");
            // numericGates keys are StageKey names, not integers. An unknown key fails with a
            // message that names the enum and quotes the key, under ".numericGates." plus the key.
            JsonObject jsonObject25 = elementRequireField21 instanceof JsonObject ? (JsonObject) elementRequireField21 : null;
            if (jsonObject25 == null) {
                fail(strChildPath7, "must be an object keyed by enum names");
                throw null;
            }
            // JSON keys are distinct and each one maps to at most one StageKey, so each stage
            // appears at most once in this map.
            LinkedHashMap linkedHashMap4 = new LinkedHashMap<>();
            for (Map.Entry entry4 : (Set<Map.Entry>) jsonObject25.content.entrySet()) {
                String str4 = (String) entry4.getKey();
                JsonElement jsonElement10 = (JsonElement) entry4.getValue();
                StageKey[] stageKeyValues = StageKey.values();
                int length10 = stageKeyValues.length;
                int i34 = 0;
                StageKey stageKey;
                while (true) {
                    if (i34 >= length10) {
                        stageKey = null;
                        break;
                    }
                    stageKey = stageKeyValues[i34];
                    if (Intrinsics.areEqual(stageKey.name(), str4)) {
                        break;
                    }
                    i34++;
                }
                if (stageKey == null) {
                    fail(StringUtils.concat(strChildPath7, ".", str4), StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(StageKey.class).getSimpleName(), " key '", str4, "'"));
                    throw null;
                }
                String strConcat5 = StringUtils.concat(strChildPath7, ".", str4);
                // Each gate object needs exactly these six keys.
                String[] gateFields = {"minimumStd", "maximumStd", "maximumAbs", "minimumOutputToInputStdRatio",
                        "maximumOutputToInputStdRatio", "maximumNonFiniteElements"};
                JsonObject jsonObject27 = jsonElement10 instanceof JsonObject ? (JsonObject) jsonElement10 : null;
                if (jsonObject27 == null) {
                    fail(strConcat5, "must be an object");
                    throw null;
                }
                checkFields(jsonObject27, strConcat5, SetFactory.setOf(gateFields));
                // minimumStd, maximumStd and maximumAbs are required finite doubles, and no
                // ordering among them is checked here.
                double d = getDouble(jsonObject27, "minimumStd", strConcat5);
                double d2 = getDouble(jsonObject27, "maximumStd", strConcat5);
                double d3 = getDouble(jsonObject27, "maximumAbs", strConcat5);
                JsonElement minimumRatioElement = requireField(jsonObject27, "minimumOutputToInputStdRatio", strConcat5);
                // Both ratio bounds must be present but may be JSON null, which gives a null
                // Double; a number, when present, must be finite.
                Double dValueOf = minimumRatioElement.equals(JsonNull.INSTANCE) ? null : Double.valueOf(parseFiniteDouble(minimumRatioElement, strConcat5 + ".minimumOutputToInputStdRatio"));
                JsonElement maximumRatioElement = requireField(jsonObject27, "maximumOutputToInputStdRatio", strConcat5);
                Double dValueOf2 = maximumRatioElement.equals(JsonNull.INSTANCE) ? null : Double.valueOf(parseFiniteDouble(maximumRatioElement, strConcat5 + ".maximumOutputToInputStdRatio"));
                // maximumNonFiniteElements is read as a long, so values above the int range are
                // accepted.
                long j = getLong(jsonObject27, "maximumNonFiniteElements", strConcat5);
                linkedHashMap4.put(stageKey, new MediaTekNumericDriftGate(d, d2, d3, dValueOf, dValueOf2, j));
            }
            arrayList6.add(new AnimaGenerationProfile(string32, i26, i27, i28, linkedHashMap, linkedHashMap2, linkedHashMap3, f, f2, f3, i31, i32, animaLatentInitializationContract, linkedHashMap4));
            i24 = i25;
        }
        // Assembles the sampling contract from all the pieces above, with blocks and profiles in
        // JSON order.
        MediaTekAnimaSamplingContract mediaTekAnimaSamplingContract = new MediaTekAnimaSamplingContract(samplerType, string18, string19, i13, i14, i15, patchPacking, patchPacking2, animaContextAdapterContract, animaPreludeContract, arrayList5, animaFinalContract, graphContractParseGraph2, string30, i23, string31, arrayList6);
        // outputMime is read last, so a wrong type here is reported only after everything before
        // it has parsed.
        String string37 = getString(jsonObject2, "outputMime", "manifest");
        MediaTekAnimaManifest mediaTekAnimaManifest = new MediaTekAnimaManifest(string, string2, string3, string4, supportedPrecisions, string6, string7, runtimeRequirements, mediaTekAnimaTextEncoderContract, mediaTekAnimaSamplingContract, string37);
        // validate returns the contract problems. Any non-empty result makes parsing fail with all
        // of them joined by "; " after a fixed prefix, so several contract problems appear in one
        // exception.
        MutableFileList mutableFileListValidate = mediaTekAnimaManifest.validate();
        if (!mutableFileListValidate.isEmpty()) {
            String failureMessage = TextUtils.concat("manifest: contract validation failed: ", CollectionUtils.joinToString(mutableFileListValidate, "; ", null, null, null, 62));
            throw new IllegalArgumentException(failureMessage.toString());
        }
        // Reached only when both the structural checks and validate have passed.
        return mediaTekAnimaManifest;
    }

    /**
     * An artifact reference must have exactly file, sha256, sizeBytes and mediaType. sizeBytes is
     * read as a long and passed first to the BundleAsset constructor, ahead of the three strings,
     * unlike its place in the JSON key list.
     */
    public static BundleAsset parseArtifact(JsonElement jsonElement, String path) {
        String[] artifactFields = {"file", "sha256", "sizeBytes", "mediaType"};
        JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject2 == null) {
            fail(path, "must be an object");
            throw null;
        }
        checkFields(jsonObject2, path, SetFactory.setOf(artifactFields));
        String string = getString(jsonObject2, "file", path);
        String string2 = getString(jsonObject2, "sha256", path);
        long j = getLong(jsonObject2, "sizeBytes", path);
        String string3 = getString(jsonObject2, "mediaType", path);
        return new BundleAsset(j, string, string2, string3);
    }

    /**
     * A graph object must carry exactly these keys. Fields are read in the order below, so when
     * several are wrong, the first one in that order is the one reported.
     */
    public static GraphContract parseGraph(JsonElement jsonElement, String path) {
        String[] graphFields = {"stage", "file", "sha256", "sizeBytes", "dtype", "layout", "shape", "inputs", "outputs",
                "delegate", "precision", "inputTensors", "outputTensors"};
        JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject2 == null) {
            fail(path, "must be an object");
            throw null;
        }
        checkFields(jsonObject2, path, SetFactory.setOf(graphFields));
        // stage must name a GraphStage constant, and its errors use the path "path.stage".
        JsonElement elementRequireField = requireField(jsonObject2, "stage", path);
        String strConcat = HashUtils.childPath(path, ".stage");
        String string = parseString(elementRequireField, strConcat);
        GraphStage[] graphStageValues = GraphStage.values();
        int length = graphStageValues.length;
        int i = 0;
        GraphStage graphStage;
        while (true) {
            if (i >= length) {
                graphStage = null;
                break;
            }
            graphStage = graphStageValues[i];
            if (Intrinsics.areEqual(graphStage.name(), string)) {
                break;
            }
            i++;
        }
        if (graphStage == null) {
            fail(strConcat, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(GraphStage.class).getSimpleName(), " value '", string, "'"));
            throw null;
        }
        String string2 = getString(jsonObject2, "file", path);
        String string3 = getString(jsonObject2, "sha256", path);
        long j = getLong(jsonObject2, "sizeBytes", path);
        String string4 = getString(jsonObject2, "dtype", path);
        String string5 = getString(jsonObject2, "layout", path);
        // shape is an int array, and inputs and outputs are string arrays; each element is checked
        // with its own indexed path.
        ArrayList arrayListParseIntList = parseIntList(requireField(jsonObject2, "shape", path), path + ".shape");
        ArrayList arrayListParseStringList = parseStringList(requireField(jsonObject2, "inputs", path), path + ".inputs");
        ArrayList arrayListParseStringList2 = parseStringList(requireField(jsonObject2, "outputs", path), path + ".outputs");
        String string6 = getString(jsonObject2, "delegate", path);
        // A graph's precision uses the same Precision enum as
        // runtimeRequirements.supportedPrecisions. Whether it is among the supported ones is not
        // checked in this method.
        JsonElement elementRequireField2 = requireField(jsonObject2, "precision", path);
        String strChildPath = HashUtils.childPath(path, ".precision");
        String string7 = parseString(elementRequireField2, strChildPath);
        Precision[] precisionValues = Precision.values();
        int length2 = precisionValues.length;
        int i2 = 0;
        Precision precision;
        while (true) {
            if (i2 >= length2) {
                precision = null;
                break;
            }
            precision = precisionValues[i2];
            if (Intrinsics.areEqual(precision.name(), string7)) {
                break;
            }
            i2++;
        }
        if (precision == null) {
            fail(strChildPath, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(Precision.class).getSimpleName(), " value '", string7, "'"));
            throw null;
        }
        // inputTensors and outputTensors are arrays of tensor objects, each parsed by
        // parseTensorSpec with an indexed path such as "path.inputTensors[0]".
        JsonElement elementRequireField3 = requireField(jsonObject2, "inputTensors", path);
        String strChildPath2 = HashUtils.childPath(path, ".inputTensors");
        JsonArray jsonArray2 = elementRequireField3 instanceof JsonArray ? (JsonArray) elementRequireField3 : null;
        if (jsonArray2 == null) {
            fail(strChildPath2, "must be an array");
            throw null;
        }
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray2, 10));
        int i3 = 0;
        for (Object obj : jsonArray2.content) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            arrayList.add(parseTensorSpec((JsonElement) obj, strChildPath2 + "[" + i3 + "]"));
            i3 = i4;
        }
        JsonElement elementRequireField4 = requireField(jsonObject2, "outputTensors", path);
        String strChildPath3 = HashUtils.childPath(path, ".outputTensors");
        JsonArray jsonArray4 = elementRequireField4 instanceof JsonArray ? (JsonArray) elementRequireField4 : null;
        if (jsonArray4 == null) {
            fail(strChildPath3, "must be an array");
            throw null;
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray4, 10));
        int i5 = 0;
        for (Object obj2 : jsonArray4.content) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            arrayList2.add(parseTensorSpec((JsonElement) obj2, strChildPath3 + "[" + i5 + "]"));
            i5 = i6;
        }
        // The arguments follow the order in which the fields were read above.
        return new GraphContract(graphStage, string2, string3, j, string4, string5, arrayListParseIntList, arrayListParseStringList, arrayListParseStringList2, string6, precision, arrayList, arrayList2);
    }

    /**
     * A shaped asset wraps an artifact reference together with a dtype and a shape. The nested
     * asset is validated by parseArtifact under "path.asset".
     */
    public static MediaTekShapedAssetContract parseAssetSpec(JsonElement jsonElement, String path) {
        String[] assetSpecFields = {"asset", "dtype", "shape"};
        JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject2 == null) {
            fail(path, "must be an object");
            throw null;
        }
        checkFields(jsonObject2, path, SetFactory.setOf(assetSpecFields));
        JsonElement elementRequireField = requireField(jsonObject2, "asset", path);
        StringBuilder sb = new StringBuilder();
        sb.append(path);
        sb.append(".asset");
        BundleAsset bundleAssetParseArtifact = parseArtifact(elementRequireField, sb.toString());
        String string = getString(jsonObject2, "dtype", path);
        ArrayList arrayListParseIntList = parseIntList(requireField(jsonObject2, "shape", path), path + ".shape");
        return new MediaTekShapedAssetContract(bundleAssetParseArtifact, string, arrayListParseIntList);
    }

    /**
     * A tensor spec needs exactly name, dtype, layout and shape, and its shape elements are
     * checked by parseIntList.
     */
    public static MediaTekTensorContract parseTensorSpec(JsonElement jsonElement, String path) {
        String[] tensorFields = {"name", "dtype", "layout", "shape"};
        JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject2 == null) {
            fail(path, "must be an object");
            throw null;
        }
        checkFields(jsonObject2, path, SetFactory.setOf(tensorFields));
        return new MediaTekTensorContract(getString(jsonObject2, "name", path), getString(jsonObject2, "dtype", path), getString(jsonObject2, "layout", path), parseIntList(requireField(jsonObject2, "shape", path), path + ".shape"));
    }

    /**
     * Tokenizer objects have exactly these keys. source, paddingPolicy, weighting and
     * truncationPolicy are enum names, while asset and providerId must be present but may be JSON
     * null. sequenceLength and padTokenId are ints, and paddingWeight is a finite float.
     */
    public static TokenizerContract parseTokenizer(JsonElement jsonElement, String path) {
        String[] tokenizerFields = {"source", "asset", "providerId", "sequenceLength", "padTokenId", "paddingPolicy",
                "paddingWeight", "weighting", "truncationPolicy"};
        JsonObject jsonObject2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObject2 == null) {
            fail(path, "must be an object");
            throw null;
        }
        checkFields(jsonObject2, path, SetFactory.setOf(tokenizerFields));
        JsonElement elementRequireField = requireField(jsonObject2, "source", path);
        String strChildPath = HashUtils.childPath(path, ".source");
        String string = parseString(elementRequireField, strChildPath);
        TokenizerSource[] tokenizerSourceValues = TokenizerSource.values();
        int length = tokenizerSourceValues.length;
        int i = 0;
        TokenizerSource tokenizerSource;
        while (true) {
            if (i >= length) {
                tokenizerSource = null;
                break;
            }
            tokenizerSource = tokenizerSourceValues[i];
            if (Intrinsics.areEqual(tokenizerSource.name(), string)) {
                break;
            }
            i++;
        }
        if (tokenizerSource == null) {
            fail(strChildPath, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(TokenizerSource.class).getSimpleName(), " value '", string, "'"));
            throw null;
        }
        JsonElement elementRequireField2 = requireField(jsonObject2, "asset", path);
        // JSON null for asset becomes a Java null; any other value must be a full artifact object.
        BundleAsset bundleAssetParseArtifact = elementRequireField2.equals(JsonNull.INSTANCE) ? null : parseArtifact(elementRequireField2, path + ".asset");
        JsonElement elementRequireField3 = requireField(jsonObject2, "providerId", path);
        // providerId works the same way: it is either JSON null or a JSON string.
        String strParseString = elementRequireField3.equals(JsonNull.INSTANCE) ? null : parseString(elementRequireField3, path + ".providerId");
        // Nothing here links sequenceLength to padTokenId or to the adapter's
        // outputSequenceLength.
        int i2 = getInt(jsonObject2, "sequenceLength", path);
        int i3 = getInt(jsonObject2, "padTokenId", path);
        JsonElement elementRequireField4 = requireField(jsonObject2, "paddingPolicy", path);
        String strChildPath2 = HashUtils.childPath(path, ".paddingPolicy");
        String string2 = parseString(elementRequireField4, strChildPath2);
        PaddingPolicy[] paddingPolicyValues = PaddingPolicy.values();
        int length2 = paddingPolicyValues.length;
        int i4 = 0;
        PaddingPolicy paddingPolicy;
        while (true) {
            if (i4 >= length2) {
                paddingPolicy = null;
                break;
            }
            paddingPolicy = paddingPolicyValues[i4];
            if (Intrinsics.areEqual(paddingPolicy.name(), string2)) {
                break;
            }
            i4++;
        }
        if (paddingPolicy == null) {
            fail(strChildPath2, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(PaddingPolicy.class).getSimpleName(), " value '", string2, "'"));
            throw null;
        }
        float f = getFloat(jsonObject2, "paddingWeight", path);
        JsonElement elementRequireField5 = requireField(jsonObject2, "weighting", path);
        String strChildPath3 = HashUtils.childPath(path, ".weighting");
        String string3 = parseString(elementRequireField5, strChildPath3);
        TokenWeightingMode[] tokenWeightingModeValues = TokenWeightingMode.values();
        int length3 = tokenWeightingModeValues.length;
        int i5 = 0;
        TokenWeightingMode tokenWeightingMode;
        while (true) {
            if (i5 >= length3) {
                tokenWeightingMode = null;
                break;
            }
            tokenWeightingMode = tokenWeightingModeValues[i5];
            if (Intrinsics.areEqual(tokenWeightingMode.name(), string3)) {
                break;
            }
            i5++;
        }
        if (tokenWeightingMode == null) {
            fail(strChildPath3, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(TokenWeightingMode.class).getSimpleName(), " value '", string3, "'"));
            throw null;
        }
        JsonElement elementRequireField6 = requireField(jsonObject2, "truncationPolicy", path);
        String strChildPath4 = HashUtils.childPath(path, ".truncationPolicy");
        String string4 = parseString(elementRequireField6, strChildPath4);
        TruncationPolicy[] truncationPolicyValues = TruncationPolicy.values();
        int length4 = truncationPolicyValues.length;
        int i6 = 0;
        TruncationPolicy truncationPolicy;
        while (true) {
            if (i6 >= length4) {
                truncationPolicy = null;
                break;
            }
            truncationPolicy = truncationPolicyValues[i6];
            if (Intrinsics.areEqual(truncationPolicy.name(), string4)) {
                break;
            }
            i6++;
        }
        if (truncationPolicy == null) {
            fail(strChildPath4, StringFormatter.message("unknown ", ClassNames.factory.getOrCreateKotlinClass(TruncationPolicy.class).getSimpleName(), " value '", string4, "'"));
            throw null;
        }
        // Every enum here has already been matched, so the contract receives only known constants.
        return new TokenizerContract(tokenizerSource, bundleAssetParseArtifact, strParseString, i2, i3, paddingPolicy, f, tokenWeightingMode, truncationPolicy);
    }

    // Requires the object's keys to match the expected set exactly.
    public static void checkFields(JsonObject object, String path, Set<String> expected) {
        // Takes two set differences: keys that are present but not expected, then keys that are
        // expected but absent. Unknown keys are checked first, so an object with one misspelled
        // key reports the unknown spelling, and the missing correct key is reported only when
        // there are no unknown keys. For example, keys {a, b, z} with expected {a, b, c} fail with
        // unknown z.
        Map content = object.content;
        Set setL = SetOperations.minus(content.keySet(), (Iterable) expected);
        if (!((Collection) setL).isEmpty()) {
            // Sorting the names makes the message independent of the JSON key order.
            fail(path, "unknown fields " + CollectionUtils.joinToString(CollectionUtils.sortedList((Iterable) setL), null, null, null, null, 63));
            throw null;
        }
        Set setL2 = SetOperations.minus(expected, (Iterable) content.keySet());
        if (!((Collection) setL2).isEmpty()) {
            fail(path, "missing fields " + CollectionUtils.joinToString(CollectionUtils.sortedList((Iterable) setL2), null, null, null, null, 63));
            throw null;
        }
    }

    /**
     * A null from object.get is treated as an absent key. A key present with JSON null comes back
     * as an element that callers compare with JsonNull.INSTANCE.
     */
    public static JsonElement requireField(JsonObject object, String field, String context) {
        JsonElement jsonElement = object.get(field);
        if (jsonElement == null) {
            fail(context + "." + field, "field is required");
            throw null;
        }
        return jsonElement;
    }

    /**
     * Reads a required string field under the path "context.field".
     */
    public static String getString(JsonObject object, String field, String context) {
        return parseString(requireField(object, field, context), context + "." + field);
    }

    /**
     * Accepts only quoted JSON strings, so numbers and booleans fail even though they are
     * primitives. The string value is returned with no length check.
     */
    public static String parseString(JsonElement jsonElement, String path) {
        JsonPrimitive primitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (primitive == null) {
            fail(path, "must be a string");
            throw null;
        }
        if (!primitive.isString()) {
            fail(path, "must be a string");
            throw null;
        }
        return primitive.getValue();
    }

    /**
     * Reads an array of strings in order, checking each element with the path "path[i]"; an empty
     * array yields an empty list.
     */
    public static ArrayList parseStringList(JsonElement jsonElement, String path) {
        JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
        if (jsonArray == null) {
            fail(path, "must be an array");
            throw null;
        }
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(jsonArray, 10));
        int i = 0;
        for (Object obj : jsonArray.content) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            arrayList.add(parseString((JsonElement) obj, path + "[" + i + "]"));
            i = i2;
        }
        return arrayList;
    }
}
