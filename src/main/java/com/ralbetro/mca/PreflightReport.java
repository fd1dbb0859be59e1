package com.ralbetro.mca;

import java.util.Collections;
import java.util.List;

/**
 * The lines of the web search network preflight (worked out from ScopedRequest's preflight, which
 * builds the summary from them): a passed check is written "通过：" + text, a failed one
 * "需检查：" + text and clears the all-passed flag; the summary later lists the lines with the
 * failure prefix. Notes that come already prefixed are added as they are, a failure note clearing
 * the flag the same way.
 */
public final class PreflightReport {
    private static final String PASS_PREFIX = "\u901a\u8fc7\uff1a";
    private static final String ISSUE_PREFIX = "\u9700\u68c0\u67e5\uff1a";

    private PreflightReport() {
    }

    public static void addPass(List report, refs.BoolHolder allPassed, String text) {
        report.add(PASS_PREFIX + text);
    }

    public static void addIssue(List report, refs.BoolHolder allPassed, String text) {
        report.add(ISSUE_PREFIX + text);
        allPassed.value = false;
    }

    public static void addLine(List report, refs.BoolHolder allPassed, String line) {
        report.add(line);
        if (line.startsWith("\u9700\u68c0\u67e5")) {
            allPassed.value = false;
        }
    }

    /**
     * The EndpointCheck lines of a provider's parsed endpoint, after the scheme and path lines the preflight writes
     * itself and before its host lookup. READING: the first commit holds no text of any such check (the function that
     * made them is missing with its strings), so none is listed and the preflight's own scheme, path, host and API key
     * lines stand.
     */
    public static List endpointChecks(WebSearchConfig settings, net.ParsedUrl url) {
        return Collections.emptyList();
    }
}
