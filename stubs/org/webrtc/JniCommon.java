/** Stands for WebRTC's JniCommon (stand-in: native byte buffers are direct Java buffers, freed by the collector). */
package org.webrtc;

import java.nio.ByteBuffer;

public final class JniCommon {
    private JniCommon() {
    }

    public static ByteBuffer nativeAllocateByteBuffer(int size) {
        return ByteBuffer.allocateDirect(size);
    }

    public static void nativeFreeByteBuffer(ByteBuffer buffer) {
    }
}
