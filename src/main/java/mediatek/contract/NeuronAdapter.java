/*
 * Wraps a NeuronRuntime to load a compiled DLA network through its native bridge and then run it
 * on byte buffers. open must succeed before run. It checks the file and input ranks, restores the
 * network natively, and records the parsed report and the OPEN state. run later reads input count,
 * per-input padded sizes and output count from that report. Any Throwable inside either method is
 * caught, wrapped as a failure result and handed to ResultUtils.throwIfFailed.
 */
package mediatek.contract;

import checks.Intrinsics;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.SetFactory;
import app.importer.SharedHelpers;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import result.ResultUtils;

public final class NeuronAdapter {
    public final NeuronRuntime adapterState = new NeuronRuntime();

    /**
     * Returns the padded byte size the runtime reports for each input, in input order, and run
     * later demands exactly these lengths. Calling open again while the state is OPEN is refused.
     */
    public final LongArrayBox open(File file, long[] inputSizes, int[] inputRanks) {
        Object result;
        Intrinsics.checkNotNullParameter("file", file);
        NeuronRuntime neuronRuntime = this.adapterState;
        int length = inputSizes.length;
        neuronRuntime.getClass();
        try {
            if (neuronRuntime.state == ArchiveFailure.OPEN) {
                throw new IllegalStateException("Neuron adapter is already open");
            }
            // The file must be a readable, non-empty regular file. The error message names only
            // the file, not its full path.
            if (!file.isFile() || !file.canRead() || file.length() <= 0) {
                throw new IllegalArgumentException("DLA file is missing, empty, or unreadable: " + file.getName());
            }
            if (length <= 0) {
                throw new IllegalArgumentException("inputCount must be positive");
            }
            if (inputRanks.length != length) {
                throw new IllegalArgumentException("inputRanks must contain one rank per input");
            }
            for (int rank : inputRanks) {
                // Ranks 1 to 8 inclusive are accepted; for example {4, 2} passes, while {0} or {9}
                // is rejected.
                if (1 > rank || rank >= 9) {
                    throw new IllegalArgumentException("input ranks must be within 1..8");
                }
            }
            NeuronNativeApi neuronNativeApi = neuronRuntime.bridge;
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue("getAbsolutePath(...)", absolutePath);
            // The native call takes the absolute path, the input count, a fixed 1 and the ranks,
            // and its string result is parsed into a report below.
            String nativeRestore = neuronNativeApi.nativeRestore(absolutePath, length, 1, inputRanks);
            NeuronCompiledNetworkInfo report;
            try {
                report = NeuronRuntime.parseReport(nativeRestore);
                result = report;
            } catch (Throwable throwable) {
                // If the report cannot be parsed, nativeClose runs before the error propagates.
                neuronRuntime.bridge.nativeClose();
                throw throwable;
            }
            // A parsed report whose status is not OPEN also closes the native side. It then fails
            // with the report's message or, when that is null, a text naming the status.
            if (!Intrinsics.areEqual(report.status, "OPEN")) {
                neuronRuntime.bridge.nativeClose();
            }
            if (!Intrinsics.areEqual(report.status, "OPEN")) {
                String message = report.message;
                if (message == null) {
                    message = "Neuron restore failed (" + report.status + ")";
                }
                throw new IllegalStateException(message.toString());
            }
            // State and report are stored only after a successful restore, and run depends on
            // both.
            neuronRuntime.state = ArchiveFailure.OPEN;
            neuronRuntime.lastResult = report;
        } catch (Throwable throwable) {
            result = ResultUtils.createFailure(throwable);
        }
        ResultUtils.throwIfFailed(result);
        Object paddedBytes = ((NeuronCompiledNetworkInfo) result).inputPaddedBytes;
        LongArrayBox box = new LongArrayBox();
        box.values = CollectionUtils.toLongArray(paddedBytes);
        return box;
    }

    /**
     * Each input's length must equal the padded size open reported for its index, and each output
     * is cut to at most logicalOutputBytes.
     */
    public final List run(List inputs, int logicalOutputBytes) {
        Object result;
        NeuronRuntime neuronRuntime = this.adapterState;
        neuronRuntime.getClass();
        try {
            NeuronCompiledNetworkInfo neuronCompiledNetworkInfo = neuronRuntime.lastResult;
            if (neuronCompiledNetworkInfo == null) {
                throw new IllegalStateException("Neuron adapter is not open");
            }
            if (!(neuronRuntime.state == ArchiveFailure.OPEN)) {
                throw new IllegalStateException("Neuron adapter is not open");
            }
            if (inputs.size() != neuronCompiledNetworkInfo.inputCount) {
                throw new IllegalArgumentException("expected " + neuronCompiledNetworkInfo.inputCount + " inputs, got " + inputs.size());
            }
            Iterator it = inputs.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                int nextIndex = index + 1;
                // Guards against the int index wrapping negative on an extremely long list.
                if (index < 0) {
                    SharedHelpers.throwIndexOverflow();
                    throw null;
                }
                byte[] bytes = (byte[]) next;
                // A missing padded size at this index is reported as a state error from the
                // runtime, not as a bad argument.
                Long paddedSize = (Long) CollectionUtils.getOrNull(neuronCompiledNetworkInfo.inputPaddedBytes, index);
                if (paddedSize == null) {
                    throw new IllegalStateException(("runtime did not report a padded size for input " + index).toString());
                }
                long longValue = paddedSize.longValue();
                if (bytes.length != longValue) {
                    String message = "input " + index + " has " + bytes.length + " bytes; runtime expects " + longValue;
                    throw new IllegalArgumentException(message.toString());
                }
                index = nextIndex;
            }
            // This is checked only after every input passes, so an input mismatch is reported
            // before a negative logicalOutputBytes.
            if (logicalOutputBytes >= 0) {
                List outputs = SetFactory.asList(neuronRuntime.bridge.nativeRun((byte[][]) inputs.toArray(new byte[0][])));
                if (outputs.size() != neuronCompiledNetworkInfo.outputCount) {
                    throw new IllegalArgumentException("expected " + neuronCompiledNetworkInfo.outputCount + " outputs, got " + outputs.size());
                }
                ArrayList trimmed = new ArrayList(CollectionUtils2.collectionSizeOrDefault(outputs, 10));
                Iterator it2 = outputs.iterator();
                while (it2.hasNext()) {
                    byte[] output = (byte[]) it2.next();
                    // Truncates but never pads. With logicalOutputBytes 1000, a 4096-byte output
                    // becomes 1000 bytes and a 512-byte output stays 512, while 0 yields empty
                    // arrays.
                    byte[] copyOf = Arrays.copyOf(output, Math.min(output.length, logicalOutputBytes));
                    Intrinsics.checkNotNullExpressionValue("copyOf(...)", copyOf);
                    trimmed.add(copyOf);
                }
                return trimmed;
            }
            throw new IllegalArgumentException("logicalOutputBytes must not be negative");
        } catch (Throwable throwable) {
            result = ResultUtils.createFailure(throwable);
            ResultUtils.throwIfFailed(result);
            return (List) result;
        }
    }
}
