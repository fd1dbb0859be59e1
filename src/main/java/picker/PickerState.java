package picker;

/** The file picker's state the main scaffold hands the video workspace page (DalveBexTabContent); no member is read. */
public class PickerState {
}
