/*
 * Adapts the platform InputContentInfo to the ContentInfo interface by forwarding each call to one
 * held instance, which unwrap returns unchanged.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoWrapper implements ContentInfo {
    public final InputContentInfo info;

    /**
     * Throws ClassCastException unless value is an InputContentInfo; null passes the cast.
     */
    public ContentInfoWrapper(Object value) {
        info = (InputContentInfo) value;
    }

    public ContentInfoWrapper(Uri uri, ClipDescription desc, Uri uri2) {
        info = new InputContentInfo(uri, desc, uri2);
    }

    @Override
    public void requestPermission() { info.requestPermission(); }

    @Override
    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public Object unwrap() {
        return this.info;
    }

    @Override
    public Uri getContentUri() {
        return this.info.getContentUri();
    }
}
