package androidx.media3.common.audio;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import agent.toolpackage.ToolPackageVersion;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8-merged static helpers that ended up in this package: Room's changed-row count, file
 * reading, hashing, grouping counts, semantic-version parsing, an int-range search and a few
 * vector icons. Members whose bodies belong to app screens and services that are not written yet
 * say so when called.
 */
public final class k_2 {

    /** Cached AutoMirrored.Rounded.Send icon (built by its caller). */
    public static ImageVector b;

    private static final Pattern SEMVER = Pattern.compile(
            "(0|[1-9][0-9]*)\\.(0|[1-9][0-9]*)\\.(0|[1-9][0-9]*)"
                    + "(?:-([0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*))?"
                    + "(?:\\+[0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*)?");

    private k_2() {
    }

    /** Number of rows the connection's last statement changed (SELECT changes()). */
    public static int j0(androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /** value as an unsigned number in radix. */
    public static String M0(int radix, long value) {
        return Long.toUnsignedString(value, radix);
    }

    /** Whole file as bytes. */
    public static byte[] J(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** child of dir. */
    public static File M(File dir, String child) {
        return new File(dir, child);
    }

    /** Lower-case hex SHA-256 of the UTF-8 text. */
    public static String C0(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte d : digest) {
                sb.append(Character.forDigit((d >> 4) & 0xF, 16)).append(Character.forDigit(d & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grouping.eachCount: how many source elements fall under each key, in encounter order. */
    @SuppressWarnings("unchecked")
    public static <K> Map<K, Integer> U(Object grouping) {
        return kotlin.collections.GroupingKt.eachCount((kotlin.collections.Grouping<Object, K>) grouping);
    }

    /** Index of value in values[start, end), or -1. */
    public static int l0(int value, int start, int end, int[] values) {
        for (int i = start; i < end; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** Parses MAJOR.MINOR.PATCH[-PRERELEASE][+BUILD]; null when it is not such a version. */
    public static ToolPackageVersion w0(String text) {
        Matcher m = SEMVER.matcher(text);
        if (!m.matches()) {
            return null;
        }
        Integer major = toInt(m.group(1));
        Integer minor = toInt(m.group(2));
        Integer patch = toInt(m.group(3));
        if (major == null || minor == null || patch == null) {
            return null;
        }
        return new ToolPackageVersion(major, minor, m.group(4), patch);
    }

    private static Integer toInt(String digits) {
        BigInteger value = new BigInteger(digits);
        return value.bitLength() < 32 ? value.intValue() : null;
    }

    /** Rounded.Description icon (outline only: the stand-in draws no paths). */
    public static ImageVector g0() {
        return icon("Rounded.Description");
    }

    /** Rounded.KeyboardArrowDown icon (outline only). */
    public static ImageVector h0() {
        return icon("Rounded.KeyboardArrowDown");
    }

    /** Rounded.Settings icon (outline only). */
    public static ImageVector i0() {
        return icon("Rounded.Settings");
    }

    private static ImageVector icon(String name) {
        return new ImageVector.Builder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
    }

    private static UnsupportedOperationException notWritten(String what) {
        return new UnsupportedOperationException("k_2." + what + " is not written yet");
    }

    /** painterResource(id): a painter of the Compose stand-in that names the drawable. */
    @SuppressWarnings("unchecked")
    public static <T> T v0(int id, int changed, Object composer) {
        return (T) new ResourcePainter(id);
    }

    /** A Painter (Compose stand-in) for one drawable resource. */
    public static final class ResourcePainter extends v1.b_2 {
        public final int resId;

        public ResourcePainter(int resId) {
            this.resId = resId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ResourcePainter && ((ResourcePainter) other).resId == resId;
        }

        @Override
        public int hashCode() {
            return resId;
        }

        @Override
        public String toString() {
            return "ResourcePainter(resId=" + resId + ')';
        }
    }

    /** Video workflow diagnostics: the document's issues (video.model.VideoWorkflowChecks). */
    public static java.util.ArrayList N0(Object document) {
        return video.model.VideoWorkflowChecks.validate((video.model.VideoWorkflowDocument) document);
    }

    /** Account projection of an auth attempt view. */
    public static app.console.AccountProjection Z(auth.dsh.DshAuthAttemptView view, long elapsedMs) {
        throw notWritten("Z (account projection)");
    }

    /**
     * Tool calls of a completed streaming event (AgentSuspendTask's Responses stream): the response's function_call
     * output items in order, each as its call id, the tool key its wire name stands for (toolNames, ToolSchemas'
     * wire name to tool key) and its arguments text.
     */
    public static java.util.List I(String completedEvent, Object toolNames) {
        java.util.ArrayList calls = new java.util.ArrayList();
        org.json.JSONObject response = completedResponse(completedEvent);
        org.json.JSONArray output = response == null ? null : response.optJSONArray("output");
        for (int i = 0; output != null && i < output.length(); i++) {
            org.json.JSONObject item = output.optJSONObject(i);
            if (item == null || !"function_call".equals(item.optString("type"))) continue;
            String name = item.optString("name");
            Object toolKey = ((java.util.Map) toolNames).get(name);
            calls.add(new agent.AgentToolCall(item.optString("call_id", null), toolKey != null ? (String) toolKey : name, item.optString("arguments", "{}")));
        }
        return calls;
    }

    /** Response id of a completed streaming event. */
    public static String H0(String completedEvent) {
        org.json.JSONObject response = completedResponse(completedEvent);
        return response == null ? null : response.optString("id", null);
    }

    private static org.json.JSONObject completedResponse(String completedEvent) {
        try {
            return new org.json.JSONObject(completedEvent).optJSONObject("response");
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** Suspend body run by AudioContinuation and ChatFunctionAdapter. */
    public static Object c0(String a, String b, Object coordinator, Object continuation) {
        throw notWritten("c0");
    }

    /** A candidate probe's outcome: its hard-gate verdict with the measurement it was made under (ImageBundleSupport.benchmarkOutcome). */
    public static benchmark.BenchmarkOutcome B0(app.diagnostics.CandidateHardGate verdict, app.diagnostics.MeasurementEnvelope measurement) {
        return new benchmark.BenchmarkOutcome(verdict, measurement);
    }

    /** media3's AudioManagerCompat.getAudioManager: the application's AudioManager. */
    public static android.media.AudioManager d0(android.content.Context context) {
        return (android.media.AudioManager) context.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
    }

    /**
     * Plans one NPUG chain run (MediaTekBundleRunner, read by ImageGenerator.generate): the
     * variants run in manifest order as the chunks of each step, and each route input gets its
     * slot from its size: tokenCount x 64 is the patchified latent, tokenCount x D the hidden
     * state (zeros in the first chunk, before any chunk has run), the first route's input 1 shape
     * the context, D one modulation row (rows counted on across the chunks: block = row / 9,
     * segment = row % 9, then the 2 final rows), contextLength x tokenCount one RoPE half. D is the
     * commonest input size (the 28 x 9 modulation rows). Sigmas are the profile's linear
     * flow-matching schedule, 1 down to 0 over steps + 1 values; modulation is the profile's asset
     * for this step count; the VAE numbers come from the profile's VAE contract.
     */
    public static mediatek.contract.NpuChainPlan x0(mediatek.contract.MediaTekAotManifest manifest, String profileId, int steps, java.util.LinkedHashMap routes) {
        mediatek.contract.MediaTekAotProfile profile = manifest.findProfile(profileId);
        if (profile == null) {
            throw new IllegalArgumentException("profile " + profileId + " is not declared");
        }
        if (!profile.supportedSteps.contains(Integer.valueOf(steps))) {
            throw new IllegalArgumentException("profile " + profileId + " does not support " + steps + " steps");
        }
        mediatek.contract.AotModulationContract modulation = null;
        for (Object item : profile.modulations) {
            if (((mediatek.contract.AotModulationContract) item).stepCount == steps) {
                modulation = (mediatek.contract.AotModulationContract) item;
                break;
            }
        }
        if (modulation == null) {
            throw new IllegalArgumentException("profile " + profileId + " has no modulation for " + steps + " steps");
        }
        int tokenCount = profile.tokenCount;
        java.util.ArrayList<mediatek.contract.AotVariant> variants = manifest.variants;
        if (variants.isEmpty()) {
            throw new IllegalArgumentException("manifest has no execution variants");
        }
        mediatek.contract.MediaTekNpugRoute firstRoute = (mediatek.contract.MediaTekNpugRoute) routes.get(variants.get(0).id);
        if (firstRoute == null || firstRoute.inputs.size() < 2) {
            throw new IllegalArgumentException("variant " + variants.get(0).id + " has no context input");
        }
        java.util.List contextDims = ((mediatek.contract.NpugRouteTensor) firstRoute.inputs.get(1)).dims;
        long ropeElements = (long) ((Number) contextDims.get(1)).intValue() * tokenCount;
        long latentElements = (long) tokenCount * 64;
        Map<Long, Integer> sizeCounts = new java.util.HashMap<>();
        for (mediatek.contract.AotVariant variant : variants) {
            mediatek.contract.MediaTekNpugRoute route = (mediatek.contract.MediaTekNpugRoute) routes.get(variant.id);
            if (route == null) {
                throw new IllegalArgumentException("variant " + variant.id + " has no parsed route");
            }
            for (Object tensor : route.inputs) {
                sizeCounts.merge(elementCount((mediatek.contract.NpugRouteTensor) tensor), 1, Integer::sum);
            }
        }
        long rowElements = 0L;
        int rowCount = 0;
        for (Map.Entry<Long, Integer> entry : sizeCounts.entrySet()) {
            if (entry.getValue() > rowCount) {
                rowElements = entry.getKey();
                rowCount = entry.getValue();
            }
        }
        long hiddenElements = rowElements * tokenCount;
        int blockRows = modulation.blockCount * modulation.blockSegments;
        int row = 0;
        java.util.ArrayList chunks = new java.util.ArrayList();
        for (int index = 0; index < variants.size(); index++) {
            mediatek.contract.AotVariant variant = variants.get(index);
            mediatek.contract.MediaTekNpugRoute route = (mediatek.contract.MediaTekNpugRoute) routes.get(variant.id);
            lists.SlotList slots = new lists.SlotList();
            int firstRow = row;
            int ropeHalf = 0;
            int finalRows = 0;
            Double inputScale = null;
            for (int slot = 0; slot < route.inputs.size(); slot++) {
                mediatek.contract.NpugRouteTensor tensor = (mediatek.contract.NpugRouteTensor) route.inputs.get(slot);
                long elements = elementCount(tensor);
                if (elements == latentElements) {
                    slots.add(mediatek.contract.TokenSourceF.INSTANCE);
                    inputScale = tensor.scale;
                } else if (elements == hiddenElements) {
                    slots.add(index == 0 ? mediatek.contract.ModelSession.INSTANCE : mediatek.contract.ModelRequest.INSTANCE);
                } else if (tensor.dims.equals(contextDims)) {
                    slots.add(mediatek.contract.ModelKey.INSTANCE);
                } else if (elements == rowElements) {
                    if (row < blockRows) {
                        slots.add(new mediatek.contract.ModulationParameter(row / modulation.blockSegments, row % modulation.blockSegments));
                    } else if (row - blockRows < modulation.finalSegments) {
                        slots.add(new mediatek.contract.FinalModulation(row - blockRows));
                        finalRows++;
                    } else {
                        throw new IllegalArgumentException("variant " + variant.id + " takes more modulation rows than the profile holds");
                    }
                    row++;
                } else if (elements == ropeElements && ropeHalf < 2) {
                    slots.add(new mediatek.contract.RopeHalfParameter(ropeHalf++));
                } else {
                    throw new IllegalArgumentException("variant " + variant.id + " input " + slot + " " + tensor.dims + " matches no chain slot");
                }
            }
            int chunkBlockRows = Math.min(row, blockRows) - Math.min(firstRow, blockRows);
            if (chunkBlockRows % modulation.blockSegments != 0 || firstRow < blockRows && firstRow % modulation.blockSegments != 0) {
                throw new IllegalArgumentException("variant " + variant.id + " does not cover whole blocks");
            }
            if (route.outputs.isEmpty()) {
                throw new IllegalArgumentException("variant " + variant.id + " has no output");
            }
            mediatek.contract.NpugRouteTensor output = (mediatek.contract.NpugRouteTensor) route.outputs.get(0);
            boolean finalChunk = index == variants.size() - 1;
            if (finalChunk != (finalRows > 0)) {
                throw new IllegalArgumentException("variant " + variant.id + (finalChunk ? " is last but takes no final modulation" : " takes the final modulation before the last variant"));
            }
            if (inputScale == null) {
                inputScale = ((mediatek.contract.NpugRouteTensor) route.inputs.get(0)).scale;
            }
            chunks.add(new mediatek.contract.NpugChunkPlan(variant.id, variant.route.graphId, Math.min(firstRow, blockRows) / modulation.blockSegments,
                    chunkBlockRows / modulation.blockSegments, route.inputs.size(), inputScale, elementCount(output), output.scale, finalChunk, slots));
        }
        if (row != blockRows + modulation.finalSegments) {
            throw new IllegalArgumentException("the chain takes " + row + " modulation rows; the profile holds " + (blockRows + modulation.finalSegments));
        }
        java.util.ArrayList sigmas = new java.util.ArrayList(steps + 1);
        for (int step = 0; step <= steps; step++) {
            sigmas.add(Double.valueOf(1.0d - (double) step / steps));
        }
        mediatek.contract.VaeTensorContract vaeInput = profile.vae.input;
        long vaeInputElements = 1L;
        for (Object dim : vaeInput.dims) {
            vaeInputElements = Math.multiplyExact(vaeInputElements, (long) ((Number) dim).intValue());
        }
        return new mediatek.contract.NpuChainPlan(profileId, tokenCount, profile.gridWidth, profile.gridHeight, steps, sigmas, chunks,
                modulation.asset, vaeInput.scale, vaeInput.zeroPoint, profile.vae.output.scale, vaeInputElements);
    }

    private static long elementCount(mediatek.contract.NpugRouteTensor tensor) {
        long elements = 1L;
        for (Object dim : tensor.dims) {
            elements = Math.multiplyExact(elements, (long) ((Number) dim).intValue());
        }
        return elements;
    }
}
