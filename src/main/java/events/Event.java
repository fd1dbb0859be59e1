package events;

/**
 * An event handed to an event sink: RunEventLauncher.onEvent takes it (the skill installer sends its Revocations
 * there, so Revocation is one), and WorkLoadQuery's EventSink kind casts its argument to it. A marker: no sink
 * reads a member of it.
 */
public interface Event {
}
