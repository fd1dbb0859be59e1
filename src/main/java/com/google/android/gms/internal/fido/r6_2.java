/*
 * Value object pairing a y3_2 default value with an n_2 registry, which toString labels as a
 * ProtoSerializer. equals and hashCode both cover both fields, so two instances match only when
 * both parts match.
 */
package com.google.android.gms.internal.fido;

public final class r6_2 {
  public final y3_2 a;
  public final n_2 b;

  public r6_2(y3_2 defaultValue, n_2 extensionRegistry) {
    this.a = defaultValue;
    // Only the registry is checked here, yet equals, hashCode and toString dereference both
    // fields.
    if (extensionRegistry == null) {
      throw new NullPointerException("Null extensionRegistryLite");
    }
    this.b = extensionRegistry;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof r6_2)) {
      return false;
    }
    r6_2 other = (r6_2) obj;
    return this.a.equals(other.a) && this.b.equals(other.b);
  }

  @Override
  public final int hashCode() {
    // XORs with 1000003 and multiplies by it before mixing in the registry hash, so swapping the
    // two fields changes the result.
    return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
  }

  @Override
  public final String toString() {
    String defaultText = this.a.toString();
    String registryText = this.b.toString();
    // The capacity is only a size hint, and StringBuilder grows if the text turns out longer.
    StringBuilder sb = new StringBuilder(defaultText.length() + 53 + registryText.length());
    sb.append("ProtoSerializer{defaultValue=");
    sb.append(defaultText);
    sb.append(", extensionRegistryLite=");
    sb.append(registryText);
    sb.append("}");
    return sb.toString();
  }
}
