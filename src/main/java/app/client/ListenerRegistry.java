/*
 * Abstract class whose only code is a static initializer building a weak-keyed set.
 */
package app.client;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ListenerRegistry {

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
