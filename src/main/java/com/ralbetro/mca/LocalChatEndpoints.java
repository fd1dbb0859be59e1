package com.ralbetro.mca;

public final class LocalChatEndpoints {
    public static final int PORT = 11435;
    public final Object lock = new Object();

    public static String buildBaseUrl(String str) {
        ee.l_2.i("host", str);
        return "http://" + str + ":" + PORT + "/v1";
    }

    /**
     * The local API's base URL on a host (MainViewModel.apiUrl, ChatActionHandler2 kind 24, which the view model's
     * first state builds the shown 本机 Base URL with): the shrinker made it static; the same as buildBaseUrl
     * (ViewModelFunctionReference 9, the same reference, calls that).
     */
    public static String apiUrl(String host) {
        return buildBaseUrl(host);
    }
}
