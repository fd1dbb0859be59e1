/*
 * Turns a text prompt into a fixed block of lk rows of 1024 floats. The prompt is tokenized twice:
 * the BPE tokens run through a 28-layer causal stack, and the unigram tokens run through a 6-layer
 * adapter that cross-attends to that stack's normalized output. Every weight is read by name from
 * the shared CompletionSession, and all required names are checked before any computation. The
 * static helpers (residual add, RMS norm, grouped multi-head attention, cancellation polling)
 * serve encodePrompt only. The result bundles the floats with timing, min/max/mean/std statistics
 * and a SHA-256 hex digest of the little-endian bytes.
 */
package mediatek.contract;

import collections.CollectionHelpers;
import com.ralbetro.mca.DispatchFunction;
import app.ui.node.TaskDispatcher;
import app.tasks.Formatter;
import app.task.SetFactory;
import app.metadata.MetadataUtils;
import rotary.RingLogger;
import app.runtime.CompletionSession;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only the weight session and tokenizer; encodePrompt is the sole instance method and keeps
 * no state between calls, while all other methods are static.
 */
public final class PromptEncoder {

  /**
   * Per-layer tensor suffixes that encodePrompt requires for each of the 28 causal layers under
   * the "q." prefix.
   */
  public static final List qwenLayerKeys =
      CollectionHelpers.listOf(
          new String[]{"in_norm", "q", "k", "v", "o", "qn", "kn", "post_norm", "gate", "up", "down"});
  /**
   * Per-layer tensor suffixes required for each of the 6 adapter layers under the "a." prefix;
   * fc1b and fc2b are bias vectors.
   */
  public static final List adapterLayerKeys =
      CollectionHelpers.listOf(
          new String[]{
              "n_self", "sa_q", "sa_k", "sa_v", "sa_o", "sa_qn", "sa_kn", "n_cross", "ca_q", "ca_k",
              "ca_v", "ca_o", "ca_qn", "ca_kn", "n_mlp", "fc1", "fc1b", "fc2", "fc2b"});
  public final CompletionSession tensors;
  public final SentencePieceTokenizer tokenizer;

  public PromptEncoder(CompletionSession completionSession,
      SentencePieceTokenizer sentencePieceTokenizer) {
    this.tensors = completionSession;
    this.tokenizer = sentencePieceTokenizer;
  }

  /**
   * Residual add; the loop runs over the first array's length, so the second must be at least as
   * long.
   */
  public static void addInPlace(float[] fArr, float[] fArr2) {
    int length = fArr.length;
    for (int i = 0; i < length; i++) {
      fArr[i] = fArr[i] + fArr2[i];
    }
  }

  /**
   * Scaled dot-product attention with 16 query heads of width i4 over i query rows and i2 key
   * rows, where i3 key/value heads are shared among the query heads. When z is set, query row r
   * sees only keys 0..r, so i must not exceed i2. fArr5 is one scratch row of scores, reused for
   * every head and query.
   */
  public static void attend(float[][] fArr, float[][] fArr2, float[][] fArr3, int i, int i2,
      int i3, int i4, boolean z, float f, float[][] fArr4, TaskDispatcher taskDispatcher) {
    float[] fArr5 = new float[i2];
    for (int i5 = 0; i5 < i; i5++) {
      // Cancellation is polled once every 32 query rows rather than on every row.
      if ((i5 & 31) == 0) {
        checkCancelled(taskDispatcher, "attention");
      }
      float[] fArr6 = fArr[i5];
      float[] fArr7 = fArr4[i5];
      int i6 = z ? i5 + 1 : i2;
      for (int i7 = 0; i7 < 16; i7++) {
        int i8 = i7 * i4;
        // Maps a query head to its key/value head: with i3=8 and i4=128, head 5 reads key/value
        // head 5*8/16=2, at offset 256. When i3 is 16, each head maps to itself.
        int i9 = (i7 * i3) / 16 * i4;
        float f2 = Float.NEGATIVE_INFINITY;
        for (int i10 = 0; i10 < i6; i10++) {
          float[] fArr8 = fArr2[i10];
          float f3 = 0.0f;
          for (int i11 = 0; i11 < i4; i11++) {
            f3 += fArr6[i8 + i11] * fArr8[i9 + i11];
          }
          float f4 = f3 * f;
          fArr5[i10] = f4;
          if (f4 > f2) {
            f2 = f4;
          }
        }
        double d = 0.0d;
        for (int i12 = 0; i12 < i6; i12++) {
          // Subtracting the row maximum keeps every exponent at most 1, so exp cannot overflow;
          // the shift cancels out in the normalization.
          double exp = Math.exp(fArr5[i12] - f2);
          fArr5[i12] = (float) exp;
          d += exp;
        }
        // If no key is visible (i6 zero), d stays 0, and the output becomes zero instead of a
        // division by zero.
        float f5 = d == 0.0d ? 0.0f : (float) (1.0d / d);
        for (int i13 = 0; i13 < i4; i13++) {
          float f6 = 0.0f;
          for (int i14 = 0; i14 < i6; i14++) {
            f6 += fArr5[i14] * fArr3[i14][i9 + i13];
          }
          fArr7[i8 + i13] = f6 * f5;
        }
      }
    }
  }

