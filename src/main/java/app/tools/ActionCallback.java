package app.tools;

/**
 * What a tool's bounded HTTP fetch ends with: HttpResponse (status, content type, body size, text
 * and whether it was cut) or Failure (a code and a safe message). Worked out from those two
 * implementers; no caller reads a member through this type.
 */
public sealed interface ActionCallback permits Failure, HttpResponse {
}
