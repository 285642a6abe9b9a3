package app.di;

import app.modules.ModuleDefinitions;
import c8.a_2;

/**
 * Runs once, at class initialization, and fills the module with ModuleDefinitions index 12.
 */
public abstract class KoinModuleF {
    public static final a_2 module;

    static {
        ModuleDefinitions definitions = new ModuleDefinitions(12);
        a_2 newModule = new a_2();
        definitions.define(newModule);
        module = newModule;
    }
}
