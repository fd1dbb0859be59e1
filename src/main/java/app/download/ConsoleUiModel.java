/*
 * Immutable snapshot for the console UI, checked on construction: a negative revision or capture
 * time throws IllegalArgumentException. Equality, hashing and text cover all four fields.
 */
package app.download;

import java.util.List;

import ee.Intrinsics;
import pd.MutableFileList;

/**
 * Model consumed by the console UI: revision, capture time, sections and surfaces.
 */
public final class ConsoleUiModel {
  public final long revision;
  public final long capturedAtMillis;
  public final List sections;
  public final List surfaces;

  public ConsoleUiModel(
      long revision,
      long capturedAtMillis,
      MutableFileList sections,
      List surfaces) {
    Intrinsics.i("sections", sections);
    this.revision = revision;
    this.capturedAtMillis = capturedAtMillis;
    this.sections = sections;
    this.surfaces = surfaces;
    // The checks run after the fields are assigned; zero passes both, so a model at revision 0
    // captured at time 0 is valid.
    if (revision < 0L) {
      throw new IllegalArgumentException("console UI revision must be non-negative");
    }
    if (capturedAtMillis < 0L) {
      throw new IllegalArgumentException("console UI capture time must be non-negative");
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConsoleUiModel)) {
      return false;
    }
    final ConsoleUiModel that = (ConsoleUiModel) other;
    if (revision != that.revision) {
      return false;
    }
    if (capturedAtMillis != that.capturedAtMillis) {
      return false;
    }
    if (!Intrinsics.e(sections, that.sections)) {
      return false;
    }
    return Intrinsics.e(surfaces, that.surfaces);
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(revision);
    result = 31 * result + Long.hashCode(capturedAtMillis);
    // Calls hashCode on sections and surfaces directly, so both must be non-null for hashing to
    // work.
    result = 31 * result + sections.hashCode();
    return 31 * result + surfaces.hashCode();
  }

  @Override
  public String toString() {
    // The text label reads DshConsoleUiModel, not this class's name, which matters when matching
    // log output.
    return "DshConsoleUiModel(revision="
        + revision
        + ", capturedAtMillis="
        + capturedAtMillis
        + ", sections="
        + sections
        + ", surfaces="
        + surfaces
        + ")";
  }
}
