/*
 * One callback type ranks knowledge chunks, tests keyword membership or ranks memory chunks.
 * Knowledge chunks are scored here, keyword by keyword, against the terms
 * ChatRuntimeHelpers.extractTerms returns for their content. Memory chunks get their score from
 * MemoryHelpers.scoreTerms on the same kind of term set. Both wrap the chunk and its integer score
 * in a ranked value, while the membership variant returns a Boolean directly.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * The behaviour is chosen by variant. 0 scores a KnowledgeChunkRecord against the keywords, 1
 * tests whether a string is one of the keywords, and any other value handles a memory ChunkRecord.
 */
public final class ChunkScorer implements app.callbacks.UnaryFunction {
    public final int variant;
    /**
     * The set is held by reference and only read, and its iteration order fixes the order in which
     * points are added.
     */
    public final LinkedHashSet keywords;

    public ChunkScorer(LinkedHashSet linkedHashSet, int i) {
        this.variant = i;
        this.keywords = linkedHashSet;
    }

    @Override
    public final Object c(Object obj) {
        Object rankedChunk;
        switch (this.variant) {
            case 0:
                KnowledgeChunkRecord knowledgeChunkRecord = (KnowledgeChunkRecord) obj;
                ee.l_2.i("chunk", knowledgeChunkRecord);
                LinkedHashSet scoreTerms = ChatRuntimeHelpers.extractTerms(knowledgeChunkRecord.content);
                Iterator it = this.keywords.iterator();
                int i = 0;
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Exact matches are tested from the longest tier down. A keyword of three or
                    // more characters found among the terms scores 6, a two-character one 3, and a
                    // shorter one 1. For example, keywords {"cache","db"} with both present give 6
                    // + 3 = 9.
                    if (scoreTerms.contains(str) && str.length() >= 3) {
                        i += 6;
                    } else if (scoreTerms.contains(str) && str.length() == 2) {
                        i += 3;
                    } else if (scoreTerms.contains(str)) {
                        i++;
                    } else {
                        // Partial credit when a long keyword and a long chunk term contain one another.
                        if (str.length() >= 4 && !scoreTerms.isEmpty()) {
                            Iterator it2 = scoreTerms.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                String str2 = (String) it2.next();
                                if (str2.length() >= 4 && (ah.x_2.m0(str2, str, false) || ah.x_2.m0(str, str2, false))) {
                                    // At most 2 points are added per keyword, because the inner
                                    // loop breaks at the first qualifying term.
                                    i += 2;
                                    break;
                                }
                            }
                        }
                    }
                }
                rankedChunk = new RankedChunk(knowledgeChunkRecord, i);
                break;
            case 1:
                return Boolean.valueOf(this.keywords.contains((String) obj));
            default:
                agent.memory.ChunkRecord chunkRecord = (agent.memory.ChunkRecord) obj;
                ee.l_2.i("chunk", chunkRecord);
                String str3 = chunkRecord.text;
                ee.l_2.i("text", str3);
                // Scoring for memory chunks is left to MemoryHelpers.scoreTerms, with the keyword
                // set first and the chunk text's terms second.
                rankedChunk = new agent.memory.RankedChunk(chunkRecord, agent.memory.MemoryHelpers.scoreTerms(this.keywords, ChatRuntimeHelpers.extractTerms(str3)));
                break;
        }
        return rankedChunk;
    }
}
