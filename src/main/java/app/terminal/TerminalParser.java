/*
 * Mutable parser state: a queue, a text buffer, an OutputMode that starts at TEXT, and a depth
 * counter.
 */
package app.terminal;

import app.task.StringQueue;

public final class TerminalParser {
    
    public final StringQueue decoder = new StringQueue();
    
    public final StringBuilder buffer = new StringBuilder();
    
    public OutputMode mode = OutputMode.TEXT;
    
    public int depth;
    
}
