/*
 * One Comparator class serving many sort orders, chosen by a kind fixed at construction. Every
 * kind except 28 first asks the Comparator held in target, and only when it answers 0 adds a
 * tie-break on a field of the element type that kind expects. Since this class is itself a
 * Comparator, wrapping one instance in another stacks tie-breaks key after key. Kind 28 instead
 * holds a String key and ranks records by whether they match it. Elements are cast without checks,
 * so the wrong element type for a kind throws ClassCastException.
 */
package app.bridge2;

import app.imageengine.ModelScopeRecommendedModel;
import com.ralbetro.mca.AssistantMemoryTurnRecord;
import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.CloudModelRecord;
import com.ralbetro.mca.ImageProfileAsset;
import com.ralbetro.mca.LocalImageComponentSnapshot;
import com.ralbetro.mca.LocalImageModelUtils;
import com.ralbetro.mca.LocalImageModelRecord;
import com.ralbetro.mca.MnnBundleContractCheck;
import com.ralbetro.mca.QwenImageBundleCheck;
import com.ralbetro.mca.RankedChunk;

import files.FileChecks;
import records.TimedEntry;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

public class SortKeyComparator implements Comparator {
    /**
     * Holds a Comparator for every kind but 28; for kind 28 it holds the String key passed to
     * matchesIdOrAlias.
     */
    public final Object target;
    /**
     * Selects the branch in compare. Values 0 to 28 have cases, and any other value uses default.
     */
    public final int kind;

