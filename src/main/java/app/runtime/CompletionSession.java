/*
 * The constructor picks one of two kinds of session. Kind 1 checks that each tensor's byte range
 * fits inside the mapped file, then finds tensors by name and decodes rows of little-endian fp16
 * values into floats for embedding lookups, vectors and matrix-vector products. Kind 0 only wraps
 * a lease and closes it once. The untyped fields hold different objects per kind, so the tensor
 * methods work only on kind 1, where tensors is a name-to-Tensor map.
 */
package app.runtime;

import app.inference.BackendConfig;
import app.inference.ModelUtils;
import app.runtime3.StringFormatter;
import dsh.error.RequestIdentity;
import mediatek.contract.Tensor;
import text.Concat;

import java.io.File;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 两种用法: kind 0 持有 leaf session 的租约; kind 1 读取内存映射的 ATXW 张量文件 (fp16, 小端).
 */
public final class CompletionSession implements AutoCloseable {
    /**
     * 1 for the file-backed form, 0 for the lease form; close switches on it.
     */
    public final int kind;

    /**
     * The FileChannel for kind 1 or the LeaseHandle for kind 0; close releases whichever is held.
     */
    public final AutoCloseable resource;

    /**
     * The mapped ByteBuffer for kind 1, always read through duplicates, or the BackendConfig for
     * kind 0.
     */
    public final Object data;

    /**
     * For kind 1, the byte offset where tensor data starts, added to each tensor's offset; for
     * kind 0, the value beginCompletion returned.
     */
    public final int dataOffset;

    /**
     * The tensor map in insertion order for kind 1, or for kind 0 an AtomicBoolean closed flag
     * that makes close release the lease once.
     */
    public final Serializable tensors;

    public CompletionSession(File file, FileChannel fileChannel, ByteBuffer mapped, int dataOffset, LinkedHashMap<String, Tensor> tensors) {
        this.kind = 1;
        this.resource = fileChannel;
        this.data = mapped;
        this.dataOffset = dataOffset;
        this.tensors = tensors;
        // The furthest end of any tensor must fit in the file: with tensors spanning bytes 0..100
        // and 100..150 and dataOffset 16, the file needs at least 166 bytes. An empty map throws
        // NoSuchElementException.
        long fileLength = file.length();
        Iterator<Tensor> iterator = tensors.values().iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Tensor first = iterator.next();
        long expectedLength = first.offset + first.sizeBytes;
        while (iterator.hasNext()) {
            Tensor it = iterator.next();
            long candidate = it.offset + it.sizeBytes;
            if (expectedLength < candidate) {
                expectedLength = candidate;
            }
        }
        if ((long) dataOffset + expectedLength > fileLength) {
            throw new IllegalArgumentException("ATXW tensor data extends past the end of the file");
        }
    }

    public CompletionSession(RequestIdentity identity, int dataOffset, LeaseHandle handle, BackendConfig leaf) {
        this.kind = 0;
        ee.l_2.i("identity", identity);
        ee.l_2.i("leaf", leaf);
        this.dataOffset = dataOffset;
        this.resource = handle;
        this.data = leaf;
        this.tensors = new AtomicBoolean(false);
    }

