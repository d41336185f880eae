/*
 * Bundles a response status with its body, error body text and thrown error.
 */
package app.http

data class HttpResponse2(
    val status: Int,
    val body: Any?,
    val errorBody: String?,
    val error: Throwable?
) {
    override fun toString(): String =
        "HttpResponse(status=$status, body=$body, errorBody=$errorBody, error=$error)"
}
