/*
 * Unchecked subtype of g that is built only from a causing throwable.
 */
package com.google.gson;

public final class d_2 extends g {
  private static final long serialVersionUID = 1L;

  public d_2(Throwable cause) {
    super(cause);
  }
}