  public static void checkCancelled(TaskDispatcher taskDispatcher, String str) {
    // The dispatcher's Boolean result signals cancellation; a true value aborts encoding with a
    // ContractException naming the current stage.
    if (((Boolean) taskDispatcher.invoke()).booleanValue()) {
      throw new ContractException("text encoding was cancelled during " + str);
    }
  }

  /**
   * Returns a new array x / sqrt(mean(x²) + 1e-6), scaled element-wise by the weight. For x=[3,4]
   * with unit weights: mean square 12.5, scale ≈ 0.2828, result ≈ [0.849, 1.131].
   */
  public static float[] rmsNorm(float[] fArr, float[] fArr2) {
    double d = 0.0d;
    for (float f2 : fArr) {
      double d2 = f2;
      d += d2 * d2;
    }
    float sqrt = (float) (1.0d / Math.sqrt((d / fArr.length) + 1e-06d));
    int length = fArr.length;
    float[] fArr3 = new float[length];
    for (int i = 0; i < length; i++) {
      fArr3[i] = (fArr[i] * sqrt) * fArr2[i];
    }
    return fArr3;
  }

  /**
   * Same normalization, done in place on the slice [i, i+i2). The weight is indexed from 0, so one
   * head-sized weight serves every head slice.
   */
  public static void rmsNormInPlace(int i, int i2, float[] fArr, float[] fArr2) {
    double d = 0.0d;
    for (int i3 = 0; i3 < i2; i3++) {
      double d2 = fArr[i + i3];
      d += d2 * d2;
    }
    float sqrt = (float) (1.0d / Math.sqrt((d / i2) + 1e-06d));
    for (int i4 = 0; i4 < i2; i4++) {
      int i5 = i + i4;
      fArr[i5] = (fArr[i5] * sqrt) * fArr2[i4];
    }
  }

