/*
 * Encodes an image-generation prompt with an on-device text encoder and builds the request object
 * for the Anima pipeline. encodeText picks its weight and tokenizer assets from the supplied pairs
 * by their 4-byte file signature, using readFileMagic. It then either returns a cached encoding or
 * runs the encoder and stores the result. The cache is one process-wide LRU map, guarded by
 * cacheLock and shared by every call. buildRequest works apart from the encoder: it rejects every
 * option outside single text-to-image generation and resolves the seed.
 */
package com.ralbetro.mca;

import app.bridge2.ViewModelActionDispatcher;
import pd.MutableFileList;
import app.importer.SharedHelpers;
import app.inference.ModelUtils;
import app.io.Comparisons;
import app.registry.NodeRegistry;
import app.runtime.CompletionSession;
import app.runtime3.StringFormatter;
import app.strings.Charsets;
import app.strings.StringUtils;
import app.support.ResourceCloser;
import app.task.CollectionUtils;
import app.tasks.Formatter;
import app.ui.DispatchingLambda;
import app.ui.node.TaskDispatcher;
import app.util2.NativeSupport;
import com.google.android.play.core.assetpacks.internal.g;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.Pair;
import mediatek.contract.BundleAsset;
import mediatek.contract.ContractException;
import mediatek.contract.Encoding;
import mediatek.contract.EncodingEntry;
import mediatek.contract.LruCache;
import mediatek.contract.MediaTekAotProfile;
import mediatek.contract.PromptEncoder;
import mediatek.contract.SentencePieceTokenizer;
import mediatek.contract.AnimaRequest;

public abstract class AnimaTextEncoder {
    /**
     * Shared monitor for the encoding cache. Its s_3 field is cast to an LruCache keyed by the
     * string built in encodeText. The lock is held only around get and put, not while encoding
     * runs, so two concurrent misses on one key each run the encoder and the later put replaces
     * the earlier entry.
     */
    public static final g cacheLock = new g(14, (byte) 0);

