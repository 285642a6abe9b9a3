package repositories;

import org.koin.core.module.Module;

/** The app's repositories Koin module, loaded by the start (StartupActionFunction action 1). */
public final class RepositoryModule {
    public static final Module module = new Module();
}
