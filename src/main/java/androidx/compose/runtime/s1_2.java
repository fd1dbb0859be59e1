/*
 * Implements one callback whose behaviour is picked by the kind tag a, with X, Y and s_3 holding
 * the values captured for that kind. Kind 0 drops stale entries from a scope's tracked instances,
 * kind 1 and the default place a child shifted by a scroll offset, kind 2 records progress on a
 * running image job, kind 3 hands off to the foreground service's start, and kind 4 counts rows of
 * agent_memory_items with a bound SQL query. Any throwable from a branch is rethrown as it is,
 * without wrapping.
 */
package androidx.compose.runtime;

import android.content.Intent;

import com.ralbetro.mca.ImageGenerationFields;
import com.ralbetro.mca.ImageGenerationJobRecord;
import com.ralbetro.mca.ImageGenerationRequest;
import com.ralbetro.mca.ImageGenerationStatus;
import com.ralbetro.mca.McaGenerationForegroundService;
import com.ralbetro.mca.SessionSnapshot;

import java.util.ArrayList;

public final class s1_2 implements app.callbacks.UnaryFunction {
    public final int a;
    public final Object X;
    public final int s_3;
    public final Object Y;

    /**
     * Both constructors fill the same fields; only the parameter order differs.
     */
    public s1_2(Object first, int value, Object second, int kind) {
        this.a = kind;
        this.X = first;
        this.s_3 = value;
        this.Y = second;
    }

