/*
 * Turns text into token ids in two independent ways. encodeBpe normalizes to NFC, cuts the text
 * into pieces by character class, maps each piece's bytes through byteToId and merges adjacent
 * pairs by rank inside each piece. encodeUnigram normalizes to NFKC, splits on whitespace,
 * prefixes each word with ▁ and picks the highest-scoring segmentation from pieceIds and scores,
 * falling back to unkId per character. Both only read the fields set by the constructor.
 */
package mediatek.contract;

import ah.a_2;
import ah.x_2;
import ee.l_2;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import od.c0_2;
import od.p_2;
import v7.NodeRegistry;

/**
 * Tokenizer with a byte-level BPE encoder driven by merge ranks and a unigram
 * encoder driven by piece scores.
 */
public final class SentencePieceTokenizer {
   /**
    * Initial symbol id for each unsigned byte value 0 to 255; it needs 256 entries or encodeBpe
    * indexes out of range.
    */
   public final int[] byteToId;
   /**
    * Rank per adjacent symbol pair, keyed by the left id in the high 32 bits and the right id in
    * the low 32 bits; a merge yields id rank + 256.
    */
   public final HashMap<Long, Integer> mergeRanks;
   /**
    * Score per piece id, summed along each path by encodeUnigram; every id in pieceIds must index
    * into it.
    */
   public final float[] scores;
   public final HashMap<String, Integer> pieceIds;
   public final int unkId;
   /**
    * Each character encodeUnigram covers by fallback costs unkScore - 10; for example unkScore -5
    * charges -15 per such character.
    */
   public final float unkScore;
   /**
    * All start with an apostrophe and none is a prefix of another, so at most one can match at a
    * position.
    */
   public static final String[] CONTRACTION_SUFFIXES = { "'s", "'t", "'re", "'ve", "'m", "'ll", "'d" };

   /**
    * Arrays and maps are stored as given, so later changes made through the caller's references
    * affect encoding.
    */
   public SentencePieceTokenizer(int[] byteToId, HashMap<Long, Integer> mergeRanks, ArrayList<String> tokens,
         float[] scores, HashMap<String, Integer> pieceIds, int unkId, float unkScore) {
      this.byteToId = byteToId;
      this.mergeRanks = mergeRanks;
      this.scores = scores;
      this.pieceIds = pieceIds;
      this.unkId = unkId;
      this.unkScore = unkScore;
   }

