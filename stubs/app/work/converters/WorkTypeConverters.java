/** Stands for WorkManager's WorkTypeConverters under the name app.work.converters.WorkTypeConverters (enum columns hand on to androidx.work.impl.model.WorkTypeConverters; the network request column is read as WorkManager writes it). */
package app.work.converters;

import android.os.Build;
import app.background.NetworkRequest;
import app.tasks.BackoffPolicy;
import app.tasks.NetworkType;
import app.tasks.OutOfQuotaPolicy;
import app.tasks.WorkState;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    public static WorkState intToState(int value) {
        return WorkState.valueOf(androidx.work.impl.model.WorkTypeConverters.intToState(value).name());
    }

    public static BackoffPolicy intToBackoffPolicy(int value) {
        return BackoffPolicy.valueOf(androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value).name());
    }

    public static NetworkType intToNetworkType(int value) {
        return NetworkType.valueOf(androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value).name());
    }

    public static OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
        return OutOfQuotaPolicy.valueOf(androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value).name());
    }

    /** The content URI triggers (androidx.work.Constraints.ContentUriTrigger), in stored order. */
    public static LinkedHashSet byteArrayToSetOfTriggers(byte[] bytes) {
        return new LinkedHashSet(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }

    /**
     * The stored form is the transport count and transports, then the capability count and
     * capabilities, as ints; empty (or below API 28) means no network request.
     */
    public static NetworkRequest byteArrayToNetworkRequest(byte[] bytes) {
        if (Build.VERSION.SDK_INT < 28 || bytes == null || bytes.length == 0) {
            return new NetworkRequest();
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int[] transports = new int[in.readInt()];
            for (int i = 0; i < transports.length; i++) {
                transports[i] = in.readInt();
            }
            int[] capabilities = new int[in.readInt()];
            for (int i = 0; i < capabilities.length; i++) {
                capabilities[i] = in.readInt();
            }
            android.net.NetworkRequest.Builder builder = new android.net.NetworkRequest.Builder();
            for (int capability : capabilities) {
                try {
                    builder.addCapability(capability);
                } catch (IllegalArgumentException ignored) {
                    // A capability this platform does not know is left out.
                }
            }
            for (int transport : transports) {
                builder.addTransportType(transport);
            }
            return new NetworkRequest(builder.build());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
