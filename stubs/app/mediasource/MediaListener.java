/** Stands for media3's MediaSourceEventListener under the name app.mediasource.MediaListener (stand-in interface: the event app.tasks.CallbackAdapter's dispatcher lambda delivers, window index first). */
package app.mediasource;

public interface MediaListener {
    void onMediaEvent(int windowIndex, LoadInfo loadInfo, LoadData loadData);
}
