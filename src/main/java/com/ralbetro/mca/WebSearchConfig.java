/*
 * Web search settings: a primary provider with its endpoint, key and limits, plus a list of backup
 * provider configs. resolveEndpointUrl picks the configured endpoint or the default one and
 * normalizes it, and isUsable, isDefaultEndpoint, getLabel and needsBackup all build on that
 * result. buildCandidates orders the attempts: the primary config first when it is usable, then
 * each enabled backup applied onto this config. describeProviders turns those candidates into
 * label text, skipping any on the default endpoint. copy rebuilds a config from a bit mask that
 * says which fields to keep.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import textformat.BooleanLabelAppender;

public final class WebSearchConfig {
    public final String apiKey;
    public final List<WebSearchBackupProviderConfig> backupProviders;
    public final boolean enabled;
    public final boolean fetchPageContent;
    public final String endpoint;
    public final int maxResults;
    public final WebSearchResearchMode researchMode;
    public final SearchProvider provider;
    public final SmartMode triggerMode;

    public WebSearchConfig(boolean z, SearchProvider searchProvider, String str, String str2, int i, boolean z2, SmartMode smartMode, WebSearchResearchMode webSearchResearchMode, List<WebSearchBackupProviderConfig> list) {
        ee.l_2.i("provider", searchProvider);
        ee.l_2.i("endpoint", str);
        ee.l_2.i("apiKey", str2);
        ee.l_2.i("triggerMode", smartMode);
        ee.l_2.i("researchMode", webSearchResearchMode);
        ee.l_2.i("backupProviders", list);
        this.enabled = z;
        this.provider = searchProvider;
        this.endpoint = str;
        this.apiKey = str2;
        this.maxResults = i;
        this.fetchPageContent = z2;
        this.triggerMode = smartMode;
        this.researchMode = webSearchResearchMode;
        this.backupProviders = list;
    }

    /**
     * Each set bit keeps the original field: 2 for provider, 4 for endpoint, 8 for apiKey, 128 for
     * researchMode and 256 for backupProviders. A clear bit takes the matching argument instead.
     * enabled, maxResults, fetchPageContent and triggerMode always come from webSearchConfig. For
     * example, i = 255 keeps provider, endpoint, apiKey and researchMode, but because bit 256 is
     * not set, list is used for backupProviders.
     */
    public static WebSearchConfig copy(WebSearchConfig webSearchConfig, SearchProvider searchProvider, String str, String str2, WebSearchResearchMode webSearchResearchMode, List list, int i) {
        boolean z = webSearchConfig.enabled;
        SearchProvider searchProvider2 = (i & 2) != 0 ? webSearchConfig.provider : searchProvider;
        String str3 = (i & 4) != 0 ? webSearchConfig.endpoint : str;
        String str4 = (i & 8) != 0 ? webSearchConfig.apiKey : str2;
        int i2 = webSearchConfig.maxResults;
        boolean z2 = webSearchConfig.fetchPageContent;
        SmartMode smartMode = webSearchConfig.triggerMode;
        WebSearchResearchMode webSearchResearchMode2 = (i & 128) != 0 ? webSearchConfig.researchMode : webSearchResearchMode;
        List list2 = (i & 256) != 0 ? webSearchConfig.backupProviders : list;
        webSearchConfig.getClass();
        ee.l_2.i("provider", searchProvider2);
        ee.l_2.i("endpoint", str3);
        ee.l_2.i("apiKey", str4);
        ee.l_2.i("triggerMode", smartMode);
        ee.l_2.i("researchMode", webSearchResearchMode2);
        ee.l_2.i("backupProviders", list2);
        return new WebSearchConfig(z, searchProvider2, str3, str4, i2, z2, smartMode, webSearchResearchMode2, list2);
    }

    /**
     * Keeps the backups whose shouldUseBackup is true, in list order, and then passes the filtered
     * list and 3 to od.p_2.p1.
     */
    public final List enabledProviders() {
        List<WebSearchBackupProviderConfig> list = this.backupProviders;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((WebSearchBackupProviderConfig) obj).shouldUseBackup()) {
                arrayList.add(obj);
            }
        }
        return od.p_2.p1(arrayList, 3);
    }

    /**
     * The primary entry is a copy of this made with mask 255. That keeps every primary field but
     * sets backupProviders to od.w_2.a. Each backup then adds applyTo(this), in the order returned
     * by enabledProviders. When the primary is not usable and no backup is enabled, nothing is
     * added to the builder.
     */
    public final pd.b_2<WebSearchConfig> buildCandidates() {
        pd.b_2 objArrNewBuilderList = ad.n0_2.r();
        if (isUsable()) {
            objArrNewBuilderList.add(copy(this, null, null, null, null, od.w_2.a, 255));
        }
        Iterator it = enabledProviders().iterator();
        while (it.hasNext()) {
            objArrNewBuilderList.add(((WebSearchBackupProviderConfig) it.next()).applyTo(this));
        }
        return ad.n0_2.l(objArrNewBuilderList);
    }

    /**
     * Passes endpoint through ah.q_2.l1, and when ah.q_2.J0 holds for that string, the provider's
     * defaultEndpoint replaces it. The chosen string then goes through ah.q_2.o1 with '/' and
     * finally through ChatProfileResolver.normalizeSearchEndpoint for this provider.
     */
    public final String resolveEndpointUrl() {
        String string = ah.q_2.l1(this.endpoint).toString();
        if (ah.q_2.J0(string)) {
            string = this.provider.defaultEndpoint;
        }
        return ChatProfileResolver.normalizeSearchEndpoint(this.provider, ah.q_2.o1(string, '/'));
    }

    /**
     * True when the primary config is usable or at least one backup remains after
     * enabledProviders, so a disabled primary can still leave search active through its backups.
     */
    public final boolean isActive() {
        return isUsable() || !enabledProviders().isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchConfig)) {
            return false;
        }
        WebSearchConfig webSearchConfig = (WebSearchConfig) obj;
        return this.enabled == webSearchConfig.enabled && this.provider == webSearchConfig.provider && ee.l_2.e(this.endpoint, webSearchConfig.endpoint) && ee.l_2.e(this.apiKey, webSearchConfig.apiKey) && this.maxResults == webSearchConfig.maxResults && this.fetchPageContent == webSearchConfig.fetchPageContent && this.triggerMode == webSearchConfig.triggerMode && this.researchMode == webSearchConfig.researchMode && ee.l_2.e(this.backupProviders, webSearchConfig.backupProviders);
    }

    /**
     * Requires enabled to be set and a resolved endpoint for which ah.q_2.J0 does not hold. apiKey
     * is checked only when provider.requiresApiKey is set. For example, an enabled config whose
     * endpoint resolves and whose provider needs a key still returns false if ah.q_2.J0 holds for
     * apiKey.
     */
    public final boolean isUsable() {
        if (!this.enabled || ah.q_2.J0(resolveEndpointUrl())) {
            return false;
        }
        return !this.provider.requiresApiKey || !ah.q_2.J0(this.apiKey);
    }

    public final String getLabel() {
        // On the default endpoint, the fixed literal is returned instead of provider.displayName.
        return isDefaultEndpoint() ? "公开 JSON 自检源" : this.provider.displayName;
    }

    /**
     * Returns true at once when the primary is usable and not on the default endpoint. Otherwise
     * it returns true only if some enabled backup resolves to an endpoint for which
     * ChatProfileResolver.isHackerNewsSearch is false. With no enabled backups it returns false.
     */
    public final boolean needsBackup() {
        if (!isUsable() || isDefaultEndpoint()) {
            List listEnabledProviders = enabledProviders();
            if (listEnabledProviders.isEmpty()) {
                return false;
            }
            Iterator it = listEnabledProviders.iterator();
            while (it.hasNext()) {
                WebSearchBackupProviderConfig webSearchBackupProviderConfig = (WebSearchBackupProviderConfig) it.next();
                if (webSearchBackupProviderConfig.shouldUseBackup()) {
                    SearchProvider searchProvider = webSearchBackupProviderConfig.provider;
                    // Repeats the resolveEndpointUrl steps on the backup's own provider and
                    // endpoint, so the backup is checked without building a WebSearchConfig
                    // through applyTo.
                    String string = ah.q_2.l1(webSearchBackupProviderConfig.endpoint).toString();
                    if (ah.q_2.J0(string)) {
                        string = searchProvider.defaultEndpoint;
                    }
                    if (!ChatProfileResolver.isHackerNewsSearch(searchProvider, ChatProfileResolver.normalizeSearchEndpoint(searchProvider, ah.q_2.o1(string, '/')))) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iD = HashUtils.hashString(HashUtils.hashString((this.provider.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31, 31, this.endpoint), 31, this.apiKey);
        return this.backupProviders.hashCode() + ((this.researchMode.hashCode() + ((this.triggerMode.hashCode() + HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(this.maxResults, iD, 31), 31, this.fetchPageContent)) * 31)) * 31);
    }

    public final String describeProviders() {
        // Keeps the candidates from buildCandidates that are not on the default endpoint and maps
        // each one to getLabel. It then passes the labels to od.p_2.H0 and od.p_2.T0 with the text
        // " + ". If the only candidate is a usable primary on the default endpoint, no label
        // reaches those calls.
        pd.b_2 listBuildCandidates = buildCandidates();
        ArrayList arrayList = new ArrayList();
        for (Object obj : listBuildCandidates) {
            WebSearchConfig webSearchConfig = (WebSearchConfig) obj;
            if (!webSearchConfig.isDefaultEndpoint()) {
                arrayList.add(webSearchConfig);
            }
        }
        ArrayList arrayList2 = new ArrayList(od.q_2.t0(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((WebSearchConfig) it.next()).getLabel());
        }
        return od.p_2.T0(od.p_2.H0(arrayList2), " + ", null, null, null, 62);
    }

    public final boolean isDefaultEndpoint() {
        // Passes the resolved endpoint to ChatProfileResolver.isHackerNewsSearch, so the result
        // also reflects the fallback to provider.defaultEndpoint.
        return ChatProfileResolver.isHackerNewsSearch(this.provider, resolveEndpointUrl());
    }

    public final int getClampedMaxResults() {
        // The stored maxResults is passed to ge.a_2.p with 1 and 8. equals and hashCode still use
        // the raw stored value.
        return ge.a_2.p(this.maxResults, 1, 8);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSearchConfig(enabled=");
        sb.append(this.enabled);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", endpoint=");
        StringBuilderUtils.appendStringPair(sb, this.endpoint, ", apiKey=", this.apiKey, ", maxResults=");
        BooleanLabelAppender.appendIntAndBoolean(sb, this.maxResults, ", fetchPageContent=", this.fetchPageContent, ", triggerMode=");
        sb.append(this.triggerMode);
        sb.append(", researchMode=");
        sb.append(this.researchMode);
        sb.append(", backupProviders=");
        return Utils.appendList(sb, this.backupProviders, ")");
    }
}