  /**
   * i is lk, the number of output rows (2 to 1024). Both token streams are truncated to fit it,
   * and unused output rows stay zero.
   */
  public final Encoding encodePrompt(String str, int i, TaskDispatcher taskDispatcher) {
    if (i < 2) {
      throw new IllegalArgumentException("lk must be at least 2");
    }
    int[] encodeBpe = this.tokenizer.encodeBpe(str);
    int[] encodeUnigram = this.tokenizer.encodeUnigram(str);
    int i2 = 0;
    // An empty BPE encoding is replaced by the single token 151643, so the causal stack always has
    // at least one position; otherwise it keeps at most lk tokens.
    int[] qwenTokens = encodeBpe.length == 0
        ? new int[]{151643} : Arrays.copyOf(encodeBpe, Math.min(encodeBpe.length, i));
    // The unigram stream keeps at most lk-1 tokens and always ends with token 1. For lk=4 and 10
    // tokens it becomes 3 tokens plus 1; for an empty encoding it is just [1].
    int min = Math.min(encodeUnigram.length, i - 1);
    int[] iArr = new int[min + 1];
    System.arraycopy(encodeUnigram, 0, iArr, 0, min);
    iArr[min] = 1;
    int[] iArr2 = iArr;
    if (2 > i || i >= 1025) {
      throw new IllegalArgumentException("lk must be within 2..1024");
    } else if (qwenTokens.length == 0) {
      throw new IllegalArgumentException("the Qwen stream must not be empty");
    } else if (iArr2.length == 0) {
      throw new IllegalArgumentException("the T5 stream must not be empty");
    } else if (qwenTokens.length > i) {
      throw new IllegalArgumentException(
          MetadataUtils.concatWithInt(qwenTokens.length, "Qwen tokens ", " exceed lk ", i)
              .toString());
    } else if (iArr2.length > i) {
      throw new IllegalArgumentException(
          MetadataUtils.concatWithInt(iArr2.length, "T5 tokens ", " exceed lk ", i).toString());
    } else {
      CompletionSession completionSession = this.tensors;
      // Every required tensor is checked up front, so a missing weight fails with its name before
      // any costly matrix work: 6 global tensors, 28×11 causal-layer tensors and 6×19 adapter
      // tensors.
      if (!completionSession.hasTensor("q.embed")) {
        throw new IllegalArgumentException("ATXW is missing q.embed");
      } else if (!completionSession.hasTensor("q.norm")) {
        throw new IllegalArgumentException("ATXW is missing q.norm");
      } else if (!completionSession.hasTensor("a.embed")) {
        throw new IllegalArgumentException("ATXW is missing a.embed");
      } else if (!completionSession.hasTensor("a.out")) {
        throw new IllegalArgumentException("ATXW is missing a.out");
      } else if (!completionSession.hasTensor("a.outb")) {
        throw new IllegalArgumentException("ATXW is missing a.outb");
      } else if (!completionSession.hasTensor("a.norm")) {
        throw new IllegalArgumentException("ATXW is missing a.norm");
      } else {
        for (int i3 = 0; i3 < 28; i3++) {
          Iterator it = qwenLayerKeys.iterator();
          while (it.hasNext()) {
            String concatWithIntAndStrings = MetadataUtils.concatWithIntAndStrings(i3, "q.", ".", (String) it.next());
            if (!completionSession.hasTensor(concatWithIntAndStrings)) {
              throw new IllegalArgumentException(
                  "ATXW is missing ".concat(concatWithIntAndStrings).toString());
            }
          }
        }
        for (int i4 = 0; i4 < 6; i4++) {
          Iterator it2 = adapterLayerKeys.iterator();
          while (it2.hasNext()) {
            String concatWithIntAndStrings2 = MetadataUtils.concatWithIntAndStrings(i4, "a.", ".", (String) it2.next());
            if (!completionSession.hasTensor(concatWithIntAndStrings2)) {
              throw new IllegalArgumentException(
                  "ATXW is missing ".concat(concatWithIntAndStrings2).toString());
            }
          }
        }
        // Start of the timing window, which covers both stacks and the output projection but not
        // tokenization or validation.
        long nanoTime = System.nanoTime();
        int length = qwenTokens.length;
        float[][] fArr = new float[length][];
        for (int i5 = 0; i5 < length; i5++) {
          fArr[i5] = completionSession.lookupEmbedding(qwenTokens[i5], "q.embed");
        }
        // Position table for the causal stack's 128-wide heads, built for at least two positions;
        // applyRope is later given each token's index as its position.
        RingLogger ropeTable =
            new RingLogger(1000000.0d, 128, Math.max(2, length));
        // 8 key/value heads and 16 query heads of width 128: the q projection gives 2048 floats,
        // and k and v give 1024 each.
        int i7 = 8;
        int i8 = 16;
        float sqrt = (float) (1.0d / Math.sqrt(128.0d));
        for (int i9 = 0; i9 < 28; i9++) {
          checkCancelled(taskDispatcher, "Qwen layer " + i9);
          float[] readVector = completionSession.readVector("q." + i9 + ".in_norm");
          float[] readVector2 = completionSession.readVector("q." + i9 + ".post_norm");
          float[] readVector3 = completionSession.readVector("q." + i9 + ".qn");
          float[] readVector4 = completionSession.readVector("q." + i9 + ".kn");
          float[][] fArr2 = new float[length][];
          for (int i10 = 0; i10 < length; i10++) {
            fArr2[i10] = new float[2048];
          }
          float[][] fArr3 = new float[length][];
          for (int i11 = 0; i11 < length; i11++) {
            fArr3[i11] = new float[1024];
          }
          float[][] fArr4 = new float[length][];
          for (int i12 = 0; i12 < length; i12++) {
            fArr4[i12] = new float[1024];
          }
          for (int i13 = 0; i13 < length; i13++) {
            // Pre-attention norm; q, k and v are all projected from the same normalized token.
            float[] rmsNorm = rmsNorm(fArr[i13], readVector);
            float[] matVec = completionSession.matVec(rmsNorm, Formatter.layerKey(i9, "q.", ".q"), null);
            float[] matVec2 = completionSession.matVec(rmsNorm, Formatter.layerKey(i9, "q.", ".k"), null);
            float[] matVec3 = completionSession.matVec(rmsNorm, Formatter.layerKey(i9, "q.", ".v"), null);
            // Each 128-wide query head is RMS-normalized with the qn weight and then rotated by
            // the token position; values receive neither step.
            for (int i14 = 0; i14 < i8; i14++) {
              int i15 = i14 * 128;
              rmsNormInPlace(i15, 128, matVec, readVector3);
              ropeTable.applyRope(i15, i13, matVec);
            }
            for (int i16 = 0; i16 < i7; i16++) {
              int i17 = i16 * 128;
              rmsNormInPlace(i17, 128, matVec2, readVector4);
              ropeTable.applyRope(i17, i13, matVec2);
            }
            fArr2[i13] = matVec;
            fArr3[i13] = matVec2;
            fArr4[i13] = matVec3;
          }
          float[][] fArr5 = new float[length][];
          for (int i19 = 0; i19 < length; i19++) {
            fArr5[i19] = new float[2048];
          }
          // Causal attention with 8 key/value heads, so each pair of query heads shares one
          // key/value head, scaled by 1/sqrt(128) ≈ 0.0884.
          attend(fArr2, fArr3, fArr4, length, length, 8, 128, true, sqrt, fArr5,
              taskDispatcher);
          for (int i20 = 0; i20 < length; i20++) {
            // The attention output is projected by the o weight and added back into the residual
            // stream fArr.
            addInPlace(fArr[i20], completionSession.matVec(fArr5[i20], Formatter.layerKey(i9, "q.", ".o"), null));
          }
          for (int i21 = 0; i21 < length; i21++) {
            // Cancellation is polled every 16 tokens inside the MLP.
            if ((i21 & 15) == 0) {
              checkCancelled(taskDispatcher, "Qwen MLP layer " + i9);
            }
            float[] rmsNorm2 = rmsNorm(fArr[i21], readVector2);
            float[] matVec4 = completionSession.matVec(rmsNorm2, Formatter.layerKey(i9, "q.", ".gate"), null);
            float[] matVec5 = completionSession.matVec(rmsNorm2, Formatter.layerKey(i9, "q.", ".up"), null);
            float[] fArr6 = new float[3072];
            for (int i22 = 0; i22 < 3072; i22++) {
              float f = matVec4[i22];
              // SiLU(gate) × up, because f/(1+e^-f) equals f·sigmoid(f): gate 2 gives 2/1.135 ≈
              // 1.762, and gate 0 gives 0. The 3072 loop bound requires gate and up outputs of at
              // least that length.
              fArr6[i22] = (f / (((float) Math.exp(-f)) + 1.0f)) * matVec5[i22];
            }
            float[] matVec6 = completionSession.matVec(fArr6, Formatter.layerKey(i9, "q.", ".down"), null);
            addInPlace(fArr[i21], matVec6);
          }
        }
        // The final normalized states fArr7 are the fixed context that every adapter layer's
        // cross-attention projects into keys and values.
        float[] readVector5 = completionSession.readVector("q.norm");
        float[][] fArr7 = new float[length][];
        for (int i24 = 0; i24 < length; i24++) {
          fArr7[i24] = rmsNorm(fArr[i24], readVector5);
        }
        // The adapter's residual stream fArr8 starts from the unigram token embeddings.
        int length2 = iArr2.length;
        float[][] fArr8 = new float[length2][];
        for (int i25 = 0; i25 < length2; i25++) {
          fArr8[i25] = completionSession.lookupEmbedding(iArr2[i25], "a.embed");
        }
        // Two 64-wide position tables: ropeTable2 for adapter positions and ropeTable3 for BPE
        // positions, each sized to the sequence it rotates. sqrt2 is 1/8.
        RingLogger ropeTable2 =
            new RingLogger(10000.0d, 64, Math.max(2, length2));
        RingLogger ropeTable3 =
            new RingLogger(10000.0d, 64, Math.max(2, length));
        float sqrt2 = (float) (1.0d / Math.sqrt(64.0d));
        // Each adapter layer runs pre-normed self-attention, cross-attention and an MLP, adding
        // each result into fArr8 in that order.
        for (int i26 = 0; i26 < 6; i26++) {
          checkCancelled(taskDispatcher, "adapter layer " + i26);
          float[] readVector6 = completionSession.readVector("a." + i26 + ".n_self");
          float[] readVector7 = completionSession.readVector("a." + i26 + ".sa_qn");
          float[] readVector8 = completionSession.readVector("a." + i26 + ".sa_kn");
          float[][] fArr9 = new float[length2][];
          for (int i27 = 0; i27 < length2; i27++) {
            fArr9[i27] = new float[1024];
          }
          float[][] fArr10 = new float[length2][];
          for (int i28 = 0; i28 < length2; i28++) {
            fArr10[i28] = new float[1024];
          }
          float[][] fArr11 = new float[length2][];
          for (int i29 = 0; i29 < length2; i29++) {
            fArr11[i29] = new float[1024];
          }
          for (int i30 = 0; i30 < length2; i30++) {
            float[] rmsNorm3 = rmsNorm(fArr8[i30], readVector6);
            float[] matVec7 = completionSession.matVec(rmsNorm3, Formatter.layerKey(i26, "a.", ".sa_q"), null);
            float[] matVec8 = completionSession.matVec(rmsNorm3, Formatter.layerKey(i26, "a.", ".sa_k"), null);
            float[] matVec9 = completionSession.matVec(rmsNorm3, Formatter.layerKey(i26, "a.", ".sa_v"), null);
            // 16 heads × 64 = 1024. Queries and keys are both normalized per head and rotated by
            // the adapter token index.
            for (int i31 = 0; i31 < 16; i31++) {
              int i32 = i31 * 64;
              rmsNormInPlace(i32, 64, matVec7, readVector7);
              ropeTable2.applyRope(i32, i30, matVec7);
              rmsNormInPlace(i32, 64, matVec8, readVector8);
              ropeTable2.applyRope(i32, i30, matVec8);
            }
            fArr9[i30] = matVec7;
            fArr10[i30] = matVec8;
            fArr11[i30] = matVec9;
          }
          float[][] fArr12 = new float[length2][];
          for (int i33 = 0; i33 < length2; i33++) {
            fArr12[i33] = new float[1024];
          }
          // Non-causal self-attention with 16 key/value heads, so query head h reads key/value
          // head h, and every adapter token sees all the others.
          attend(fArr9, fArr10, fArr11, length2, length2, 16, 64, false, sqrt2, fArr12,
              taskDispatcher);
          for (int i34 = 0; i34 < length2; i34++) {
            addInPlace(fArr8[i34], completionSession.matVec(fArr12[i34], Formatter.layerKey(i26, "a.", ".sa_o"), null));
          }
          float[] readVector9 = completionSession.readVector("a." + i26 + ".n_cross");
          float[] readVector10 = completionSession.readVector("a." + i26 + ".ca_qn");
          float[] readVector11 = completionSession.readVector("a." + i26 + ".ca_kn");
          float[][] fArr13 = new float[length2][];
          for (int i35 = 0; i35 < length2; i35++) {
            fArr13[i35] = new float[1024];
          }
          // Cross-attention queries come from the adapter stream and are rotated by adapter
          // positions through ropeTable2.
          for (int i36 = 0; i36 < length2; i36++) {
            float[] matVec10 =
                completionSession.matVec(rmsNorm(fArr8[i36], readVector9),
                    Formatter.layerKey(i26, "a.", ".ca_q"), null);
            for (int i37 = 0; i37 < 16; i37++) {
              int i38 = i37 * 64;
              rmsNormInPlace(i38, 64, matVec10, readVector10);
              ropeTable2.applyRope(i38, i36, matVec10);
            }
            fArr13[i36] = matVec10;
          }
          float[][] fArr14 = new float[length][];
          for (int i39 = 0; i39 < length; i39++) {
            fArr14[i39] = new float[1024];
          }
          float[][] fArr15 = new float[length][];
          for (int i40 = 0; i40 < length; i40++) {
            fArr15[i40] = new float[1024];
          }
          // Keys and values are recomputed from fArr7 with this layer's own weights. The keys are
          // rotated by the BPE token index through ropeTable3.
          for (int i41 = 0; i41 < length; i41++) {
            float[] matVec11 = completionSession.matVec(fArr7[i41], Formatter.layerKey(i26, "a.", ".ca_k"), null);
            float[] matVec12 = completionSession.matVec(fArr7[i41], Formatter.layerKey(i26, "a.", ".ca_v"), null);
            for (int i42 = 0; i42 < 16; i42++) {
              int i43 = i42 * 64;
              rmsNormInPlace(i43, 64, matVec11, readVector11);
              ropeTable3.applyRope(i43, i41, matVec11);
            }
            fArr14[i41] = matVec11;
            fArr15[i41] = matVec12;
          }
          float[][] fArr16 = new float[length2][];
          for (int i44 = 0; i44 < length2; i44++) {
            fArr16[i44] = new float[1024];
          }
          // length2 query rows attend to all length key rows without a causal mask.
          attend(fArr13, fArr14, fArr15, length2, length, 16, 64, false, sqrt2, fArr16,
              taskDispatcher);
          for (int i45 = 0; i45 < length2; i45++) {
            addInPlace(fArr8[i45], completionSession.matVec(fArr16[i45], Formatter.layerKey(i26, "a.", ".ca_o"), null));
          }
          // Unlike the other projections, fc1 and fc2 pass their bias vectors as matVec's third
          // argument.
          float[] readVector12 = completionSession.readVector("a." + i26 + ".n_mlp");
          float[] readVector13 = completionSession.readVector("a." + i26 + ".fc1b");
          float[] readVector14 = completionSession.readVector("a." + i26 + ".fc2b");
          for (int i46 = 0; i46 < length2; i46++) {
            if ((i46 & 15) == 0) {
              checkCancelled(taskDispatcher, "adapter MLP layer " + i26);
            }
            float[] matVec13 =
                completionSession.matVec(rmsNorm(fArr8[i46], readVector12), Formatter.layerKey(i26, "a.", ".fc1"), readVector13);
            int length3 = matVec13.length;
            // GELU, with erf taken from a polynomial approximation of erfc
            for (int i47 = 0; i47 < length3; i47++) {
              float f7 = matVec13[i47];
              double d = 0.5f * f7;
              double d2 = f7 / Math.sqrt(2.0d);
              // d3 = 1/(1+|z|/2) drives the polynomial inside the exponent, which yields
              // erfc(|z|). Subtracting it from 1 gives erf(|z|), and a negative z flips the sign.
              double abs = (Math.abs(d2) * 0.5d) + 1.0d;
              double d3 = 1.0f / abs;
              double erf = 1.0d - (d3 * Math.exp(((((((((0.17087277d * d3 + -0.82215223d) * d3
                  + 1.48851587d) * d3 + -1.13520398d) * d3 + 0.27886807d) * d3 + -0.18628806d) * d3
                  + 0.09678418d) * d3 + 0.37409196d) * d3 + 1.00002368d) * d3
                  + ((-(d2 * d2)) - 1.26551223d)));
              if (!(d2 >= 0.0d)) {
                erf = -erf;
              }
              // 0.5x(1 + erf(x/√2)): x=0 gives 0, large positive x tends to x, and large negative
              // x tends to 0.
              matVec13[i47] = (float) (d * (1.0d + erf));
            }
            float[] matVec14 =
                completionSession.matVec(matVec13, Formatter.layerKey(i26, "a.", ".fc2"), readVector14);
            addInPlace(fArr8[i46], matVec14);
          }
        }
        float[] readVector15 = completionSession.readVector("a.outb");
        float[] readVector16 = completionSession.readVector("a.norm");
        // The output holds lk×1024 floats. Because length2 never exceeds lk, every adapter token
        // fills one row; for lk=4 with 2 unigram tokens, rows 2 and 3 stay zero.
        float[] fArr17 = new float[i * 1024];
        int min2 = Math.min(length2, i);
        for (int i49 = 0; i49 < min2; i49++) {
          float[] matVec15 =
              completionSession.matVec(fArr8[i49], "a.out", readVector15);
          float[] rmsNorm4 = rmsNorm(matVec15, readVector16);
          System.arraycopy(rmsNorm4, 0, fArr17, i49 * 1024, 1024);
        }
        long nanoTime2 = (System.nanoTime() - nanoTime) / 1000000;
        // Statistics cover the whole buffer, zero padding included: min, max, mean, and standard
        // deviation computed as sqrt(E[x²] − mean²).
        float f3 = Float.POSITIVE_INFINITY;
        int length4 = fArr17.length;
        double d4 = 0.0d;
        double d5 = 0.0d;
        float f4 = Float.NEGATIVE_INFINITY;
        while (i2 < length4) {
          float f5 = fArr17[i2];
          f3 = Math.min(f3, f5);
          f4 = Math.max(f4, f5);
          double d7 = f5;
          d4 += d7;
          d5 += d7 * d7;
          i2++;
        }
        double d6 = d4 / length4;
        // Rounding can push the variance slightly negative, so it is clamped at 0. For [1,3]: mean
        // 2, E[x²] 5, variance 1, std 1.
        double max = Math.max(0.0d, (d5 / length4) - (d6 * d6));
        // lk×4096 bytes is exactly lk×1024 floats of 4 bytes. A fixed little-endian order makes
        // the digest independent of the platform's byte order.
        ByteBuffer order = ByteBuffer.allocate((i * 4096)).order(ByteOrder.LITTLE_ENDIAN);
        for (float f6 : fArr17) {
          order.putFloat(f6);
        }
        byte[] digest;
        try {
          digest = MessageDigest.getInstance("SHA-256").digest(order.array());
        } catch (NoSuchAlgorithmException e) {
          // Every Java platform must provide SHA-256; the checked exception is still rethrown
          // unchanged through sneakyThrow rather than wrapped.
          throw sneakyThrow(e);
        }
        String hexString =
            SetFactory.toHexString(digest, new DispatchFunction(9));
        // The result receives fresh copies of both token arrays and the output buffer itself.
        Encoding encoding =
            new Encoding(fArr17, i,
                Arrays.copyOf(qwenTokens, qwenTokens.length),
                Arrays.copyOf(iArr2, iArr2.length), nanoTime2, hexString,
                f3, f4, (float) d6, (float) Math.sqrt(max));
        return encoding;
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so the original exception propagates unchanged. Callers
    // write "throw sneakyThrow(e)" so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