    /**
     * Each element of files is a Pair of a BundleAsset and its File; only the File is read to
     * classify it. The last constructor argument of the result is true only when the result came
     * from the cache.
     */
    public static final MediaTekTextEncodingResult encodeText(ArrayList files, String prompt, int maxPositions, MediaTekAotProfile profile, int steps, ViewModelActionDispatcher cancellation, DispatchingLambda progress) {
        EncodingEntry cachedEntry;
        // Exactly one ATXW asset is accepted; none or several leaves the result null.
        Pair atxw = null;
        boolean atxwFound = false;
        for (Object candidate : files) {
            // readFileMagic returns an empty string for unreadable or short files, so such files
            // never count as a match.
            if (!readFileMagic((File) ((Pair) candidate).getSecond()).equals("ATXW")) {
                continue;
            }
            if (atxwFound) {
                atxw = null;
                break;
            }
            atxw = (Pair) candidate;
            atxwFound = true;
        }
        if (atxw == null) {
            throw new ArgumentMessageException("mediatek_aot_text_invalid", "DYNAMIC_TEXT requires exactly one ATXW text weight asset.");
        }
        // Exactly one ATOK asset is accepted; none or several leaves the result null.
        Pair atok = null;
        boolean atokFound = false;
        for (Object candidate : files) {
            if (!readFileMagic((File) ((Pair) candidate).getSecond()).equals("ATOK")) {
                continue;
            }
            if (atokFound) {
                atok = null;
                break;
            }
            atok = (Pair) candidate;
            atokFound = true;
        }
        if (atok == null) {
            throw new ArgumentMessageException("mediatek_aot_text_invalid", "DYNAMIC_TEXT requires exactly one ATOK tokenizer asset.");
        }
        // Example: weight hash h1, tokenizer hash h2, maxPositions 256 and prompt "cat" give the
        // key "h1|h2|256|cat". Steps, profile and callbacks are left out of the key because they
        // only shape progress reporting.
        String str = ((BundleAsset) atxw.getFirst()).sha256 + "|" + ((BundleAsset) atok.getFirst()).sha256 + "|" + maxPositions + "|" + prompt;
        g cacheLockHolder = cacheLock;
        synchronized (cacheLockHolder) {
            ee.l_2.i("key", str);
            cachedEntry = (EncodingEntry) ((LruCache) cacheLockHolder.s_3).get(str);
        }
        // A cache hit still honours cancellation before reporting progress. The reported time is
        // the elapsedMs of the run that filled the entry.
        if (cachedEntry != null) {
            if (((Boolean) cancellation.invoke()).booleanValue()) {
                throw new LocalImageCancelledException();
            }
            String message = Formatter.format(maxPositions, "文本编码命中缓存（lk=", "）。");
            long encodeMs = cachedEntry.encoding.elapsedMs;
            progress.invoke(new LocalImageProgress("mediatek_text_encode", message, 0, steps, encodeMs, 0.0, 1, profile.widthPixels, profile.heightPixels, ((Boolean) cancellation.invoke()).booleanValue(), null, null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null, 536869888));
            Encoding encoding = cachedEntry.encoding;
            String str2 = ((BundleAsset) atxw.getFirst()).sha256;
            String str3 = ((BundleAsset) atok.getFirst()).sha256;
            boolean z = cachedEntry.truncatedQwen;
            // The truncation flags are taken from the stored entry, so a hit reports the same
            // overflow state as the first run.
            return new MediaTekTextEncodingResult(encoding, str2, str3, z, cachedEntry.truncatedT5, true);
        }
        // This progress is sent before the cancellation check, with the current cancelled state
        // inside it.
        progress.invoke(new LocalImageProgress("mediatek_text_encode", "正在运行 Qwen3 端上文本编码（CPU），首次运行需要读取 1.4 GB 文本权重。", 0, steps, 0L, 0.0, 1, profile.widthPixels, profile.heightPixels, ((Boolean) cancellation.invoke()).booleanValue(), null, null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null, 536869888));
        if (((Boolean) cancellation.invoke()).booleanValue()) {
            throw new LocalImageCancelledException();
        }
        try {
            // The session is closed through Comparisons.closeFinally on both the success and the
            // failure path.
            CompletionSession openAtxwFile = ModelUtils.openAtxwFile((File) atxw.getSecond());
            MediaTekTextEncodingResult mediaTekTextEncodingResult;
            try {
                SentencePieceTokenizer loadTokenizer = NodeRegistry.loadTokenizer((File) atok.getSecond());
                // The BPE and unigram token counts are used only to detect overflow. The message
                // below labels them Qwen and T5, and encodePrompt does the actual encoding.
                int length = loadTokenizer.encodeBpe(prompt).length;
                int length2 = loadTokenizer.encodeUnigram(prompt).length;
                Encoding encoding2 = new PromptEncoder(openAtxwFile, loadTokenizer).encodePrompt(prompt, maxPositions, new TaskDispatcher(cancellation, 13));
                // Encoding can be long, so cancellation is checked again before anything is
                // reported or cached.
                if (((Boolean) cancellation.invoke()).booleanValue()) {
                    throw new LocalImageCancelledException();
                }
                // The two checks differ. With maxPositions 256, a Qwen count of 256 is not
                // flagged, but a T5 count of 256 is.
                boolean z2 = length > maxPositions;
                boolean z3 = length2 >= maxPositions;
                if (z2 || z3) {
                    String str4 = "提示词超长：Qwen " + length + "/" + maxPositions + "，T5 " + length2 + "/" + maxPositions + "，超出部分未进入模型。";
                    long encodeMs2 = encoding2.elapsedMs;
                    progress.invoke(new LocalImageProgress("mediatek_text_encode", str4, 0, steps, encodeMs2, 0.0, 1, profile.widthPixels, profile.heightPixels, ((Boolean) cancellation.invoke()).booleanValue(), null, null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null, 536869888));
                }
                String str5 = ((BundleAsset) atxw.getFirst()).sha256;
                String str6 = ((BundleAsset) atok.getFirst()).sha256;
                mediaTekTextEncodingResult = new MediaTekTextEncodingResult(encoding2, str5, str6, z2, z3, false);
                // The entry is cached only after the cancellation check, so a cancelled run leaves
                // the cache unchanged.
                EncodingEntry encodingEntry = new EncodingEntry(encoding2, z2, z3);
                synchronized (cacheLockHolder) {
                    ((LruCache) cacheLockHolder.s_3).put(str, encodingEntry);
                }
            } catch (Throwable th) {
                // The original throwable is passed to closeFinally while the session closes, and
                // then it propagates to the outer handlers.
                try {
                    throw th;
                } finally {
                    Comparisons.closeFinally(openAtxwFile, th);
                }
            }
            Comparisons.closeFinally(openAtxwFile, null);
            return mediaTekTextEncodingResult;
        } catch (LocalImageCancelledException e) {
            throw e;
        } catch (ContractException e2) {
            throw new LocalImageCancelledException();
        } catch (VirtualMachineError e3) {
            throw e3;
        } catch (ThreadDeath e4) {
            throw e4;
        } catch (CancellationException e5) {
            throw e5;
        } catch (Throwable th2) {
            // Any other failure that happens after cancellation was requested is treated as a
            // cancellation.
            if (((Boolean) cancellation.invoke()).booleanValue()) {
                throw new LocalImageCancelledException();
            }
            // A null or blank message is replaced by the exception's simple class name. For
            // example, a NullPointerException with no message yields a text ending in
            // "NullPointerException".
            String message2 = th2.getMessage();
            String truncate = message2 != null ? StringUtils.truncate(600, message2) : null;
            throw new ArgumentMessageException("mediatek_aot_text_encoding_failed", "MediaTek 文本编码失败，未回退到固定 ctx：".concat(StringUtils.isBlank(truncate == null ? "" : truncate) ? th2.getClass().getSimpleName() : truncate));
        }
    }

