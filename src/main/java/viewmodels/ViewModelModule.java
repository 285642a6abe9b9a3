package viewmodels;

import org.koin.core.module.Module;

/** The app's viewmodels Koin module, loaded by the start (StartupActionFunction action 1). */
public final class ViewModelModule {
    public static final Module module = new Module();
}
