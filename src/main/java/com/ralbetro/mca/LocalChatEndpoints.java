package com.ralbetro.mca;

public final class LocalChatEndpoints {
    public static final int PORT = 11435;
    public final Object lock = new Object();

    public static String buildBaseUrl(String str) {
        ee.l_2.i("host", str);
        return "http://" + str + ":" + PORT + "/v1";
    }

    /** The local API's URL for a path on the server's loopback address. */
    public static String apiUrl(String path) {
        ee.l_2.i("path", path);
        return buildBaseUrl("127.0.0.1") + path;
    }
}
