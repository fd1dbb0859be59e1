/*
 * A stateless marker: every NoAction equals every other one and all share one fixed hash code.
 */
package app.recovery;

public final class NoAction {
  @Override
  public final boolean equals(Object o) {
    return this == o || (o instanceof NoAction);
  }

  @Override
  public final int hashCode() {
    return 1219408051;
  }

  @Override
  public final String toString() {
    return "NoAction(reason=no bad attachment reference was found)";
  }
}
