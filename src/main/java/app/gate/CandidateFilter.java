/*
 * Keeps a replaceable candidate list and filters values against it. setCandidates swaps the whole
 * volatile list. filterItems keeps the entries whose int value the predicate accepts. scan and
 * filterForOutcome fetch a fresh list from the provider on every call, and filterForOutcome also
 * combines it with the outcome's surviving pids.
 */
package app.gate;

import app.process.ProcessFunction;
import app.process.ProviderFunction;
import app.process2.StopOutcome;
import ee.l_2;
import java.util.ArrayList;
import java.util.List;
import od.p_2;
import od.w_2;

public final class CandidateFilter {
    public final ProcessFunction predicate;
    public final ProviderFunction provider;
    public final ProcessFunction fallback;
    public volatile List items;

    public CandidateFilter(
            ProcessFunction predicate,
            ProviderFunction provider,
            ProcessFunction fallback) {
        this.predicate = predicate;
        this.provider = provider;
        this.fallback = fallback;
        this.items = w_2.a;
    }

    public final ArrayList filterItems() {
        // The volatile field is read once into a local, so if setCandidates swaps the list during
        // the loop, the loop still walks a single list.
        Iterable<Object> items = this.items;
        ArrayList<Object> result = new ArrayList<>();
        for (Object element : items) {
            Object element0 = element;
            // Each entry must be a Number and the predicate must return a Boolean; anything else
            // throws ClassCastException here.
            int index = ((Number) element0).intValue();
            boolean filterPassed = ((Boolean) this.predicate.c(index)).booleanValue();
            if (filterPassed) {
                result.add(element0);
            }
        }
        return result;
    }

    public final void setCandidates(List candidates) {
        l_2.i("candidates", candidates);
        this.items = p_2.m1(p_2.H0(candidates));
    }

    public final List loadCandidates() {
        return (List) this.provider.b();
    }

    /** The survivor scan: the provider's current payload pids, or null when the scan cannot run. */
    public final List scan() {
        return loadCandidates();
    }

    public final List filterForOutcome(StopOutcome outcome) {
        l_2.i("outcome", outcome);
        List list = loadCandidates();
        // When the provider yields null, null is returned at once instead of being handed to the
        // p_2 helpers.
        if (list == null) return null;
        return p_2.m1(p_2.H0(p_2.f1(outcome.survivingPids, list)));
    }
}
