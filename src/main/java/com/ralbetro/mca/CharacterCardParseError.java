/*
 * Describes a failed character-card parse as a value: an error code, a message and an optional
 * cause. Equality and hashing cover all three fields, with the code compared by reference and a
 * null cause hashing as 0.
 */
package com.ralbetro.mca;

import util.HashUtils;

public final class CharacterCardParseError {
  public final CardErrorCode code;
  public final String message;
  public final Throwable cause;

  public CharacterCardParseError(CardErrorCode code, String message, Throwable cause) {
    ee.l_2.i("code", code);
    ee.l_2.i("message", message);
    this.code = code;
    this.message = message;
    // cause is stored without any check, so a parse error may carry no underlying throwable.
    this.cause = cause;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CharacterCardParseError)) return false;
    CharacterCardParseError that = (CharacterCardParseError) other;
    if (this.code != that.code) return false;
    if (!ee.l_2.e(this.message, that.message)) return false;
    return ee.l_2.e(this.cause, that.cause);
  }

  @Override
  public final int hashCode() {
    int hash = HashUtils.d(this.code.hashCode() * 31, 31, this.message);
    Throwable throwable = this.cause;
    return hash + (throwable == null ? 0 : throwable.hashCode());
  }

  @Override
  public final String toString() {
    return "CharacterCardParseError(code=" + this.code + ", message=" + this.message + ", cause=" + this.cause + ")";
  }
}
