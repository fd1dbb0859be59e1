/*
 * Turns a prepared request into an image by running a chain of compiled network chunks over a
 * latent for a fixed number of steps, then decoding the result with a VAE; static helpers also
 * verify and extract a backup ZIP against its manifest, plan restore targets and write a
 * restore-point record, and a popup position is computed in a. In generate, the latent, the ACTX
 * context, the RoPE table and the AMOD modulation asset are all validated before any network runs.
 * Each step then patchifies the latent, feeds each chunk its slot inputs in route-input order,
 * passes each chunk's output on as the next chunk's hidden state, and applies an Euler update
 * between consecutive sigmas. The single field clock is read through b() and cast differently by
 * each caller: an offset in a, an adapter in generate, a timestamp in writeRestorePoint.
 * extractArchive returns null on success and a MaintenanceFailure otherwise, and planRestore
 * returns an EntryPlan carrying either the targets or a failure.
 */
package mediatek.contract;

import com.ralbetro.mca.LookupFunction;
import com.ralbetro.mca.SlotValueFactory;
import com.ralbetro.mca.DispatchFunction;

import app.bridge2.SkillManager;
import app.recovery.BackupArchiveVerifier;
import app.recovery.BackupEntry;
import app.recovery.BackupManifest;
import app.recovery.EntryPlan;
import app.recovery.MaintenanceErrorCode;
import app.recovery.FileUtils;
import app.recovery.MaintenanceFailure;
import app.recovery.PlannedTarget;
import app.work.AgentQueries;
import app.work.CursorUtil;
import codec.IdentityUtils;
import codec.Int16Codec;
import tensor.RopeTable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageGenerator implements k3.b0_2 {
    /**
     * Supplier read through b(); generate takes one adapter from it per chunk and one for the VAE,
     * each closed in a finally block, while a reads a packed offset and writeRestorePoint reads a
     * Number timestamp.
     */
    public final de.a_2 clock;

    public ImageGenerator(de.a_2 clock) {
        this.clock = clock;
    }

    public ImageGenerator(AgentQueries engine, BackupArchiveVerifier verifier, de.a_2 clock) {
        this.clock = clock;
    }

    public ImageGenerator() {
        SlotValueFactory supplier = new SlotValueFactory(2);
        clock = supplier;
    }

    /**
     * Unboxes request.isCancelled.b() to boolean, so a null result throws NullPointerException;
     * generate calls this before each step, before each chunk, after a step's chunks and before
     * decoding, so a cancellation takes effect at the next of those points.
     */
    public static void checkCancelled(NpugExecutionRequest request) {
        if ((Boolean) request.isCancelled.b()) {
            throw new ContractException("NPUG generation was cancelled");
        }
    }

    /**
     * Reads output as little-endian int16 samples and returns a SHA-256 based fingerprint with the
     * min, max, mean and population standard deviation. An odd trailing byte is ignored because
     * sampleCount is length / 2. Example: bytes 01 00 FF FF are samples 1 and -1, giving min -1,
     * max 1, mean 0, variance 2/2 - 0 = 1 and std 1. With empty output min stays 32767 and max
     * -32768, which generate then rejects as constant.
     */
    public static NpugChunkRun summarizeChunk(int step, NpugChunkPlan chunk, byte[] output) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(output);
            String fingerprint = od.l_2.Z0(digest, new DispatchFunction(12));
            int sampleCount = output.length / 2;
            // Start at opposite extremes so the first sample replaces both bounds.
            int minimum = 32767;
            int maximum = -32768;
            double sum = 0.0;
            double sumSquares = 0.0;
            for (int i = 0; i < sampleCount; i++) {
                int index = i * 2;
                // Masking the low byte stops sign extension, while the high byte keeps its sign
                // through the short cast: 0xFF,0x7F gives 32767 and 0x00,0x80 gives -32768.
                int low = output[index] & 0xff;
                // little-endian signed 16-bit sample
                short sample = (short) (output[index + 1] << 8 | low);
                minimum = Math.min(minimum, sample);
                maximum = Math.max(maximum, sample);
                double value = sample;
                sum += value;
                sumSquares += value * value;
            }
            double mean;
            if (sampleCount > 0) {
                mean = sum / sampleCount;
            } else {
                mean = 0.0;
            }
            // Variance is E[x²] minus mean²; rounding can leave a tiny negative result, which is
            // clamped to 0 so the square root is never NaN.
            double variance = sampleCount > 0 ? Math.max(0.0, sumSquares / sampleCount - mean * mean) : 0.0;
            return new NpugChunkRun(step, chunk.variantId, output.length, fingerprint, minimum, maximum, mean,
                    Math.sqrt(variance));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a digest every Java platform must provide, so this path is not expected
            // in practice; the checked exception is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * Streams the ZIP once. Each entry other than the manifest must normalize to a declared path
     * that has not been seen yet and must resolve inside stagingRoot. It is then copied while
     * being hashed, and its exact size and lowercase hex SHA-256 must match the manifest. After
     * the loop, every declared path must have appeared. The first problem returns a failure at
     * once, and files already written stay in stagingRoot. Returns null when all checks pass.
     */
    public static MaintenanceFailure extractArchive(File archive, BackupManifest manifest, File stagingRoot)
            throws NoSuchAlgorithmException {
        Iterable entries = manifest.entries;
        int capacity = od.d0_2.L(od.q_2.t0(entries, 10));
        // Keyed by declared path; if the manifest lists a path twice, put keeps the later entry,
        // so declared.size() can be smaller than manifest.entries.size().
        LinkedHashMap declared = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : entries) {
            declared.put(((BackupEntry) item).path, item);
        }
        HashSet seen = new HashSet<>();
        try (ZipInputStream zipInputStream = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(archive)))) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            while (nextEntry != null) {
                // The manifest file travels inside the archive but is not one of its own entries,
                // so it is skipped before the declared lookup and never added to seen.
                if (Objects.equals(nextEntry.getName(), "dsh-backup-manifest.json")) {
                    nextEntry = zipInputStream.getNextEntry();
                    continue;
                }
                String name = nextEntry.getName();
                // A null result from normalization is treated as a path that escapes the root and
                // is reported as malicious rather than merely invalid.
                String relativePath = FileUtils.normalizeRelativePath(name);
                if (relativePath == null) {
                    return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                            "archive entry path escapes the staging root", false, null, 12);
                }
                BackupEntry entry = (BackupEntry) declared.get(relativePath);
                if (entry == null) {
                    return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "archive contains an undeclared entry",
                            false, null, 12);
                }
                long declaredBytes = entry.bytes;
                // add returns false on a second occurrence of the same normalized path, so two ZIP
                // names that normalize alike also count as a repeat.
                if (!seen.add(relativePath)) {
                    return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "archive repeats an entry", false, null,
                            12);
                }
                // Second containment check on the resolved file, independent of the path
                // normalization above.
                File targetFile = FileUtils.resolveWithin(stagingRoot, relativePath);
                if (targetFile == null) {
                    return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                            "archive entry resolves outside the staging root", false, null, 12);
                }
                File parentFile = targetFile.getParentFile();
                // mkdirs can return false when the directory appeared meanwhile, so isDirectory is
                // checked again before reporting an IO failure.
                if (parentFile != null && !parentFile.isDirectory() && !parentFile.mkdirs()
                        && !parentFile.isDirectory()) {
                    return new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "cannot create the staging directory", false,
                            null, 12);
                }
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                long written;
                // FileOutputStream truncates any existing file at the target before the entry's
                // bytes are written.
                try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {
                    byte[] buffer = new byte[65536];
                    written = 0L;
                    while (true) {
                        // read on a ZipInputStream returns -1 at the end of the current entry, not
                        // the archive, so the loop copies exactly one entry.
                        int read = zipInputStream.read(buffer);
                        if (read < 0) {
                            fileOutputStream.flush();
                            // Flush and fsync each file before moving on, so a successful result
                            // means the staged bytes were pushed to the device.
                            fileOutputStream.getFD().sync();
                            break;
                        }
                        messageDigest.update(buffer, 0, read);
                        fileOutputStream.write(buffer, 0, read);
                        written += (long) read;
                        // Checked after each write, so at most one 64 KiB buffer beyond the
                        // declared size reaches disk before the failure; try-with-resources still
                        // closes the file.
                        if (written > declaredBytes) {
                            return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                                    "archive entry is larger than its manifest declares", false, null, 12);
                        }
                    }
                }
                // A short entry skips the hash comparison and falls through to the combined
                // hash/size failure below.
                if (written == declaredBytes) {
                    byte[] hash = messageDigest.digest();
                    // Lowercase hex of the digest, two characters per byte high nibble first: byte
                    // 0xA3 becomes "a3". The equals comparison is case-sensitive, so entry.sha256
                    // must be lowercase too.
                    char[] hexDigits = "0123456789abcdef".toCharArray();
                    char[] hex = new char[hash.length * 2];
                    int length = hash.length;
                    for (int i = 0; i < length; i++) {
                        byte b = hash[i];
                        int index = i * 2;
                        hex[index] = hexDigits[(b & 0xff) >>> 4];
                        hex[index + 1] = hexDigits[b & 0xf];
                    }
                    if (new String(hex).equals(entry.sha256)) {
                        nextEntry = zipInputStream.getNextEntry();
                        continue;
                    }
                }
                return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                        "extracted entry does not match its manifest hash/size", false, null, 12);
            }
            // Undeclared entries were already rejected, so seen is a subset of the declared keys;
            // equal sizes mean every declared path was extracted. Example: three declared paths
            // with only two in the archive fail here.
            if (seen.size() != declared.size()) {
                return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "archive is missing declared entries", false,
                        null, 12);
            }
            return null;
        } catch (IOException e) {
            String message = e.getMessage();
            return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "archive could not be extracted", false,
                    message != null ? ah.q_2.j1(200, message) : null, 4);
        }
    }

    /**
     * Maps each manifest entry to a target file. The home/ root is placed under
     * skillManager.delegate and the workspace/ root under skillManager.cache, and the target must
     * still resolve under skillManager.downloader. The staging path is built from the full entry
     * path under stagingRoot. The first failing entry stops planning and returns the od.w_2.a
     * placeholder with the failure. Otherwise the targets are returned in manifest order.
     */
    public static EntryPlan planRestore(BackupManifest manifest, SkillManager skillManager, File stagingRoot) {
        List entries = manifest.entries;
        ArrayList arrayList = new ArrayList<>(entries.size());
        for (BackupEntry entry : (List<BackupEntry>) entries) {
            String path = entry.path;
            // ah.x_2.m0 tests the path against the "home/" root; a path matching neither root
            // returns the "does not understand" failure.
            boolean isHome = ah.x_2.m0(path, "home/", false);
            od.w_2 empty = od.w_2.a;
            String relative;
            if (isHome) {
                // relative is built from the root prefix and the path by ah.q_2.S0, the same
                // helper used for the workspace root below.
                relative = ah.q_2.S0("home/", path);
            } else {
                if (!ah.x_2.m0(path, "workspace/", false)) {
                    return new EntryPlan(empty, new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                            "archive contains a root this restore does not understand", false, null, 12));
                }
                relative = ah.q_2.S0("workspace/", path);
            }
            // Rejected when FileUtils.isSafeRelativePath refuses the root-relative part, before
            // any File is built from it.
            if (!FileUtils.isSafeRelativePath(relative)) {
                return new EntryPlan(empty, new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                        "archive entry escapes its root", false, null, 12));
            }
            File file;
            // Repeats the root test from above, so the branch chosen here matches the one taken
            // for relative.
            if (ah.x_2.m0(path, "home/", false)) {
                file = new File((File) skillManager.delegate, relative);
            } else {
                file = new File((File) skillManager.cache, relative);
            }
            // A null relative path means the target lies outside the restore root even after the
            // earlier check, so this is reported as PATH_ESCAPE.
            if (FileUtils.relativePath((File) skillManager.downloader, file) == null) {
                return new EntryPlan(empty, new MaintenanceFailure(MaintenanceErrorCode.PATH_ESCAPE,
                        "restore target escapes the restore root", false, null, 12));
            }
            // Uses the full entry path, root prefix included, under stagingRoot, and requires it
            // to stay inside stagingRoot.
            if (FileUtils.relativePath(stagingRoot, new File(stagingRoot, path)) == null) {
                return new EntryPlan(empty, new MaintenanceFailure(MaintenanceErrorCode.PATH_ESCAPE,
                        "staging path escapes the staging root", false, null, 12));
            }
            arrayList.add(new PlannedTarget(entry, file));
        }
        return new EntryPlan(arrayList, null);
    }

    /**
     * Checks that values fill the route's input 1 as dims[1] × dims[2] and that every value is
     * finite, then quantizes with that input's scale and zero point 0. Example: dims [1, 4, 8]
     * needs exactly 32 floats. A shape with fewer than three dims throws IndexOutOfBoundsException
     * from get(2).
     */
    public static byte[] contextBytes(float[] values, MediaTekNpugRoute route) {
        ArrayList shape = ((NpugRouteTensor) route.inputs.get(1)).dims;
        long count = values.length;
        long rows = ((Number) shape.get(1)).intValue();
        if (count == ((Number) shape.get(2)).longValue() * rows) {
            for (float value : values) {
                // The negated <= form rejects NaN as well as both infinities, since any comparison
                // with NaN is false.
                if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                    throw new IllegalArgumentException("ACTX context contains a non-finite value");
                }
            }
            return Int16Codec.quantize(values, ((NpugRouteTensor) route.inputs.get(1)).scale, 0);
        }
        throw new IllegalArgumentException(
                "ACTX context has " + values.length + " values; route expects " + shape.get(1) + "x" + shape.get(2));
    }

    // little-endian 32-bit integer at the given offset
    public static int readIntLe(int offset, byte[] bytes) {
        // Example: bytes 01 00 00 00 give 1, and 00 01 00 00 give 256; the caller must leave four
        // readable bytes from offset.
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return (bytes[offset + 3] & 0xff) << 24 | low;
    }

    /** calculatePosition under the names SingleEntryCache reads it by (geometry.Source / Target hold the rect and direction). */
    public long remap(geometry.Source anchorBounds, long windowSize, geometry.Target layoutDirection, long popupContentSize) {
        return a(anchorBounds.rect, windowSize, layoutDirection.direction, popupContentSize);
    }

    @Override
    public long a(g3.k_2 anchorBounds, long windowSize, g3.m_2 layoutDirection, long popupContentSize) {
        // The supplier's value is cast to g3.j_2, and its a field holds a packed pair: the high 32
        // bits shift one axis and the low 32 bits shift the other. Example: (5L << 32) | 7 shifts
        // them by 5 and 7.
        long offset = ((g3.j_2) clock.b()).a;
        // Each axis passes anchor coordinate plus offset, content size and window size to r.b_2.a;
        // only the high-half axis passes whether the direction is Ltr, and the other always passes
        // true. The low result is masked with 0xffffffffL so a negative value cannot overwrite the
        // high half through sign extension.
        return (long) r.b_2.a(anchorBounds.a + (int) (offset >> 32), (int) (popupContentSize >> 32),
                (int) (windowSize >> 32), layoutDirection == g3.m_2.Ltr) << 32
                | r.b_2.a(anchorBounds.b + (int) (offset & 0xffffffffL), (int) (popupContentSize & 0xffffffffL),
                        (int) (windowSize & 0xffffffffL), true) & 0xffffffffL;
    }

    /**
     * Validates every input first, runs the step loop, then decodes. It throws
     * IllegalArgumentException or IllegalStateException on any shape, range or health check, and
     * ContractException on cancellation. Chunk summaries go to request.onChunk as they are
     * produced, and progress goes to request.onProgress after each step.
     */
    public NpugExecutionResult generate(NpugExecutionRequest request) {
        LinkedHashMap routes = request.routes;
        MediaTekAotManifest manifest = request.manifest;
        LookupFunction resolveAsset = request.resolveAsset;
        NpuChainPlan plan = request.plan;
        ArrayList sigmas = plan.sigmas;
        String profileId = plan.profileId;
        int steps = plan.steps;
        ArrayList chunks = plan.chunks;
        float[] latent = request.latent;
        // width holds plan.gridHeight; the latent is 16 channels by gridHeight·2 rows by
        // gridWidth·2 columns, and the image is 16 pixels per grid cell on each axis.
        int width = plan.gridHeight;
        int gridWidth = plan.gridWidth;
        int columns = gridWidth * 2;
        // width · 32 · columns equals 16 · (width · 2) · columns: with a 4 × 4 grid that is 16 × 8
        // × 8 = 1024 floats.
        if (latent.length != width * 32 * columns) {
            throw new IllegalArgumentException(
                    "latent is " + latent.length + " floats; expected 16x" + (width * 2) + "x" + columns);
        }
        for (float value : latent) {
            if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                throw new IllegalArgumentException("latent contains a non-finite value");
            }
        }
        MediaTekAotProfile profile = manifest.findProfile(profileId);
        if (profile == null) {
            throw new IllegalArgumentException("profile " + profileId + " is not declared");
        }
        // The route of the chunk chosen from chunks by od.p_2.M0 supplies the input 1 shape that
        // governs both the context and the RoPE sizes.
        MediaTekNpugRoute firstRoute = (MediaTekNpugRoute) od.c0_2.P(((NpugChunkPlan) od.p_2.M0(chunks)).variantId, routes);
        float[] contextValues = request.contextValues;
        byte[] contextBytes;
        // Caller-supplied context values take precedence over the bundle's ACTX asset.
        if (contextValues != null) {
            contextBytes = contextBytes(contextValues, firstRoute);
        } else {
            BundleAsset contextAsset = manifest.conditioning.contextAsset;
            if (contextAsset == null) {
                throw new IllegalArgumentException("NPUG execution requires an ACTX context or encoded text");
            }
            // ACTX layout: four magic bytes, then little-endian int32 version, rows and cols, then
            // rows × cols little-endian float32 values from byte 16.
            byte[] actxBytes = zd.k_2.J((File) resolveAsset.c(contextAsset));
            if (actxBytes.length < 16) {
                throw new IllegalArgumentException("ACTX context is truncated");
            }
            Charset charset = ah.a_2.d;
            if (!new String(actxBytes, 0, 4, charset).equals("ACTX")) {
                throw new IllegalArgumentException("ACTX magic is invalid");
            }
            int version = readIntLe(4, actxBytes);
            if (version != 1) {
                throw new IllegalArgumentException("ACTX version " + version + " is unsupported");
            }
            int rows = readIntLe(8, actxBytes);
            int cols = readIntLe(12, actxBytes);
            ArrayList shape = ((NpugRouteTensor) firstRoute.inputs.get(1)).dims;
            if (rows != ((Number) shape.get(1)).intValue() || cols != ((Number) shape.get(2)).intValue()) {
                throw new IllegalArgumentException(
                        "ACTX shape " + rows + "x" + cols + " does not match route " + shape);
            }
            int count = rows * cols;
            float[] values = new float[count];
            // wrap throws IndexOutOfBoundsException when the file holds fewer than count × 4 bytes
            // after the header, and any bytes past the payload are ignored. Example: 2 × 3 reads
            // 24 bytes from offset 16 to 40.
            ByteBuffer.wrap(actxBytes, 16, count * 4).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(values);
            for (int i = 0; i < count; i++) {
                if (!(Math.abs(values[i]) <= Float.MAX_VALUE)) {
                    throw new IllegalArgumentException("ACTX context contains a non-finite value");
                }
            }
            contextBytes = contextBytes(values, firstRoute);
        }
        // The RoPE table must split into two equal halves, each tokensPerRow × tokenCount int16
        // values. Example: dims[1] = 8 and tokenCount = 64 need 1024 bytes per half, so a
        // 2048-byte file.
        byte[] rope = zd.k_2.J((File) resolveAsset.c(profile.ropeAsset));
        if (rope.length % 2 != 0) {
            throw new IllegalArgumentException("RoPE table is not an int16 array");
        }
        int half = rope.length / 2;
        int tokensPerRow = ((Number) ((NpugRouteTensor) firstRoute.inputs.get(1)).dims.get(1)).intValue();
        int tokenCount = plan.tokenCount;
        long bytesPerValue = 2;
        long expectedHalf = (long) tokensPerRow * tokenCount * bytesPerValue;
        if (half != expectedHalf) {
            throw new IllegalArgumentException("RoPE half is " + half + " B; expected " + expectedHalf);
        }
        // Index 0 holds the first half and index 1 the second, matching the half number carried by
        // RopeHalf slots.
        List ropeHalves = ad.n0_2.P(new byte[][]{od.l_2.K0(rope, 0, half), od.l_2.K0(rope, half, rope.length)});
        // AMOD layout: four magic bytes, then little-endian int32 version, steps, dimension and
        // blocks, with the int16 payload from byte 20.
        byte[] amod = zd.k_2.J((File) resolveAsset.c(plan.modulation));
        if (amod.length < 20) {
            throw new IllegalArgumentException("AMOD header is truncated");
        }
        Charset charset = ah.a_2.d;
        if (!new String(amod, 0, 4, charset).equals("AMOD")) {
            throw new IllegalArgumentException("AMOD magic is invalid");
        }
        int amodVersion = CursorUtil.readIntLe(4, amod);
        if (amodVersion != 1) {
            throw new IllegalArgumentException("AMOD version " + amodVersion + " is unsupported");
        }
        int amodSteps = CursorUtil.readIntLe(8, amod);
        int dimension = CursorUtil.readIntLe(12, amod);
        int blocks = CursorUtil.readIntLe(16, amod);
        if (1 > amodSteps || amodSteps >= 65) {
            throw new IllegalArgumentException("AMOD steps " + amodSteps + " is outside 1..64");
        }
        if (1 > dimension || dimension >= 65537) {
            throw new IllegalArgumentException("AMOD dimension " + dimension + " is outside 1..65536");
        }
        if (1 > blocks || blocks >= 1025) {
            throw new IllegalArgumentException("AMOD blocks " + blocks + " is outside 1..1024");
        }
        // nine segments per block plus two final segments, per step, int16 values
        long payloadLength = ((long) 9 * blocks + 2) * ((long) dimension * amodSteps) * 2L;
        // Example: blocks 2, dimension 4 and steps 3 give (18 + 2) × 12 × 2 = 480 payload bytes,
        // so the file must be exactly 500 bytes.
        if (20 + payloadLength != amod.length) {
            throw new IllegalArgumentException(
                    "AMOD payload is " + (amod.length - 20) + " B; expected " + payloadLength + " B");
        }
        byte[] payload = od.l_2.K0(amod, 20, amod.length);
        // Holds steps, dimension, blocks and the payload; modulation.f(step, segmentIndex) gives
        // the byte offset at which a dimension × 2-byte slice is read.
        androidx.media3.common.util.z_2 modulation = new androidx.media3.common.util.z_2(0);
        modulation.a = amodSteps;
        modulation.b = dimension;
        modulation.c = blocks;
        modulation.d = payload;
        // Each step reads its own AMOD rows, so the asset must have been built for exactly the
        // plan's step count.
        if (amodSteps != steps) {
            throw new IllegalArgumentException("AMOD has " + amodSteps + " steps; the plan needs " + steps);
        }
        // Working copy; each step swaps in a fresh array, so request.latent itself is not written
        // to.
        float[] current = Arrays.copyOf(latent, latent.length);
        ArrayList chunkRuns = new ArrayList<>(chunks.size() * steps);
        int step = 0;
        // Each step reads sigmas[step] and sigmas[step + 1], so sigmas needs steps + 1 entries or
        // the last step throws IndexOutOfBoundsException.
        while (step < steps) {
            checkCancelled(request);
            int rows = width * 2;
            // Patches are rebuilt from the latest latent at every step and shared by every chunk
            // that takes the latent slot.
            float[] patches = RopeTable.patchify(current, 16, rows, columns, 2);
            // hidden is reset each step, so a chunk that needs a hidden state must come after one
            // that produces it within the same step.
            byte[] hidden = null;
            for (NpugChunkPlan chunk : (ArrayList<NpugChunkPlan>) chunks) {
                checkCancelled(request);
                String variantId = chunk.variantId;
                MediaTekNpugRoute route = (MediaTekNpugRoute) routes.get(variantId);
                if (route == null) {
                    throw new IllegalArgumentException("variant " + variantId + " has no parsed route");
                }
                ArrayList tensors = route.inputs;
                // Linear search of the manifest's variants by id; reaching the end leaves match
                // null.
                Iterator iterator = manifest.variants.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Objects.equals(((AotVariant) match).id, variantId));
                AotVariant variant = (AotVariant) match;
                if (variant == null) {
                    throw new IllegalArgumentException("variant " + variantId + " is not declared");
                }
                CompiledNetworkContract network = variant.compiledNetwork;
                if (network == null) {
                    throw new IllegalArgumentException("variant " + variantId + " has no compiled network");
                }
                int dimensionCount = modulation.b;
                byte[] table = modulation.d;
                int blockCount = modulation.c;
                Iterable slots = chunk.slots;
                // Translates the plan's slot kinds into input sources in order; an unknown slot
                // kind throws.
                ArrayList inputs = new ArrayList<>(od.q_2.t0(slots, 10));
                for (Object item : slots) {
                    StepParameter slot = (StepParameter) item;
                    Object input;
                    if (Objects.equals(slot, TokenSourceF.INSTANCE)) {
                        input = LatentInput.INSTANCE;
                    } else if (Objects.equals(slot, ModelRequest.INSTANCE)) {
                        input = HiddenInput.INSTANCE;
                    } else if (Objects.equals(slot, ModelKey.INSTANCE)) {
                        input = ContextInput.INSTANCE;
                    } else if (Objects.equals(slot, ModelSession.INSTANCE)) {
                        input = ZeroInput.INSTANCE;
                    } else if (slot instanceof ModulationParameter) {
                        ModulationParameter config = (ModulationParameter) slot;
                        input = new Modulation(step, config.block, config.segment);
                    } else if (slot instanceof FinalModulation) {
                        input = new FinalModulationChunk(step, ((FinalModulation) slot).segment);
                    } else {
                        if (!(slot instanceof RopeHalfParameter)) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        input = new RopeHalf(((RopeHalfParameter) slot).half);
                    }
                    inputs.add(input);
                }
                ArrayList slotBytes = new ArrayList<>(od.q_2.t0(inputs, 10));
                int slotIndex = 0;
                // Slot i is paired with route.inputs[i], and its bytes must equal the product of
                // that tensor's dims × 2. Example: dims [1, 16, 64] need 2048 bytes.
                for (Object item : inputs) {
                    int nextIndex = slotIndex + 1;
                    if (slotIndex < 0) {
                        ad.n0_2.k0();
                        throw null;
                    }
                    ChunkMarker source = (ChunkMarker) item;
                    long elements = 1L;
                    for (Number number : (ArrayList<Number>) ((NpugRouteTensor) tensors.get(slotIndex)).dims) {
                        elements *= (long) number.intValue();
                    }
                    long expectedBytes = elements * bytesPerValue;
                    byte[] value;
                    if (Objects.equals(source, LatentInput.INSTANCE)) {
                        // Quantized with the chunk's own input scale, so chunks with different
                        // scales get different bytes from the same patches.
                        value = Int16Codec.quantize(patches, chunk.inputScale, 0);
                    } else if (Objects.equals(source, HiddenInput.INSTANCE)) {
                        if (hidden == null) {
                            throw new IllegalArgumentException("chunk " + chunk.variantId + " needs a hidden state");
                        }
                        value = hidden;
                    } else if (Objects.equals(source, ContextInput.INSTANCE)) {
                        value = contextBytes;
                    } else if (Objects.equals(source, ZeroInput.INSTANCE)) {
                        // Sized from route input 2 whatever this slot's own index is; the length
                        // check below still compares it with this slot's own tensor. multiplyExact
                        // throws on overflow.
                        long zeroElements = 1L;
                        for (Number number : (ArrayList<Number>) ((NpugRouteTensor) tensors.get(2)).dims) {
                            zeroElements *= (long) number.intValue();
                        }
                        value = new byte[(int) Math.multiplyExact(zeroElements, 2L)];
                    } else if (source instanceof Modulation) {
                        Modulation row = (Modulation) source;
                        int block = row.block;
                        int segment = row.segment;
                        // Block rows come first and the final segments follow at blockCount · 9.
                        // Example with two blocks: block 1 segment 3 is row 12, and final segment
                        // 1 is row 19. Each slice is dimension × 2 bytes.
                        if (block < 0 || block >= blockCount) {
                            throw new IllegalArgumentException(
                                    "block " + block + " is outside 0.." + (blockCount - 1));
                        }
                        androidx.media3.common.util.z_2.l(segment, 9, "segment");
                        int offset = modulation.f(step, block * 9 + segment);
                        value = od.l_2.K0(table, offset, dimensionCount * 2 + offset);
                    } else if (source instanceof FinalModulationChunk) {
                        int segment = ((FinalModulationChunk) source).segment;
                        androidx.media3.common.util.z_2.l(segment, 2, "final segment");
                        int offset = modulation.f(step, blockCount * 9 + segment);
                        value = od.l_2.K0(table, offset, dimensionCount * 2 + offset);
                    } else {
                        if (!(source instanceof RopeHalf)) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        value = (byte[]) ropeHalves.get(((RopeHalf) source).half);
                    }
                    // Any mismatch stops the run before the network is opened; the error names the
                    // source's class.
                    if (value.length == expectedBytes) {
                        slotBytes.add(value);
                        slotIndex = nextIndex;
                        continue;
                    }
                    String typeName = ee.y_2.a.b(source.getClass()).n();
                    throw new IllegalArgumentException("slot " + slotIndex + " (" + typeName + ") is " + value.length
                            + " B; route needs " + expectedBytes);
                }
                // A new adapter per chunk; the finally block closes its state whether the run
                // succeeds or throws.
                NeuronAdapter adapter = (NeuronAdapter) clock.b();
                try {
                    File networkFile = (File) resolveAsset.c(network.asset);
                    // Declared byte size per route input, computed with overflow-checked
                    // multiplication; type codes come from each tensor's rank.
                    ArrayList byteSizes = new ArrayList<>(od.q_2.t0(tensors, 10));
                    for (NpugRouteTensor tensor : (ArrayList<NpugRouteTensor>) tensors) {
                        Iterator dims = tensor.dims.iterator();
                        long elements = 1L;
                        while (dims.hasNext()) {
                            elements = Math.multiplyExact(elements, (long) ((Number) dims.next()).intValue());
                        }
                        byteSizes.add(Long.valueOf(elements * bytesPerValue));
                    }
                    long[] sizes = od.p_2.v1(byteSizes);
                    ArrayList typeCodes = new ArrayList<>(od.q_2.t0(tensors, 10));
                    for (NpugRouteTensor tensor : (ArrayList<NpugRouteTensor>) tensors) {
                        typeCodes.add(Integer.valueOf(tensor.rank));
                    }
                    LongArrayBox opened = adapter.open(networkFile, sizes, od.p_2.t1(typeCodes));
                    ArrayList padded = new ArrayList<>(od.q_2.t0(slotBytes, 10));
                    Iterator slotIterator = slotBytes.iterator();
                    int inputIndex = 0;
                    while (slotIterator.hasNext()) {
                        Object item = slotIterator.next();
                        int nextIndex = inputIndex + 1;
                        if (inputIndex < 0) {
                            ad.n0_2.k0();
                            throw null;
                        }
                        byte[] bytes = (byte[]) item;
                        // The runtime reports a padded size per input; each buffer is
                        // zero-extended to it with copyOf. Example: 2000 bytes padded to 2048 gain
                        // 48 trailing zeros, and a smaller runtime size is an error.
                        long paddedSize = opened.values[inputIndex];
                        if (paddedSize < bytes.length) {
                            throw new IllegalArgumentException("runtime padding for input " + inputIndex + " is "
                                    + paddedSize + ", smaller than " + bytes.length);
                        }
                        padded.add(Arrays.copyOf(bytes, (int) paddedSize));
                        inputIndex = nextIndex;
                    }
                    int outputBytes = (int) Math.multiplyExact(chunk.outputElementCount, 2L);
                    // A null from od.p_2.k1 is reported as not exactly one output. The result
                    // feeds the next chunk's hidden slot and, after the last chunk, becomes the
                    // step's flow.
                    hidden = (byte[]) od.p_2.k1(adapter.run(padded, outputBytes));
                    if (hidden == null) {
                        throw new IllegalStateException("chunk " + variantId + " did not return exactly one output");
                    }
                    if (hidden.length != outputBytes) {
                        throw new IllegalArgumentException(
                                "chunk " + variantId + " returned " + hidden.length + " bytes; expected " + outputBytes);
                    }
                    NpugChunkRun run = summarizeChunk(step, chunk, hidden);
                    // A constant output is rejected; an empty one also fails here because
                    // summarizeChunk then leaves max below min.
                    if (run.maximum <= run.minimum) {
                        throw new IllegalArgumentException("chunk " + variantId + " at step " + step
                                + " produced a constant output; refusing an unhealthy hidden state");
                    }
                    chunkRuns.add(run);
                    request.onChunk.c(run);
                } finally {
                    adapter.adapterState.close();
                }
            }
            checkCancelled(request);
            if (hidden == null) {
                throw new IllegalStateException("chain produced no hidden state at step " + step);
            }
            // Dequantized with the output scale of the chunk chosen by od.p_2.V0, then
            // unpatchified back to the 16 × rows × columns layout of the latent.
            float[] flow = RopeTable.unpatchify(
                    Int16Codec.dequantize(hidden, ((NpugChunkPlan) od.p_2.V0(chunks)).outputScale), 16, rows, columns,
                    2);
            double sigma = ((Number) sigmas.get(step)).doubleValue();
            // Incrementing between the two reads makes nextSigma sigmas[step + 1] for the step
            // being run, and onProgress then receives counts from 1 to steps.
            step++;
            double nextSigma = ((Number) sigmas.get(step)).doubleValue();
            if (current.length != flow.length) {
                throw new IllegalArgumentException("latent and flow must have the same element count");
            }
            if (!(Math.abs(sigma) <= Double.MAX_VALUE) || !(Math.abs(nextSigma) <= Double.MAX_VALUE)) {
                throw new IllegalArgumentException("sigma values must be finite");
            }
            // Euler step of the flow between consecutive sigmas
            double delta = nextSigma - sigma;
            int count = current.length;
            float[] updated = new float[count];
            for (int index = 0; index < count; index++) {
                float value = current[index];
                // Computed in double and narrowed to float; a value too large for float becomes
                // infinity and is caught on the next line.
                float next = (float) (flow[index] * delta + value);
                if (!(Math.abs(next) <= Float.MAX_VALUE)) {
                    throw new IllegalArgumentException("Euler update produced a non-finite latent at index " + index);
                }
                updated[index] = next;
            }
            request.onProgress.invoke(step, steps);
            current = updated;
        }
        checkCancelled(request);
        int latentRows = width * 2;
        int latentColumns = gridWidth * 2;
        int expectedLength = width * 32 * latentColumns;
        if (current.length != expectedLength) {
            throw new IllegalArgumentException(
                    "latent is " + current.length + " floats; expected 16x" + latentRows + "x" + latentColumns);
        }
        // plane is the element count of one channel, so index / plane gives the channel in
        // channel-first order.
        int plane = latentColumns * latentRows;
        int total = current.length;
        float[] denormalized = new float[total];
        for (int index = 0; index < total; index++) {
            int channel = index / plane;
            // The channel is index / plane, so stdValues and meanValues need 16 entries. With
            // an 8 × 8 plane, index 130 is channel 2.
            denormalized[index] = current[index] * NpuChainPlan.stdValues[channel] + NpuChainPlan.meanValues[channel];
        }
        double vaeScale = plan.vaeInputScale;
        int vaeZeroPoint = plan.vaeInputZeroPoint;
        if (latentRows <= 0 || latentColumns <= 0) {
            throw new IllegalArgumentException("dimensions must be positive");
        }
        if (total != expectedLength) {
            throw new IllegalArgumentException("expected " + expectedLength + " values, got " + total);
        }
        // channel-first latent to channel-last layout for the VAE
        float[] channelsLast = new float[total];
        int target = 0;
        for (int row = 0; row < latentRows; row++) {
            for (int column = 0; column < latentColumns; column++) {
                int channel = 0;
                while (channel < 16) {
                    // Reads channel-first data and writes in row, column, channel order. Example
                    // with 8 × 8: channel 2, row 1, column 3 reads index (2 · 8 + 1) · 8 + 3 = 139
                    // and writes (1 · 8 + 3) · 16 + 2 = 178.
                    channelsLast[target] = denormalized[(channel * latentRows + row) * latentColumns + column];
                    channel++;
                    target++;
                }
            }
        }
        // Quantized with the plan's VAE scale and zero point, unlike the chunk inputs, which use
        // zero point 0.
        byte[] vaeInput = Int16Codec.quantize(channelsLast, vaeScale, vaeZeroPoint);
        NeuronAdapter vaeAdapter = (NeuronAdapter) clock.b();
        long channels;
        float[] image;
        try {
            // The runtime is opened with one input of plan.vaeInputElementCount × 2 bytes and a
            // type code equal to the VAE input's dim count, and the quantized latent is
            // zero-extended to the padded size it returns.
            byte[] paddedInput = Arrays.copyOf(vaeInput,
                    (int) vaeAdapter.open((File) resolveAsset.c(profile.vae.asset),
                            new long[]{plan.vaeInputElementCount * bytesPerValue},
                            new int[]{profile.vae.input.dims.size()}).values[0]);
            channels = 3;
            // Interleaved RGB int16 output: a 4 × 4 grid gives 64 × 64 × 3 × 2 = 24576 bytes.
            int outputBytes = (int) Math.multiplyExact((long) (gridWidth * 16) * (width * 16) * channels, 2L);
            byte[] output = (byte[]) od.p_2.k1(vaeAdapter.run(ad.n0_2.O(paddedInput), outputBytes));
            if (output == null) {
                throw new IllegalStateException("VAE did not return exactly one output");
            }
            if (output.length != outputBytes) {
                throw new IllegalArgumentException(
                        "VAE returned " + output.length + " bytes; expected " + outputBytes);
            }
            image = Int16Codec.dequantize(output, plan.vaeOutputScale);
        } finally {
            vaeAdapter.adapterState.close();
        }
        long expectedValues = (long) (gridWidth * 16) * (width * 16) * channels;
        if (image.length != expectedValues) {
            throw new IllegalArgumentException("VAE produced " + image.length + " values; expected " + expectedValues);
        }
        for (float value : image) {
            if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                throw new IllegalArgumentException("VAE produced a non-finite image value");
            }
        }
        // od.l_2.d1 supplies the minimum; the loop below finds the maximum starting from image[0].
        float minimum = od.l_2.d1(image);
        if (image.length == 0) {
            throw new NoSuchElementException();
        }
        float maximum = image[0];
        int lastIndex = image.length - 1;
        for (int index = 1; index <= lastIndex; index++) {
            maximum = Math.max(maximum, image[index]);
        }
        // A constant image is refused, as are a single value and an empty image, so a decoder that
        // emits one flat color never becomes a result.
        if (!(maximum > minimum)) {
            throw new IllegalArgumentException("VAE produced a constant image; refusing to publish an unhealthy output");
        }
        int imageHeight = width * 16;
        int imageWidth = gridWidth * 16;
        if (imageHeight <= 0 || imageWidth <= 0) {
            throw new IllegalArgumentException("dimensions must be positive");
        }
        int expectedImageLength = 3 * imageHeight * imageWidth;
        if (image.length != expectedImageLength) {
            throw new IllegalArgumentException("expected " + expectedImageLength + " values, got " + image.length);
        }
        // interleaved RGB to planar RGB
        float[] planar = new float[image.length];
        for (int channel = 0; channel < 3; channel++) {
            for (int y = 0; y < imageHeight; y++) {
                for (int x = 0; x < imageWidth; x++) {
                    // Example with width 64: pixel (x 5, y 2) channel 1 reads image[(2 · 64 + 5) ·
                    // 3 + 1] = image[400] and writes planar[(64 + 2) · 64 + 5] = planar[4229].
                    planar[(channel * imageHeight + y) * imageWidth + x] = image[(y * imageWidth + x) * 3 + channel];
                }
            }
        }
        // encodeImage takes width first, then height, then the planar RGB floats; its bytes are
        // returned as the result's png.
        byte[] png = IdentityUtils.encodeImage(gridWidth * 16, width * 16, planar);
        int stepCount = plan.steps;
        // The result carries its own copy of the final latent and reports pixel width and height
        // as 16 times each grid dimension.
        float[] finalLatent = Arrays.copyOf(current, current.length);
        return new NpugExecutionResult(png, gridWidth * 16, width * 16, stepCount, sigmas, chunkRuns, finalLatent);
    }

    /**
     * Copies each conflicting file into a new "restore" directory at its path relative to
     * skillManager.downloader, then writes restore-point.json with the archive time, entry count,
     * conflict count and a timestamp. A conflict outside that root throws IOException, and copies
     * already made stay in place.
     */
    public File writeRestorePoint(AgentQueries engine, SkillManager skillManager, ArrayList conflicts,
            BackupManifest manifest) throws IOException, JSONException {
        File restoreDir = engine.createDirectory("restore");
        for (File file : (ArrayList<File>) conflicts) {
            String relative = FileUtils.relativePath((File) skillManager.downloader, file);
            if (relative == null) {
                throw new IOException("conflict target escapes the restore root");
            }
            FileUtils.copyFileAtomic(file, new File(restoreDir, relative));
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("archiveCreatedAt", manifest.createdAtMillis);
        jSONObject.put("entries", manifest.entries.size());
        jSONObject.put("conflicts", conflicts.size());
        // Here the clock's value is read as a Number and stored as a long.
        jSONObject.put("createdAt", ((Number) clock.b()).longValue());
        String string = jSONObject.toString();
        FileUtils.writeText(new File(restoreDir, "restore-point.json"), string);
        return restoreDir;
    }

    /**
     * Generic type erasure lets a checked exception leave without being declared; returning
     * RuntimeException lets callers write throw sneakyThrow(e), so the compiler sees that control
     * ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
