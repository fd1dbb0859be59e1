package app.console;

import app.importer.SetEntriesContinuation;

/** Handles one popup request. */
public interface PopupHandler {

  /**
   * The result is typed Object, so callers cast it.
   */
  Object handle(PopupRequest request, SetEntriesContinuation continuation);
}
