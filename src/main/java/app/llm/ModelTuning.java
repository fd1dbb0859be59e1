/*
 * Gathers stateless static helpers: a signed piecewise-linear table lookup, a monotonic
 * millisecond clock, a GL draw of a textured quad under a combined transform, retry and exclusion
 * decisions for failed media loads, classpath resource opening, and the derivation of local LLM
 * inference settings. The inference path reads a device profile, an optional model size and name,
 * a user mode and an optional measured speed. It starts from mode and memory defaults, then
 * applies thermal, battery, speed and model-name caps in that order, and packs the result with a
 * localized summary. The interface methods are no-ops, pass-throughs or a logging hook, and no
 * method needs another to be called first.
 */
package app.llm;

import ah.StringUtils;

import android.graphics.Matrix;
import android.opengl.GLES20;
import androidx.media3.common.C;

import androidx.media3.exoplayer.q0;

import b1.LineReader;

import player.CheckKind;
import player.CheckRunner;
import player.CommitCommitted;

import com.google.android.play.core.assetpacks.p_2;
import com.google.android.play.core.assetpacks.u1_2;

import app.profile.EnumOrdinals;
import app.profile.ProfileCallback;

import ee.Intrinsics;

import fm.ActionSpec;
import fm.CheckpointStore;
import fm.CompareKey;

import app.diagnostics.CompressionTrigger;
import app.diagnostics.InferenceMode;
import app.diagnostics.SamplingPreset;
import app.diagnostics.UserPreference;

import ge.MathUtils;

import app.viewmodel.ActiveProbeRequest;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Locale;

import app.runtime3.StringFormatter;

import tasks.ArraySchema;

import app.npu.qnn.DeviceProfile;
import app.npu.qnn.ThermalStatus;

import app.inference.ModelConfig;

public final class ModelTuning implements ActiveProbeRequest, p_2, ArraySchema, ProfileCallback, fj.BooleanSchema {
    // Piecewise-linear lookup of |value| in xs -> ys; the sign of value is kept and
    // values past the last entry are extrapolated from the last ratio.
    public static final float lerpTable(float value, float[] xs, float[] ys) {
        float signum = Math.signum(value);
        float absValue = Math.abs(value);
        // xs must be sorted ascending for binarySearch; an exact hit returns the stored y with the
        // input's sign.
        int index = Arrays.binarySearch(xs, absValue);
        if (index >= 0) {
            return signum * ys[index];
        }
        // A miss encodes the insertion point as -(ip+1), so this recovers the index of the largest
        // x below absValue; e.g. xs={1,2} and value -1.5 give index -2 and lowerIndex 0.
        int lowerIndex = (-(index + 1)) - 1;
        float length = 0.0f;
        // Past the last entry, with xs={1,2}, ys={10,20} and value 3, the result is 20/2*3 = 30;
        // multiplying by value rather than absValue keeps the sign, and a last x of 0 yields 0.
        if (lowerIndex >= xs.length - 1) {
            float lastX = xs[xs.length - 1];
            float lastY = ys[xs.length - 1];
            if (lastX != 0.0f) {
                length = (lastY / lastX) * value;
            }
            return length;
        }
        // Below the first entry the segment runs from the origin to the first point, so value 0.5
        // with the table above gives 0.5*10 = 5.
        if (lowerIndex == -1) {
            length = xs[0];
            float firstY = ys[0];
            return (((Math.max(0.0f, Math.min(1.0f, length == 0.0f ? 0.0f : (absValue - 0.0f) / (length - 0.0f))) * (firstY - 0.0f)) + 0.0f) * signum);
        }
        float lowerX = xs[lowerIndex];
        float upperX = xs[lowerIndex + 1];
        float lowerY = ys[lowerIndex];
        // The interpolation fraction is clamped to [0,1] and a zero-width segment uses 0; value
        // -1.5 gives (0.5*10+10)*-1 = -15.
        return (((Math.max(0.0f, Math.min(1.0f, lowerX == upperX ? 0.0f : (absValue - lowerX) / (upperX - lowerX))) * (ys[lowerIndex + 1] - ys[lowerIndex])) + lowerY) * signum);
    }

