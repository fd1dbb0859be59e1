/*
 * Re-enters DictionaryViewModel.importDictionary on resumption. invokeSuspend keeps the resumed
 * value in rawResult, then passes two nulls and itself to owner.importDictionary.
 */
package app.chat3;

import android.net.Uri;

public final class UriLoadContinuation extends ud.c_2 {
    public mh.a_2 result;
    public int pageCount;
    public int pageIndex;
    public DictionaryType source;
    public Object rawResult;
    public int label;
    public Uri uri;

    public final DictionaryViewModel owner;

    public UriLoadContinuation(DictionaryViewModel dictionaryViewModel, ud.c_2 continuation) {
        super(continuation);
        owner = dictionaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sets the sign bit, so a label of 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return owner.importDictionary(null, null, this);
    }
}
