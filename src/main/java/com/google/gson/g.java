/*
 * Unchecked exception base for d_2 and i_2, built from a message, a cause or both.
 */
package com.google.gson;

public class g extends RuntimeException {
  static final long serialVersionUID = -4086729973971783390L;

  public g(String message, Throwable cause) {
    super(message, cause);
  }

  public g(Throwable cause) {
    super(cause);
  }

  public g(String message) {
    super(message);
  }
}
