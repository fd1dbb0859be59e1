/** Stands for WebRTC's JavaI420Buffer (stand-in: three direct planes with their strides, reference-counted; the release callback runs when the count reaches zero). */
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaI420Buffer implements VideoFrame$Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideU;
    private final int strideV;
    private final Runnable releaseCallback;
    private final AtomicInteger refCount = new AtomicInteger(1);

    public JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU, ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
        this.strideY = strideY;
        this.strideU = strideU;
        this.strideV = strideV;
        this.releaseCallback = releaseCallback;
    }

    /** checkCapacity: a plane of width x height with this stride must fit in data. */
    public static void d(int width, int height, int stride, ByteBuffer data) {
        int minCapacity = stride * (height - 1) + width;
        if (data.capacity() < minCapacity) {
            throw new IllegalArgumentException("Buffer must be at least " + minCapacity + " bytes, but was " + data.capacity());
        }
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public ByteBuffer getDataY() {
        return dataY.slice();
    }

    public ByteBuffer getDataU() {
        return dataU.slice();
    }

    public ByteBuffer getDataV() {
        return dataV.slice();
    }

    public int getStrideY() {
        return strideY;
    }

    public int getStrideU() {
        return strideU;
    }

    public int getStrideV() {
        return strideV;
    }

    @Override
    public void retain() {
        refCount.incrementAndGet();
    }

    @Override
    public void release() {
        if (refCount.decrementAndGet() == 0 && releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
