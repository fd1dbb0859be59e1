package com.ralbetro.mca;

public final class LocalChatEndpoints {
    private static final int PORT = 11435;
    public final Object lock = new Object();

    public static String buildBaseUrl(String str) {
        ee.l_2.i("host", str);
        return "http://" + str + ":" + PORT + "/v1";
    }
}
