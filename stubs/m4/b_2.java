/** Stands for media3's Cue (m4.b_2; stand-in holding the fields its full constructor takes, in media3's order). */
package m4;

public class b_2 {

    public static Object a;

    public CharSequence text;
    public android.text.Layout.Alignment textAlignment;
    public android.text.Layout.Alignment multiRowAlignment;
    public android.graphics.Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float size;
    public float bitmapHeight;
    public boolean windowColorSet;
    public int windowColor;
    public int verticalType;
    public float shearDegrees;
    public int zIndex;

    public b_2() {
    }

    /** Cue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor,
     *  textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex). */
    public b_2(CharSequence text, android.text.Layout.Alignment textAlignment, android.text.Layout.Alignment multiRowAlignment,
            android.graphics.Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
            int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees, int zIndex) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
        this.zIndex = zIndex;
    }
}
