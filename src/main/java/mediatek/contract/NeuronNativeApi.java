/*
 * Declares native calls to restore a library, run batches of byte arrays, and close.
 */
package mediatek.contract;

public interface NeuronNativeApi {
    String nativeRestore(String libraryPath, int timeoutMs, int repeats, int[] batchSize);

    byte[][] nativeRun(byte[][] bytecodeData);

    void nativeClose();
}
