package mediatek.contract;

import static org.junit.Assert.assertArrayEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prompt tokenizer the on-device image runtimes' text encoders feed on. */
@RunWith(RobolectricTestRunner.class)
public class SentencePieceTokenizerTest {
    private static long pair(int left, int right) {
        return ((long) left << 32) | right;
    }

    private static SentencePieceTokenizer bpe() {
        int[] byteToId = new int[256];
        for (int b = 0; b < 256; b++) {
            byteToId[b] = b;
        }
        HashMap<Long, Integer> ranks = new HashMap<>();
        ranks.put(pair('h', 'i'), 0);
        ranks.put(pair('i', 't'), 1);
        return new SentencePieceTokenizer(byteToId, ranks, new ArrayList<>(), new float[0], new HashMap<>(), 0, 0f);
    }

    @Test
    public void bpeMergesTheLowestRankFirstWithinEachPiece() {
        assertArrayEquals(new int[] {256, 't'}, bpe().encodeBpe("hit"));
        assertArrayEquals(new int[] {256, ' ', 256}, bpe().encodeBpe("hi hi"));
        assertArrayEquals(new int[] {257, '\'', 's'}, bpe().encodeBpe("it's"));
    }

    @Test
    public void unigramPicksTheBestScoringPiecesAndFallsBackToUnknown() {
        HashMap<String, Integer> ids = new HashMap<>();
        ids.put("\u2581ab", 1);
        ids.put("\u2581a", 2);
        ids.put("b", 3);
        float[] scores = {0f, -1f, -3f, -3f};
        SentencePieceTokenizer unigram = new SentencePieceTokenizer(new int[256], new HashMap<>(), new ArrayList<>(), scores, ids, 0, -10f);
        assertArrayEquals(new int[] {1, 2, 0}, unigram.encodeUnigram("ab  az"));
    }
}