   /**
    * Returns the ids of all pieces in order, and empty text gives an empty array; each piece is
    * merged alone, so no merge joins bytes from two pieces.
    */
   public final int[] encodeBpe(String text) {
      l_2.i("text", text);
      String normalized = Normalizer.normalize(text, Normalizer.Form.NFC);
      int length = normalized.length();
      ArrayList pieces = new ArrayList(64);
      int pos = 0;

      while (pos < length) {
         // Contractions are matched case-insensitively before anything else
         boolean contraction = false;
         // After a match, next holds pos plus the matched suffix length; without a match it is
         // never read.
         int next = pos;
         for (int k = 0; k < 7; ++k) {
            String suffix = CONTRACTION_SUFFIXES[k];
            next = pos + suffix.length();
            // The next <= length guard keeps the comparison inside the text for suffixes near its
            // end.
            if (next <= length && x_2.f0(pos, 0, suffix.length(), normalized, suffix, true)) {
               String sym = normalized.substring(pos, next);
               l_2.h("substring(...)", sym);
               pieces.add(sym);
               contraction = true;
               break;
            }
         }

         if (contraction) {
            pos = next;
            continue;
         }

         // A letter run may take one leading character that is no newline, letter or number
         int end;
         // For example, at "!hello" the mark is taken as the leading character and the run gives
         // "!hello"; at "hello" end stays at pos.
         if (!NodeRegistry.isNewline(normalized.charAt(pos))
            && !Character.isLetter(normalized.charAt(pos))
            && !NodeRegistry.isNumeric(normalized.charAt(pos))) {
            end = pos + 1;
         } else {
            end = pos;
         }

         if (end < length && Character.isLetter(normalized.charAt(end))) {
            for (; end < length && Character.isLetter(normalized.charAt(end)); ++end) {
            }

            String word = normalized.substring(pos, end);
            l_2.h("substring(...)", word);
            pieces.add(word);
         } else if (NodeRegistry.isNumeric(normalized.charAt(pos))) {
            end = pos + 1;
            String sym = normalized.substring(pos, end);
            l_2.h("substring(...)", sym);
            pieces.add(sym);
         } else {
            end = pos;
            // Only the plain space character may lead a punctuation run.
            if (normalized.charAt(pos) == 32) {
               end = pos + 1;
            }

            if (end < length
               && !NodeRegistry.isSpace(normalized.charAt(end))
               && !Character.isLetter(normalized.charAt(end))
               && !NodeRegistry.isNumeric(normalized.charAt(end))) {
               // Punctuation run with optional leading space and trailing newlines
               for (; end < length && !NodeRegistry.isSpace(normalized.charAt(end)) && !Character.isLetter(normalized.charAt(end)) && !NodeRegistry.isNumeric(normalized.charAt(end)); ++end) {
               }

               // Newlines directly after the punctuation join the same piece instead of forming
               // their own.
               while (end < length && NodeRegistry.isNewline(normalized.charAt(end))) {
                  ++end;
               }

               String sym = normalized.substring(pos, end);
               l_2.h("substring(...)", sym);
               pieces.add(sym);
            } else {
               // Spaces that run into newlines join those newlines in one piece, so indentation
               // before a line break is not split off.
               for (end = pos; end < length && NodeRegistry.isSpace(normalized.charAt(end)) && !NodeRegistry.isNewline(normalized.charAt(end)); ++end) {
               }

               if (end < length && NodeRegistry.isNewline(normalized.charAt(end))) {
                  for (; end < length && NodeRegistry.isNewline(normalized.charAt(end)); ++end) {
                  }

                  String sym = normalized.substring(pos, end);
                  l_2.h("substring(...)", sym);
                  pieces.add(sym);
               } else {
                  // A character reaching here that isSpace rejects produces no piece and is
                  // dropped from the ids.
                  if (!NodeRegistry.isSpace(normalized.charAt(pos))) {
                     ++pos;
                     continue;
                  }

                  for (end = pos; end < length && NodeRegistry.isSpace(normalized.charAt(end)); ++end) {
                  }

                  // Whitespace ending the text stays one piece, with nothing to hand a space to.
                  if (end == length) {
                     String sym = normalized.substring(pos, end);
                     l_2.h("substring(...)", sym);
                     pieces.add(sym);
                  } else {
                     // Leave the last space of the run for the following piece
                     int lastSpace = end - 1;
                     // For example, three spaces before a word give a two-space piece, and pos
                     // moves to the last space so it leads the word through the letter branch on
                     // the next pass.
                     if (lastSpace > pos) {
                        String sym = normalized.substring(pos, lastSpace);
                        l_2.h("substring(...)", sym);
                        pieces.add(sym);
                        pos = lastSpace;
                        continue;
                     }

                     String sym = normalized.substring(pos, end);
                     l_2.h("substring(...)", sym);
                     pieces.add(sym);
                  }
               }
            }
         }

         // Every branch reaching here has set end beyond pos, so the loop always advances.
         pos = end;
      }

      // Buffer starts at 256 entries, grows by doubling and is trimmed to count at the end.
      int[] ids = new int[256];
      int count = 0;

      for (String piece : (ArrayList<String>) pieces) {
         byte[] utf8 = piece.getBytes(a_2.a);
         l_2.h("getBytes(...)", utf8);
         int len = utf8.length;
         int[] symbols = new int[len];

         for (int i = 0; i < len; ++i) {
            int b = utf8[i] & 255;
            symbols[i] = this.byteToId[b];
         }

         // A one-byte piece has no pair to merge and keeps its byteToId id.
         if (len >= 2) {
            ArrayList current = new ArrayList(len);

            for (int i = 0; i < len; ++i) {
               current.add(symbols[i]);
            }

            // Repeatedly merge the adjacent pair with the lowest rank
            while (current.size() > 1) {
               // Each pass scans every adjacent pair and merges only the lowest-ranked one; on
               // equal ranks the strict < keeps the leftmost pair.
               int bestRank = Integer.MAX_VALUE;
               int bestPos = -1;
               int newId = -1;
               int lengthM1 = current.size() - 1;

               for (int i = 0; i < lengthM1; ++i) {
                  int leftId = ((Number)current.get(i)).intValue();
                  int rightCell = ((Number)current.get(i + 1)).intValue();
                  // Masking the right id to 32 bits stops a negative id from sign-extending into
                  // the left half of the key.
                  long key = ((long)leftId << 32) | (rightCell & 4294967295L);
                  Integer cellI = this.mergeRanks.get(key);
                  if (cellI != null) {
                     int merged = (int)cellI;
                     if (merged < bestRank) {
                        bestRank = merged;
                        bestPos = i;
                        // For example, a pair of rank 5 becomes symbol 261, which can pair with a
                        // neighbour in a later pass.
                        newId = merged + 256;
                     }
                  }
               }

               if (bestPos < 0) {
                  break;
               }

               // Setting the left slot and removing the right shrinks the list by one per merge,
               // so at most len - 1 merges happen.
               current.set(bestPos, newId);
               current.remove(bestPos + 1);
            }

            int size = current.size();
            int[] mergedSymbols = new int[size];

            for (int i = 0; i < size; ++i) {
               Object value = current.get(i);
               l_2.h("get(...)", value);
               mergedSymbols[i] = ((Number)value).intValue();
            }

            symbols = mergedSymbols;
         }

         int total = count + symbols.length;
         if (total > ids.length) {
            int newSize;
            // Doubling until total fits covers a piece bigger than the buffer; count 250 plus 300
            // symbols grows 256 to 512 to 1024.
            for (newSize = ids.length * 2; newSize < total; newSize *= 2) {
            }

            ids = Arrays.copyOf(ids, newSize);
            l_2.h("copyOf(...)", ids);
         }

         System.arraycopy(symbols, 0, ids, count, symbols.length);
         count += symbols.length;
      }

      int[] result = Arrays.copyOf(ids, count);
      l_2.h("copyOf(...)", result);
      return result;
   }

