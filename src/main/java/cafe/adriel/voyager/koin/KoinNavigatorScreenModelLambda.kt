package cafe.adriel.voyager.koin

import cafe.adriel.voyager.core.model.a_2

// Ignores the tag and always yields the shared instance.
internal val KoinNavigatorScreenModelLambda: (String) -> a_2 = { a_2.a }
