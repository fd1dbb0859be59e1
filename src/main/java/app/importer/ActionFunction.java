/*
 * Packs many small callbacks into one Function1: the int kind picked at construction selects a
 * branch of invoke, first and second hold the captured values, and the invoke argument supplies
 * the per-call input. Kinds 0 through 14 serve chat-generation state and Compose layout, drawing
 * and effect bookkeeping. Kinds 15 through 28 each take a connection and pass it, with a captured
 * entity row, to a member of a captured data object. Any other kind posts a release download
 * action. Branches share no state beyond what their captured objects hold, and each call
 * recomputes from first, second and the argument.
 */
package app.importer;

import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s2_2;

import app.agent2.AgentDispatchOutboxEntity;
import app.agent2.AgentGrantEntity;
import app.agent2.AgentModule;
import app.agent2.AgentParkTokenEntity;
import app.agent2.AgentQuestionEntity;
import app.agent2.AgentQuestionModule;
import app.agent2.AgentRunEntity;
import app.agent2.AgentSessionStore;
import app.agent2.AgentStepEntity;
import app.agent2.AgentWorkflowCheckpointEntity;
import app.agent2.CodecPair;
import app.agent2.CommandBinder;
import app.agent2.CommandEntity;
import app.agent2.CommandResultDao;
import app.agent2.CommandResultEntity;
import app.agent2.InvocationEntity;
import app.agent2.RateLimitedClient;
import app.agent2.RunLookupDao;
import app.agent2.StoreBucket;
import app.agent2.TaskDao;
import app.agent2.TaskEntity;
import app.agent2.TransactionRunner;
import app.agent2.TransactionRunner2;
import app.agent2.TransactionalQueries;
import app.agent2.WorkspaceDao;
import app.agent2.WorkspaceEntity;
import app.agent2.WorkspaceStateEntity;

import app.imageengine.DownloadTaskSnapshot;

import app.inference.AppUtils;
import app.inference.ChatGenerationMetrics;
import app.inference.ModelUtils;
import app.inference.RuntimeStats;

import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.GitHubReleaseAsset;
import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.ReleaseAction;
import com.ralbetro.mca.UpdateChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.SendChannel;

/**
 * Nothing checks kind against first and second at construction; invoke casts them to the types its
 * branch expects, so a mismatched pair fails with ClassCastException only on the first call.
 */
