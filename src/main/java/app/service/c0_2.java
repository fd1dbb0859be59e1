package app.service;

/**
 * A session creation the DRM bridge (e0_2) queued while the device was being provisioned (the
 * pending create-session data): its token, promise id, init data and init data type, replayed in
 * order by TaskRunnable kind 2 once provisioning is done.
 */
public final class c0_2 {
    public final int a;
    public final int b;
    public final byte[] c;
    public final String d;

    public c0_2(int token, int promiseId, byte[] initData, String initDataType) {
        this.a = token;
        this.b = promiseId;
        this.c = initData;
        this.d = initDataType;
    }
}
