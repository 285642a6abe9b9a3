package network;

import org.koin.core.module.Module;

/** The app's network Koin module, loaded by the start (StartupActionFunction action 1). */
public final class NetworkModule {
    public static final Module module = new Module();
}
