package com.ralbetro.mca;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The HTTP side of SearchService's providers (SearxNG, Brave, Tavily, Jina and a custom URL):
 * worked out from SearchService, which builds each request from newRequest, runs it with
 * executeForBody, fills a custom endpoint's {query}/{q}/{max_results}/{maxResults}/{limit}
 * placeholders with encoded values and collects describeError's text for its 自定义搜索全部失败
 * message.
 */
public final class SearchRequests {
    /** The placeholders a custom search URL may carry. */
    public static final ah.o_2 templateRegex = new ah.o_2("\\{(?:query|q|max_results|maxResults|limit)\\}", ah.p_2.IGNORE_CASE);

    private SearchRequests() {
    }

    /** A GET request builder for url that asks for JSON. */
    public static uf.j_2 newRequest(String url) {
        ee.l_2.i("url", url);
        uf.j_2 builder = new uf.j_2();
        builder.A(url);
        builder.n("Accept", "application/json");
        return builder;
    }

    /**
     * Runs the call and returns the response body as text; a response outside 2xx throws with its
     * code and the start of its body.
     */
    public static String executeForBody(yh.h_2 call) throws IOException {
        try (uh.Response response = call.f()) {
            String body = response.body == null ? "" : response.body.string();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code + (body.isEmpty() ? "" : "：" + HtmlTextUtils.truncate(160, body.trim())));
            }
            return body;
        }
    }

    /** Whether a custom search URL names at least one placeholder. */
    public static boolean hasPlaceholders(String url) {
        ee.l_2.i("url", url);
        return templateRegex.a(url);
    }

    /** The value URL-encoded as UTF-8, spaces as %20 so it also fits a path segment. */
    public static String encode(String value) {
        ee.l_2.i("value", value);
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** A failure's text for the joined error list: its message, else its class name. */
    public static String describeError(Throwable error) {
        ee.l_2.i("error", error);
        String message = error.getMessage();
        return message == null || message.isBlank() ? error.getClass().getSimpleName() : message.trim();
    }
}
