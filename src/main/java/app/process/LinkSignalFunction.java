/*
 * A two-argument function with two behaviours chosen by kind. Kind 0 takes a node executable and a
 * payload root, creates tool links in that root through the host's installer, also links the
 * installer's payload directory when its canonical path differs, and logs the executable's
 * strategy. Any other kind sends a signal number to a process id and reports whether the send
 * finished without throwing.
 */
package app.process;

import app.process2.DshNodeExecutable;

import de.n_2;

import dsh.client.DshHomeInstaller;

import ee.l_2;

import java.io.File;

import nd.a0_2;

public final class LinkSignalFunction implements n_2 {
    public final int kind;
    public final ArtifactStore host;

    public LinkSignalFunction(ArtifactStore artifactStore, int i) {
        this.kind = i;
        this.host = artifactStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DshNodeExecutable dshNodeExecutable = (DshNodeExecutable) obj;
                File file = (File) obj2;
                l_2.i("executable", dshNodeExecutable);
                l_2.i("payloadRoot", file);
                DshHomeInstaller installer = this.host.installer;
                // Links in the given root are made first, before any path comparison, so they
                // exist even when canonicalisation fails below.
                installer.createToolLinks(file);
                File payloadDir = installer.config.getPayloadDir();
                Object canonicalFile;
                try {
                    canonicalFile = file.getCanonicalFile();
                } catch (Throwable th) {
                    canonicalFile = a.a_2.s(th);
                }
                // A failed canonicalisation leaves null instead of ending the method, so the
                // comparison and logging still run.
                if (canonicalFile instanceof nd.m_2) {
                    canonicalFile = null;
                }
                Object canonicalFile2;
                try {
                    canonicalFile2 = payloadDir.getCanonicalFile();
                } catch (Throwable th2) {
                    canonicalFile2 = a.a_2.s(th2);
                }
                if (canonicalFile2 instanceof nd.m_2) {
                    canonicalFile2 = null;
                }
                // The payload directory gets its own links when it is not the given root
                if (!l_2.e(canonicalFile, canonicalFile2)) {
                    installer.createToolLinks(payloadDir);
                }
                // The log line is written after both link steps, whichever of them ran.
                installer.logLine("dsh: runtime links prepared for " + dshNodeExecutable.strategy);
                return a0_2.a;
            default:
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                boolean z;
                // Zero or negative pids and signals are refused without calling sendSignal; for
                // example pid 0 with signal 9 returns false.
                if (intValue > 0 && intValue2 > 0) {
                    Object sendSignal;
                    try {
                        android.os.Process.sendSignal(intValue, intValue2);
                        sendSignal = a0_2.a;
                    } catch (Throwable th3) {
                        sendSignal = a.a_2.s(th3);
                    }
                    // True only when sendSignal returned normally; a thrown error becomes false
                    // instead of reaching the caller.
                    z = !(sendSignal instanceof nd.m_2);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
