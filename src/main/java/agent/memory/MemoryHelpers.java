/*
 * Static helpers for agent memory. They cut memory text into overlapping, hashed chunk drafts,
 * score query terms against candidate terms and hold the comparator that recall ranking uses. They
 * parse and check the JSON arguments of the memory.search and memory.get tool commands, and build
 * a local-read scope request for a set of space ids. They also check a command's scope
 * precondition against its SHA-256 hash, and rebuild a stored space selection only when both its
 * hash and its re-serialized JSON match. The methods share no mutable state; the only statics are
 * the break characters and the comparator, both fixed at class load.
 */
package agent.memory;

import com.ralbetro.mca.GenerationSupport;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import agent.AccessMode;
import agent.MemoryScope;
import agent.MemoryScopeRequest;
import agent.ScopeKind;
import agent.ToolCommand;
import agent.approval.ArgumentValue;
import agent.approval.CanonicalJson;
import agent.approval.IntegerValue;
import agent.approval.NullValue;
import agent.approval.ParsedArguments;
import agent.approval.ParsedFields;
import agent.approval.RejectedParse;
import agent.approval.TextValue;
import ah.Charsets;
import ah.IntegerParser;
import ah.Regex;
import ah.StringUtils;
import app.importer.SharedHelpers;
import app.localapi.Utils;
import app.memory.SemanticsLabels;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.SetFactory;
import ci.AbiSets;
import ee.Intrinsics;
import ge.MathUtils;
import je.IndexIterator;
import je.IndexedIterable;
import j8.FileOpsKt;
import nd.Failure;
import a.ResultUtils;

import org.json.JSONArray;

public abstract class MemoryHelpers {
    /**
     * Characters a chunk may end after: newline, space, tab, the ASCII sentence marks and three
     * further code points given as numbers. splitIntoChunks looks for the last of them in each
     * window.
     */
    public static final char[] chunkBreaks;
    public static final ChainedComparator comparator;

    /** The ranking order MemoryRepository sorts recall candidates by (the comparator's four levels). */
    public static final java.util.Comparator<RankedChunk> rankingOrder;

    static {
        char[] breaks = {'\n', ' ', 12290, 65281, 65311, '.', '!', '?', '\t'};
        chunkBreaks = breaks;
        // Four ChainedComparator layers, indexed 0 to 3, wrap ScoreDescending; the same instance
        // is exposed as rankingOrder.
        comparator = new ChainedComparator(new ChainedComparator(new ChainedComparator(new ChainedComparator(new ScoreDescending(), 0), 1), 2), 3);
        rankingOrder = comparator;
    }

    // Splits the text into chunks of at most 1200 chars, preferring to end after a break character;
    // consecutive chunks overlap by up to 160 chars.
    /** The chunk drafts of a memory text, as MemoryRepository stores them (splitIntoChunks). */
    public static List<ChunkDraft> buildChunks(long createdAt, String memoryId, String spaceId, String text) {
        return splitIntoChunks(createdAt, memoryId, spaceId, text);
    }

