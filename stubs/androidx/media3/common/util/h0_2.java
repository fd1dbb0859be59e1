/** Stands for androidx.media3.common.util.h0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

import android.net.Uri;

public class h0_2 {
    public h0_2() {
    }

    /**
     * The form the tool-package host is built with (lazy.layout.l1_2's default kind: the package directory and the index of
     * host operations; R8 put the app's package store under this name); the arguments are kept as given.
     */
    public h0_2(java.io.File root, Object index) {
        this.args = new Object[]{root, index};
    }

    /**
     * The ten-argument form the image and knowledge runtimes are built with; the arguments are kept as given. r0 is the
     * runtime's own lock, which no argument gives (MainViewModel.cancelImageGeneration / cancelActiveLocalApiImageGeneration
     * synchronize on it before reading the active job s0, null while no job was registered).
     */
    public h0_2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9};
        this.r0 = new Object();
    }

    public Object[] args;

    public Object X;

    public Object Z;

    public Object p0;

    public Object q0;

    public Object r0;

    public Object s0;

    public Object t0;

    public Object w0;

    /** The image tool host's event bus, prompt composer and approval policy slots (ImageBundleSupport.handleAssistantImageToolCall). */
    public Object s;

    public Object o0;

    public Object Y;

    private kotlinx.coroutines.Job submitJob;

    /**
     * The image library startup reconciliation's job (com.ralbetro.mca.ImageStartupNamesKt.imageStartupReconciliationJob),
     * created unstarted; MainViewModel.runPostStartupWork starts it through the chat services'
     * imageLibraryStartupReconciliation.
     */
    public synchronized Object getSubmitJob() {
        if (submitJob == null) {
            submitJob = com.ralbetro.mca.ImageStartupNamesKt.imageStartupReconciliationJob(this);
        }
        return submitJob;
    }

    /**
     * The assistant image tool host (app.chat4.ModelRequestFunction's image tool call builds it with the ten-argument
     * form): its arguments in the slots ImageBundleSupport.handleAssistantImageToolCall reads, in their order: s the
     * store, X the admission, Y the approval store, Z the chat message sink, o0 the prompt composer, p0 the negative
     * prompt translator, q0 the refusal reporter, r0 the model binding of a request, s0 the request poster, t0 the approval.
     */
    public h0_2 toolHost() {
        s = args[0]; X = args[1]; Y = args[2]; Z = args[3]; o0 = args[4];
        p0 = args[5]; q0 = args[6]; r0 = args[7]; s0 = args[8]; t0 = args[9];
        return this;
    }

    /** Reports a refusal of the assistant's image tool call to the chat (ImageBundleSupport.handleAssistantImageToolCall): q0's reporter. */
    public void v(String message) {
        ((app.callbacks.UnaryFunction) q0).c(message);
    }

    public <R> R E(Uri p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: h0_2.E");
    }

    public <R> R N1(int p0, int p1, Integer p2) {
        throw new UnsupportedOperationException("stand-in: h0_2.N1");
    }

    public <R> R T1() {
        throw new UnsupportedOperationException("stand-in: h0_2.T1");
    }

    public <R> R e(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: h0_2.e");
    }

    public <R> R b(Object p0) {
        throw new UnsupportedOperationException("stand-in: h0_2.b");
    }

    /** The no-argument form ResumableTask kind 10 calls. */
    public Object b() {
        throw new UnsupportedOperationException("stand-in: h0_2.b");
    }

    public <R> R m(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: h0_2.m");
    }

    public <R> R t(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: h0_2.t");
    }
}
