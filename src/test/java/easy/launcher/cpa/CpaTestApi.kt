package easy.launcher.cpa

import api.CpaApi
import cpa.CpaApiHolder
import cpa.CpaOffersWrapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The offers repository as the program builds it, on a server at [baseUrl]. */
fun cpaOffersRepository(baseUrl: String): CpaOffersWrapper {
    val api = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CpaApi::class.java)
    return CpaOffersWrapper(CpaApiHolder(api))
}

/** Runs the main looper until [done] holds, for at most a minute. */
fun idleMainUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + testsupport.WAIT_LIMIT_MILLIS
    while (!done() && System.currentTimeMillis() < deadline) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