    /**
     * Based on System.nanoTime, so it is monotonic and only meaningful for measuring intervals,
     * not as wall-clock time.
     */
    public static final long uptimeMillis() {
        return System.nanoTime() / 1000000;
    }

    public static void drawTexture(ActionSpec target, CompareKey key, Matrix transform, int texUnit, int viewportTop, int viewportBottom, int viewportRight, int viewportLeft) {
        Matrix currentTransformMatrix = key.transformMatrix;
        int textureId = key.textureId;
        Matrix matrix = new Matrix(currentTransformMatrix);
        // preConcat makes the passed transform act on points before the key's own matrix does.
        matrix.preConcat(transform);
        float[] values = new float[9];
        matrix.getValues(values);
        // 3x3 android.graphics.Matrix expanded to a column-major 4x4 GL matrix
        float[] glMatrix = {values[0], values[3], 0.0f, values[6], values[1], values[4], 0.0f, values[7], 0.0f, 0.0f, 1.0f, 0.0f, values[2], values[5], 0.0f, values[8]};
        // Only results 0 and 1 are drawable; any other value throws below.
        int textureType = EnumOrdinals.ordinal(1);
        if (textureType == 0) {
            // external OES texture
            ((CheckpointStore) target).useProgram(1, texUnit, glMatrix);
            // Binds on unit GL_TEXTURE0 to the external OES target, draws four vertices as a
            // triangle strip (one quad), then unbinds the target.
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(36197, textureId);
            // The four arguments reach glViewport as x, y, width and height in that order.
            GLES20.glViewport(viewportTop, viewportBottom, viewportRight, viewportLeft);
            GLES20.glDrawArrays(5, 0, 4);
            GLES20.glBindTexture(36197, 0);
            return;
        }
        if (textureType != 1) {
            throw new RuntimeException("Unknown texture type.");
        }
        // regular 2D texture
        ((CheckpointStore) target).useProgram(2, texUnit, glMatrix);
        GLES20.glActiveTexture(33984);
        // Same sequence as the OES branch, but on the GL_TEXTURE_2D target.
        GLES20.glBindTexture(3553, textureId);
        GLES20.glViewport(viewportTop, viewportBottom, viewportRight, viewportLeft);
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glBindTexture(3553, 0);
    }

