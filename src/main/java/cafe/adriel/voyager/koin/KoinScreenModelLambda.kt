package cafe.adriel.voyager.koin

import cafe.adriel.voyager.core.model.b_2

// Ignores the tag and always yields the shared instance.
internal val KoinScreenModelLambda: (String) -> b_2 = { b_2.a }
