/*
 * Runs one web search for a query and returns WebSearchDocument results, choosing the request
 * format from the ordinal of the config's provider. Ordinals 0, 1 and 3 build GET URLs from the
 * configured endpoint; their error messages name SearxNG, Brave Search and Jina Search. Ordinal 2
 * POSTs a JSON body, and ordinal 4 expands a custom URL template and tries several candidate URLs
 * in turn. Each of the five provider branches sends through the HTTP client reached via
 * context.auxLauncher, reads the body with SearchRequests.executeForBody and hands parsing to
 * ReconciliationRunner. Any throwable leaves search through sneakyThrow, so callers see the
 * original exception type.
 */
package com.ralbetro.mca;

import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class SearchService {
    /**
     * Supplies fallbackLauncher to createSource. It also supplies auxLauncher, another
     * SearchService whose own context provides the HTTP client used by search.
     */
    public final WebSearchService context;

    public SearchService(WebSearchService context) {
        this.context = context;
    }

    /**
     * Delegates to PromptTranslationManager.buildSource, passing the context's fallbackLauncher
     * together with url, provider and the config.
     */
    public WebSearchDocument createSource(String str, String str2, WebSearchConfig webSearchConfig) {
        ee.l_2.i("url", str);
        ee.l_2.i("provider", str2);
        return PromptTranslationManager.buildSource(this.context.fallbackLauncher, str, str2, webSearchConfig);
    }

    public List search(String str, WebSearchConfig webSearchConfig) {
        try {
            ee.l_2.i("query", str);
            ee.l_2.i("config", webSearchConfig);
            // The client comes from the auxLauncher's context, not from this instance's context,
            // so auxLauncher and its context have to be set before search is called.
            SearchService port = this.context.auxLauncher;
            ee.l_2.i("port", port);
            uh.p_2 httpClient = port.context.httpClient;
            // fetchPageContent changes parameters only in the Brave and POST branches. It enlarges
            // the Brave budgets or requests extra snippets, and it selects the advanced depth and
            // raw content in the POST branch. It does not change the SearxNG, Jina or custom
            // requests.
            boolean fetchPageContent = webSearchConfig.fetchPageContent;
            String str2 = webSearchConfig.apiKey;
            int ordinal = webSearchConfig.provider.ordinal();
            if (ordinal == 0) {
                // The endpoint goes through ah.q_2.o1 with '/', and "/search" is concatenated
                // whenever the ah.x_2.b0 check on the result fails.
                String normalizedUrl = ah.q_2.o1(webSearchConfig.resolveEndpointUrl(), '/');
                if (!ah.x_2.b0(normalizedUrl, "/search", false)) {
                    normalizedUrl = normalizedUrl.concat("/search");
                }
                ee.l_2.i("<this>", normalizedUrl);
                uh.l_2 parsedUrl;
                // A parse failure surfaces as IllegalArgumentException. It is turned into null so
                // that the next check raises one IllegalStateException with a provider-specific
                // message, and every branch that parses a URL repeats this pattern.
                try {
                    fb.l_2 parser = new fb.l_2();
                    parser.g(null, normalizedUrl);
                    parsedUrl = parser.b();
                } catch (IllegalArgumentException e) {
                    parsedUrl = null;
                }
                if (parsedUrl == null) {
                    throw new IllegalStateException("SearxNG 地址无效");
                }
                fb.l_2 urlBuilder = parsedUrl.f();
                // The builder receives q plus the fixed pairs format=json, language=zh-CN and
                // safesearch=1. The response's "results" array is then parsed and labelled with
                // the config's label.
                urlBuilder.a("q", str);
                urlBuilder.a("format", "json");
                urlBuilder.a("language", "zh-CN");
                urlBuilder.a("safesearch", "1");
                bi.g request = SearchRequests.newRequest(urlBuilder.b().h).g();
                httpClient.getClass();
                String body = SearchRequests.executeForBody(new yh.h_2(httpClient, request, false));
                return ReconciliationRunner.parseResultArray(new JSONObject(body).optJSONArray("results"), webSearchConfig.getLabel());
            } else if (ordinal == 1) {
                String braveUrl = webSearchConfig.resolveEndpointUrl();
                // isContextApi selects the extra maximum_number_of_* and context parameters and
                // the grounding-style handling of the response. Otherwise the response is read as
                // web, news, discussions, faq and videos sections.
                boolean isContextApi = ah.q_2.s0(braveUrl, "/res/v1/llm/context", true);
                uh.l_2 parsedUrl;
                try {
                    fb.l_2 parser = new fb.l_2();
                    parser.g(null, braveUrl);
                    parsedUrl = parser.b();
                } catch (IllegalArgumentException e) {
                    parsedUrl = null;
                }
                if (parsedUrl == null) {
                    throw new IllegalStateException("Brave Search 地址无效");
                }
                fb.l_2 urlBuilder = parsedUrl.f();
                urlBuilder.a("q", str);
                urlBuilder.a("count", String.valueOf(webSearchConfig.getClampedMaxResults()));
                urlBuilder.a("search_lang", "zh-hans");
                if (isContextApi) {
                    urlBuilder.a("maximum_number_of_urls", String.valueOf(webSearchConfig.getClampedMaxResults()));
                    // With fetchPageContent, the token budget goes from 4096 to 8192 and the
                    // per-URL snippet limit from 3 to 6. The total snippet count passes six times
                    // the clamped maximum to ge.a_2.p, with 6 and 48 as its other arguments.
                    urlBuilder.a("maximum_number_of_tokens", fetchPageContent ? "8192" : "4096");
                    urlBuilder.a("maximum_number_of_snippets", String.valueOf(ge.a_2.p(webSearchConfig.getClampedMaxResults() * 6, 6, 48)));
                    urlBuilder.a("maximum_number_of_snippets_per_url", fetchPageContent ? "6" : "3");
                    urlBuilder.a("enable_source_metadata", "true");
                    urlBuilder.a("context_threshold_mode", "balanced");
                } else if (fetchPageContent) {
                    urlBuilder.a("extra_snippets", "true");
                }
                uf.j_2 requestBuilder = SearchRequests.newRequest(urlBuilder.b().h);
                requestBuilder.n("X-Subscription-Token", ah.q_2.l1(str2).toString());
                bi.g request = requestBuilder.g();
                httpClient.getClass();
                String body = SearchRequests.executeForBody(new yh.h_2(httpClient, request, false));
                JSONObject root = new JSONObject(body);
                List results = od.w_2.a;
                if (isContextApi) {
                    String provider = webSearchConfig.getLabel();
                    ee.l_2.i("provider", provider);
                    // When the response has no grounding object, results keeps its od.w_2.a start
                    // value and goes straight to od.p_2.p1 with the clamped maximum.
                    JSONObject grounding = root.optJSONObject("grounding");
                    if (grounding != null) {
                        JSONObject sources = root.optJSONObject("sources");
                        List genericResults = ReconciliationRunner.parseGroundingArray(grounding.optJSONArray("generic"), provider, sources);
                        List mapResults = ReconciliationRunner.parseGroundingArray(grounding.optJSONArray("map"), provider, sources);
                        JSONObject poi = grounding.optJSONObject("poi");
                        if (poi != null && poi.length() > 0) {
                            results = ad.n0_2.Q(ReconciliationRunner.parseGroundingItem(provider, poi, sources));
                        }
                        // Generic, map and poi items are combined in that order, and only the
                        // first document per slashesToHash(url) key is kept, because HashSet.add
                        // returns false for a key already seen.
                        ArrayList combined = od.p_2.f1(od.p_2.f1(genericResults, mapResults), results);
                        HashSet seen = new HashSet();
                        ArrayList unique = new ArrayList();
                        results = unique;
                        for (Object item : combined) {
                            if (seen.add(NetworkUtilsKt.slashesToHash(((WebSearchDocument) item).url))) {
                                unique.add(item);
                            }
                        }
                    }
                    return od.p_2.p1(results, webSearchConfig.getClampedMaxResults());
                }
                // Sections are keyed by lowercase names, the form looked up for each mixed.main
                // type. So a main entry with type web and index 2 asks od.p_2.P0 for the third
                // document of the parsed web section.
                Pair[] pairArr = new Pair[5];
                String provider = webSearchConfig.getLabel();
                int maxResults = webSearchConfig.getClampedMaxResults();
                ee.l_2.i("provider", provider);
                pairArr[0] = new Pair("web", ReconciliationRunner.parseSection(provider, "Web", root.optJSONObject("web")));
                pairArr[1] = new Pair("news", ReconciliationRunner.parseSection(provider, "News", root.optJSONObject("news")));
                pairArr[2] = new Pair("discussions", ReconciliationRunner.parseSection(provider, "Discussions", root.optJSONObject("discussions")));
                pairArr[3] = new Pair("faq", ReconciliationRunner.parseSection(provider, "FAQ", root.optJSONObject("faq")));
                pairArr[4] = new Pair("videos", ReconciliationRunner.parseSection(provider, "Videos", root.optJSONObject("videos")));
                Map sections = od.c0_2.R(pairArr);
                JSONObject optJSONObject = root.optJSONObject("mixed");
                JSONArray optJSONArray = optJSONObject == null ? null : optJSONObject.optJSONArray("main");
                // The "mixed.main" list gives the ranking across sections by type and index.
                if (optJSONArray != null) {
                    pd.b_2 mainResults = ad.n0_2.r();
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject = optJSONArray.optJSONObject(i);
                        if (jSONObject != null) {
                            String optString = jSONObject.optString("type");
                            ee.l_2.h("optString(...)", optString);
                            Locale locale = Locale.ROOT;
                            String lowerCase = vk.x_2.l(locale, "ROOT", optString, locale, "toLowerCase(...)");
                            // A missing or non-numeric index defaults to -1 and is skipped. So is
                            // a type absent from the map, or an index for which od.p_2.P0 yields
                            // null.
                            int index = jSONObject.optInt("index", -1);
                            if (!ah.q_2.J0(lowerCase) && index >= 0) {
                                List section = (List) sections.get(lowerCase);
                                if (section != null) {
                                    WebSearchDocument webSearchDocument = (WebSearchDocument) od.p_2.P0(section, index);
                                    if (webSearchDocument != null) {
                                        mainResults.add(webSearchDocument);
                                    }
                                }
                            }
                        }
                    }
                    results = ad.n0_2.l(mainResults);
                }
                // When mixed.main is absent or yields no documents, the documents of all sections,
                // taken from the map's values, are used instead.
                if (results.isEmpty()) {
                    results = od.q_2.u0((Iterable) sections.values());
                }
                // Duplicates by slashesToHash(url) are dropped again, keeping the first, before
                // od.p_2.p1 is applied with the clamped maximum.
                HashSet seen = new HashSet();
                ArrayList unique = new ArrayList();
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    if (seen.add(NetworkUtilsKt.slashesToHash(((WebSearchDocument) item).url))) {
                        unique.add(item);
                    }
                }
                return od.p_2.p1(unique, maxResults);
            } else if (ordinal == 2) {
                // The POST body carries the query and the clamped maximum. fetchPageContent
                // selects the advanced depth and turns on raw content, and include_answer is
                // always false.
                JSONObject payload = new JSONObject().put("query", str).put("max_results", webSearchConfig.getClampedMaxResults()).put("search_depth", fetchPageContent ? "advanced" : "basic").put("include_answer", false).put("include_raw_content", fetchPageContent);
                uf.j_2 requestBuilder = SearchRequests.newRequest(webSearchConfig.resolveEndpointUrl());
                // The key is sent as a Bearer token, and the body below goes out with an
                // application/json; charset=utf-8 type.
                requestBuilder.n("Authorization", "Bearer " + ah.q_2.l1(str2).toString());
                String requestBody = payload.toString();
                ee.l_2.h("toString(...)", requestBody);
                Pattern pattern = uh.n_2.c;
                requestBuilder.r("POST", ql.a0_2.e(requestBody, ql.y_2.l("application/json; charset=utf-8")));
                bi.g request = requestBuilder.g();
                httpClient.getClass();
                String body = SearchRequests.executeForBody(new yh.h_2(httpClient, request, false));
                return ReconciliationRunner.parseResultArray(new JSONObject(body).optJSONArray("results"), webSearchConfig.getLabel());
            } else if (ordinal == 3) {
                // Only q is added to the endpoint. JSON is requested, the key goes as a Bearer
                // token, and the body is parsed by parseCustomResults, as in the custom branch.
                String endpoint = webSearchConfig.resolveEndpointUrl();
                ee.l_2.i("<this>", endpoint);
                uh.l_2 parsedUrl;
                try {
                    fb.l_2 parser = new fb.l_2();
                    parser.g(null, endpoint);
                    parsedUrl = parser.b();
                } catch (IllegalArgumentException e) {
                    parsedUrl = null;
                }
                if (parsedUrl == null) {
                    throw new IllegalStateException("Jina Search 地址无效");
                }
                fb.l_2 urlBuilder = parsedUrl.f();
                urlBuilder.a("q", str);
                uf.j_2 requestBuilder = SearchRequests.newRequest(urlBuilder.b().h);
                requestBuilder.n("Accept", "application/json");
                requestBuilder.n("Authorization", "Bearer " + ah.q_2.l1(str2).toString());
                bi.g request = requestBuilder.g();
                httpClient.getClass();
                return od.p_2.p1(ReconciliationRunner.parseCustomResults(SearchRequests.executeForBody(new yh.h_2(httpClient, request, false)), webSearchConfig.getLabel()), webSearchConfig.getClampedMaxResults());
            } else if (ordinal == 4) {
                // {query} and {q} are paired with the encoded query, and {max_results},
                // {maxResults} and {limit} with the encoded clamped maximum. A template without
                // placeholders is used unchanged.
                ah.o_2 regex = SearchRequests.templateRegex;
                String valueOf = String.valueOf(webSearchConfig.getClampedMaxResults());
                String templateUrl = ah.q_2.l1(webSearchConfig.resolveEndpointUrl()).toString();
                ee.l_2.i("<this>", templateUrl);
                ee.l_2.i("maxResults", valueOf);
                String resolvedUrl;
                if (!SearchRequests.hasPlaceholders(templateUrl)) {
                    resolvedUrl = templateUrl;
                } else {
                    String encodedQuery = SearchRequests.encode(str);
                    String encodedMaxResults = SearchRequests.encode(valueOf);
                    resolvedUrl = ah.x_2.h0(ah.x_2.h0(ah.x_2.h0(ah.x_2.h0(ah.x_2.h0(templateUrl, "{query}", encodedQuery, true), "{q}", encodedQuery, true), "{max_results}", encodedMaxResults, true), "{maxResults}", encodedMaxResults, true), "{limit}", encodedMaxResults, true);
                }
                uh.l_2 parsedUrl;
                try {
                    fb.l_2 parser = new fb.l_2();
                    parser.g(null, resolvedUrl);
                    parsedUrl = parser.b();
                } catch (IllegalArgumentException e) {
                    parsedUrl = null;
                }
                if (parsedUrl == null) {
                    throw new IllegalStateException("自定义搜索地址无效");
                }
                // templated is computed from the unexpanded template, not from resolvedUrl.
                boolean templated = SearchRequests.hasPlaceholders(templateUrl);
                // Names sit at the even indices of the query name/value list.
                List queryNamesAndValues = parsedUrl.f;
                Set queryParameterNames;
                if (queryNamesAndValues == null) {
                    queryParameterNames = od.y_2.a;
                } else {
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    je.h_2 evenIndices = ge.a_2.M0(ge.a_2.S0(0, queryNamesAndValues.size()), 2);
                    int start = evenIndices.a;
                    int end = evenIndices.s;
                    int step = evenIndices.Y;
                    // The walk includes end and stops when start equals it, and the guard skips an
                    // empty progression. For start 0, end 4 and step 2 it reads indices 0, 2 and
                    // 4.
                    if ((step > 0 && start <= end) || (step < 0 && end <= start)) {
                        while (true) {
                            Object parameterName = queryNamesAndValues.get(start);
                            ee.l_2.f(parameterName);
                            linkedHashSet.add(parameterName);
                            if (start == end) {
                                break;
                            }
                            start += step;
                        }
                    }
                    queryParameterNames = Collections.unmodifiableSet(linkedHashSet);
                    ee.l_2.h("unmodifiableSet(result)", queryParameterNames);
                }
                Iterable parameterNames = queryParameterNames;
                boolean hasQueryParam = false;
                // hasQueryParam is set when any parameter name matches "q" or "query" under
                // ah.x_2.d0 with its flag true.
                if (!(parameterNames instanceof Collection) || !((Collection) parameterNames).isEmpty()) {
                    Iterator it = parameterNames.iterator();
                    while (it.hasNext()) {
                        String name = (String) it.next();
                        if (ah.x_2.d0(name, "q", true) || ah.x_2.d0(name, "query", true)) {
                            hasQueryParam = true;
                            break;
                        }
                    }
                }
                // Candidates are built in this order. The resolved URL itself comes first, but
                // only when it is templated or already has a q or query name. Then come that URL
                // with q, query and max_results added, then with query alone, then with q alone.
                pd.b_2 urls = ad.n0_2.r();
                if (templated || hasQueryParam) {
                    urls.add(parsedUrl.h);
                }
                fb.l_2 fullBuilder = parsedUrl.f();
                fullBuilder.a("q", str);
                fullBuilder.a("query", str);
                fullBuilder.a("max_results", valueOf);
                urls.add(fullBuilder.b().h);
                fb.l_2 queryBuilder = parsedUrl.f();
                queryBuilder.a("query", str);
                urls.add(queryBuilder.b().h);
                fb.l_2 shortBuilder = parsedUrl.f();
                shortBuilder.a("q", str);
                urls.add(shortBuilder.b().h);
                Iterable candidates = od.p_2.H0(ad.n0_2.l(urls));
                ArrayList errors = new ArrayList();
                boolean anySucceeded = false;
                // Try each candidate URL; the first non-empty result wins.
                for (Object candidate : candidates) {
                    uf.j_2 requestBuilder = SearchRequests.newRequest((String) candidate);
                    // A Bearer header is attached only when the ah.q_2.J0 check on the key fails.
                    if (!ah.q_2.J0(str2)) {
                        requestBuilder.n("Authorization", "Bearer " + ah.q_2.l1(str2).toString());
                    }
                    Object outcome;
                    // Anything thrown while building, sending or parsing one candidate is caught
                    // here, so the next candidate is still tried.
                    try {
                        bi.g request = requestBuilder.g();
                        httpClient.getClass();
                        outcome = od.p_2.p1(ReconciliationRunner.parseCustomResults(SearchRequests.executeForBody(new yh.h_2(httpClient, request, false)), webSearchConfig.getLabel()), webSearchConfig.getClampedMaxResults());
                    } catch (Throwable e) {
                        outcome = a.a_2.s(e);
                    }
                    Throwable failure = nd.n_2.a(outcome);
                    if (failure == null) {
                        List found = (List) outcome;
                        if (!found.isEmpty()) {
                            return found;
                        }
                        // An empty but successful result is remembered, so the method ends with
                        // od.w_2.a instead of an error.
                        anySucceeded = true;
                    } else {
                        // Each failure's SearchRequests.describeError text is collected for the
                        // final message.
                        errors.add(SearchRequests.describeError(failure));
                    }
                }
                // The error is raised only when no candidate succeeded. Its message joins the
                // collected errors with "；" and passes them, with 280, to HtmlTextUtils.truncate.
                if (!anySucceeded) {
                    throw new IllegalStateException(("自定义搜索全部失败：" + HtmlTextUtils.truncate(280, od.p_2.T0(od.p_2.H0(errors), "；", null, null, null, 62))).toString());
                }
                return od.w_2.a;
            } else {
                throw new androidx.media3.exoplayer.q0(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
