/*
 * Top-level functions that pass Koin start, stop and module loading calls to the default Koin
 * context from KoinPlatformTools. Modules can be loaded or unloaded one at a time or as a list.
 * startKoin accepts either a configuration block or a prepared KoinApplication.
 */
package app.injection

import org.koin.mp.KoinPlatformTools
import org.koin.core.module.Module
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

public fun loadKoinModules(modules: List<Module>): Unit {
  KoinPlatformTools.defaultContext().loadKoinModules(modules)
}

public fun loadKoinModules(module: Module): Unit {
  KoinPlatformTools.defaultContext().loadKoinModules(module)
}

public fun unloadKoinModules(module: Module): Unit {
  KoinPlatformTools.defaultContext().unloadKoinModules(module)
}

public fun unloadKoinModules(modules: List<Module>): Unit {
  KoinPlatformTools.defaultContext().unloadKoinModules(modules)
}

public fun stopKoin(): Unit {
  KoinPlatformTools.defaultContext().stopKoin()
}

/**
 * Declared to throw when the default context already has a started Koin application.
 */
@Throws(KoinAppAlreadyStartedException::class)
public fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
  return KoinPlatformTools.defaultContext().startKoin(appDeclaration)
}

@Throws(KoinAppAlreadyStartedException::class)
public fun startKoin(koinApplication: KoinApplication): KoinApplication {
  return KoinPlatformTools.defaultContext().startKoin(koinApplication)
}