    // 以非受检方式重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void close() {
        try {
            switch (kind) {
                case 0: {
                    AtomicBoolean closed = (AtomicBoolean) this.tensors;
                    boolean interrupted = false;
                    // Compare-and-set on the closed flag means only the first close releases the
                    // lease; repeat calls do nothing.
                    if (closed.compareAndSet(false, true)) {
                        AutoCloseable autoCloseable = (LeaseHandle) this.resource;
                        if (autoCloseable instanceof AutoCloseable) {
                            autoCloseable.close();
                        } else {
                            if (!(autoCloseable instanceof ExecutorService)) {
                                throw new IllegalArgumentException();
                            }
                            ExecutorService service = (ExecutorService) autoCloseable;
                            if (service != ForkJoinPool.commonPool()) {
                                boolean terminated = service.isTerminated();
                                if (!terminated) {
                                    service.shutdown();
                                    while (!terminated) {
                                        try {
                                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException ignored) {
                                            if (!interrupted) {
                                                service.shutdownNow();
                                                interrupted = true;
                                            }
                                        }
                                    }
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                default:
                    ((FileChannel) this.resource).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The tensor must be 2-D and token must lie in 0..rows-1; the result is one row of columns
     * floats.
     */
    public float[] lookupEmbedding(int token, String name) {
        Tensor tensor = findTensor(name);
        if (tensor.dims.length != 2) {
            throw new IllegalArgumentException(StringFormatter.concat("ATXW tensor ", name, " is not an embedding"));
        }
        if (token >= 0) {
            if (token < tensor.rows) {
                float[] row = new float[tensor.columns];
                readRow(tensor, token, row);
                return row;
            }
        }
        throw new IllegalArgumentException(Concat.withNumber(token, "token ", " is outside ", tensor.name));
    }

    /**
     * out must hold at least tensor.columns elements; a row outside 0..rows-1 throws.
     */
    public void readRow(Tensor tensor, int row, float[] out) {
        if (row >= 0) {
            if (row < tensor.rows) {
                // A duplicate has its own position, so reads never move the shared buffer's
                // position. Each value takes 2 bytes: with dataOffset 64, tensor offset 1000, 4
                // columns and row 3, reading starts at 64 + 1000 + 3*4*2 = 1088.
                ByteBuffer buffer = ((ByteBuffer) this.data).duplicate().order(ByteOrder.LITTLE_ENDIAN);
                ((Buffer) buffer).position((int) ((long) row * tensor.columns * 2L + ((long) this.dataOffset + tensor.offset)));
                int i = 0;
                int columns = tensor.columns;
                while (i < columns) {
                    // Masking keeps the 16 raw bits unsigned before conversion.
                    out[i] = ModelUtils.halfToFloat(buffer.getShort() & 0xFFFF);
                    i++;
                }
                return;
            }
        }
        throw new IllegalArgumentException(Concat.withNumber(row, "row ", " is outside ", tensor.name));
    }

    /**
     * Computes out[r] = bias[r] (0 when bias is null) plus the sum over c of weight[r][c] *
     * input[c]; input length must equal columns and bias length must equal rows.
     */
    public float[] matVec(float[] input, String name, float[] bias) {
        ee.l_2.i("x", input);
        ee.l_2.i("name", name);
        Tensor tensor = findTensor(name);
        int rows = tensor.rows;
        int columns = tensor.columns;
        if (tensor.dims.length != 2) {
            throw new IllegalArgumentException(StringFormatter.concat("ATXW tensor ", name, " is not a matrix"));
        }
        if (input.length != columns) {
            int length = input.length;
            throw new IllegalArgumentException(StringFormatter.startBuilder(columns, "ATXW tensor ", name, " expects ", " inputs, got ").append(length).toString());
        }
        if (bias != null) {
            if (bias.length != rows) {
                throw new IllegalArgumentException("bias size mismatch for ".concat(name));
            }
        }
        float[] out = new float[rows];
        // Each pass bulk-reads one row of weights into this array, two bytes per column.
        byte[] weightBytes = new byte[columns * 2];
        ByteBuffer buffer = ((ByteBuffer) this.data).duplicate().order(ByteOrder.LITTLE_ENDIAN);
        float sum;
        for (int row = 0; row < rows; row++) {
            ((Buffer) buffer).position((int) ((long) row * columns * 2L + (dataOffset + tensor.offset)));
            buffer.get(weightBytes);
            if (bias != null) {
                sum = bias[row];
            } else {
                sum = 0.0f;
            }
            for (int col = 0; col < columns; col++) {
                int lo = weightBytes[col * 2] & 0xFF;
                // Assembles the little-endian pair by hand: bytes 0x00 then 0x3C give bits 0x3C00.
                int lo_hi = ((weightBytes[col * 2 + 1] & 0xFF) << 8) | lo;
                sum += ModelUtils.halfToFloat(lo_hi) * input[col];
            }
            out[row] = sum;
        }
        return out;
    }

    /**
     * Never returns null, because a missing name throws; on a kind 0 session the cast to a map
     * fails.
     */
    public Tensor findTensor(String name) {
        ee.l_2.i("name", name);
        Tensor atxw = (Tensor) ((LinkedHashMap) this.tensors).get(name);
        if (atxw == null) {
            throw new IllegalArgumentException(StringFormatter.concat("ATXW tensor ", name, " is missing"));
        }
        return atxw;
    }

    /**
     * A 1-D tensor is read as row 0 of columns elements, so it must report at least one row, or
     * readRow throws.
     */
    public float[] readVector(String name) {
        ee.l_2.i("name", name);
        Tensor tensor = findTensor(name);
        if (tensor.dims.length != 1) {
            throw new IllegalArgumentException(StringFormatter.concat("ATXW tensor ", name, " is not a vector"));
        }
        float[] out = new float[tensor.columns];
        readRow(tensor, 0, out);
        return out;
    }

    public boolean hasTensor(String name) {
        ee.l_2.i("name", name);
        return ((LinkedHashMap) this.tensors).containsKey(name);
    }
}
