/*
 * One two-argument invoke whose behaviour is chosen by kind, with captured holding the single
 * value the chosen branch needs. Kind 0 copies the content behind a DocumentRef URI into a
 * destination File, capped at 16 MiB, and reports unreadable sources as SkillImportException.
 * Kinds 1 to 3 and the default branch take a composer and an int of change bits and emit Compose
 * content built from captured. Every branch returns the same nd.a0_2.a value, and any throwable
 * leaves unchecked through sneakyThrow.
 */
package app.importer;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.agent4.DocumentRef;
import app.chat3.GenerationMode;
import app.chat3.KnowledgeBaseUiItem;
import app.lambdas.StringLambda;

public final class UiContentAction implements AppStateStore {
    /**
     * 0 selects the file copy, 1 the KnowledgeBaseUiItem content, 2 the GenerationMode name, 3 the
     * layout around captured content, and any other value the row layout.
     */
    public final int kind;
    /**
     * Its type must match kind: Context for 0, KnowledgeBaseUiItem for 1, GenerationMode for 2,
     * org.mozilla.gecko.process.r_2 for 3, and s0.d8 otherwise. A mismatch fails with
     * ClassCastException inside invoke.
     */
    public final Object captured;

    public UiContentAction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        try {
            nd.a0_2 unit = nd.a0_2.a;
            switch (this.kind) {
                case 0:
                    // For kind 0, p0 must be a DocumentRef whose value is a URI string, and p1 the
                    // destination File.
                    String value = ((DocumentRef) p0).value;
                    File file = (File) p1;
                    ee.l_2.i("source", value);
                    ee.l_2.i("destination", file);
                    Context context = (Context) this.captured;
                    Uri uri;
                    // Any exception from Uri.parse becomes INVALID_SOURCE with its own message.
                    try {
                        uri = Uri.parse(value);
                    } catch (Exception unused) {
                        throw new SkillImportException("INVALID_SOURCE", "所选文件来源无效。");
                    }
                    InputStream inputStreamOpenInputStream = null;
                    // Exceptions from openInputStream are swallowed on purpose. Together with a
                    // null stream, they end in the INVALID_SOURCE exception below, so every
                    // unopenable source yields the same code.
                    try {
                        inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
                    } catch (Exception unused2) {
                    }
                    if (inputStreamOpenInputStream == null) {
                        throw new SkillImportException("INVALID_SOURCE", "无法读取所选 ZIP。");
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // Copies in 64 KiB chunks and checks the running total before each
                            // write. Once the total passes 16777216 bytes (16 MiB), it throws
                            // PACKAGE_TOO_LARGE. Example: for a source of 16 MiB plus one byte,
                            // the chunk holding that last byte is never written, and the copy
                            // stops there.
                            byte[] bArr = new byte[65536];
                            long total = 0L;
                            while (true) {
                                int i3 = inputStreamOpenInputStream.read(bArr);
                                if (i3 < 0) {
                                    break;
                                }
                                total += (long) i3;
                                if (total > 16777216L) {
                                    throw new SkillImportException("PACKAGE_TOO_LARGE", "工具包 ZIP 超过大小上限。");
                                }
                                fileOutputStream.write(bArr, 0, i3);
                            }
                            // flush and getFD().sync() push the bytes to the device before the
                            // stream is closed. A caller that reads the destination after invoke
                            // returns therefore sees the whole copy.
                            fileOutputStream.flush();
                            fileOutputStream.getFD().sync();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                y0.a_2.e(fileOutputStream, th);
                                throw th2;
                            }
                        }
                        fileOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } catch (Throwable th4) {
                            try {
                                y0.a_2.e(inputStreamOpenInputStream, th3);
                                throw th4;
                            } catch (Throwable th5) {
                                try {
                                    inputStreamOpenInputStream.close();
                                } catch (Throwable th6) {
                                    a.a_2.s(th6);
                                }
                                throw th5;
                            }
                        }
                    }
                    try {
                        inputStreamOpenInputStream.close();
                    } catch (Throwable th7) {
                        try {
                            inputStreamOpenInputStream.close();
                        } catch (Throwable th8) {
                            a.a_2.s(th8);
                        }
                        throw th7;
                    }
                    try {
                        inputStreamOpenInputStream.close();
                    } catch (Throwable th7) {
                        a.a_2.s(th7);
                    }
                    return unit;
                case 1:
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) p0;
                    int iIntValue = ((Number) p1).intValue();
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    // Each Compose branch passes bit 0 of the change int, and whether its low two
                    // bits differ from 2, to U. When U returns false, the branch only calls X.
                    // Example: a value of 2 gives 0 and false.
                    if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                        // The importing flag chooses between two groups, each opened with its own
                        // d0 key and closed with q(false). One calls s0.c7_2.a with a modifier
                        // from w.w1_2.p and 20; the other calls s0.d4_2.b with v9.y_2.T.
                        if (((KnowledgeBaseUiItem) this.captured).importing) {
                            composerImpl.d0(-26748804);
                            s0.c7_2.a(w.w1_2.p(k1.n_2.a, 20), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-26501052);
                            s0.d4_2.b(v9.y_2.T, null, null, 0L, composer, 48, 12);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                case 2:
                    androidx.compose.runtime.m_2 composer2 = (androidx.compose.runtime.m_2) p0;
                    int iIntValue2 = ((Number) p1).intValue();
                    androidx.compose.runtime.l0_2 composerImpl2 = (androidx.compose.runtime.l0_2) composer2;
                    if (composerImpl2.U(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                        // Only the mode's displayName is supplied to s0.xa_2.b, and the other
                        // argument positions take zero, null or false values.
                        s0.xa_2.b(((GenerationMode) this.captured).displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composerImpl2.X();
                    }
                    return unit;
                case 3:
                    androidx.compose.runtime.m_2 composer3 = (androidx.compose.runtime.m_2) p0;
                    int iIntValue3 = ((Number) p1).intValue();
                    org.mozilla.gecko.process.r_2 content = (org.mozilla.gecko.process.r_2) this.captured;
                    androidx.compose.runtime.l0_2 composerImpl3 = (androidx.compose.runtime.l0_2) composer3;
                    if (composerImpl3.U(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                        // The string from resource s0.d7_2.m3c_dialog is wrapped in a StringLambda
                        // stored with n0. A new wrapper is built only when g(strL) is true or R()
                        // returns androidx.compose.runtime.l_2.a; otherwise the stored one is
                        // reused.
                        String strL = t0.i_2.l(s0.d7_2.m3c_dialog, composer3);
                        k1.q_2 modifierS = w.w1_2.s((k1.q_2) content.X, s0.i_2.a, 0.0f, s0.i_2.b, 10);
                        boolean zG = composerImpl3.g(strL);
                        Object objR = composerImpl3.R();
                        if (zG || objR == androidx.compose.runtime.l_2.a) {
                            objR = new StringLambda(strL, 23);
                            composerImpl3.n0(objR);
                        }
                        // The modifier from content.X, adjusted by w.w1_2.s with the two s0.i_2
                        // values, is extended with r2.q_2.b built from the cached lambda.
                        k1.q_2 modifierE = modifierS.e(r2.q_2.b(k1.n_2.a, false, (de.k_2) objR));
                        h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.a, true);
                        int iU = androidx.compose.runtime.s_2.u(composer3);
                        androidx.compose.runtime.n1_2 localMap = composerImpl3.m();
                        k1.q_2 modifierC = k1.a_2.c(composer3, modifierE);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeFactory = j2.g.b;
                        // The node is emitted in a fixed sequence, the same as in the default
                        // branch. g0 comes first, then l with the node factory when S is set, or
                        // q0 otherwise. Next the measure policy and local map are set, the hash
                        // setter runs when S is set or R() differs from iU, and the modifier is
                        // set. Finally content.Z is invoked with 0, and q(true) closes the node.
                        composerImpl3.g0();
                        if (composerImpl3.S) {
                            composerImpl3.l(nodeFactory);
                        } else {
                            composerImpl3.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer3, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer3, j2.g.e, localMap);
                        j2.e_2 hashSetter = j2.g.g;
                        if (composerImpl3.S || !ee.l_2.e(composerImpl3.R(), Integer.valueOf(iU))) {
                            s.z_2.v(iU, composerImpl3, iU, hashSetter);
                        }
                        androidx.compose.runtime.s_2.P(composer3, j2.g.d, modifierC);
                        ((e1.f_2) content.Z).invoke(composer3, 0);
                        composerImpl3.q(true);
                    } else {
                        composerImpl3.X();
                    }
                    return unit;
                default:
                    androidx.compose.runtime.m_2 composer4 = (androidx.compose.runtime.m_2) p0;
                    int iIntValue4 = ((Number) p1).intValue();
                    androidx.compose.runtime.l0_2 composerImpl4 = (androidx.compose.runtime.l0_2) composer4;
                    if (composerImpl4.U(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                        // The default branch lays out a row from arrangement w.i_2.b and alignment
                        // k1.b_2.t0. It then calls the captured s0.d8's f with w.u1_2.a first and
                        // 6 as the int, inside the same node sequence as kind 3.
                        w.b_2 arrangement = w.i_2.b;
                        k1.h_2 alignment = k1.b_2.t0;
                        e1.f_2 rowContent = ((s0.d8) this.captured).f;
                        w.s1_2 rowPolicy = w.r1_2.a(arrangement, alignment, composer4, 54);
                        int iU2 = androidx.compose.runtime.s_2.u(composer4);
                        androidx.compose.runtime.n1_2 localMap2 = composerImpl4.m();
                        k1.q_2 modifierC2 = k1.a_2.c(composer4, k1.n_2.a);
                        j2.h_2.W.getClass();
                        j2.f_2 nodeFactory2 = j2.g.b;
                        composerImpl4.g0();
                        if (composerImpl4.S) {
                            composerImpl4.l(nodeFactory2);
                        } else {
                            composerImpl4.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer4, j2.g.f, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer4, j2.g.e, localMap2);
                        j2.e_2 hashSetter2 = j2.g.g;
                        if (composerImpl4.S || !ee.l_2.e(composerImpl4.R(), Integer.valueOf(iU2))) {
                            s.z_2.v(iU2, composerImpl4, iU2, hashSetter2);
                        }
                        androidx.compose.runtime.s_2.P(composer4, j2.g.d, modifierC2);
                        rowContent.f(w.u1_2.a, composer4, Integer.valueOf(6));
                        composerImpl4.q(true);
                    } else {
                        composerImpl4.X();
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, passes through sneakyThrow unchanged, so invoke
            // needs no throws clause for IOException or SkillImportException.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is and
        // the RuntimeException return type is never produced. Callers write throw in front only to
        // end the statement.
        throw (T) thrown;
    }
}
