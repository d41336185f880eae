package cafe.adriel.voyager.core.model

// Ignores the tag and always yields the shared instance.
internal val DefaultRememberNavigatorScreenModelLambda: (String) -> a_2 = { a_2.a }
