package app.registry;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import mediatek.contract.SentencePieceTokenizer;

/**
 * Reads the ATOK tokenizer asset AnimaTextEncoder pairs with the ATXW weights. The layout is this
 * reader's own (the code holds no writer of the format), little-endian: "ATOK", u32 version 1, u32
 * vocabulary size, then per piece a u16 length, the UTF-8 piece and its f32 score; 256 i32 byte ids
 * (SentencePieceTokenizer.byteToId, one per byte value); u32 merge count, then per merge the i32 left
 * and right ids (the rank is the merge's position, lower merges first); i32 unknown id, f32 unknown
 * score.
 */
public final class NodeRegistry {
    private NodeRegistry() {
    }

    public static SentencePieceTokenizer loadTokenizer(File file) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        byte[] magic = new byte[4];
        in.get(magic);
        if (!"ATOK".equals(new String(magic, StandardCharsets.US_ASCII))) {
            throw new IOException("Not an ATOK file");
        }
        int version = in.getInt();
        if (version != 1) {
            throw new IOException("Unsupported ATOK version " + version);
        }
        int vocabulary = in.getInt();
        if (vocabulary <= 0) {
            throw new IOException("Invalid ATOK vocabulary size " + vocabulary);
        }
        ArrayList<String> tokens = new ArrayList<>(vocabulary);
        float[] scores = new float[vocabulary];
        HashMap<String, Integer> pieceIds = new HashMap<>(vocabulary * 2);
        for (int i = 0; i < vocabulary; i++) {
            byte[] piece = new byte[in.getShort() & 0xFFFF];
            in.get(piece);
            String text = new String(piece, StandardCharsets.UTF_8);
            tokens.add(text);
            scores[i] = in.getFloat();
            pieceIds.putIfAbsent(text, i);
        }
        int[] byteToId = new int[256];
        for (int b = 0; b < 256; b++) {
            byteToId[b] = in.getInt();
        }
        int merges = in.getInt();
        HashMap<Long, Integer> mergeRanks = new HashMap<>(Math.max(16, merges * 2));
        for (int rank = 0; rank < merges; rank++) {
            long left = in.getInt() & 0xFFFFFFFFL;
            long right = in.getInt() & 0xFFFFFFFFL;
            mergeRanks.putIfAbsent((left << 32) | right, rank);
        }
        int unkId = in.getInt();
        float unkScore = in.getFloat();
        return new SentencePieceTokenizer(byteToId, mergeRanks, tokens, scores, pieceIds, unkId, unkScore);
    }
}
