/*
 * Validated description of a LoRA file used for local image generation. The constructor checks
 * each field against fixed limits and throws IllegalArgumentException with a field-specific
 * message, so every existing instance meets them. toJson writes the same six fields, with loraId
 * under the key id.
 */
package com.ralbetro.mca;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalImagePreparedLora {
  /**
   * Accepts lowercase hex only, 64 characters long. UUID_PATTERN accepts either case in the
   * 8-4-4-4-12 grouping.
   */
  public static final ah.o_2 SHA256_PATTERN = new ah.o_2("[0-9a-f]{64}");
  public static final ah.o_2 UUID_PATTERN = new ah.o_2("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
  public final String loraId;
  public final String name;
  public final String path;
  public final String sha256;
  public final long sizeBytes;
  public final double multiplier;

  public LocalImagePreparedLora(String loraId, String name, String path, String sha256, long sizeBytes, double multiplier) {
    ee.l_2.i("sha256", sha256);
    this.loraId = loraId;
    this.name = name;
    this.path = path;
    this.sha256 = sha256;
    this.sizeBytes = sizeBytes;
    this.multiplier = multiplier;
    // The checks run in order and stop at the first failure, so a value that breaks several rules
    // reports only the earliest one. Fields are assigned before the checks, but a throw keeps the
    // object from being returned.
    if (!UUID_PATTERN.f(loraId)) {
      throw new IllegalArgumentException("LoRA id must be a UUID.");
    } else if (ah.q_2.J0(name) || name.length() > 128) {
      throw new IllegalArgumentException("LoRA name is invalid.");
    } else if (ah.q_2.J0(path) || path.length() > 4096) {
      throw new IllegalArgumentException("LoRA path is invalid.");
    } else if (!SHA256_PATTERN.f(sha256)) {
      throw new IllegalArgumentException("LoRA sha256 is invalid.");
    } else if (16 > sizeBytes || sizeBytes >= 2147483649L) {
      throw new IllegalArgumentException("LoRA size is invalid.");
    } else if (Math.abs(multiplier) <= Double.MAX_VALUE && -4.0d <= multiplier && multiplier <= 4.0d) {
      if (!(Math.abs(multiplier) >= 0.01d)) {
        throw new IllegalArgumentException("LoRA multiplier must be in [-4, -0.01] or [0.01, 4].");
      }
    } else {
      throw new IllegalArgumentException("LoRA multiplier must be in [-4, -0.01] or [0.01, 4].");
    }
  }

  public static JSONObject toJson(LocalImagePreparedLora localImagePreparedLora) throws JSONException {
    // getClass() makes a null argument fail with NullPointerException before any JSON is built.
    localImagePreparedLora.getClass();
    JSONObject put = new JSONObject().put("id", localImagePreparedLora.loraId).put("name", localImagePreparedLora.name).put("sha256", localImagePreparedLora.sha256).put("sizeBytes", localImagePreparedLora.sizeBytes).put("multiplier", localImagePreparedLora.multiplier);
    // path is added in a second put on the same object, so it appears in the returned JSON
    // alongside the others.
    put.put("path", localImagePreparedLora.path);
    ee.l_2.h("apply(...)", put);
    return put;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LocalImagePreparedLora)) {
      return false;
    }
    LocalImagePreparedLora localImagePreparedLora = (LocalImagePreparedLora) obj;
    return ee.l_2.e(this.loraId, localImagePreparedLora.loraId) && ee.l_2.e(this.name, localImagePreparedLora.name) && ee.l_2.e(this.path, localImagePreparedLora.path) && ee.l_2.e(this.sha256, localImagePreparedLora.sha256) && this.sizeBytes == localImagePreparedLora.sizeBytes && Double.compare(this.multiplier, localImagePreparedLora.multiplier) == 0;
  }

  @Override
  public final int hashCode() {
    return Double.hashCode(this.multiplier) + l.e0_2.f(this.sizeBytes, l.e0_2.d(l.e0_2.d(l.e0_2.d(this.loraId.hashCode() * 31, 31, this.name), 31, this.path), 31, this.sha256), 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = l.e0_2.v("LocalImagePreparedLora(id=", this.loraId, ", name=", this.name, ", path=");
    d2.y_2.t(builder, this.path, ", sha256=", this.sha256, ", sizeBytes=");
    builder.append(this.sizeBytes);
    builder.append(", multiplier=");
    builder.append(this.multiplier);
    builder.append(")");
    return builder.toString();
  }
}
