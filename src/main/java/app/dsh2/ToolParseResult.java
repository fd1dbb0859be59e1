/*
 * Empty abstract base that implements ActionCallback; subclasses inherit only that interface.
 */
package app.dsh2;

public abstract class ToolParseResult implements ActionCallback {
}
