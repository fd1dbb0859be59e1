/** Stands for com.google.ai.edge.litertlm.Content, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in values: Text and ImageFile parts of a message). */
package com.google.ai.edge.litertlm;

public abstract class Content {
    Content() {
    }

    public static final class Text extends Content {
        public final String text;

        public Text(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "Text(" + text + ")";
        }
    }

    public static final class ImageFile extends Content {
        public final String absolutePath;

        public ImageFile(String absolutePath) {
            this.absolutePath = absolutePath;
        }

        @Override
        public String toString() {
            return "ImageFile(" + absolutePath + ")";
        }
    }
}