   /**
    * Text that is empty or all whitespace still yields the ids for the lone marker ▁.
    */
   public final int[] encodeUnigram(String text) {
      l_2.i("text", text);
      String normalized = Normalizer.normalize(text, Normalizer.Form.NFKC);
      ArrayList words = new ArrayList(32);
      StringBuilder current = new StringBuilder();

      for (int i = 0; i < normalized.length(); ++i) {
         char chars = normalized.charAt(i);
         // Whitespace only ends words and is itself dropped, so no word contains whitespace and
         // each starts with ▁.
         if (Character.isWhitespace(chars)) {
            if (current.length() > 0) {
               words.add("▁" + current);
               current.setLength(0);
            }
         } else {
            current.append(chars);
         }
      }

      if (current.length() > 0) {
         words.add("▁" + current);
      }

      if (words.isEmpty()) {
         words.add("▁");
      }

      int[] ids = new int[256];
      int count = 0;

      for (String word : (ArrayList<String>) words) {
         byte[] utf8 = word.getBytes(a_2.a);
         l_2.h("getBytes(...)", utf8);
         int bytes = utf8.length;
         int sequenceLength = bytes + 1;
         // startBytes[i] is the best total score of a segmentation ending at byte offset i;
         // negative infinity means unreached, and offset 0 starts at 0.
         double[] startBytes = new double[sequenceLength];

         for (int i = 0; i < sequenceLength; ++i) {
            startBytes[i] = Double.NEGATIVE_INFINITY;
         }

         // backpointers[i] is where the last piece on the best path to i starts;
         // usedUnknownFallback[i] marks whether that piece was the fallback.
         int[] backpointers = new int[sequenceLength];

         for (int i = 0; i < sequenceLength; ++i) {
            backpointers[i] = -1;
         }

         boolean[] usedUnknownFallback = new boolean[sequenceLength];
         startBytes[0] = 0.0;
         double fallbackPenalty = this.unkScore - 10.0;

         // Best-scoring segmentation over UTF-8 character boundaries
         for (int start = 0; start < bytes; ++start) {
            if (startBytes[start] != Double.NEGATIVE_INFINITY) {
               // Pieces span at most 20 bytes, so a vocabulary piece longer than that is never
               // matched.
               int maxPieceLength = Math.min(bytes, start + 20);

               for (int end = start + 1; end <= maxPieceLength; ++end) {
                  // A piece may end only at the word's end or before a byte whose top bits are not
                  // 10, so pieces never split a character.
                  if (end >= bytes || (utf8[end] & 192) != 128) {
                     byte[] signedPiece = Arrays.copyOfRange(utf8, start, end);
                     l_2.f(signedPiece);
                     String piece = new String(signedPiece, a_2.a);
                     Integer pieceId = this.pieceIds.get(piece);
                     if (pieceId != null) {
                        int id = (int)pieceId;
                        double candidate = startBytes[start] + this.scores[id];
                        if (candidate > startBytes[end]) {
                           startBytes[end] = candidate;
                           backpointers[end] = start;
                           usedUnknownFallback[end] = false;
                        }
                     }
                  }
               }

               int unknownEnd;
               // The fallback covers exactly one character: the byte at start plus the bytes with
               // top bits 10 after it.
               for (unknownEnd = start + 1; unknownEnd < bytes && (utf8[unknownEnd] & 192) == 128; ++unknownEnd) {
               }

               double candidate = startBytes[start] + fallbackPenalty;
               // Strict > means a known piece already reaching unknownEnd with an equal score is
               // kept over the fallback.
               if (candidate > startBytes[unknownEnd]) {
                  startBytes[unknownEnd] = candidate;
                  backpointers[unknownEnd] = start;
                  usedUnknownFallback[unknownEnd] = true;
               }
            }
         }

         ArrayList wordIds = new ArrayList();

         int previous;
         // Walking backpointers from the last offset to 0 collects ids last piece first.
         for (int position = bytes; position > 0; position = previous) {
            previous = backpointers[position];
            if (previous < 0) {
               String message = "T5 unigram failed to consume " + word;
               // An offset no path reached aborts the whole call, not just this word.
               throw new IllegalArgumentException(message.toString());
            }

            int id = this.unkId;
            // Fallback steps emit unkId; other steps rebuild the piece from its byte range to find
            // its id.
            if (!usedUnknownFallback[position]) {
               byte[] signedPiece = Arrays.copyOfRange(utf8, previous, position);
               l_2.f(signedPiece);
               String piece = new String(signedPiece, a_2.a);
               id = ((Number)c0_2.P(piece, this.pieceIds)).intValue();
            }

            wordIds.add(id);
         }

         // Reverse into reading order, collapsing consecutive unknown ids
         ArrayList collapsed = new ArrayList(wordIds.size());
         // Reading wordIds from the end restores reading order.
         int index = wordIds.size() - 1;
         if (index >= 0) {
            while (true) {
               int nextIndex = index - 1;
               Object value = wordIds.get(index);
               l_2.h("get(...)", value);
               int id1 = ((Number)value).intValue();
               // An id is skipped only when it equals unkId, collapsed is non-empty and p_2.V0 of
               // collapsed is unkId; collapsed starts fresh per word, so unknown ids in different
               // words stay separate.
               if (id1 != this.unkId || collapsed.isEmpty() || ((Number)p_2.V0(collapsed)).intValue() != this.unkId) {
                  collapsed.add(id1);
               }

               if (nextIndex < 0) {
                  break;
               }

               index = nextIndex;
            }
         }

         int[] newIds = new int[collapsed.size()];

         for (int i = 0; i < newIds.length; ++i) {
            Object value = collapsed.get(i);
            l_2.h("get(...)", value);
            newIds[i] = ((Number)value).intValue();
         }

         int total = count + newIds.length;
         // Same doubling rule as in encodeBpe; the do-while runs only once total exceeds the
         // buffer, so at least one doubling is always needed.
         if (total > ids.length) {
            int arraySize = ids.length;

            do {
               arraySize *= 2;
            } while (arraySize < total);

            ids = Arrays.copyOf(ids, arraySize);
            l_2.h("copyOf(...)", ids);
         }

         System.arraycopy(newIds, 0, ids, count, newIds.length);
         count = total;
      }

      int[] result = Arrays.copyOf(ids, count);
      l_2.h("copyOf(...)", result);
      return result;
   }
}
