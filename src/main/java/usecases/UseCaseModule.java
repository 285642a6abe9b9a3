package usecases;

import org.koin.core.module.Module;

/** The app's usecases Koin module, loaded by the start (StartupActionFunction action 1). */
public final class UseCaseModule {
    public static final Module module = new Module();
}