    /**
     * Walks the text in windows of up to 1200 chars. When more text follows, the window is cut
     * after the last break char if that char lies past start + 600, so every chunk except the last
     * is at least 602 chars. The next window starts 160 chars before the cut. With 3000 chars and
     * no breaks this yields [0,1200), [1040,2240) and [2080,3000) as memoryId:0 to memoryId:2.
     * Empty text gives an empty list.
     */
    public static ArrayList splitIntoChunks(long createdAt, String memoryId, String spaceId, String text) {
        try {
            Intrinsics.checkNotNullParameter("memoryId", memoryId);
            Intrinsics.checkNotNullParameter("spaceId", spaceId);
            Intrinsics.checkNotNullParameter("text", text);
            ArrayList chunks = new ArrayList();
            int index = 0;
            int start = 0;
            while (start < text.length()) {
                int end = Math.min(start + 1200, text.length());
                if (end < text.length()) {
                    // The search starts at end - 1, the last char inside the window, so a break
                    // found there keeps the full window.
                    int breakAt = StringUtils.lastIndexOfAny(text, chunkBreaks, end - 1);
                    // With start 0, a break at 700 sets end to 701; a break at 600 or earlier, or
                    // none (-1), keeps the hard 1200 cut.
                    if (breakAt > start + 600) {
                        end = breakAt + 1;
                    }
                }
                String chunk = text.substring(start, end);
                Intrinsics.checkNotNullExpressionValue("substring(...)", chunk);
                // Blank pieces are dropped without using up an index, so stored indices stay
                // consecutive.
                if (!StringUtils.isBlank(chunk)) {
                    // Checked before adding, so 256 chunks are allowed and the 257th non-blank
                    // piece throws.
                    if (chunks.size() == 256) {
                        throw new MemoryException(new MemoryError("MEMORY_CHUNK_LIMIT", "Memory text produces more than 256 chunks; split or shorten it."));
                    }
                    // Each draft gets the id memoryId:index, the SHA-256 hex of its own text as
                    // content hash, and a token estimate of that text.
                    chunks.add(new ChunkDraft(memoryId + ":" + index, memoryId, spaceId, index, chunk, MemoryText.sha256Hex(chunk), GenerationSupport.estimateTokenCount(chunk), createdAt));
                    index++;
                }
                if (end >= text.length()) {
                    break;
                }
                // Steps back 160 chars for overlap; the start + 1 floor makes every pass move
                // forward.
                start = Math.max(start + 1, end - 160);
            }
            return chunks;
        } catch (Throwable thrown) {
            // Lets the checked MemoryException leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null unless four checks pass, in order. The SHA-256 hex of spaceIdsJson must equal
     * selectionHash, the JSON must parse as an array read with getString, createSelection must
     * accept the list, and the rebuilt selection must serialize back to exactly the stored JSON.
     * Only spaceIdsJson and selectionHash are read; the revoked flag and the timestamps play no
     * part here.
     */
    public static MemorySelection restoreSelection(StoredSelection storedSelection) {
        Object parsed;
        Object restored;
        String selectionHash = storedSelection.selectionHash;
        String json = storedSelection.spaceIdsJson;
        Intrinsics.checkNotNullParameter("json", json);
        boolean hashMatches = Intrinsics.areEqual(selectionHash, MemoryText.sha256Hex(json));
        MemorySelection memorySelection = null;
        if (hashMatches) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                IndexedIterable range = MathUtils.until(0, jsonArray.length());
                ArrayList ids = new ArrayList(CollectionUtils2.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (((IndexIterator) it).hasNext) {
                    ids.add(jsonArray.getString(((IndexIterator) it).nextInt()));
                }
                parsed = ids;
            } catch (Throwable th) {
                parsed = ResultUtils.createFailure(th);
            }
            if (parsed instanceof Failure) {
                parsed = null;
            }
            List list = (List) parsed;
            if (list != null) {
                try {
                    Regex spacePattern = MemorySelection.spaceIdPattern;
                    restored = createSelection(list);
                } catch (Throwable th2) {
                    // Exceptions from createSelection are mapped to null in the same way.
                    restored = ResultUtils.createFailure(th2);
                }
                if (restored instanceof Failure) {
                    restored = null;
                }
                MemorySelection candidate = (MemorySelection) restored;
                // The round trip rejects stored JSON whose order, duplicates or formatting differ
                // from what toJson writes, even when the hash matches.
                if (candidate != null && candidate.toJson().equals(json)) {
                    memorySelection = candidate;
                }
            }
        }
        return memorySelection;
    }

    /**
     * True only for 1 to 64 chars that also match MemorySelection.spaceIdPattern; the length check
     * runs first.
     */
    public static boolean isValidSpaceId(String spaceId) {
        Intrinsics.checkNotNullParameter("spaceId", spaceId);
        int length = spaceId.length();
        return 1 <= length && length < 65 && MemorySelection.spaceIdPattern.matches(spaceId);
    }

    /**
     * True only when the command's precondition JSON equals the canonical JSON of request, and its
     * precondition hash equals the SHA-256 of the UTF-8 bytes of the line
     * mca.scope-precondition.v2, a newline, then that JSON. The digest is formatted by
     * joinToString with a SemanticsLabels mapper. A JSON mismatch returns false without hashing.
     */
    public static boolean verifyPrecondition(ToolCommand command, MemoryScopeRequest request) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter("command", command);
        String canonicalJson = FileOpsKt.toCanonicalJson(request);
        if (Intrinsics.areEqual(command.preconditionJson, canonicalJson)) {
            String expectedHash = command.preconditionHash;
            Intrinsics.checkNotNullParameter("canonicalPreconditionJson", canonicalJson);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The fixed prefix keeps this hash distinct from a plain hash of the same JSON.
            byte[] bytes = "mca.scope-precondition.v2\n".concat(canonicalJson).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNull(hash);
            if (Intrinsics.areEqual(expectedHash, SetFactory.joinToString(hash, new SemanticsLabels(8)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes each id through Utils.addEncoded into a new list, removes duplicates and wraps the
     * result in a MemorySelection; restoreSelection catches anything this throws.
     */
    public static MemorySelection createSelection(List list) {
        ArrayList ids = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Utils.addEncoded((String) it.next(), ids);
        }
        return new MemorySelection(CollectionUtils.toList(CollectionUtils.distinct(ids)));
    }

    /**
     * Accepts only the fields query, spaceId and maxItems. query must be a string of 1 to 256
     * UTF-16 chars with no ISO control chars, and spaceId may be absent, JSON null or a valid
     * space id. maxItems defaults to 4 and must be an integer from 1 to 10, so
     * {"query":"tea","maxItems":11} fails on maxItems. A RejectedParse surfaces its safeMessage.
     */
    public static ParsedQuery parseSearchCommand(ToolCommand command) throws MemoryArgumentException {
        Intrinsics.checkNotNullParameter("command", command);
        char[] chars = CanonicalJson.HEX_DIGITS;
        ParsedArguments parsed = CanonicalJson.parseCanonicalJson(command.argumentsJson);
        if (parsed instanceof ParsedFields) {
            LinkedHashMap fields = ((ParsedFields) parsed).fields;
            Iterator it = fields.keySet().iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (!SetFactory.toSet(new String[]{"query", "spaceId", "maxItems"}).contains((String) next)) {
                    break;
                }
            }
            // The error names the first key, in map order, that lies outside the allowed set.
            String unknownField = (String) next;
            if (unknownField != null) {
                throw new MemoryArgumentException("memory.search does not accept the field '" + unknownField + "'.");
            }
            Object queryValue = fields.get("query");
            TextValue textValue = queryValue instanceof TextValue ? (TextValue) queryValue : null;
            String query = textValue != null ? textValue.value : null;
            // A non-string query, such as a number, arrives here as null and gets the same error
            // as a missing one.
            if (query == null) {
                throw new MemoryArgumentException("memory.search requires a string 'query' argument.", 0);
            }
            if (query.length() == 0 || query.length() > 256) {
                throw new MemoryArgumentException("The 'query' argument must contain 1-256 characters.", 0);
            }
            int length = query.length();
            for (int i = 0; i < length; i++) {
                // isISOControl covers U+0000 to U+001F and U+007F to U+009F, so tabs and newlines
                // are rejected too.
                if (Character.isISOControl(query.charAt(i))) {
                    throw new MemoryArgumentException("The 'query' argument must not contain control characters.", 0);
                }
            }
            ArgumentValue spaceValue = (ArgumentValue) fields.get("spaceId");
            String spaceId = null;
            // An explicit JSON null is treated the same as an absent spaceId.
            if (spaceValue != null && !spaceValue.equals(NullValue.INSTANCE)) {
                if (!(spaceValue instanceof TextValue)) {
                    throw new MemoryArgumentException("The 'spaceId' argument must be a string or null.", 0);
                }
                Regex spacePattern = MemorySelection.spaceIdPattern;
                String candidate = ((TextValue) spaceValue).value;
                if (!isValidSpaceId(candidate)) {
                    throw new MemoryArgumentException("The 'spaceId' argument is not a valid memory space id.", 0);
                }
                spaceId = candidate;
            }
            ArgumentValue maxItemsValue = (ArgumentValue) fields.get("maxItems");
            int maxItems = 4;
            if (maxItemsValue != null) {
                if (!(maxItemsValue instanceof IntegerValue)) {
                    throw new MemoryArgumentException("The 'maxItems' argument must be an integer.", 0);
                }
                // The range is checked on the long before the int cast, so large values cannot
                // wrap into range.
                long requested = ((IntegerValue) maxItemsValue).value;
                if (requested < 1 || requested > 10) {
                    throw new MemoryArgumentException("The 'maxItems' argument must be between 1 and 10.", 0);
                }
                maxItems = (int) requested;
            }
            return new ParsedQuery(maxItems, query, spaceId);
        }
        if (parsed instanceof RejectedParse) {
            throw new MemoryArgumentException(((RejectedParse) parsed).error.safeMessage);
        }
        throw new androidx.media3.exoplayer.q0(false);
    }

    /**
     * Same shape as parseSearchCommand, but for memory.get. itemId is a required string of 1 to 64
     * chars without control chars, and spaceId follows the same rules as in parseSearchCommand.
     * contentHash, if given and not null, must be exactly 64 lowercase hex digits, so an uppercase
     * hex hash is rejected.
     */
    public static ParsedItemRequest parseGetCommand(ToolCommand command) throws MemoryArgumentException {
        Intrinsics.checkNotNullParameter("command", command);
        char[] chars = CanonicalJson.HEX_DIGITS;
        ParsedArguments parsed = CanonicalJson.parseCanonicalJson(command.argumentsJson);
        if (parsed instanceof ParsedFields) {
            LinkedHashMap fields = ((ParsedFields) parsed).fields;
            Iterator it = fields.keySet().iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (!SetFactory.toSet(new String[]{"itemId", "spaceId", "contentHash"}).contains((String) next)) {
                    break;
                }
            }
            String unknownField = (String) next;
            if (unknownField != null) {
                throw new MemoryArgumentException("memory.get does not accept the field '" + unknownField + "'.");
            }
            Object itemValue = fields.get("itemId");
            TextValue textValue = itemValue instanceof TextValue ? (TextValue) itemValue : null;
            String itemId = textValue != null ? textValue.value : null;
            if (itemId == null) {
                throw new MemoryArgumentException("memory.get requires a string 'itemId' argument.", 0);
            }
            if (itemId.length() == 0 || itemId.length() > 64) {
                throw new MemoryArgumentException("The 'itemId' argument must contain 1-64 characters.", 0);
            }
            int length = itemId.length();
            for (int i = 0; i < length; i++) {
                if (Character.isISOControl(itemId.charAt(i))) {
                    throw new MemoryArgumentException("The 'itemId' argument must not contain control characters.", 0);
                }
            }
            ArgumentValue spaceValue = (ArgumentValue) fields.get("spaceId");
            NullValue nullValue = NullValue.INSTANCE;
            String spaceId;
            if (spaceValue == null || spaceValue.equals(nullValue)) {
                spaceId = null;
            } else if (spaceValue instanceof TextValue) {
                Regex spacePattern = MemorySelection.spaceIdPattern;
                String candidate = ((TextValue) spaceValue).value;
                if (!isValidSpaceId(candidate)) {
                    throw new MemoryArgumentException("The 'spaceId' argument is not a valid memory space id.", 0);
                }
                spaceId = candidate;
            } else {
                throw new MemoryArgumentException("The 'spaceId' argument must be a string or null.", 0);
            }
            ArgumentValue hashValue = (ArgumentValue) fields.get("contentHash");
            String contentHash = null;
            if (hashValue != null && !hashValue.equals(nullValue)) {
                if (!(hashValue instanceof TextValue)) {
                    throw new MemoryArgumentException("The 'contentHash' argument must be a string or null.", 0);
                }
                contentHash = ((TextValue) hashValue).value;
                Pattern hashPattern = Pattern.compile("^[0-9a-f]{64}$");
                Intrinsics.checkNotNullExpressionValue("compile(...)", hashPattern);
                Intrinsics.checkNotNullParameter("input", contentHash);
                if (!hashPattern.matcher(contentHash).matches()) {
                    throw new MemoryArgumentException("The 'contentHash' argument must be a lowercase SHA-256 string.", 0);
                }
            }
            return new ParsedItemRequest(itemId, spaceId, contentHash);
        }
        if (parsed instanceof RejectedParse) {
            throw new MemoryArgumentException(((RejectedParse) parsed).error.safeMessage);
        }
        throw new androidx.media3.exoplayer.q0(false);
    }

    /**
     * Encodes each id with Utils.addEncoded, drops empty strings, removes duplicates and returns
     * null when nothing is left. Otherwise the request holds a single MemoryScope with all the ids
     * and only the LOCAL_READ scope kind.
     */
    public static MemoryScopeRequest buildSpaceScope(Collection spaceIds) {
        Intrinsics.checkNotNullParameter("spaceIds", spaceIds);
        Iterable iterable = (Iterable) spaceIds;
        ArrayList encoded = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Utils.addEncoded((String) it.next(), encoded);
        }
        ArrayList nonEmpty = new ArrayList();
        Iterator it2 = encoded.iterator();
        while (it2.hasNext()) {
            String spaceId = (String) it2.next();
            if (spaceId.length() > 0) {
                nonEmpty.add(spaceId);
            }
        }
        List ids = CollectionUtils.toList(CollectionUtils.distinct(nonEmpty));
        if (ids.isEmpty()) {
            return null;
        }
        AccessMode access = AccessMode.READ;
        return new MemoryScopeRequest(SharedHelpers.singletonListOf(new MemoryScope(ids)), AbiSets.setOf(ScopeKind.LOCAL_READ));
    }

    // Exact matches score 6 (3+ chars), 3 (2 chars) or 1; prefix overlaps of 4+ char terms score 2.
    public static int scoreTerms(Set queryTerms, LinkedHashSet candidates) {
        // Each query term adds at most one award, so the score is a sum over the terms. Query
        // {tea, go, x, memory} against {tea, go, x, memo} scores 6 + 3 + 1 + 2 = 12; the last
        // award comes from the 4-char prefix overlap of memory and memo.
        Intrinsics.checkNotNullParameter("queryTerms", queryTerms);
        Iterator it = queryTerms.iterator();
        int score = 0;
        while (it.hasNext()) {
            String term = (String) it.next();
            if (candidates.contains(term) && term.length() >= 3) {
                score += 6;
            } else if (!candidates.contains(term) || term.length() != 2) {
                if (candidates.contains(term)) {
                    score++;
                } else if (term.length() >= 4 && !candidates.isEmpty()) {
                    Iterator it2 = candidates.iterator();
                    while (it2.hasNext()) {
                        String candidate = (String) it2.next();
                        // Overlap in either direction counts, and the loop stops at the first hit,
                        // so one term earns 2 at most.
                        if (candidate.length() >= 4 && (IntegerParser.startsWith(candidate, term, false) || IntegerParser.startsWith(term, candidate, false))) {
                            score += 2;
                            break;
                        }
                    }
                }
            } else {
                score += 3;
            }
        }
        return score;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
