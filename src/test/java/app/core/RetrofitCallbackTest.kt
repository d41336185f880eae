/*
 * Drives RetrofitCallback by hand: a suspended coroutine hands its continuation to the callback,
 * whose onResponse gets a prepared Response, so a success must resume with the body and an error
 * status must resume by throwing HttpException with that code.
 */
package app.core

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.lang.reflect.Proxy
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class RetrofitCallbackTest {

    /**
     * A proxy implementing Call whose every method returns null; it only fills onResponse's call
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    private val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call<Any?>

    private fun await(response: Response<Any?>): Any? = runBlocking {
        suspendCancellableCoroutine { cont -> RetrofitCallback(cont).onResponse(call, response) }
    }

    @Test
    fun aSuccessfulResponseResumesWithItsBodyAndAnyOtherWithHttpException() {
        assertEquals("body", await(Response.success<Any?>("body")))
        try {
            await(Response.error<Any?>(404, "missing".toResponseBody()))
            fail()
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
