package location.compat

/** Receives a compat engine's result, or the exception that stopped it. */
interface LocationResultCallback {
    fun onSuccess(result: CompatLocationResult)

    fun onFailure(exception: Exception)
}
