/*
 * Immutable pair of a fingerprint string and a raw components list; equals, hashCode and toString
 * combine the two in that order.
 */
package com.ralbetro.mca;

import java.util.List;

public final class LocalImageContentSnapshot {
  public final String fingerprint;
  public final List components;

  public LocalImageContentSnapshot(String fingerprint, List components) {
    ee.l_2.i("fingerprint", fingerprint);
    this.fingerprint = fingerprint;
    // The list reference is stored as given. Later changes the caller makes to that list show up
    // in equals, hashCode and toString.
    this.components = components;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LocalImageContentSnapshot)) {
      return false;
    }
    LocalImageContentSnapshot localImageContentSnapshot = (LocalImageContentSnapshot) obj;
    return ee.l_2.e(this.fingerprint, localImageContentSnapshot.fingerprint) && ee.l_2.e(this.components, localImageContentSnapshot.components);
  }

  @Override
  public final int hashCode() {
    // hashCode calls components.hashCode() with no check, so this instance needs a non-null
    // components list before it is hashed.
    return this.components.hashCode() + (this.fingerprint.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("LocalImageContentSnapshot(fingerprint=");
    builder.append(this.fingerprint);
    builder.append(", components=");
    builder.append(this.components);
    builder.append(")");
    return builder.toString();
  }
}
