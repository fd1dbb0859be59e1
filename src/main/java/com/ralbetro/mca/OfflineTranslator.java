/*
 * Binds an offline prompt-translation setup: an engine file, a model file and its directory, a
 * fallback directory and a bundle identity. At construction it records a fingerprint for each of
 * these files and for each of the identity's notice files. isReady later fingerprints every
 * recorded file again and reports readiness only when each still matches. translate runs no engine
 * itself. It checks text it is given against the request's output limit and packages it into a
 * result keyed by both the request's and the bundle's cache keys.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OfflineTranslator {
    public final AssetIndex assetIndex;
    public final File engine;
    public final OfflinePromptTranslationBundleIdentity bundleIdentity;
    /** bundleIdentity under the name ImageActionHandler reads the installed model's type through (manifest.modelType). */
    public final OfflinePromptTranslationBundleIdentity manifest;
    public final File fallbackDir;

    /**
     * file2 must have a parent directory, otherwise IllegalArgumentException is thrown. Both that
     * parent and file2 itself are fingerprinted.
     */
    public OfflineTranslator(File file, File file2, File file3, OfflinePromptTranslationBundleIdentity offlinePromptTranslationBundleIdentity) {
        this.engine = file;
        this.bundleIdentity = offlinePromptTranslationBundleIdentity;
        this.manifest = offlinePromptTranslationBundleIdentity;
        this.fallbackDir = file3;
        File parentFile = file2.getParentFile();
        if (parentFile == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The base list is ordered engine, file2's parent, file2, fallback directory, and the
        // notice files are appended after it.
        List listOfElements = ad.n0_2.P(new File[]{file, parentFile, file2, file3});
        ArrayList list = offlinePromptTranslationBundleIdentity.notices;
        ArrayList arrayList = new ArrayList(od.q_2.t0(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((OfflinePromptTranslationNotice) it.next()).file);
        }
        ArrayList combined = od.p_2.f1(listOfElements, arrayList);
        Object x;
        try {
            // A throwable from building the list or from any single fingerprint is caught here and
            // does not escape the constructor.
            Iterable distinct = od.p_2.H0(combined);
            ArrayList arrayList2 = new ArrayList(od.q_2.t0(distinct, 10));
            Iterator it2 = distinct.iterator();
            while (it2.hasNext()) {
                arrayList2.add(PromptTranslationManager.fingerprint((File) it2.next()));
            }
            x = new AssetIndex(arrayList2);
        } catch (Throwable th) {
            x = a.a_2.s(th);
        }
        // An nd.m_2 result is stored as a null index. Because assetIndex is final, isReady then
        // returns false for this object's whole life.
        this.assetIndex = (AssetIndex) (x instanceof nd.m_2 ? null : x);
    }

    public final OfflinePromptTranslationResult translate(OfflinePromptTranslationRequest offlinePromptTranslationRequest, String str, String str2) {
        ee.l_2.i("request", offlinePromptTranslationRequest);
        // The check is strictly greater-than. With a limit of 200, an output of 200 characters
        // passes and one of 201 throws.
        if (str.length() > offlinePromptTranslationRequest.maxOutputChars) {
            throw new IllegalArgumentException("Offline prompt translation output exceeds the request limit.");
        }
        // Pairing the request's cache key with the bundle identity's cache key ties the result to
        // both the input and the installed bundle. str2 is passed through unchanged.
        return new OfflinePromptTranslationResult(offlinePromptTranslationRequest.cacheKey(), this.bundleIdentity.buildCacheKey(), offlinePromptTranslationRequest.sourceLanguage, offlinePromptTranslationRequest.targetLanguage, str, str2, offlinePromptTranslationRequest.maxOutputChars);
    }

    // Ready only when every indexed file still matches its recorded fingerprint.
    public final boolean isReady() {
        AssetIndex assetIndex = this.assetIndex;
        if (assetIndex == null) {
            return false;
        }
        for (Object entry : assetIndex.entries) {
            FileEntry fileEntry = (FileEntry) entry;
            Object y;
            try {
                // The file is fingerprinted again and compared to the stored entry with equals, so
                // any change the fingerprint captures makes the bundle not ready.
                y = PromptTranslationManager.fingerprint(fileEntry.file).equals(fileEntry);
            } catch (Throwable th) {
                y = a.a_2.s(th);
            }
            // A caught throwable counts as a mismatch. The loop stops at the first mismatch, and
            // an index with no entries reports ready.
            if (y instanceof nd.m_2) {
                y = Boolean.FALSE;
            }
            if (!((Boolean) y).booleanValue()) {
                return false;
            }
        }
        return true;
    }
}