    /**
     * Collects the name of every unsupported option before throwing, so one error lists all of
     * them. requirePrompt is a flag set, and only its 8 bit is read here.
     */
    public static AnimaRequest buildRequest(String prompt, LocalImageGenerationOptions options, int requirePrompt) {
        // nextLong(Long.MAX_VALUE) returns a value from 0 up to but not including Long.MAX_VALUE,
        // so a generated seed always passes the non-negative check below. It is drawn even when
        // options.seed is set.
        long nextLong = ThreadLocalRandom.current().nextLong(Long.MAX_VALUE);
        // Bit 8 of the flags asks for a non-blank prompt.
        boolean z = (requirePrompt & 8) != 0;
        ee.l_2.i("options", options);
        MutableFileList newBuilderList = SharedHelpers.newBuilderList();
        // Names are appended in check order, so batchCount 2 together with a non-empty loras list
        // reports "batchCount, loras".
        if (options.taskMode != LoadPhase.TEXT_TO_IMAGE) {
            newBuilderList.add("taskMode");
        }
        if (options.batchCount != 1) {
            newBuilderList.add("batchCount");
        }
        if (options.threads != null) {
            newBuilderList.add("threads");
        }
        if (options.inputImage != null) {
            newBuilderList.add("inputImage");
        }
        if (options.maskImage != null) {
            newBuilderList.add("maskImage");
        }
        if (options.controlImage != null) {
            newBuilderList.add("controlImage");
        }
        if (options.strength != null) {
            newBuilderList.add("strength");
        }
        if (options.controlStrength != null) {
            newBuilderList.add("controlStrength");
        }
        if (!options.loras.isEmpty()) {
            newBuilderList.add("loras");
        }
        if (!options.textualInversionIds.isEmpty()) {
            newBuilderList.add("textualInversionIds");
        }
        if (options.vaeTiling != null) {
            newBuilderList.add("vaeTiling");
        }
        if (options.ultraFix != null) {
            newBuilderList.add("ultraFix");
        }
        if (options.preview != null) {
            newBuilderList.add("preview");
        }
        if (options.clipSkip != null) {
            newBuilderList.add("clipSkip");
        }
        if (options.distilledGuidance != null) {
            newBuilderList.add("distilledGuidance");
        }
        if (options.flowShift != null) {
            newBuilderList.add("flowShift");
        }
        if (options.sampleMethod != null) {
            newBuilderList.add("sampleMethod");
        }
        if (options.backendMode != null) {
            newBuilderList.add("backendMode");
        }
        if (options.tokenEmbeddingMode != null) {
            newBuilderList.add("tokenEmbeddingMode");
        }
        if (options.memoryMode != null) {
            newBuilderList.add("memoryMode");
        }
        if (options.runner != null) {
            newBuilderList.add("runner");
        }
        // Only an explicit false for useCfg is rejected; null or true passes.
        if (ee.l_2.areEqual(options.useCfg, Boolean.FALSE)) {
            newBuilderList.add("useCfg=false");
        }
        MutableFileList freezeBuilder = SharedHelpers.freezeBuilder(newBuilderList);
        if (!freezeBuilder.isEmpty()) {
            throw new ArgumentMessageException("unsupported_mediatek_anima_options", StringFormatter.format("MediaTek Anima 当前仅支持单张文本生图；不支持的设置：", CollectionUtils.joinToString(freezeBuilder, ", ", null, null, null, 62), "。尚未运行 NPU 图。"));
        }
        if (z && StringUtils.isBlank(prompt)) {
            throw new ArgumentMessageException("invalid_image_prompt", "Anima 提示词不能为空。");
        }
        Integer num = options.seed;
        // Only a caller-supplied Integer seed can be negative here; a seed of -1 is rejected.
        long intValue = num != null ? num.intValue() : nextLong;
        if (intValue < 0) {
            throw new ArgumentMessageException("invalid_image_seed", "MediaTek Anima seed 必须为非负整数。");
        }
        String str = options.negativePrompt;
        // A missing negative prompt is sent as an empty string.
        String str2 = str != null ? str : "";
        Double d2 = options.cfgScale;
        // The prompt is trimmed and cfgScale is narrowed to float, with null kept as null. Width,
        // height and steps are passed through without checks in this method.
        return new AnimaRequest(StringUtils.trim(prompt).toString(), str2, options.width, options.height, options.steps, d2 != null ? Float.valueOf((float) d2.doubleValue()) : null, intValue);
    }

    // Reads the 4-byte file signature; any failure yields an empty string.
    public static final String readFileMagic(File file) {
        // readFully throws when the file has fewer than 4 bytes, and that failure ends in the
        // empty-string return. On a read error the file is closed with the error attached, then
        // rethrown into the outer catch.
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            String str;
            try {
                byte[] bArr = new byte[4];
                randomAccessFile.readFully(bArr);
                // The bytes are decoded as UTF-8 so they can be compared with the ASCII tags
                // "ATXW" and "ATOK".
                str = new String(bArr, Charsets.UTF_8);
            } catch (Throwable th) {
                ResourceCloser.closeWithSuppressed(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
            return str;
        } catch (Throwable unused) {
            return "";
        }
    }
}
