package app.service;

import android.media.MediaDrm;
import android.media.NotProvisionedException;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The media DRM bridge of the embedded browser engine under its R8 name (stand-in; Gecko's MediaDrm
 * bridge, as TaskRunnable kind 2 runs its after-provisioning step): a log tag, the key request that
 * waited for provisioning (session id, init data, mime type in a TaskHandler), the callbacks its
 * session messages go to, the queued session creations, and the two calls that step makes. The
 * platform MediaDrm answers the key request; creating a session needs the engine's session
 * plumbing, which is not reproduced here (it throws naming itself).
 */
public class e0_2 {
    public final String a;
    public app.agent.admin.TaskHandler k;
    public app.bridge.ServiceAdapter l;
    public final Queue j = new ArrayDeque();
    public MediaDrm drm;

    public e0_2(String tag) {
        this.a = tag;
    }

    /** getKeyRequest(session, initData, mimeType): a streaming key request from the platform DRM. */
    public MediaDrm.KeyRequest d(ByteBuffer sessionId, byte[] initData, String mimeType) throws NotProvisionedException {
        if (this.drm == null) {
            return null;
        }
        return this.drm.getKeyRequest(sessionId.array(), initData, mimeType, MediaDrm.KEY_TYPE_STREAMING, null);
    }

    /** createSession(token, promiseId, initDataType, initData). */
    public void b(int token, int promiseId, String initDataType, byte[] initData) {
        throw new UnsupportedOperationException("stand-in: e0_2.b");
    }
}
