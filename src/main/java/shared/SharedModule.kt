package shared

import org.koin.dsl.module

/** Definitions shared by the whole launcher; none of the classes in the build declare any here yet. */
val sharedModule = module { }
