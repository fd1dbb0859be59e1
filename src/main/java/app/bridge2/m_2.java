package app.bridge2;

/**
 * Under its short name: what ImageToolGate keeps as its permissions source. ServiceWiring's
 * createImageToolGate passes the ServiceAssembly it builds for the image tools, so that class is
 * one. ImageToolGate reads no member of it. Worked out from those two files.
 */
public interface m_2 {
}
