/*
 * Holds the saved locals of FileAccess.prepare so the call can be entered again: the typed L$
 * fields keep object values, the I$ fields ints and Z$0 a boolean, and invokeSuspend re-enters
 * prepare with this object as its last argument.
 */
package com.ralbetro.mca;

import android.app.Application;

import java.io.Serializable;
import java.util.Map;

// Suspend state of FileAccess.prepare: spilled locals, the resumed result and the label.
public final class ContinuationState extends ud.c_2 {

    public dh.a0_2 L$0;
    public eb.g0_2 L$1;
    public RuntimeState L$2;
    public SettingsSnapshot L$3;
    public Map L$4;
    public za.o4_2 L$5;
    public eb.t0_2 L$6;
    public ModelRepository L$7;
    public ModelDescriptor L$8;
    public DownloadController L$9;
    public RuntimeOptions L$10;
    public v7.e_2 L$11;
    public w9.f_2 L$12;
    public LoadRequest L$13;
    public LoadResult L$14;
    public Application L$15;
    public String L$16;
    public de.k_2 L$17;
    public BackendSelection L$18;
    public app.inference.GenerationParams L$19;
    public ee.x_2 L$20;
    public w9.e_2 L$21;
    public PathResolver L$22;
    public ee.t_2 L$23;
    public ee.x_2 L$24;
    public ee.x_2 L$25;
    public Serializable L$26;
    public Object L$27;
    public Object L$28;
    public Object L$29;
    public SessionRecord L$30;
    public za.j5_2 L$31;
    public gb.a_2 L$32;
    public Object L$33;
    public RuntimeHandle L$34;
    public String L$35;
    public za.j5_2 L$36;
    public za.b6_2 L$37;
    public String L$38;

    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;

    public boolean Z$0;

    public Object result;
    public int label;

    public ContinuationState(ud.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value handed in is kept in result before re-entry, because prepare receives no other
        // argument that could carry it.
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so a label of
        // 3 becomes 0x80000003.
        label |= Integer.MIN_VALUE;
        // Every ordinary argument is null and only this object reaches prepare, so whatever
        // prepare needs on re-entry has to be read from these fields.
        return FileAccess.prepare(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, this);
    }
}