    @Override
    public final Object c(Object argument) {
        try {
            switch (this.a) {
                case 0: {
                    t1_2 scope = (t1_2) this.X;
                    l.d0_2 instances = (l.d0_2) this.Y;
                    o_2 target = (o_2) argument;
                    int current = scope.e;
                    int token = this.s_3;
                    // Cleanup runs only when the scope's e still equals the captured token,
                    // instances matches the scope's f by ee.l_2.e, and the target is an r_2.
                    if (current == token && ee.l_2.e(instances, scope.f) && target instanceof r_2) {
                        long[] metadata = instances.a;
                        // metadata holds one control byte per slot, eight to a long, and the last
                        // group scanned is at metadata.length - 2.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skips groups whose slots are all empty or deleted.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group except the last, which scans
                                    // 7: with lastGroup 1, group 0 gives 8 - 0 and group 1 gives 8
                                    // - 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks a full slot; index is
                                        // group * 8 + slot, so slot 3 of group 2 is 19.
                                        if ((0xffL & word) < 128L) {
                                            int index = (group << 3) + slot;
                                            Object instance = instances.b[index];
                                            // An entry is stale when the value recorded for it
                                            // differs from the token.
                                            boolean stale = instances.c[index] != token;
                                            if (stale) {
                                                r_2 owner = (r_2) target;
                                                l.m0_2 observed = owner.p0;
                                                // Passes observed, the instance and the scope to
                                                // qf.d_2.E; an a0_2 that observed.c no longer
                                                // reports is also passed to qf.d_2.F with owner.s0,
                                                // and it goes to scope.g's k when g is non-null.
                                                qf.d_2.E(observed, instance, scope);
                                                if (instance instanceof a0_2) {
                                                    a0_2 tracked = (a0_2) instance;
                                                    if (!observed.c(tracked)) {
                                                        qf.d_2.F(owner.s0, tracked);
                                                    }
                                                    l.m0_2 pending = scope.g;
                                                    if (pending != null) {
                                                        pending.k(instance);
                                                    }
                                                }
                                            }
                                            if (stale) {
                                                // Stale slots are removed in place; word is a local
                                                // copy, so the scan of this group carries on
                                                // unchanged.
                                                instances.g(index);
                                            }
                                        }
                                        // Brings the next slot's control byte into the low eight
                                        // bits.
                                        word >>= 8;
                                    }
                                    // A count below 8 means the last group has just been scanned.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    return nd.a0_2.a;
                }
                case 1: {
                    c0.o2_2 scrollModifier = (c0.o2_2) this.X;
                    h2.i1_2 placeable = (h2.i1_2) this.Y;
                    h2.h1_2 placementScope = (h2.h1_2) argument;
                    // Builds the cursor rectangle from offset b, text c, the layout result if
                    // present and placeable.a, lets position update the vertical scroll using s_3
                    // and placeable.s, then places the child shifted up by the rounded offset:
                    // 12.6 places it at y = -13.
                    int cursor = scrollModifier.b;
                    c0.d2_2 position = scrollModifier.a;
                    z2.a0_2 transformed = scrollModifier.c;
                    c0.h2_2 layout = (c0.h2_2) scrollModifier.d.b();
                    q1.c_2 cursorRect = c0.x_2.l(placementScope, cursor, transformed, layout != null ? layout.a : null, false, placeable.a);
                    s.o2_2 orientation = s.o2_2.Vertical;
                    int height = placeable.s;
                    position.b(orientation, cursorRect, this.s_3, height);
                    h2.h1_2.k(placementScope, placeable, 0, Math.round(-position.a()));
                    return nd.a0_2.a;
                }
                case 2: {
                    String jobId = (String) this.X;
                    ImageGenerationRequest imageGenerationRequest = (ImageGenerationRequest) this.Y;
                    ImageGenerationFields imageGenerationFields = (ImageGenerationFields) argument;
                    Iterable jobs = imageGenerationFields.imageJobs;
                    ArrayList arrayList = new ArrayList<>(od.q_2.t0(jobs, 10));
                    for (ImageGenerationJobRecord imageGenerationJobRecord : (Iterable<ImageGenerationJobRecord>) jobs) {
                        // Only the running record with the matching id is replaced; all others go
                        // into the new list as they are, in the same order.
                        if (imageGenerationJobRecord.id.equals(jobId) && imageGenerationJobRecord.status == ImageGenerationStatus.RUNNING) {
                            int total = imageGenerationRequest.options.batchCount;
                            int completed = this.s_3;
                            // The replacement carries s_3 as its completed count and a message
                            // that s.z_2.i builds from that count and the request's batchCount.
                            imageGenerationJobRecord = ImageGenerationJobRecord.copy(imageGenerationJobRecord, null, null, null, null, completed, null, null, 0, 0L, 0, 0,
                                    s.z_2.i(completed, "\u5df2\u5b8c\u6210 ", "/", " \u5f20\uff0c\u6b63\u5728\u51c6\u5907\u4e0b\u4e00\u5f20", total), 458239);
                        }
                        arrayList.add(imageGenerationJobRecord);
                    }
                    // Returns a copy of the fields given the new job list.
                    return ImageGenerationFields.copy(imageGenerationFields, arrayList, null, null, false, null, null, null, 253);
                }
                case 3:
                    // Passes the captured intent, service and number, with the given snapshot, to
                    // the service's start.
                    return McaGenerationForegroundService.start((Intent) this.X, (McaGenerationForegroundService) this.Y, this.s_3, (SessionSnapshot) argument);
                case 4: {
                    String spaceId = (String) this.X;
                    int includeRevoked = this.s_3;
                    String pattern = (String) this.Y;
                    n6.a_2 connection = (n6.a_2) argument;
                    ee.l_2.i("_connection", connection);
                    // Parameters 1 and 2 filter by space and revocation, and an includeRevoked of
                    // 1 counts revoked items too. The pattern fills 3, 4 and 5, so a null pattern
                    // binds null to all three and the text filter lets every row through.
                    n6.c_2 stmt = connection.w0("SELECT COUNT(*) FROM agent_memory_items WHERE spaceId = ? AND (? = 1 OR revoked = 0) AND (? IS NULL OR title LIKE ? ESCAPE '\\' OR text LIKE ? ESCAPE '\\')");
                    try {
                        stmt.G(1, spaceId);
                        stmt.f(2, includeRevoked);
                        if (pattern == null) {
                            stmt.h(3);
                        } else {
                            stmt.G(3, pattern);
                        }
                        if (pattern == null) {
                            stmt.h(4);
                        } else {
                            stmt.G(4, pattern);
                        }
                        if (pattern == null) {
                            stmt.h(5);
                        } else {
                            stmt.G(5, pattern);
                        }
                        // A result with no row gives 0, and the statement is closed on every path.
                        return Integer.valueOf(stmt.r0() ? (int) stmt.getLong(0) : 0);
                    } finally {
                        stmt.close();
                    }
                }
                default: {
                    q.v1_2 scrollNode = (q.v1_2) this.X;
                    h2.i1_2 placeable = (h2.i1_2) this.Y;
                    h2.h1_2 placementScope = (h2.h1_2) argument;
                    // The largest scroll value, floored at 0 and capped by s_3, becomes a negative
                    // offset: 250 with a limit of 100 gives -100.
                    int maxScroll = scrollNode.x0.f();
                    if (maxScroll < 0) {
                        maxScroll = 0;
                    }
                    int limit = this.s_3;
                    int offset = -(maxScroll > limit ? limit : maxScroll);
                    boolean vertical = scrollNode.y0;
                    // y0 picks the axis: when set, the offset moves the child along y, otherwise
                    // along x.
                    int offsetX = vertical ? 0 : offset;
                    int offsetY = !vertical ? 0 : offset;
                    // The scope's flag a is set only for the duration of this one placement.
                    placementScope.a = true;
                    h2.h1_2.l(placementScope, placeable, offsetX, offsetY);
                    placementScope.a = false;
                    return nd.a0_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    public s1_2(Object first, Object second, int value, int kind) {
        this.a = kind;
        this.X = first;
        this.Y = second;
        this.s_3 = value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
