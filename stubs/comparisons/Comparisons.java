/**
 * Stands for an R8-merged class under the name comparisons.Comparisons: Kotlin's ComparisonsKt (compareValues,
 * compareBy, and compare for ints; hands on to kotlin.comparisons) and WorkManager's WorkTypeConverters (hands on
 * to app.work.converters.WorkTypeConverters).
 */
package comparisons;

import app.background.NetworkRequest;
import app.tasks.BackoffPolicy;
import app.tasks.NetworkType;
import app.tasks.OutOfQuotaPolicy;
import app.tasks.WorkState;
import app.work.converters.WorkTypeConverters;

import java.util.Comparator;
import java.util.LinkedHashSet;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Comparisons extends wl.Comparisons {
    protected Comparisons() {
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    public static WorkState toWorkState(int value) {
        return WorkTypeConverters.intToState(value);
    }

    public static BackoffPolicy toBackoffMode(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static NetworkType toNetworkRequirement(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    public static OutOfQuotaPolicy toQuotaPolicy(int value) {
        return WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static LinkedHashSet toTriggerSet(byte[] bytes) {
        return WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    public static NetworkRequest toNetworkRequest(byte[] bytes) {
        return WorkTypeConverters.byteArrayToNetworkRequest(bytes);
    }
}
