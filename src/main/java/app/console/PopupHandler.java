package app.console;

import app.importer.m_2;

/** Handles one popup request. */
public interface PopupHandler {

  /**
   * The result is typed Object, so callers cast it.
   */
  Object handle(PopupRequest request, m_2 continuation);
}
