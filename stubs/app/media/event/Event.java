/** Stands for a media3 event value that a listener collects into a list under the name app.media.event.Event (stand-in marker). */
package app.media.event;

public interface Event {
}
