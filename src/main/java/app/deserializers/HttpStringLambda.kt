package app.deserializers

/**
 * ModuleConfigurator's kind 7, moved verbatim out of it: nothing in the tree builds it, and the
 * short-named member it calls (Id.d_2.f; Id is io.ktor.http's short package) is not identified.
 */
class HttpStringLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // The input must be a String. null or any other type throws at the cast before
            // Id.d_2.f runs.
            else -> return Id.d_2.f(input as String)
        }
    }
}
