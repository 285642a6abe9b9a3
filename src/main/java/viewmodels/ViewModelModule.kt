package viewmodels

import app.di.KoinModuleH
import app.di.KoinModuleJ
import org.koin.dsl.module

/** The screens' models, loaded by the start (StartupActionFunction action 1). */
object ViewModelModule {
    @JvmField
    val module = module {
        includes(KoinModuleH.module, KoinModuleJ.module)
    }
}
