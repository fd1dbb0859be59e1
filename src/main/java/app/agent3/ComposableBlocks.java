/*
 * Bundles many two-argument callbacks behind one BinaryFunction, and the index given at
 * construction picks which body runs. Most bodies take an m_2/l0_2 as the first argument and an
 * Integer of change bits as the second. They pass either a fixed string to xa_2.b or an Icons
 * entry to d4_2.b, then return the shared nd.a0_2.a value. Three bodies fold over coroutine
 * context elements, counting, finding or collecting ih.u_2 entries. One body runs an external
 * runner with --probe and turns its exit status and output into LandlockEnforced or
 * LandlockUnavailable; two others build list keys from an AgentTaskListItem's taskId. The only
 * instance field is the final index, so one instance can be invoked any number of times.
 */
package app.agent3;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.agent4.AgentTaskListItem;

import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;

import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconSizes;
import app.feedback.ui.Icons;

import app.localapi.Utils;

import app.mcp.config.AdvisoryReason;
import app.mcp.config.LandlockEnforced;
import app.mcp.config.LandlockPatterns;
import app.mcp.config.LandlockUnavailable;

import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

import w.w1_2;

// Several two-argument lambda bodies share this class; index selects which one runs.
public final class ComposableBlocks implements app.callbacks.BinaryFunction {
    /**
     * Set once at construction and never changed, so an instance always runs the same body of
     * invoke; values outside 0 to 28 fall to the default body.
     */
    public final int index;

    /**
     * Stores the selector as given, with no range check; an out-of-range value is not rejected and
     * simply lands in the default body.
     */
    public ComposableBlocks(int index_arg) {
        this.index = index_arg;
        return;
    }

