/*
 * Runs one of many single-argument transformations picked by the kind fixed at construction. These
 * cover byte-to-hex formatting, file and directory tests used while scanning runtime folders,
 * parsing typed text into a positive int, building runtime profile keys and candidates, and
 * fixed-mask copies of OfflineTranslationFields that set flags or status text. Kind 18 builds a
 * new instance with kind 20 and applies it to each child file, so kinds can feed each other. Every
 * case casts obj to the type it expects, so each kind must get matching input or a
 * ClassCastException follows.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.io.File;
import java.util.Arrays;
import kotlin.Pair;
import app.npu.qnn.QnnRuntimeProfile;

// Several single-argument callbacks merged into one class; kind selects the one that runs.
public final class ActionDispatcher implements app.callbacks.UnaryFunction {
    /**
     * Selects the branch in c and never changes after construction; any value outside 0..28 runs
     * the default hex-format branch.
     */
    public final int kind;

    public ActionDispatcher(final int kind) {
        this.kind = kind;
    }

    /**
     * The whole switch sits in one try so that IOException from getCanonicalPath in kinds 16 and
     * 19 can leave c, whose signature declares no checked exceptions, without being wrapped.
     */
    @Override
    public final Object c(final Object obj) {
        try {
            switch (this.kind) {
                default: {
                    // Masking with 0xFF turns the signed byte into 0..255, so %02x gives exactly
                    // two hex digits: (byte)-1 becomes 255 and prints "ff" rather than "ffffffff",
                    // and 10 prints "0a". Arrays.copyOf only builds the one-element varargs array.
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 28: {
                    final File file = (File)obj;
                    Intrinsics.i("file", (Object)file);
                    // Accepts only regular files that FileFilters.isIgnored does not reject;
                    // directories and missing paths give false.
                    return file.isFile() && !FileFilters.isIgnored(file);
                }
                case 27: {
                    final File directory = (File)obj;
                    Intrinsics.i("directory", (Object)directory);
                    // Directories are kept unless FileFilters.isIgnored rejects them; existence is
                    // not checked here.
                    return !FileFilters.isIgnored(directory);
                }
                case 26: {
                    // Same two-digit hex formatting as the default branch; kinds 21 to 26, 12 and
                    // 3 all behave identically.
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 25: {
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 24: {
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 23: {
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 22: {
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 21: {
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 20: {
                    // Matches the bare file name, not the full path, against the resolver's
                    // pattern. Only when there is a match and its group 1 is non-null does that
                    // group go to ah.x_2.p0; otherwise the result is null. Kind 14 runs the same
                    // steps.
                    final ah.o_2 pattern = QnnRuntimeProfileResolver.pattern;
                    final File file = (File)obj;
                    final String name = file.getName();
                    Intrinsics.h("getName(...)", (Object)name);
                    final ah.k_2 match = pattern.e(name);
                    if (match != null) {
                        final String group = (String)od.p_2.P0(match.a(), 1);
                        if (group != null) {
                            return ah.x_2.p0(group);
                        }
                    }
                    return null;
                }
                case 19: {
                    final QnnImageBundleRuntimeProfile profile = (QnnImageBundleRuntimeProfile)obj;
                    Intrinsics.i("profile", (Object)profile);
                    // Keys a bundle profile by its canonical directory path plus HTP arch version,
                    // so profiles that reach the same directory through different relative paths
                    // or links give equal pairs.
                    return new Pair((Object)profile.directory.getCanonicalPath(), (Object)profile.htpArchVersion);
                }
                case 18: {
                    final File directory = (File)obj;
                    Intrinsics.i("directory", (Object)directory);
                    final File[] listFiles = directory.listFiles();
                    File[] files;
                    // listFiles returns null when the path is not a directory or cannot be read;
                    // an empty array stands in so the chain below sees no children instead of
                    // failing.
                    if (listFiles == null) {
                        files = new File[0];
                    }
                    else {
                        files = listFiles;
                    }
                    // Each child goes through a kind-20 dispatcher (file name to pattern group),
                    // the results go through zg.l_2.d0, and then each goes through AssetFileOps
                    // bound to this directory with mode 5.
                    return zg.l_2.o0(zg.l_2.d0(zg.l_2.o0(od.l_2.x0(files), new ActionDispatcher(20))), new AssetFileOps(directory, 5));
                }
                case 17: {
                    final File directory = (File)obj;
                    Intrinsics.i("directory", (Object)directory);
                    final File[] listFiles = directory.listFiles();
                    File[] files;
                    if (listFiles == null) {
                        files = new File[0];
                    }
                    else {
                        files = listFiles;
                    }
                    // Unlike kind 18, children skip the name-pattern step and go straight to
                    // AssetFileOps with mode 6; the same empty-array fallback applies when listing
                    // fails.
                    return zg.l_2.o0(od.l_2.x0(files), new AssetFileOps(directory, 6));
                }
                case 16: {
                    final QnnRuntimeProfile profile = (QnnRuntimeProfile)obj;
                    Intrinsics.i("profile", (Object)profile);
                    // Both directories are resolved to canonical paths before the
                    // SdxlQnnRuntimeProfile is built, so the candidate carries absolute,
                    // normalized paths. Either lookup may throw IOException, which passes out
                    // through rethrow.
                    final String hostPath = profile.hostDirectory.getCanonicalPath();
                    final String dspPath = profile.dspDirectory.getCanonicalPath();
                    final Object knownKeys = SdxlQnnRuntimeProfile.KNOWN_KEYS;
                    Intrinsics.f((Object)hostPath);
                    Intrinsics.f((Object)dspPath);
                    return new QnnImagePackagedRuntimeCandidate(new SdxlQnnRuntimeProfile(profile.htpArchVersion, hostPath, dspPath));
                }
                case 15: {
                    final QnnRuntimeProfile profile = (QnnRuntimeProfile)obj;
                    Intrinsics.i("profile", (Object)profile);
                    final File htpStubLibrary = profile.htpStubLibrary;
                    boolean present = false;
                    // A profile without a stub library counts as absent, and so does one whose
                    // stub path exists but is not a regular file.
                    if (htpStubLibrary != null) {
                        present = htpStubLibrary.isFile();
                    }
                    return present;
                }
                case 14: {
                    final ah.o_2 pattern = QnnRuntimeProfileResolver.pattern;
                    final File file = (File)obj;
                    final String name = file.getName();
                    Intrinsics.h("getName(...)", (Object)name);
                    final ah.k_2 match = pattern.e(name);
                    if (match != null) {
                        final String group = (String)od.p_2.P0(match.a(), 1);
                        if (group != null) {
                            return ah.x_2.p0(group);
                        }
                    }
                    return null;
                }
                case 13: {
                    final File file = (File)obj;
                    Intrinsics.i("it", (Object)file);
                    // True only for a regular file whose bare name Intrinsics.e matches against
                    // the fixed system library name; the parent directory plays no part.
                    return file.isFile() && Intrinsics.e((Object)file.getName(), (Object)"libQnnSystem.so");
                }
                case 12: {
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 11: {
                    final File file = (File)obj;
                    Intrinsics.i("it", (Object)file);
                    // Plain regular-file test; directories and missing paths return false.
                    return file.isFile();
                }
                case 10: {
                    final String text = (String)obj;
                    Integer value = null;
                    if (text != null) {
                        // Text is first passed through ah.q_2.l1 before matching; a null text or a
                        // failed match leaves value null.
                        final ah.k_2 match = InputPatterns.integerPattern.b(ah.q_2.l1(text).toString(), 0);
                        if (match != null) {
                            // ah.x_2.r0 on capture group 1 may return null, which also ends in a
                            // null result.
                            final Long parsed = ah.x_2.r0(match.a().get(1));
                            if (parsed != null) {
                                final long longValue = parsed;
                                Long inRange = null;
                                rangeCheck: {
                                    // Keeps the parsed number only inside 1..Integer.MAX_VALUE so
                                    // the int cast cannot wrap: 42 becomes 42, while 0, a negative
                                    // number or 3000000000 all yield null.
                                    if (1L <= longValue) {
                                        inRange = parsed;
                                        if (longValue <= 2147483647L) {
                                            break rangeCheck;
                                        }
                                    }
                                    inRange = null;
                                }
                                if (inRange != null) {
                                    value = (int)(long)inRange;
                                }
                            }
                        }
                    }
                    return value;
                }
                case 9: {
                    // Mask 959 has every field bit set except 0x40, so only
                    // offlineTranslationStatus changes, here to a fixed cancelled-import text;
                    // flags, byte counts and progress stay as they were.
                    return OfflineTranslationFields.copy$default((OfflineTranslationFields)obj, false, false, 0L, 0L, null, "导入已取消", false, null, 959);
                }
                case 8: {
                    // Mask 1021 clears only bit 0x2, so the copy sets offlineTranslationInstalling
                    // to false and keeps everything else.
                    return OfflineTranslationFields.copy$default((OfflineTranslationFields)obj, false, false, 0L, 0L, null, null, false, null, 1021);
                }
                case 7: {
                    // Mask 957 clears bits 0x2 and 0x40: installing becomes true and the status is
                    // replaced with a fixed import-and-verify text.
                    return OfflineTranslationFields.copy$default((OfflineTranslationFields)obj, true, false, 0L, 0L, null, "正在导入并校验 Hy-MT2", false, null, 957);
                }
                case 6: {
                    // Same mask as kind 9, so only the status text changes, here to a
                    // paused-download message; the downloading flag itself is left as it was.
                    return OfflineTranslationFields.copy$default((OfflineTranslationFields)obj, false, false, 0L, 0L, null, "下载已暂停，可继续下载", false, null, 959);
                }
                case 5: {
                    // Mask 1019 clears only bit 0x4, turning offlineTranslationDownloading off
                    // while keeping byte counts and progress.
                    return OfflineTranslationFields.copy$default((OfflineTranslationFields)obj, false, false, 0L, 0L, null, null, false, null, 1019);
                }
                case 4: {
                    // Mask 899 (0x383) clears bits 0x4, 0x8, 0x10, 0x20 and 0x40. Downloading
                    // becomes true, both byte counts reset to 0, progress becomes null and the
                    // status becomes a preparing-download text, while installing and installed are
                    // kept.
                    return OfflineTranslationFields.copy$default((OfflineTranslationFields)obj, false, true, 0L, 0L, null, "正在准备下载 Hy-MT2", false, null, 899);
                }
                case 3: {
                    return String.format("%02x", Arrays.copyOf(new Object[] { ((Byte)obj).byteValue() & 0xFF }, 1));
                }
                case 2: {
                    final OfflineTranslationFields fields = (OfflineTranslationFields)obj;
                    Intrinsics.i("it", (Object)fields);
                    // Projects only the shared snapshot and statusMessage into a
                    // ConversationStatusFields; the translation download fields are dropped.
                    return new ConversationStatusFields(fields.snapshot, fields.statusMessage);
                }
                case 1: {
                    final OfflineTranslationFields fields = (OfflineTranslationFields)obj;
                    Intrinsics.i("it", (Object)fields);
                    // Mask 511 (0x1FF) keeps every field except statusMessage (bit 0x200), which
                    // gets a fixed message saying that in-chat image generation does not use
                    // uploaded attachments as reference images.
                    return OfflineTranslationFields.copy$default(fields, false, false, 0L, 0L, null, null, false, "聊天内生图暂不使用上传附件作为参考图。请移除附件后重试，或在图片页使用图生图。", 511);
                }
                case 0: {
                    final OfflineTranslationFields fields = (OfflineTranslationFields)obj;
                    Intrinsics.i("it", (Object)fields);
                    // Same mask as kind 1; the message tells the user to finish or stop the
                    // current conversation turn before sending an image request.
                    return OfflineTranslationFields.copy$default(fields, false, false, 0L, 0L, null, null, false, "当前对话仍在生成，结束或停止本轮后再发送生图请求。", 511);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(x), which lets
        // the compiler see that the branch ends. The unchecked cast to T throws the original
        // throwable as it is, never wrapped.
        throw (T)thrown;
    }
}
