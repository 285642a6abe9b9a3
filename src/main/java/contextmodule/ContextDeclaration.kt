/*
 * Registers the given context as one Koin single bound to both Context and Application, so either
 * type resolves to the same object. For that second binding to hold, the context must be an
 * Application.
 */
package contextmodule

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/** Koin's Android-context declaration: the application, bound as Context and Application. */
class ContextDeclaration(private val context: Context, kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { context } binds arrayOf(Context::class, Application::class)
    }
}
