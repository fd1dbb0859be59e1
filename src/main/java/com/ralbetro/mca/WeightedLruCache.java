/*
 * Four untyped fields are reused by unrelated roles, and each method casts owner and store to the
 * type it needs, so an instance only works with the methods that match how its fields were filled;
 * the others fail at their casts. snapshot turns RuntimeStats in owner into ChatGenerationMetrics,
 * memoises the result in store and uses currentWeight as a System.nanoTime start. put3 treats
 * store as a LinkedHashMap whose values are weighed by the ChatUiLambdas in owner. e, g, h and l
 * drive a d1_2 policy in store for the handle taken from owner and record an accepted position in
 * capacity. remainder, pickSegment, C and o map a time onto a repeating span of length capacity,
 * offset by currentWeight.
 */
package com.ralbetro.mca;

import dortanix.c_2;
import app.chat3.ChatUiLambdas;
import ee.l_2;
import h2.w_2;
import app.inference.ChatGenerationMetrics;
import app.inference.RuntimeStats;
import m0.h_2;
import app.chat.ui.a0_2;
import app.chat.ui.b0_2;
import app.chat.ui.d1_2;
import app.chat.ui.e0_2;
import app.chat.ui.e1_2;
import app.chat.ui.m_2;
import app.dsh.n0_2;
import app.dsh.n1_2;
import app.dsh.o_2;
import app.dsh.p1_2;
import q1.b_2;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeightedLruCache implements m_2, n1_2 {
    public Object owner;
    public long capacity;
    public long currentWeight;
    public Object store;

    public WeightedLruCache(int i, long j) {
        qk.w_2.v((c5.a_2) this.owner == null);
        this.capacity = j;
        this.currentWeight = j + i;
    }

    public WeightedLruCache(String str, byte[] bArr, long j, long j2) {
        this.owner = str;
        this.store = bArr;
        this.capacity = j;
        this.currentWeight = j2;
    }

    public WeightedLruCache() {
    }

    // Builds the metrics from the runtime stats once and caches them in store.
    public static ChatGenerationMetrics snapshot(WeightedLruCache weightedLruCache) {
        ChatGenerationMetrics chatGenerationMetrics;
        Double dValid;
        long jNanoTime = System.nanoTime();
        // Once a snapshot is cached it wins, so later calls ignore changes to the stats in owner
        // and the elapsed time stays frozen at its first value.
        ChatGenerationMetrics chatGenerationMetrics2 = (ChatGenerationMetrics) weightedLruCache.store;
        if (chatGenerationMetrics2 != null) {
            return chatGenerationMetrics2;
        }
        RuntimeStats runtimeStats = (RuntimeStats) weightedLruCache.owner;
        if (runtimeStats != null) {
            // Milliseconds elapsed since the start kept in currentWeight, clamped at zero; for
            // example, a start of 2_000_000_000 ns and a current time of 5_500_000_000 ns give
            // 3500.
            long jLongValue = (jNanoTime - weightedLruCache.currentWeight) / 1000000;
            if (jLongValue < 0) {
                jLongValue = 0;
            }
            double d = runtimeStats.e2eTps;
            int i = runtimeStats.promptTokens;
            // Negative token counts are reported as null rather than as numbers.
            Integer numValueOf = i >= 0 ? Integer.valueOf(i) : null;
            int i2 = runtimeStats.completionTokens;
            Integer numValueOf2 = i2 >= 0 ? Integer.valueOf(i2) : null;
            // The cloud backend uses only e2eTps. Other backends prefer decodeTps and fall back to
            // e2eTps. A rate counts only when it is finite and above zero, because NaN and
            // infinity fail the abs check. For example, decodeTps 0.0 with e2eTps 12.5 gives 12.5,
            // and two zero rates give null.
            if (l_2.e(runtimeStats.backend, "cloud")) {
                dValid = Double.valueOf(d);
                if (!(Math.abs(d) <= Double.MAX_VALUE) || !(d > 0.0)) {
                    dValid = null;
                }
            } else {
                dValid = null;
                double decodeTps = runtimeStats.decodeTps;
                Double dValid2 = Double.valueOf(decodeTps);
                if (!(Math.abs(decodeTps) <= Double.MAX_VALUE) || !(decodeTps > 0.0)) {
                    dValid2 = null;
                }
                if (dValid2 == null) {
                    if (Math.abs(d) <= Double.MAX_VALUE && d > 0.0) {
                        dValid = Double.valueOf(d);
                    }
                } else {
                    dValid = dValid2;
                }
            }
            chatGenerationMetrics = new ChatGenerationMetrics(numValueOf, numValueOf2, dValid, jLongValue >= 0 ? jLongValue : 0L, runtimeStats.promptTokensEstimated, runtimeStats.completionTokensEstimated);
            weightedLruCache.store = chatGenerationMetrics;
        } else {
            // Without stats nothing is cached, so a later call made after owner is set still
            // builds a snapshot.
            chatGenerationMetrics = null;
        }
        return chatGenerationMetrics;
    }

    @Override
    public o_2 C(long wallClockNanos, o_2 middle, o_2 head, o_2 tail) {
        // Delegates to the p1_2 in owner with the in-span position from remainder and the segment
        // chosen by pickSegment. Tail and head are passed to pickSegment in the reverse order of
        // its parameter names.
        return ((p1_2) this.owner).C(remainder(wallClockNanos), middle, head, pickSegment(wallClockNanos, middle, tail, head));
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public long c(o_2 tail, o_2 head, o_2 middle) {
        return Long.MAX_VALUE;
    }

    // Evicts the oldest entries until the total weight fits the capacity.
    public synchronized void put3(Object key, Object value) {
        l_2.i("key", key);
        l_2.i("value", value);
        // Removing the old entry first subtracts its weight, so replacing a key is not counted
        // twice and the key moves to the end of an insertion-ordered map. Weights below 1 count as
        // 1.
        Object objRemove = ((LinkedHashMap) this.store).remove(key);
        if (objRemove != null) {
            this.currentWeight -= Math.max(1L, ((Number) ((ChatUiLambdas) this.owner).c(objRemove)).longValue());
        }
        long jMax = Math.max(1L, ((Number) ((ChatUiLambdas) this.owner).c(value)).longValue());
        // A value heavier than the whole capacity is not stored, and since any earlier entry for
        // the key was removed above, the key ends up absent.
        if (jMax > this.capacity) {
            return;
        }
        ((LinkedHashMap) this.store).put(key, value);
        this.currentWeight += jMax;
        // Eviction walks from the front of the iteration order. The new entry is last and weighs
        // at most capacity, so its own insertion never evicts it. For example, capacity 10 holding
        // A=4 and B=5, plus a new C=3, reaches 12; removing A leaves 8.
        Iterator it = ((LinkedHashMap) this.store).entrySet().iterator();
        while (this.currentWeight > this.capacity && it.hasNext()) {
            Object next = it.next();
            l_2.h("next(...)", next);
            Map.Entry entry = (Map.Entry) next;
            long j = this.currentWeight;
            ChatUiLambdas chatUiLambdas = (ChatUiLambdas) this.owner;
            Object value2 = entry.getValue();
            l_2.h("<get-value>(...)", value2);
            this.currentWeight = j - Math.max(1L, ((Number) chatUiLambdas.c(value2)).longValue());
            it.remove();
        }
    }

    @Override
    public boolean e(long j) {
        // With no current handle this returns true without consulting the policy. Otherwise it
        // returns false unless both the handle's j() and e1_2.a on the policy and currentWeight
        // hold. capacity takes j only when policy.b accepts it with b0_2.d as adjuster.
        w_2 actionHandleCurrent = (w_2) ((h_2) this.owner).b();
        if (actionHandleCurrent != null) {
            d1_2 policyContext = (d1_2) this.store;
            long j2 = this.currentWeight;
            if (!actionHandleCurrent.j() || !e1_2.a(policyContext, j2)) {
                return false;
            }
            if (policyContext.b(actionHandleCurrent, j, this.capacity, b0_2.d, false)) {
                this.capacity = j;
            }
        }
        return true;
    }

    // Play time inside the current repetition, mirrored on odd repetitions unless restarting.
    public long remainder(long j) {
        // The sum of j and the offset in currentWeight is folded into the range 0 to capacity, and
        // capacity must be nonzero. Odd repetitions run backwards unless store is n0_2.Restart.
        // With capacity 100 and offset 0, an input of 130 gives 70 when mirrored or 30 under
        // Restart. Non-positive sums give 0.
        long j2 = this.currentWeight;
        if (j + j2 <= 0L) {
            return 0L;
        }
        long jTotal = j + j2;
        long jCapacity = this.capacity;
        long jRepetitions = jTotal / jCapacity;
        if ((n0_2) this.store != n0_2.Restart && jRepetitions % 2 != 0L) {
            return (jRepetitions + 1L) * jCapacity - jTotal;
        }
        return jTotal - jRepetitions * jCapacity;
    }

    @Override
    public boolean g(long j, a0_2 selectionAdjuster) {
        // Same flow as e, but the caller's selectionAdjuster is passed to the policy.
        w_2 actionHandleCurrent = (w_2) ((h_2) this.owner).b();
        if (actionHandleCurrent != null) {
            d1_2 policyContext = (d1_2) this.store;
            long j2 = this.currentWeight;
            if (!actionHandleCurrent.j() || !e1_2.a(policyContext, j2)) {
                return false;
            }
            if (policyContext.b(actionHandleCurrent, j, this.capacity, selectionAdjuster, false)) {
                this.capacity = j;
            }
        }
        return true;
    }

    @Override
    public boolean h(long j, a0_2 selectionAdjuster, int i) {
        // Unlike e and g, a missing handle gives false. Callback f is told of j with FALSE,
        // capacity takes j unconditionally, and the result is e1_2.a on the currentWeight read
        // before the callback ran.
        w_2 actionHandleCurrent = (w_2) ((h_2) this.owner).b();
        if (actionHandleCurrent != null) {
            d1_2 policyContext = (d1_2) this.store;
            long j2 = this.currentWeight;
            if (actionHandleCurrent.j()) {
                c_2 callback = policyContext.f;
                if (callback != null) {
                    callback.k(Boolean.FALSE, actionHandleCurrent, new b_2(j), selectionAdjuster);
                }
                this.capacity = j;
                return e1_2.a(policyContext, j2);
            }
        }
        return false;
    }

    public o_2 pickSegment(long wallClockNanos, o_2 middle, o_2 head, o_2 tail) {
        // When j plus currentWeight passes capacity, owner's o chooses the segment at capacity
        // minus currentWeight; otherwise the head argument comes back unchanged.
        long j2 = this.currentWeight;
        long j3 = this.capacity;
        if (wallClockNanos + j2 > j3) {
            return ((p1_2) this.owner).o(j3 - j2, middle, tail, head);
        }
        return head;
    }

    @Override
    public void j() {
        // Cancels the token in the policy's h field, if one is present.
        e0_2 cancelToken = ((d1_2) this.store).h;
        if (cancelToken != null) {
            cancelToken.b();
        }
    }

    @Override
    public boolean l(long j) {
        // Like e, capacity takes j only when policy.b accepts it, but a missing or inactive handle
        // gives false and the result is e1_2.a.
        w_2 actionHandleCurrent = (w_2) ((h_2) this.owner).b();
        if (actionHandleCurrent != null) {
            d1_2 policyContext = (d1_2) this.store;
            long j2 = this.currentWeight;
            if (actionHandleCurrent.j()) {
                if (policyContext.b(actionHandleCurrent, j, this.capacity, b0_2.d, false)) {
                    this.capacity = j;
                }
                return e1_2.a(policyContext, j2);
            }
        }
        return false;
    }

    @Override
    public o_2 o(long wallClockNanos, o_2 middle, o_2 head, o_2 tail) {
        // Same composition as C, but through owner's o.
        return ((p1_2) this.owner).o(remainder(wallClockNanos), middle, head, pickSegment(wallClockNanos, middle, tail, head));
    }
}
