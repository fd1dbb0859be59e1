/*
 * Wraps one String as a t1_2 value whose kind code comes from t1_2.e((byte) 96). It supplies
 * ordering, equality, hashing and a quoted text form.
 */
package com.google.android.gms.internal.fido;

import java.util.Objects;

public final class r1_2 extends t1_2 {
  public final String a;

  public r1_2(String value) {
    this.a = value;
  }

  @Override
  public final int b() {
    return t1_2.e((byte) 96);
  }

  @Override
  public final int compareTo(Object obj) {
    t1_2 other = (t1_2) obj;
    int otherKind = other.b();
    int kind = t1_2.e((byte) 96);
    // Values of different kinds order by their kind codes. The cast below relies on any value of
    // this kind being an r1_2.
    if (kind != otherKind) {
      return kind - other.b();
    }
    // Shorter strings sort first; equal lengths compare lexically.
    String otherValue = ((r1_2) other).a;
    int length = otherValue.length();
    String value = this.a;
    if (value.length() == length) {
      return value.compareTo(otherValue);
    }
    // Length decides first, so "b" sorts before "aa" because 1 - 2 is negative.
    return value.length() - otherValue.length();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class, so values of other t1_2 kinds are never equal to this one.
    if (obj == null || r1_2.class != obj.getClass()) {
      return false;
    }
    r1_2 other = (r1_2) obj;
    return this.a.equals(other.a);
  }

  @Override
  public final int hashCode() {
    int wireType = t1_2.e((byte) 96);
    // Mixes the kind code into the hash together with the string.
    return Objects.hash(Integer.valueOf(wireType), this.a);
  }

  @Override
  public final String toString() {
    String str = this.a;
    // The capacity covers the string plus its two quote marks. For example, abc renders as "abc",
    // and inner characters are not escaped.
    StringBuilder sb = new StringBuilder(str.length() + 2);
    sb.append("\"");
    sb.append(str);
    sb.append("\"");
    return sb.toString();
  }
}
