package shared

import org.koin.dsl.module

/** Definitions shared by every part; those in the build declare none here yet. */
val sharedModule = module { }