    /**
     * Yields a choice only for an o4.DefinitionsContinuation with response code 403, 404, 410,
     * 416, 500 or 503; any other error or code gives null.
     */
    public static CommitCommitted selectRetryPolicy(CheckKind target, LineReader retryInfo) {
        IOException exception = retryInfo.exception;
        if (exception instanceof o4.DefinitionsContinuation) {
            int responseCode = ((o4.DefinitionsContinuation) exception).responseCode;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                // Locations come first: with at least two non-excluded locations the result holds
                // 300000 ms with kind 1; otherwise, with at least two non-excluded tracks, 60000
                // ms with kind 2; with neither, null.
                if (target.locationCount - target.excludedLocationCount > 1) {
                    return new CommitCommitted(300000L, 1, 0);
                }
                if (target.trackCount - target.excludedTrackCount > 1) {
                    return new CommitCommitted(60000L, 2, 0);
                }
            }
        }
        return null;
    }

    public static long getRetryDelayMs(LineReader retryInfo) {
        // Walks the whole cause chain, so a non-retryable type wrapped in another exception still
        // stops retries by returning C.TIME_UNSET.
        for (Throwable cause = retryInfo.exception; cause != null; cause = cause.getCause()) {
            if (cause instanceof l4.CheckpointStore) {
                return C.TIME_UNSET;
            }
            if ((cause instanceof FileNotFoundException) || (cause instanceof o4.NonRetryableException) || (cause instanceof CheckRunner)) {
                return C.TIME_UNSET;
            }
            if ((cause instanceof o4.CheckKind) && ((o4.CheckKind) cause).reason == 2008) {
                return C.TIME_UNSET;
            }
        }
        // Linear backoff capped at five seconds: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7
        // or more gives 5000 ms.
        return Math.min(1000 * (retryInfo.errorCount - 1), 5000);
    }

    public static InputStream openResource(String path) {
        try {
            Intrinsics.checkNotNullParameter("path", path);
            ClassLoader classLoader = ModelTuning.class.getClassLoader();
            // A null class loader means the bootstrap loader, so lookup falls back to the system
            // class loader.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            }
            URL resource = classLoader.getResource(path);
            if (resource == null) {
                // A missing resource returns null instead of throwing.
                return null;
            }
            URLConnection connection = resource.openConnection();
            // With caches off, the stream does not come from a cached connection.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, is rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns context size, output budget, thread count, sampling values and a summary; mode
     * ordinals outside 0..4 throw q0.
     */
    public static CompressionTrigger computeModelConfig(DeviceProfile device, Double modelSize, String modelName, UserPreference preference, Double tokensPerSecond) {
        DeviceProfile deviceProfile = device;
        Intrinsics.checkNotNullParameter("device", deviceProfile);
        Intrinsics.checkNotNullParameter("preference", preference);
        InferenceMode inferenceMode = preference.mode;
        int coreCount = deviceProfile.cpuCores;
        if (coreCount < 1) {
            coreCount = 1;
        }
        // The thread baseline is the estimated big-core count clamped between 1 and the core
        // count.
        int threads = MathUtils.coerceIn(deviceProfile.estimatedBigCores, 1, coreCount);
        // Integer division by 2^30 truncates, so 7.9 GiB of effective RAM counts as 7.
        long ramGb = deviceProfile.effectiveRamBytes() / 1073741824;
        // Constrained when thermal status is Moderate or later in its enum order, or when a known
        // (non-negative) battery level is below 20 percent and not charging.
        boolean constrained = deviceProfile.thermalStatus.compareTo(ThermalStatus.Moderate) >= 0 || (deviceProfile.batteryPercent >= 0 && deviceProfile.batteryPercent < 20 && !deviceProfile.isCharging);
        // An unknown model size is treated as 3.0, which falls in the up-to-3.5 band below.
        double size = modelSize != null ? modelSize.doubleValue() : 3.0d;
        String lowerCase = modelName != null ? modelName.toLowerCase(Locale.ROOT) : null;
        String name = lowerCase == null ? "" : lowerCase;
        // The MTP preset needs both a Qwen 3.6 family token and one of the variant tokens in the
        // lowercased name.
        boolean qwenMtp = StringUtils.contains(name, "qwen3.6", false) || StringUtils.contains(name, "qwen36", false);
        if (qwenMtp) {
            qwenMtp = StringUtils.contains(name, "35b-a3b", false) || StringUtils.contains(name, "apex", false) || StringUtils.contains(name, "mtp", false);
        }
        // 8192 unless RAM is under 6 GB or the size band needs more: sizes up to 1.6 never need
        // more, up to 3.5 need 8 GB, up to 10.5 need 12 GB, and larger sizes always get 4096; e.g.
        // 8 GB with size 7 gives 4096, while 12 GB gives 8192.
        int contextSize = (ramGb < 6 || !(size <= 1.6d) && (size <= 3.5d ? ramGb < 8 : !(size <= 10.5d) || ramGb < 12)) ? 4096 : 8192;
        int modeOrdinal = inferenceMode.ordinal();
        int outputBudget;
        // Base output budget per mode ordinal: 0 is 2048, 1 is 4096, 2 and 3 are 8192, and 4 is
        // 1024.
        switch (modeOrdinal) {
            case 0:
                outputBudget = 2048;
                break;
            case 1:
                outputBudget = 4096;
                break;
            case 2:
            case 3:
                outputBudget = 8192;
                break;
            case 4:
                outputBudget = 1024;
                break;
            default:
                throw new q0(false);
        }
        int modeOrdinal2 = inferenceMode.ordinal();
        // Ordinal 1 lifts threads to at least 60 percent of cores, e.g. 8 cores round 4.8 up to 5;
        // ordinal 4 caps at 4.
        switch (modeOrdinal2) {
            case 0:
                threads = Math.min(threads + 2, coreCount);
                break;
            case 1:
                threads = Math.max(threads, MathUtils.roundToInt(coreCount * 0.6f));
                break;
            case 2:
                threads = Math.min(threads + 1, coreCount);
                break;
            case 3:
                threads = Math.min(threads, coreCount);
                break;
            case 4:
                threads = Math.min(threads, 4);
                break;
            default:
                throw new q0(false);
        }
        // Whatever the mode, threads end up between 1 and 12 before the throttling steps.
        int threadCount = MathUtils.coerceIn(threads, 1, 12);
        // Only LongContext can raise context to 16384; its 8192 branch never lowers it, since the
        // earlier value is at most 8192.
        if (inferenceMode == InferenceMode.LongContext) {
            if (ramGb >= 16 && size <= 10.5d || ramGb >= 12 && size <= 7.5d) {
                contextSize = 16384;
            } else if (ramGb >= 8 && size <= 3.5d) {
                contextSize = 8192;
            }
        }
        // Constrained devices get caps of 4 threads, 8192 context and 2048 output.
        if (constrained) {
            if (threadCount > 4) {
                threadCount = 4;
            }
            if (contextSize > 8192) {
                contextSize = 8192;
            }
            if (outputBudget > 2048) {
                outputBudget = 2048;
            }
        }
        // Without a benchmark result the speed counts as unlimited
        double speed = tokensPerSecond != null ? tokensPerSecond.doubleValue() : Double.MAX_VALUE;
        // Below 4 tokens per second two threads are dropped, e.g. 6 becomes 4, and the floor of 2
        // applies even when the count was already lower.
        if (speed < 4.0d) {
            threadCount -= 2;
            if (threadCount < 2) {
                threadCount = 2;
            }
            if (contextSize > 8192) {
                contextSize = 8192;
            }
            if (outputBudget > 4096) {
                outputBudget = 4096;
            }
        } else {
            // A null speed reads as MAX_VALUE here, skips this band and then fails the non-null
            // check of the fast branch, so no speed adjustment is made.
            double speedValue = tokensPerSecond != null ? tokensPerSecond.doubleValue() : Double.MAX_VALUE;
            if (speedValue < 6.0d) {
                if (--threadCount < 2) {
                    threadCount = 2;
                }
                if (contextSize > 8192) {
                    contextSize = 8192;
                }
                if (outputBudget > 4096) {
                    outputBudget = 4096;
                }
            } else if (tokensPerSecond != null && tokensPerSecond.doubleValue() >= 14.0d && !constrained) {
                int modeOrdinal3 = inferenceMode.ordinal();
                if (modeOrdinal3 != 0) {
                    if (modeOrdinal3 != 1) {
                        if (modeOrdinal3 != 2) {
                            if (modeOrdinal3 != 3) {
                                if (modeOrdinal3 != 4) {
                                    throw new q0(false);
                                }
                                if (outputBudget < 1024) {
                                    outputBudget = 1024;
                                }
                            } else if (outputBudget < 8192) {
                                outputBudget = 8192;
                            }
                        } else if (outputBudget < 8192) {
                            outputBudget = 8192;
                        }
                    } else if (outputBudget < 4096) {
                        outputBudget = 4096;
                    }
                } else if (outputBudget < 2048) {
                    outputBudget = 2048;
                }
            }
        }
        // The MTP preset forces context to 4096 after every other adjustment, including
        // LongContext and the speed rules.
        if (qwenMtp) {
            contextSize = 4096;
        }
        SamplingPreset samplingPreset;
        if (qwenMtp) {
            samplingPreset = new SamplingPreset(0.6f, 0.95f, 1.05f, 0.0f);
        } else {
            // Without the MTP preset, sampling depends only on the mode: ordinals 2 and 3 share
            // one preset, and the rest share another.
            switch (inferenceMode.ordinal()) {
                case 0:
                case 1:
                case 4:
                    samplingPreset = new SamplingPreset(0.7f, 0.8f, 1.0f, 0.0f);
                    break;
                case 2:
                case 3:
                    samplingPreset = new SamplingPreset(0.6f, 0.95f, 1.08f, 0.2f);
                    break;
                default:
                    throw new q0(false);
            }
        }
        StringBuilder builder = new StringBuilder();
        // The summary opens with the mode label, then a localized sentence built from SoC family,
        // core count and truncated RAM in GB.
        builder.append(inferenceMode.label.concat("\uff1a"));
        builder.append(StringFormatter.builderOfStringAndInt(coreCount, "\u6309 ", deviceProfile.socFamily.name(), "\u3001", " \u6838\u3001\u7ea6 ").append(ramGb).append("GB \u5185\u5b58\u63a8\u8350\u3002").toString());
        if (qwenMtp) {
            builder.append(" \u5df2\u8bc6\u522b Qwen3.6 35B-A3B/APEX MTP\uff0c\u6309\u6fc0\u6d3b\u7ea6 3B \u7684 Android CPU \u5b89\u5168\u9884\u8bbe\u914d\u7f6e\u3002");
        }
        if (constrained) {
            builder.append(" \u5f53\u524d\u7535\u91cf\u6216\u6e29\u63a7\u72b6\u6001\u504f\u7d27\uff0c\u5df2\u964d\u5230\u4fdd\u5b88\u53c2\u6570\u3002");
        }
        // Speed notes use the same 4, 6 and 14 thresholds as the adjustments above, so the text
        // matches the applied branch; no note is added without a measured speed.
        if (tokensPerSecond != null) {
            if (tokensPerSecond.doubleValue() < 4.0d) {
                builder.append(" \u77ed\u57fa\u51c6\u901f\u5ea6\u4f4e\u4e8e 4 token/s\uff0c\u5df2\u660e\u663e\u6536\u7f29\u4e0a\u4e0b\u6587\u548c\u8f93\u51fa\u9884\u7b97\u3002");
            } else if (tokensPerSecond.doubleValue() < 6.0d) {
                builder.append(" \u77ed\u57fa\u51c6\u901f\u5ea6\u504f\u4f4e\uff0c\u5df2\u964d\u4f4e\u7ebf\u7a0b/\u8f93\u51fa\u9884\u7b97\u3002");
            } else if (tokensPerSecond.doubleValue() >= 14.0d && !constrained) {
                builder.append(" \u77ed\u57fa\u51c6\u901f\u5ea6\u5145\u8db3\uff0c\u4fdd\u6301\u5f53\u524d\u6863\u4f4d\u7684\u8f93\u51fa\u9884\u7b97\u3002");
            } else {
                builder.append(" \u77ed\u57fa\u51c6\u901f\u5ea6\u6b63\u5e38\uff0c\u91c7\u7528\u7a33\u6001\u53c2\u6570\u3002");
            }
        }
        String summary = builder.toString();
        // The MTP case serializes a fixed ModelConfig to JSON as extra settings, every other model
        // passes an empty JSON object, and the backend string is always cpu.
        return new CompressionTrigger(contextSize, outputBudget, threadCount, samplingPreset.temperature, 20, samplingPreset.topP, 0.0f, samplingPreset.repeatPenalty, 0.0f, samplingPreset.frequencyPenalty, null, true, false, qwenMtp ? new ModelConfig(1, null, Integer.valueOf(2048), 256, null, null, null, null, "q4_0", "q4_0", "on", 256, "none", 0, 1, Boolean.TRUE, Boolean.TRUE, null, null, "{}").toJson() : "{}", "cpu", summary);
    }

    /**
     * Callback hooks with empty bodies, so results and failures are ignored.
     */
    @Override
    public void onFailure() {
    }

    @Override
    public void onResult(int resultCode, Object resultData) {
    }

    /**
     * Identity mapping: the input is returned unchanged.
     */
    @Override
    public int map(int value) {
        return value;
    }

    @Override
    public void f(Exception exc) {
        // Formats the exception's string form into the message passed to u1_2.e.e.
        u1_2.e.e(String.format("Could not sync active asset packs. %s", exc));
    }

    public int mapTier(int tier) {
        // Tier 7 maps to 6; every other tier, including negatives, maps to 3.
        return tier != 7 ? 3 : 6;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked exceptions get past the
        // compiler; the declared return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