public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind, first and second are final, so one instance always runs the same branch on the same
     * captured values.
     */
    public ActionFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 to 28 have their own branches; every other value, negatives included, reaches
        // default.
        switch (kind) {
            case 0: {
                RuntimeStats metrics = (RuntimeStats) first;
                ChatGenerationMetrics chatState = (ChatGenerationMetrics) second;
                GenerationExecutionFields it = (GenerationExecutionFields) p1;
                ee.l_2.i("state", it);
                // A snapshot that is not generating passes through unchanged; only a
                // still-generating one gets metrics and the fixed message applied by withStats,
                // after which its last assistant message is replaced using chatState.
                return !it.isGenerating ? it : ImageBundleSupport.replaceLastAssistantMessage(
                        ModelUtils.withStats(it, metrics,
                                "生成流已结束，但运行时未返回完成状态，请重试。"), chatState);
            }
            case 1: {
                androidx.compose.foundation.lazy.layout.e_2 holder = (androidx.compose.foundation.lazy.layout.e_2) first;
                androidx.compose.foundation.lazy.layout.f_2 slot = (androidx.compose.foundation.lazy.layout.f_2) second;
                s2.c_2 scope = (s2.c_2) p1;
                Unit unit = Unit.INSTANCE;
                // Each field is read, used and then set to null, so a repeated call finds both
                // null and skips the b and U calls.
                s2.d_2 handle = holder.x0;
                if (handle != null) {
                    handle.b();
                }
                holder.x0 = null;
                dh.p1_2 job = slot.b;
                if (job != null) {
                    job.U(unit);
                }
                slot.b = null;
                return unit;
            }
            case 2: {
                androidx.compose.foundation.lazy.layout.k1_2 $this$DisposableEffect = (androidx.compose.foundation.lazy.layout.k1_2) first;
                Object key = second;
                androidx.compose.runtime.d0_2 effectScope = (androidx.compose.runtime.d0_2) p1;
                // X.i(key) runs first; the j1_2 built with tag 0 around the same object and key is
                // what this callback returns.
                $this$DisposableEffect.X.i(key);
                return new androidx.compose.foundation.lazy.layout.j1_2(0, $this$DisposableEffect, key);
            }
            case 3: {
                h1.f_2 source = (h1.f_2) first;
                h1.b_2 registry = (h1.b_2) second;
                Map list = (Map) p1;
                // The argument map goes between source and registry in the constructor, and each
                // call builds a fresh k1_2.
                return new androidx.compose.foundation.lazy.layout.k1_2(source, list, registry);
            }
            case 4: {
                androidx.compose.runtime.d1_2 owner = (androidx.compose.runtime.d1_2) first;
                SendChannel channel = (SendChannel) second;
                // Every call appends one new a1_2 pairing the argument with the captured channel;
                // nothing here filters repeats.
                owner.Y.add(new androidx.compose.runtime.a1_2(p1, channel));
                return Unit.INSTANCE;
            }
            case 5: {
                Set retired = (Set) first;
                androidx.compose.runtime.d1_2 owner = (androidx.compose.runtime.d1_2) second;
                // Only arguments present in retired are processed. The entry found for p1 is
                // either a set, each of whose occupied elements is passed to channels, or a single
                // value passed as is; a null lookup adds nothing.
                if (retired.contains(p1)) {
                    l.m0_2 entries = owner.X;
                    l.n0_2 channels = owner.Z;
                    Object x = entries.g(p1);
                    if (x != null) {
                        if (x instanceof l.n0_2) {
                            l.n0_2 set = (l.n0_2) x;
                            Object[] keys = set.b;
                            long[] k = set.a;
                            // stop is the index of the last metadata word to scan; with fewer than
                            // two words it is negative and the scan is skipped.
                            int stop = k.length - 2;
                            if (stop >= 0) {
                                int i = 0;

                                // Scans the metadata a group of eight slots at a time and adds every occupied slot.
                                while (true) {
                                    long slots = k[i];
                                    // A group is read only when this mask test does not yield the
                                    // full mask; otherwise all eight of its slots are passed over.
                                    if ((slots & (~slots << 7) & -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every group before stop and 7 for the
                                        // group at stop: with stop = 1, at i = 0 ~(0 - 1) is 0 and
                                        // count is 8; at i = 1 ~0 is -1, whose top bit shifted
                                        // down is 1, giving 7.
                                        int count = 8 - ((~(i - stop)) >>> 31);

                                        for (int j = 0; j < count; ++j) {
                                            // A low byte under 128 marks an occupied slot; its key
                                            // sits at (i << 3) + j, so group 1, slot 2 reads
                                            // keys[10].
                                            if ((255L & slots) < 128L) {
                                                channels.a(keys[(i << 3) + j]);
                                            }

                                            // Shifting by eight brings the next slot's metadata
                                            // byte into the low bits.
                                            slots >>= 8;
                                        }

                                        // Only the group at stop has count 7, so this break ends
                                        // the scan after it; groups skipped by the mask test reach
                                        // the stop check below instead.
                                        if (count != 8) {
                                            break;
                                        }
                                    }

                                    if (i == stop) {
                                        break;
                                    }

                                    ++i;
                                }
                            }
                        } else {
                            channels.a(x);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.r_2 sink = (androidx.compose.runtime.r_2) first;
                l.n0_2 buckets = (l.n0_2) second;
                // z runs for every argument; buckets may be null and only receives the argument
                // through a when present.
                sink.z(p1);
                if (buckets != null) {
                    buckets.a(p1);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.z1_2 scope = (androidx.compose.runtime.z1_2) first;
                Throwable callOnlySucceeds = (Throwable) second;
                Throwable callOnlyBody = (Throwable) p1;
                // The whole update runs holding the lock on scope.c, so storing e and publishing
                // ShutDown happen together with respect to other holders of that lock.
                synchronized (scope.c) {
                    // The stored cause is second with the argument attached as suppressed. If
                    // second is null, the argument is dropped and null is stored, and a
                    // CancellationException argument is never attached. For example, second =
                    // IOException with a CancellationException argument stores the IOException
                    // with nothing added.
                    if (callOnlySucceeds != null) {
                        if (callOnlyBody != null) {
                            if (callOnlyBody instanceof CancellationException) {
                                callOnlyBody = null;
                            }
                            if (callOnlyBody != null) {
                                AppUtils.addSuppressedCompat(callOnlySucceeds, callOnlyBody);
                            }
                        }
                    } else {
                        callOnlySucceeds = null;
                    }

                    scope.e = callOnlySucceeds;
                    gh.c1_2 stateFlow = scope.u;
                    androidx.compose.runtime.w1_2 shutDown = androidx.compose.runtime.w1_2.ShutDown;
                    // k(null, ShutDown) comes after e is assigned, so the cause is in place before
                    // the state changes.
                    stateFlow.k(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                z2.v_2 ui2 = (z2.v_2) first;
                Function1 call2 = (Function1) second;
                z2.v_2 it = (z2.v_2) p1;
                // call2 receives the argument only when ee.l_2.e(ui2, it) returns false.
                if (!ee.l_2.e(ui2, it)) {
                    call2.invoke(it);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                c0.d1_2 this_ = (c0.d1_2) first;
                r1.p_2 brush = (r1.p_2) second;
                j2.h0_2 $this$drawWithoutSingleExtraPixel = (j2.h0_2) p1;
                // a() runs before the state check, so it happens on every call even when nothing
                // is drawn; the brush is drawn only while s or t holds true.
                $this$drawWithoutSingleExtraPixel.a();
                boolean shouldDraw = (Boolean) ((s2_2) this_.s).getValue() || (Boolean) ((s2_2) this_.t).getValue();
                if (shouldDraw) {
                    t1.d_2.A0(
                            $this$drawWithoutSingleExtraPixel, brush, 0L, 0L, 0.0F, null, 126
                    );
                }

                return Unit.INSTANCE;
            }
            case 10: {
                List placeablesWithBias = (List) first;
                c0.g1_2 childConstraints = (c0.g1_2) second;
                h2.h1_2 $this$measure = (h2.h1_2) p1;
                // c0.x_2.n may return null, in which case nothing is placed. Each pair holds a
                // placeable and an optional offset function. A null function places the item at
                // packed position 0; otherwise the function is called on every invocation to read
                // the position.
                ArrayList placements = c0.x_2.n(
                        placeablesWithBias, (Function0) childConstraints.b
                );
                if (placements != null) {
                    int index = 0;

                    for (int size = placements.size(); index < size; ++index) {
                        Pair pair = (Pair) placements.get(index);
                        h2.i1_2 placeable = (h2.i1_2) pair.getFirst();
                        Function0 offset = (Function0) pair.getSecond();
                        long pxCap = offset != null ? ((g3.j_2) offset.invoke()).a : 0;
                        h2.h1_2.j($this$measure, placeable, pxCap);
                    }
                }

                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.e1_2 group = (androidx.compose.runtime.e1_2) first;
                u.k_2 provider = (u.k_2) second;
                androidx.compose.runtime.d0_2 effectScope = (androidx.compose.runtime.d0_2) p1;
                // Each call builds a new j1_2 with tag 1 around the captured group and provider.
                return new androidx.compose.foundation.lazy.layout.j1_2(1, group, provider);
            }
            case 12: {
                u2.e_2 range = (u2.e_2) first;
                // enabledKeys is the b field of the captured c0.f1_2, and its bits are read fresh
                // through g() at each flag test below.
                o2_2 enabledKeys = ((c0.f1_2) second).b;
                c0.k1_2 activeKeys = (c0.k1_2) p1;
                u2.m_2 registry = (u2.m_2) range.a;
                // registry.a() is called again for each flag instead of reusing styles, so each
                // lookup sees whatever a() returns at that moment.
                u2.k0_2 styles = registry.a();
                u2.e0_2 pressedStyle = null;
                u2.e0_2 baseStyle;
                if (styles != null) {
                    baseStyle = styles.a;
                } else {
                    baseStyle = null;
                }

                // Merges the base style with the styles of the active interaction flags.
                u2.e0_2 focusedStyle;
                u2.k0_2 focusedStyles;
                // Each flag folds into the chain only if its bit is set: bit 1 takes field b, bit
                // 2 field c, bit 4 field d. With g() = 5 and a non-null base, the result is
                // base.c(b).c(null).c(d). A null left side passes the looked-up style forward
                // unmerged.
                if ((enabledKeys.g() & 1) != 0 && (focusedStyles = registry.a()) != null) {
                    focusedStyle = focusedStyles.b;
                } else {
                    focusedStyle = null;
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle);
                }

                u2.e0_2 hoveredStyle;
                u2.k0_2 hoveredStyles;
                if ((enabledKeys.g() & 2) != 0 && (hoveredStyles = registry.a()) != null) {
                    hoveredStyle = hoveredStyles.c;
                } else {
                    hoveredStyle = null;
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle);
                }

                if ((enabledKeys.g() & 4) != 0) {
                    u2.k0_2 session = registry.a();
                    if (session != null) {
                        pressedStyle = session.d;
                    }
                }

                // If no earlier step produced a style, mergedStyle is just pressedStyle, which may
                // be null.
                u2.e0_2 mergedStyle = hoveredStyle != null ? hoveredStyle.c(pressedStyle) : pressedStyle;
                ee.t_2 ref = new ee.t_2(0);
                // A new ee.t_2(0) is made on each call and passed with range and mergedStyle into
                // the handler; activeKeys.b is replaced by what activeKeys.a.b returns for it.
                activeKeys.b = activeKeys.a.b(new ImageActionHandler(ref, range, mergedStyle, 4));
                return Unit.INSTANCE;
            }
            case 13: {
                c0.j2_2 it = (c0.j2_2) first;
                u2.e_2 current = (u2.e_2) second;
                r1.n0_2 $this$Path = (r1.n0_2) p1;
                u2.g key = it.b;
                androidx.compose.runtime.e1_2 stateRef = it.a;
                u2.j0_2 entry = (u2.j0_2) ((s2_2) stateRef).getValue();
                c0.i2_2 wrapper = null;
                u2.g keyEntry;
                u2.i0_2 input;
                if (entry != null && (input = entry.a) != null) {
                    keyEntry = input.a;
                } else {
                    keyEntry = null;
                }

                r1.i_2 firstSegment;
                // A path is produced only when the key of it matches the key in the stored entry,
                // the layout is present and c0.j2_2.c finds a range. Any failure leaves
                // firstSegment null and the Path scope untouched.
                if (ee.l_2.e(key, keyEntry)) {
                    u2.j0_2 layout = (u2.j0_2) ((s2_2) stateRef).getValue();
                    if (layout != null) {
                        u2.n_2 scale = layout.b;
                        u2.e_2 sortedDomains = c0.j2_2.c(current, layout);
                        if (sortedDomains != null) {
                            int end = sortedDomains.c;
                            int firstDomainIndex = sortedDomains.b;
                            firstSegment = layout.i(firstDomainIndex, end);
                            q1.c_2 startOffset = layout.b(firstDomainIndex);
                            // end is exclusive: with b = 2 and c = 5, the segment is taken for 2
                            // to 5 and offsets are read at 2 and 4.
                            int lastIndex = end - 1;
                            q1.c_2 endOffset = layout.b(lastIndex);
                            // visualStart is the smaller x of the two offsets only when scale.d
                            // gives the same value for both indices; otherwise no horizontal shift
                            // is applied.
                            float visualStart = scale.d(firstDomainIndex) == scale.d(lastIndex)
                                    ? Math.min(endOffset.a, startOffset.a) : 0.0F;
                            float top = startOffset.b;
                            // visualStart goes in the high 32 bits and top in the low 32 bits; the
                            // XOR then flips both sign bits, so a start of (3, 10) becomes a shift
                            // of (-3, -10).
                            long packedStart = Float.floatToRawIntBits(visualStart);
                            // Moves the path by the negated start corner.
                            firstSegment.j((Float.floatToRawIntBits(top) & 0xffffffffL | packedStart << 32) ^ 0x8000000080000000L);
                        } else {
                            firstSegment = null;
                        }
                    } else {
                        firstSegment = null;
                    }
                } else {
                    firstSegment = null;
                }

                if (firstSegment != null) {
                    wrapper = new c0.i2_2(firstSegment);
                }

                if (wrapper != null) {
                    // m(wrapper) and then e(true) are called only when a segment was built.
                    $this$Path.m(wrapper);
                    $this$Path.e(true);
                }

                return Unit.INSTANCE;
            }
            case 14: {
                List before = (List) first;
                List after = (List) second;
                h2.h1_2 $this$measure = (h2.h1_2) p1;
                // before holds fixed packed positions and is placed first; after holds optional
                // offset functions, with null meaning 0. Either list may be null and is then
                // skipped on its own.
                if (before != null) {
                    int i = 0;

                    for (int size = before.size(); i < size; ++i) {
                        Pair pair = (Pair) before.get(i);
                        h2.h1_2.j(
                                $this$measure, (h2.i1_2) pair.getFirst(),
                                ((g3.j_2) pair.getSecond()).a
                        );
                    }
                }

                if (after != null) {
                    int index = 0;

                    for (int size = after.size(); index < size; ++index) {
                        Pair pair = (Pair) after.get(index);
                        h2.i1_2 placeable = (h2.i1_2) pair.getFirst();
                        Function0 offset = (Function0) pair.getSecond();
                        long position = offset != null ? ((g3.j_2) offset.invoke()).a : 0;
                        h2.h1_2.j($this$measure, placeable, position);
                    }
                }

                return Unit.INSTANCE;
            }
            // Cases 15 through 28 share one shape: the argument is a connection passed to ee.l_2.i
            // under the name _connection, then handed with the captured row or rows to a member of
            // the captured object. Each case reaches a different member and method.
            case 15: {
                CommandResultDao dao = (CommandResultDao) first;
                CommandEntity row = (CommandEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                dao.cache.k0(_connection, row);
                return Unit.INSTANCE;
            }
            case 16: {
                StoreBucket bucket = (StoreBucket) first;
                CommandResultEntity row = (CommandResultEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                bucket.cache.Y(_connection, row);
                return Unit.INSTANCE;
            }
            case 17: {
                WorkspaceDao dao = (WorkspaceDao) first;
                WorkspaceStateEntity row = (WorkspaceStateEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                // Unlike most of its neighbours, this case returns what Z produces rather than
                // Unit.
                return dao.cache.Z(_connection, row);
            }
            case 18: {
                RunLookupDao dao = (RunLookupDao) first;
                AgentDispatchOutboxEntity row = (AgentDispatchOutboxEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                // Also returns the result of Z directly instead of Unit.
                return dao.binder.Z(_connection, row);
            }
            case 19: {
                AgentQuestionModule module = (AgentQuestionModule) first;
                List rows = (List) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                // This case passes a whole list of rows in one call rather than a single entity.
                module.scope.X(_connection, rows);
                return Unit.INSTANCE;
            }
            case 20: {
                RateLimitedClient client = (RateLimitedClient) first;
                AgentGrantEntity row = (AgentGrantEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                client.limiter.k0(_connection, row);
                return Unit.INSTANCE;
            }
            case 21: {
                CommandBinder binder = (CommandBinder) first;
                InvocationEntity row = (InvocationEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                binder.cache.k0(_connection, row);
                return Unit.INSTANCE;
            }
            case 22: {
                TransactionalQueries queries = (TransactionalQueries) first;
                AgentParkTokenEntity row = (AgentParkTokenEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                queries.transactor.k0(_connection, row);
                return Unit.INSTANCE;
            }
            case 23: {
                AgentModule module = (AgentModule) first;
                AgentQuestionEntity row = (AgentQuestionEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                module.scope.Y(_connection, row);
                return Unit.INSTANCE;
            }
            case 24: {
                TransactionRunner2 runner = (TransactionRunner2) first;
                AgentRunEntity row = (AgentRunEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                runner.lock.Y(_connection, row);
                return Unit.INSTANCE;
            }
            case 25: {
                CodecPair pair = (CodecPair) first;
                AgentStepEntity row = (AgentStepEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                pair.bridge.k0(_connection, row);
                return Unit.INSTANCE;
            }
            case 26: {
                TaskDao dao = (TaskDao) first;
                TaskEntity row = (TaskEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                dao.cache.Y(_connection, row);
                return Unit.INSTANCE;
            }
            case 27: {
                AgentSessionStore store = (AgentSessionStore) first;
                AgentWorkflowCheckpointEntity row = (AgentWorkflowCheckpointEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                store.mapper.Y(_connection, row);
                return Unit.INSTANCE;
            }
            case 28: {
                TransactionRunner runner = (TransactionRunner) first;
                WorkspaceEntity row = (WorkspaceEntity) second;
                n6.a_2 _connection = (n6.a_2) p1;
                ee.l_2.i("_connection", _connection);
                runner.mutex.Y(_connection, row);
                return Unit.INSTANCE;
            }
            default: {
                UpdateChecker updateChecker = (UpdateChecker) first;
                GitHubReleaseAsset asset = (GitHubReleaseAsset) second;
                DownloadTaskSnapshot snapshot = (DownloadTaskSnapshot) p1;
                // The snapshot and asset are wrapped in a ReleaseAction with tag 0 and posted to
                // updateChecker.host instead of being run within this call.
                updateChecker.host.post(new ReleaseAction(0, snapshot, asset));
                return Unit.INSTANCE;
            }
        }
    }

    public ActionFunction(c0.j2_2 linkScope, u2.e_2 resolved, c0.f1_2 enabledKeys) {
        // Sets kind 12 and stores resolved as first and enabledKeys as second, the order in which
        // case 12 casts them.
        this.kind = 12;
        this.first = resolved;
        this.second = enabledKeys;
    }
}
