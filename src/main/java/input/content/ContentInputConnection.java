/*
 * Wraps an InputConnection so committed content is offered to a listener first. The content is
 * passed on to the wrapped connection only when the listener returns false.
 */
package input.content;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener callback;

    public ContentInputConnection(InputConnection connection, OnCommitContentListener callback) {
        // The false flag makes the wrapper non-mutable, so setTarget cannot later replace the
        // wrapped connection.
        super(connection, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo value, int flags, Bundle options) {
        InputContentInfoCompat contentValue = null;
        // A null value, or an API level below 25, hands the listener null instead of a wrapped
        // object.
        if (value != null && Build.VERSION.SDK_INT >= 25) {
            contentValue = InputContentInfoCompat.wrap(value);
        }
        if (this.callback.onCommitContent(contentValue, flags, options)) return true;

        return super.commitContent(value, flags, options);
    }
}
