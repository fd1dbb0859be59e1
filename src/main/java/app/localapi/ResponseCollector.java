/*
 * Collects a stream of ChatEvent values into state shared by reference with whoever built it: text
 * and reasoning builders, the latest stats, an error slot and a finished flag. Each emit first
 * settles a start time read from ConfigProvider and records it under tag, then folds the event in.
 * A Done or ErrorReport sets finished, and after that every later event is ignored. The kind 0
 * branch appends chunk strings only when they are non-empty; the other branch appends them
 * directly.
 */
package app.localapi;

import androidx.media3.exoplayer.UnhandledCaseException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.inference.ChatEvent;
import app.inference.Chunk;
import app.inference.Done;
import app.inference.ErrorReport;
import app.inference.Persist;
import app.inference.Phase;
import app.lang.BoolHolder;
import ee.ObjectRef;
import app.sync.EventEmitter;

public final class ResponseCollector implements EventEmitter {
  public final int kind;
  /**
   * finished, startMillis, state and error are holders supplied by the caller, so their values
   * after collection are the outputs; text and reasoning are shared builders in the same way.
   */
  public final BoolHolder finished;
  public final ObjectRef startMillis;
  public final ObjectRef state;
  public final StringBuilder text;
  public final StringBuilder reasoning;
  public final ObjectRef error;
  public final Long baseline;
  public final String tag;

  public ResponseCollector(BoolHolder finished, ObjectRef startMillis, ObjectRef state, StringBuilder text, StringBuilder reasoning, ObjectRef error, Long baseline, String tag, int kind) {
    this.kind = kind;
    this.finished = finished;
    this.startMillis = startMillis;
    this.state = state;
    this.text = text;
    this.reasoning = reasoning;
    this.error = error;
    this.baseline = baseline;
    this.tag = tag;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    // Never suspends: the continuation is not used, and Unit.INSTANCE is returned for every
    // handled event.
    Number number = null;
    switch (kind) {
      case 0: {
        ChatEvent chatEvent = (ChatEvent) obj;
        // Once finished is set, this branch skips all work, including the start-time read and the
        // event type check.
        if (!finished.value) {
          Number start = (Long) startMillis.element;
          // A start time is read only while none is stored. It is kept only if it is later than
          // baseline, or positive when baseline is null. With baseline 1000, a read of 900 leaves
          // null and is retried on the next event; a later read of 1500 is stored and reused from
          // then on.
          if (start == null) {
            start = ConfigProvider.shared.readMillis();
            if (start != null) {
              long millis = start.longValue();
              if (baseline != null ? millis > baseline.longValue() : millis > 0L) {
                number = start;
              }
            }
          } else {
            number = start;
          }
          startMillis.element = number;
          if (number != null) {
            long millis = number.longValue();
            ConfigProvider provider = ConfigProvider.shared;
            // Runs for every unfinished event once a start time is known, so the same value is
            // recorded again under tag on each event.
            ConfigProvider.record(millis, tag);
          }
          // Phase and Chunk replace state with their stats. Persist events change nothing beyond
          // the start-time step above.
          if (chatEvent instanceof Phase) {
            state.element = ((Phase) chatEvent).stats;
          } else if (!(chatEvent instanceof Persist)) {
            if (chatEvent instanceof Chunk) {
              Chunk chunk = (Chunk) chatEvent;
              String reasoningChunk = chunk.reasoning;
              String contentChunk = chunk.text;
              state.element = chunk.stats;
              if (contentChunk.length() > 0) {
                text.append(contentChunk);
              }
              if (reasoningChunk.length() > 0) {
                reasoning.append(reasoningChunk);
              }
            } else if (chatEvent instanceof Done) {
              state.element = ((Done) chatEvent).stats;
              finished.value = true;
            } else {
              // Any event type other than Phase, Persist, Chunk, Done and ErrorReport throws
              // UnhandledCaseException.
              if (!(chatEvent instanceof ErrorReport)) {
                throw new UnhandledCaseException(false);
              }
              error.element = chatEvent;
              finished.value = true;
            }
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        ChatEvent chatEvent = (ChatEvent) obj;
        if (!finished.value) {
          Number start = (Long) startMillis.element;
          if (start == null) {
            start = ConfigProvider.shared.readMillis();
            if (start != null) {
              long millis = start.longValue();
              if (baseline != null ? millis > baseline.longValue() : millis > 0L) {
                number = start;
              }
            }
          } else {
            number = start;
          }
          startMillis.element = number;
          if (number != null) {
            long millis = number.longValue();
            ConfigProvider provider = ConfigProvider.shared;
            ConfigProvider.record(millis, tag);
          }
          if (chatEvent instanceof Phase) {
            state.element = ((Phase) chatEvent).stats;
          } else if (!(chatEvent instanceof Persist)) {
            if (chatEvent instanceof Chunk) {
              Chunk chunk = (Chunk) chatEvent;
              state.element = chunk.stats;
              text.append(chunk.text);
              reasoning.append(chunk.reasoning);
            } else if (chatEvent instanceof Done) {
              state.element = ((Done) chatEvent).stats;
              finished.value = true;
            } else {
              if (!(chatEvent instanceof ErrorReport)) {
                throw new UnhandledCaseException(false);
              }
              error.element = chatEvent;
              finished.value = true;
            }
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
