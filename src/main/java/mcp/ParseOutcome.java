/*
 * Marker interface for parse outcomes; ParsedResult is one implementation.
 */
package mcp;

public interface ParseOutcome {
}
