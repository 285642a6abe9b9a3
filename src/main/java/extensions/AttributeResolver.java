/*
 * Finds the activity beneath a chain of context wrappers, or throws when there is none.
 */
package extensions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The activity behind a context (Compose's LocalContext may wrap it). */
public final class AttributeResolver {
    public static Activity activityOf(Context context) {
        Context current = context;
        // Each pass unwraps one layer. The application context, for example, unwraps to a base
        // that is not a ContextWrapper, so the loop ends and the method throws.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("No activity behind " + context);
    }
}
