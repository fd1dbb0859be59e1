/*
 * Unchecked subtype of g built from either a message or a cause.
 */
package com.google.gson;

public final class i_2 extends g {
  private static final long serialVersionUID = 1L;

  public i_2(String message) {
    super(message);
  }

  public i_2(Throwable cause) {
    super(cause);
  }
}