    /**
     * Each body casts the arguments to the types it expects, so callers must match the body chosen
     * by index; a mismatch throws ClassCastException, and a null second argument where an Integer
     * is unboxed throws NullPointerException. Every drawing body returns the same nd.a0_2.a
     * object, whichever branch it takes.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        // Every case returns directly, so no body falls through into the next.
        switch (this.index) {
            case 0: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                // U receives the lowest bit of changed and whether its low two bits differ from 2.
                // For changed = 2 that is (0, false), for changed = 0 it is (0, true), and for
                // changed = 1 it is (1, true). On true the label call runs; otherwise only X is
                // called. The same test opens every drawing case below.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The label text goes in with every other parameter at null, 0 or false, and
                    // with the flags 6, 0 and 262142 that the other plain-label cases reuse.
                    xa_2.b("未知或不支持字段必须隔离，不得直接透传 native。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 1: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Same call shape as case 0; only the text differs.
                    xa_2.b("上下文长度 n_ctx（精确值）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 2: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The icon goes in with null for the second and third arguments, 0L as the
                    // fourth and flags 48 and 12; cases 3, 23, 24, 25 and the default repeat this
                    // shape with other icons.
                    d4_2.b(Icons.arrowBack, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 3: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    d4_2.b(Icons.settingsIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 4: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    w1.f_2 icon = Icons.refreshIcon;
                    // The tint is field a of the object obtained through k(s0.a1_2.a), cast to
                    // s0.z0_2, rather than a fixed color.
                    long tint = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
                    // Unlike the bare icon cases, this one passes a size built from
                    // w.c_2.A(k1.n_2.a, 8) and IconPlateSizes.iconLargeSize, together with the
                    // tint and a final flag of 0.
                    d4_2.b(icon, null, w1_2.p(w.c_2.A(k1.n_2.a, 8), IconPlateSizes.iconLargeSize), tint, composer, 48, 0);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 5: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // The modifier is built from k1.n_2.a with 7 and 3; case 28 builds the same
                    // kind from 6 and 2.
                    k1.q_2 modifier = w.c_2.B(k1.n_2.a, 7, 3);
                    u2.m0_2 textStyle = ((mb_2) composerImpl.k(nb_2.a)).o;
                    // Flags 1572918 and 131000 match case 28, which fills the same slots
                    // (modifier, color, weight, style). Case 6 passes no weight and uses 54 and
                    // 131064 instead.
                    xa_2.b("智能调试", modifier, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572918, 0, 131000);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 6: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    k1.q_2 modifier = w.c_2.B(k1.n_2.a, 10, 8);
                    u2.m0_2 textStyle1 = ((mb_2) composerImpl.k(nb_2.a)).l_3;
                    // The text color comes from field z and the style from field l_3 of the
                    // objects read through k; with no weight argument the flags drop to 54 and
                    // 131064.
                    xa_2.b("模型执行参数已变化，需要应用候选并重新加载。助手或会话的生成参数不会触发重载。", modifier, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).z, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle1, composer, 54, 0, 131064);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 7: {
                // Folds one context element into a running value. Elements that are not ih.u_2
                // leave the value unchanged. For an ih.u_2, an Integer value is taken as the count
                // and anything else counts as 1. A count of 0 is replaced by the element itself,
                // and any other count n becomes n + 1. Starting from 0 with two ih.u_2 elements, 0
                // becomes the first element, which counts as 1, so the second element gives 2.
                result = first;
                if (((kotlin.coroutines.CoroutineContext.Element) second) instanceof ih.u_2) {
                    int count = first instanceof Integer ? ((Integer) first).intValue() : 1;
                    result = count == 0 ? ((kotlin.coroutines.CoroutineContext.Element) second) : Integer.valueOf(count + 1);
                }
                return result;
            }
            case 8: {
                // Keeps the first non-null value. Once first is set it is returned unchanged;
                // otherwise an ih.u_2 element becomes the value and any other element yields null.
                // Folding left to right therefore gives the earliest ih.u_2 element, or null if
                // there is none.
                result = first != null ? first : ((kotlin.coroutines.CoroutineContext.Element) second) instanceof ih.u_2 ? ((kotlin.coroutines.CoroutineContext.Element) second) : null;
                return result;
            }
            case 9: {
                // Only ih.u_2 elements are recorded. The result of second.d(first.a) goes into
                // first.b and the element itself into first.c, both at index first.d, which then
                // grows by one. This keeps b and c parallel, and each must have a slot at that
                // index, or the store throws ArrayIndexOutOfBoundsException.
                if (((kotlin.coroutines.CoroutineContext.Element) second) instanceof ih.u_2) {
                    Object val = ((ih.u_2) second).d(((ih.x_2) first).a);
                    ((ih.x_2) first).b[((ih.x_2) first).d] = val;
                    ((ih.x_2) first).c[((ih.x_2) first).d] = ((ih.u_2) second);
                    ((ih.x_2) first).d = ((ih.x_2) first).d + 1;
                }
                // Returning the same ih.x_2 lets a fold keep filling one accumulator.
                result = (ih.x_2) first;
                return result;
            }
            // Cases 10 to 13 and case 26 repeat case 0 with other label texts.
            case 10: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    xa_2.b("搜索标题或内容", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 11: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    xa_2.b("标题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 12: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    xa_2.b("内容", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 13: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    xa_2.b("粘贴会话或任务文本", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 14: {
                // Runs the runner with --probe and reads the version number it reports.
                File file = (File) first;
                // The second argument is used only as the working directory of the child process.
                File workingDir = (File) second;
                // A null path, or one that is not a regular file (a directory or nothing at all),
                // maps to RUNNER_MISSING before any process is started.
                if (file == null || !file.isFile()) {
                    result = new LandlockUnavailable(AdvisoryReason.RUNNER_MISSING);
                    return result;
                }
                // Reached when the file exists but this process lacks execute permission on it.
                if (!file.canExecute()) {
                    result = new LandlockUnavailable(AdvisoryReason.RUNNER_NOT_EXECUTABLE);
                    return result;
                }
                try {
                    // Error output is merged into standard output, so the pattern is searched
                    // across both streams as one text, and a runner that writes only to stderr is
                    // still read.
                    Process process = new ProcessBuilder(file.getAbsolutePath(), "--probe").directory(workingDir).redirectErrorStream(true).start();
                    // The watchdog waits up to 3000 ms and forcibly ends the process if it has not
                    // exited by then; an interrupt ends the wait silently and leaves the process
                    // alone.
                    Thread watchdog = new Thread(() -> {
                        try {
                            if (!process.waitFor(3000L, TimeUnit.MILLISECONDS)) {
                                process.destroyForcibly();
                            }
                        } catch (InterruptedException ignored) {
                        }
                    });
                    // As a daemon thread, it does not keep the JVM alive if the probe returns
                    // first.
                    watchdog.setDaemon(true);
                    watchdog.start();
                    // At most 4096 bytes of output are kept; anything past that is never read.
                    byte[] array = new byte[4096];
                    InputStream stream = process.getInputStream();
                    int offset = 0;
                    int read;
                    try {
                        // The loop stops when the buffer is full or when read returns -1 at end of
                        // stream; while offset is below 4096 the requested length is never 0.
                        // Example: reads of 1000 and then 500 bytes leave offset at 1500, and the
                        // next request asks for 2596.
                        while (offset < 4096 && (read = stream.read(array, offset, 4096 - offset)) > 0) {
                            offset += read;
                        }
                    } catch (Throwable readError) {
                        y0.a_2.e(stream, readError);
                        throw readError;
                    }
                    y0.a_2.e(stream, null);
                    // Only the bytes actually read are decoded, with ah.a_2.a as the charset.
                    String output = new String(array, 0, offset, ah.a_2.a);
                    // A runner still alive 3 seconds after start is killed by the watchdog, which
                    // also ends a blocked read; one still alive 3 seconds after reading ends is
                    // killed here. Either way it counts as a failed probe.
                    if (!process.waitFor(3000L, TimeUnit.MILLISECONDS)) {
                        process.destroyForcibly();
                        result = new LandlockUnavailable(AdvisoryReason.KERNEL_PROBE_FAILED);
                        return result;
                    }
                    // A runner that exits in time but with a nonzero status counts as a failure
                    // even if its output would match.
                    if (process.exitValue() != 0) {
                        result = new LandlockUnavailable(AdvisoryReason.KERNEL_PROBE_FAILED);
                        return result;
                    }
                    // The pattern is searched from index 0 and only its first match counts; group
                    // 1 must hold text whose conversion by ah.x_2.p0 is non-null.
                    ah.k_2 m = LandlockPatterns.LANDLOCK_ABI_PATTERN.b(output, 0);
                    if (m != null) {
                        String group = m.a().get(1);
                        if (group != null) {
                            Integer abi = ah.x_2.p0(group);
                            if (abi != null) {
                                // Example: if group 1 reads "3", the result carries ABI 3. The
                                // second value is computed by ah.q_2.s0 from the whole output, the
                                // text "partial enforcement" and false.
                                result = new LandlockEnforced(abi.intValue(), ah.q_2.s0(output, "partial enforcement", false));
                                return result;
                            }
                        }
                    }
                    // Reached on no match, a null group, or a group that yields no Integer.
                    result = new LandlockUnavailable(AdvisoryReason.KERNEL_PROBE_FAILED);
                    return result;
                } catch (Throwable ex) {
                    result = new LandlockUnavailable(AdvisoryReason.KERNEL_PROBE_FAILED);
                    return result;
                }
            }
            case 15: {
                // The second argument is ignored; only the first is used, cast to m_2 and passed
                // on with s_2.R(1).
                AgentScreens.EmptyState(s_2.R(1), ((m_2) first));
                result = nd.a0_2.a;
                return result;
            }
            case 16: {
                // Builds the key from "home.recent." and the item's taskId; the first argument is
                // ignored.
                return Utils.concatTwo("home.recent.", ((AgentTaskListItem) second).taskId);
            }
            case 17: {
                // Same as case 15, but it targets AgentHomeComponents and casts the first argument
                // on to Composer.
                AgentHomeComponents.EmptyState(s_2.R(1), ((androidx.compose.runtime.Composer) (m_2) first));
                result = nd.a0_2.a;
                return result;
            }
            case 18: {
                // Same as case 16, but with the "home.active." prefix.
                return Utils.concatTwo("home.active.", ((AgentTaskListItem) second).taskId);
            }
            case 19: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Cases 19, 20 and 21 run the same sequence and differ only in icon, color
                    // field and size. They use addIcon with field d at iconLargeSize, listIcon
                    // with field s at iconMediumSize, and listIcon with field d at
                    // IconSizes.Small.
                    h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.Z, false);
                    // Long.hashCode folds the long T into an int by XORing its high and low 32
                    // bits.
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    k1.q_2 modifier2 = k1.a_2.c(composer, k1.n_2.a);
                    j2.f_2 constructor2 = j2.g.b;
                    composerImpl.g0();
                    // S decides whether l(constructor2) or q0 runs; either way the same s_2.P and
                    // s_2.L calls follow.
                    if (composerImpl.S) {
                        composerImpl.l(constructor2);
                    } else {
                        composerImpl.q0();
                    }
                    // The order (g0, then l or q0, then the s_2 setters, the icon and finally
                    // q(true)) is identical in all three cases, so keep them matching when one is
                    // changed.
                    s_2.P(composer, j2.g.f, measurePolicy);
                    s_2.P(composer, j2.g.e, localMap);
                    Integer v = compoundKeyHash;
                    s_2.P(composer, j2.g.g, v);
                    s_2.L(composer, j2.g.h);
                    s_2.P(composer, j2.g.d, modifier2);
                    w1.f_2 icon = Icons.addIcon;
                    z2_2 colorsLocal = s0.a1_2.a;
                    long l5 = ((s0.z0_2) ((l0_2) composer).k(colorsLocal)).d;
                    d4_2.b(icon, null, w1_2.p(k1.n_2.a, IconPlateSizes.iconLargeSize), l5, composer, 48, 0);
                    // q(true) comes after the icon call, so the icon is emitted between g0 and
                    // this call.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 20: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.Z, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    k1.q_2 modifier2 = k1.a_2.c(composer, k1.n_2.a);
                    j2.f_2 constructor2 = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor2);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, j2.g.f, measurePolicy);
                    s_2.P(composer, j2.g.e, localMap);
                    Integer v = compoundKeyHash;
                    s_2.P(composer, j2.g.g, v);
                    s_2.L(composer, j2.g.h);
                    s_2.P(composer, j2.g.d, modifier2);
                    w1.f_2 icon = Icons.listIcon;
                    z2_2 colorsLocal = s0.a1_2.a;
                    long l6 = ((s0.z0_2) ((l0_2) composer).k(colorsLocal)).s;
                    d4_2.b(icon, null, w1_2.p(k1.n_2.a, IconPlateSizes.iconMediumSize), l6, composer, 48, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 21: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.Z, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    k1.q_2 modifier2 = k1.a_2.c(composer, k1.n_2.a);
                    j2.f_2 constructor2 = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor2);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, j2.g.f, measurePolicy);
                    s_2.P(composer, j2.g.e, localMap);
                    Integer v = compoundKeyHash;
                    s_2.P(composer, j2.g.g, v);
                    s_2.L(composer, j2.g.h);
                    s_2.P(composer, j2.g.d, modifier2);
                    w1.f_2 icon = Icons.listIcon;
                    z2_2 colorsLocal = s0.a1_2.a;
                    long l7 = ((s0.z0_2) ((l0_2) composer).k(colorsLocal)).d;
                    d4_2.b(icon, null, w1_2.p(k1.n_2.a, IconSizes.Small), l7, composer, 48, 0);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 22: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Here the third argument is w.c_2.x(2) and the flags are 432 and 8, unlike
                    // the 48 and 12 of the bare icon cases.
                    d4_2.b(Icons.send, null, w.c_2.x(2), 0L, composer, 432, 8);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 23: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    d4_2.b(Icons.closeIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 24: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    d4_2.b(Icons.deleteIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 25: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    d4_2.b(Icons.menuIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 26: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    xa_2.b("网络与权限", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 27: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    u2.m0_2 textStyle3 = ((mb_2) composerImpl.k(nb_2.a)).l_3;
                    // This notice uses color field s and style l_3 with flags 0 and 131066,
                    // leaving the modifier and weight null.
                    xa_2.b("默认仅本地运行。联网模式只为当前任务申请出站授权；MCP 服务器的网络许可需要在管理页单独开启，且同样按任务生效。这里不会保存 token、Authorization 或任何长期凭据。", null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 131066);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            case 28: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    k1.q_2 modifier = w.c_2.B(k1.n_2.a, 6, 2);
                    u2.m0_2 textStyle5 = ((mb_2) composerImpl.k(nb_2.a)).o;
                    y2.k_2 fontWeight3 = y2.k_2.Z;
                    // Fills the same argument slots as case 5, with weight y2.k_2.Z in place of o0
                    // and color field v.
                    xa_2.b("AGENT", modifier, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).v, 0L, fontWeight3, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer, 1572918, 0, 131000);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
            // Any index other than 0 to 28, negative ones included, lands here. It passes
            // settingsIcon exactly as case 3 does, so the two behave alike.
            default: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    d4_2.b(Icons.settingsIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                result = nd.a0_2.a;
                return result;
            }
        }
    }

    // The first argument is not used.
    public ComposableBlocks(int unused, int index_arg) {
        this.index = index_arg;
    }
}
