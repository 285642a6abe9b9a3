/*
 * A no-argument function whose every call returns PreGameUriValidatorImpl.defaultPreGameUrls(),
 * for use as a lazy or default value.
 */
package pregame;

import com.example.general.data.PreGameUriValidatorImpl;

import kotlin.jvm.functions.Function0;

/** R8 lambda group of Function0s: kind 3 gives the default pre-game domains. */
public final class PreGameUrlsInitializer implements Function0<Object> {
    public final int kind;

    public PreGameUrlsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return PreGameUriValidatorImpl.defaultPreGameUrls();
    }
}
