/*
 * Registers two push handlers through the application's meta-data and checks how MessagingService
 * routes messages and tokens. Each handler's meta-data value lists the senders it takes, and a
 * TOKEN_HANDLER entry marks a handler for new tokens. The handlers log into a shared list that
 * every test clears first.
 */
package com.ralvolia.core.push.fcm

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.PushMessage
import push.PushMessageHandler
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    class NewsHandler : PushMessageHandler, PushTokenHandler {
        override fun updateSubscriptions(context: Context) = Unit
        override fun onMessageReceived(context: Context, message: PushMessage) { received += "news:" + message.title }
        override fun updateFCMToken(context: Context, token: String) { received += "news-token:$token" }
    }

    class OtherHandler : PushMessageHandler, PushTokenHandler {
        override fun updateSubscriptions(context: Context) = Unit
        override fun onMessageReceived(context: Context, message: PushMessage) { received += "other:" + message.title }
        override fun updateFCMToken(context: Context, token: String) { received += "other-token:$token" }
    }

    /**
     * The test never creates the handler instances that receive the calls, so what they receive is
     * kept in this companion list.
     */
    companion object {
        val received = mutableListOf<String>()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        received.clear()
        startTestApp(context)
        // getInternalMutablePackageInfo changes the package info that the package manager hands
        // out, so the meta-data set here is what the service reads.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo!!.metaData = Bundle().apply {
                putString(NewsHandler::class.java.name, "/topics/weather,/topics/news,com.ralvolia.core.push.TOKEN_HANDLER")
                putString(OtherHandler::class.java.name, "/topics/newsletter")
            }
    }

    @After
    fun tearDown() = stopKoin()

    private fun message(from: String) = RemoteMessage(Bundle().apply {
        putString("from", from)
        putString("title", "Headline")
        putString("text", "Body")
    })

    @Test
    fun topicMessageReachesTheHandlerThatListsItsSender() {
        val service = Robolectric.setupService(MessagingService::class.java)

        service.onMessageReceived(message("/topics/news"))
        // Neither a sender without the topics prefix nor a longer topic name matches: "news"
        // reaches no one, and OtherHandler's /topics/newsletter is not hit by /topics/news.
        service.onMessageReceived(message("news"))

        assertEquals(listOf("news:Headline"), received)
    }

    @Test
    fun newTokenGoesOnlyToTokenHandlers() {
        // OtherHandler also implements PushTokenHandler, yet only NewsHandler lists the
        // TOKEN_HANDLER entry, so only it gets the token.
        Robolectric.setupService(MessagingService::class.java).onNewToken("abc")

        assertEquals(listOf("news-token:abc"), received)
    }
}
