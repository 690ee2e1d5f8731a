package di

import org.koin.core.module.Module

/** Koin's Module under the name the module declarations use. */
typealias DiModule = Module
