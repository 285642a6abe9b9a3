package input.content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Read access to a piece of content committed through an input connection.
 */
public interface ContentInfo {
    Uri getContentUri();
    ClipDescription getDescription();
    Uri getLinkUri();
    void requestPermission();
    /**
     * Returns the underlying platform object for calls that need it.
     */
    Object unwrap();
};
