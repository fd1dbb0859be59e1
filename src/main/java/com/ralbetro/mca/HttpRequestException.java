package com.ralbetro.mca;

/** Runtime tuning modes, as the local API and the tuning screen name them. label is shown while a
tuning run is queued or running, verifyingLabel while its result is verified. */
public enum HttpRequestException {
    Quick("快速调试", "快速调试校验中"),
    Standard("标准调试", "标准调试校验中"),
    Deep("深度调试", "深度调试校验中"),
    PowerSave("省电调试", "省电调试校验中");


    public final String label;
    public final String verifyingLabel;

    HttpRequestException(String label, String verifyingLabel) {
        this.label = label;
        this.verifyingLabel = verifyingLabel;
    }

    /** The modes in declaration order (Kotlin's enum entries), as the tuning panel's chip row lists them. */
    public static java.util.List<HttpRequestException> getEntries() {
        return java.util.Arrays.asList(values());
    }
}
