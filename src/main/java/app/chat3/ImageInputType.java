package app.chat3;

/** The images an image generation can take besides the prompt, with the label the UI names them by. */
public enum ImageInputType {
    INPUT("输入图片"),
    MASK("蒙版"),
    CONTROL("控制图");

    public final String label;

    ImageInputType(String label) {
        this.label = label;
    }
}
