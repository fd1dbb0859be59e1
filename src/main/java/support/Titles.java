package support;

/**
 * Session titles as the session commands take them (TwoArgFunctionReference 14, the rename): the text
 * trimmed and cut to at most maxLength characters, as a branch's title is cut (ah.q_2.j1(48, title)).
 */
public final class Titles {
    private Titles() {
    }

    public static String normalize(int maxLength, String title) {
        ee.l_2.i("title", title);
        return ah.q_2.j1(maxLength, ah.q_2.l1(title).toString());
    }
}
