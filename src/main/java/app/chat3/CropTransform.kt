package app.chat3

/** ImportPreviewTask's name for ImageSource (the crop's destination: fromBitmap gives the stored path). */
typealias CropTransform = ImageSource