    public SortKeyComparator(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // When the delegate ties, the two DshUsageApp package names decide.
            case 0: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(((DshUsageApp) obj).packageName, ((DshUsageApp) obj2).packageName);
            }
            // Ties fall to the int priority, boxed so it can be passed to wl.b_2.j.
            case 1: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(Integer.valueOf(((ModelScopeRecommendedModel) obj).priority), Integer.valueOf(((ModelScopeRecommendedModel) obj2).priority));
            }
            // Ties fall to the ModelScopeRecommendedModel id.
            case 2: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(((ModelScopeRecommendedModel) obj).id, ((ModelScopeRecommendedModel) obj2).id);
            }
            // Kinds 3 and 7 both break ties by ChatSessionRecord id.
            case 3: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(((ChatSessionRecord) obj).id, ((ChatSessionRecord) obj2).id);
            }
            // Ties fall to the AssistantMemoryTurnRecord id.
            case 4: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(((AssistantMemoryTurnRecord) obj).id, ((AssistantMemoryTurnRecord) obj2).id);
            }
            // Elements here are od.a0_2 values, and the tie-break reads their int field a.
            case 5: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(Integer.valueOf(((od.a0_2) obj).a), Integer.valueOf(((od.a0_2) obj2).a));
            }
            // The session is taken from field b of each od.a0_2. obj2's updatedAt is passed first,
            // the reverse of kind 24, which passes obj's first.
            case 6: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                // newest session first
                return result != 0 ? result : wl.b_2.j(Long.valueOf(((ChatSessionRecord) ((od.a0_2) obj2).b).updatedAt), Long.valueOf(((ChatSessionRecord) ((od.a0_2) obj).b).updatedAt));
            }
            case 7: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(((ChatSessionRecord) obj).id, ((ChatSessionRecord) obj2).id);
            }
            case 8: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                if (result == 0) {
                    // the explicit time wins over the default time; later entries first
                    TimedEntry second = (TimedEntry) obj2;
                    Long secondTime = second.explicitTime;
                    // Example: second has explicitTime 50, while first has none and a defaultTime
                    // of 100. wl.b_2.j then receives 50 then 100, with obj2's key first.
                    Long secondKey = secondTime == null ? Long.valueOf(second.defaultTime) : secondTime;
                    TimedEntry first = (TimedEntry) obj;
                    Long firstTime = first.explicitTime;
                    result = wl.b_2.j(secondKey, firstTime == null ? Long.valueOf(first.defaultTime) : firstTime);
                }
                return result;
            }
            // Kinds 9 and 10 pass obj2's CloudModelRecord updatedAt before obj's.
            case 9: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(Long.valueOf(((CloudModelRecord) obj2).updatedAt), Long.valueOf(((CloudModelRecord) obj).updatedAt));
            }
            case 10: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(Long.valueOf(((CloudModelRecord) obj2).updatedAt), Long.valueOf(((CloudModelRecord) obj).updatedAt));
            }
            // ChatSessionRecord updatedAt is compared with obj2's value first, the same direction
            // as kind 6.
            case 11: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(Long.valueOf(((ChatSessionRecord) obj2).updatedAt), Long.valueOf(((ChatSessionRecord) obj).updatedAt));
            }
            case 12: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                // Only the second component of each Pair is compared. It must be Comparable, or
                // the cast throws.
                return result != 0 ? result : wl.b_2.j((Comparable) ((Pair) obj).getSecond(), (Comparable) ((Pair) obj2).getSecond());
            }
            case 13: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                if (result == 0) {
                    String fingerprint = ((ImageProfileAsset) obj).fingerprint;
                    Locale locale = Locale.ROOT;
                    // Lowercasing both fingerprints with Locale.ROOT makes this tie-break ignore
                    // case the same way under any device language. A null fingerprint throws.
                    String first = fingerprint.toLowerCase(locale);
                    String second = ((ImageProfileAsset) obj2).fingerprint.toLowerCase(locale);
                    result = wl.b_2.j(first, second);
                }
                return result;
            }
            // Kinds 14, 15 and 16 each add one chunk key: the document id, the position, and the
            // chunk id.
            case 14: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(((RankedChunk) obj).chunk.documentId, ((RankedChunk) obj2).chunk.documentId);
            }
            case 15: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(Integer.valueOf(((RankedChunk) obj).chunk.position), Integer.valueOf(((RankedChunk) obj2).chunk.position));
            }
            case 16: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(((RankedChunk) obj).chunk.id, ((RankedChunk) obj2).chunk.id);
            }
            case 17: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                // path depth by separator count; a missing path counts as -1
                String secondRoot = ((LocalImageModelRecord) obj2).bundleRoot;
                Integer secondDepth = -1;
                if (secondRoot != null) {
                    int count = 0;
                    // A char equal to either File.separatorChar or '/' counts once. So
                    // "/data/models/x" gives 3 whether or not the two separators differ.
                    for (int i = 0; i < secondRoot.length(); i++) {
                        char c = secondRoot.charAt(i);
                        if (c == File.separatorChar || c == '/') {
                            count++;
                        }
                    }
                    secondDepth = count;
                }
                String firstRoot = ((LocalImageModelRecord) obj).bundleRoot;
                Integer firstDepth = -1;
                if (firstRoot != null) {
                    int count = 0;
                    for (int i = 0; i < firstRoot.length(); i++) {
                        char c = firstRoot.charAt(i);
                        if (c == File.separatorChar || c == '/') {
                            count++;
                        }
                    }
                    firstDepth = count;
                }
                // With bundle roots "a/b" as first and "a/b/c" as second, the depths are 1 and 2,
                // and wl.b_2.j receives 2 then 1.
                return wl.b_2.j(secondDepth, firstDepth);
            }
            case 18: {
                Integer zero = 0;
                Integer one = 1;
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                // 1 when the bundle directory holds one of the known model files
                String secondRoot = ((LocalImageModelRecord) obj2).bundleRoot;
                // A null root, or a path that is not an existing directory, leaves the flag at 0
                // without probing any file.
                File secondDir = secondRoot != null ? new File(secondRoot) : null;
                Integer secondHasModel = zero;
                if (secondDir != null && secondDir.isDirectory()) {
                    List names = ad.n0_2.P(new String[]{"unet.bin", "unet.mnn", "model.gguf"});
                    Iterator iterator = names.iterator();
                    // The search stops at the first listed name that FileChecks.hasChild accepts.
                    while (iterator.hasNext()) {
                        if (FileChecks.hasChild(secondDir, (String) iterator.next())) {
                            secondHasModel = one;
                            break;
                        }
                    }
                }
                String firstRoot = ((LocalImageModelRecord) obj).bundleRoot;
                File firstDir = firstRoot != null ? new File(firstRoot) : null;
                Integer firstHasModel = zero;
                if (firstDir != null && firstDir.isDirectory()) {
                    List names = ad.n0_2.P(new String[]{"unet.bin", "unet.mnn", "model.gguf"});
                    Iterator iterator = names.iterator();
                    while (iterator.hasNext()) {
                        if (FileChecks.hasChild(firstDir, (String) iterator.next())) {
                            firstHasModel = one;
                            break;
                        }
                    }
                }
                // obj2's flag is passed first, the same direction as the depth kinds.
                return wl.b_2.j(secondHasModel, firstHasModel);
            }
            // Kind 19 repeats kind 17's separator-count depth rule, with the same -1 for a null
            // root.
            case 19: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                String secondRoot = ((LocalImageModelRecord) obj2).bundleRoot;
                Integer secondDepth = -1;
                if (secondRoot != null) {
                    int count = 0;
                    for (int i = 0; i < secondRoot.length(); i++) {
                        char c = secondRoot.charAt(i);
                        if (c == File.separatorChar || c == '/') {
                            count++;
                        }
                    }
                    secondDepth = count;
                }
                String firstRoot = ((LocalImageModelRecord) obj).bundleRoot;
                Integer firstDepth = -1;
                if (firstRoot != null) {
                    int count = 0;
                    for (int i = 0; i < firstRoot.length(); i++) {
                        char c = firstRoot.charAt(i);
                        if (c == File.separatorChar || c == '/') {
                            count++;
                        }
                    }
                    firstDepth = count;
                }
                return wl.b_2.j(secondDepth, firstDepth);
            }
            case 20: {
                Integer one = 1;
                Integer zero = 0;
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                // A check with no integrityMessage maps to 0, and one with a message maps to 1.
                // obj's value is passed first.
                return result != 0 ? result : wl.b_2.j(((MnnBundleContractCheck) obj).integrityMessage == null ? zero : one, ((MnnBundleContractCheck) obj2).integrityMessage == null ? zero : one);
            }
            case 21: {
                Integer one = 1;
                Integer zero = 0;
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                // Same 0-or-1 mapping, applied to QwenImageBundleCheck.
                return result != 0 ? result : wl.b_2.j(((QwenImageBundleCheck) obj).integrityMessage == null ? zero : one, ((QwenImageBundleCheck) obj2).integrityMessage == null ? zero : one);
            }
            case 22: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                // File.length returns 0 for a missing file, so such files compare like empty ones
                // here.
                return result != 0 ? result : wl.b_2.j(Long.valueOf(((File) obj).length()), Long.valueOf(((File) obj2).length()));
            }
            case 23: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                // Ties fall to the LocalImageComponentSnapshot role.
                return result != 0 ? result : wl.b_2.j(((LocalImageComponentSnapshot) obj).role, ((LocalImageComponentSnapshot) obj2).role);
            }
            case 24: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                // Kinds 24, 26 and 27 share this updatedAt tie-break, with obj's value passed
                // first.
                return result != 0 ? result : wl.b_2.j(Long.valueOf(((LocalImageModelRecord) obj).updatedAt), Long.valueOf(((LocalImageModelRecord) obj2).updatedAt));
            }
            case 25: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                // Ties fall to the isReady result of each record, boxed as Boolean.
                return result != 0 ? result : wl.b_2.j(Boolean.valueOf(LocalImageModelUtils.isReady((LocalImageModelRecord) obj)), Boolean.valueOf(LocalImageModelUtils.isReady((LocalImageModelRecord) obj2)));
            }
            case 26: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(Long.valueOf(((LocalImageModelRecord) obj).updatedAt), Long.valueOf(((LocalImageModelRecord) obj2).updatedAt));
            }
            case 27: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                return result != 0 ? result : wl.b_2.j(Long.valueOf(((LocalImageModelRecord) obj).updatedAt), Long.valueOf(((LocalImageModelRecord) obj2).updatedAt));
            }
            case 28: {
                LocalImageModelRecord record = (LocalImageModelRecord) obj;
                String key = (String) this.target;
                // Kind 28 uses no delegate, so the two matchesIdOrAlias results for the stored key
                // are the whole comparison. Records that agree on it compare as equal.
                return wl.b_2.j(record.matchesIdOrAlias(key), ((LocalImageModelRecord) obj2).matchesIdOrAlias(key));
            }
            default: {
                Comparator delegate = (Comparator) this.target;
                int result = delegate.compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                // discovered and app-private sources sort before other sources
                LocalImageModelRecord first = (LocalImageModelRecord) obj;
                // The flag is false when source passes ee.l_2.e against "local:discovered", or
                // ah.x_2.m0 with "app-private:" and false. Otherwise it is true.
                Boolean firstIsExternal = !(ee.l_2.e(first.source, "local:discovered") || ah.x_2.m0(first.source, "app-private:", false));
                LocalImageModelRecord second = (LocalImageModelRecord) obj2;
                // Both flags are computed the same way, with obj's flag passed first.
                return wl.b_2.j(firstIsExternal, !(ee.l_2.e(second.source, "local:discovered") || ah.x_2.m0(second.source, "app-private:", false)));
            }
        }
    }
}
