package com.wellero

import android.os.Looper

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy

import org.robolectric.Shadows.shadowOf

import java.net.InetAddress
import java.net.URLDecoder
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The app's server in tests: MockWebServer on the base URL's port. Each endpoint answers the
 * replies a test enqueued for it, in order (404 when none is left), and keeps the forms it got.
 */
class TestServer {
    private val server = MockWebServer()
    private val replies = HashMap<String, ArrayDeque<MockResponse>>()
    val forms = HashMap<String, Map<String, String>>()

    init {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val endpoint = request.path!!.removePrefix("/api/")
                forms[endpoint] = request.body.readUtf8().split("&").filter { it.isNotEmpty() }
                    .associate { field ->
                        field.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }
                            .let { it[0] to it.getOrElse(1) { "" } }
                    }
                return synchronized(replies) { replies[endpoint]?.removeFirstOrNull() }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 8089)
    }

    /** Queues a reply for an endpoint; code other than 200 gives an HTTP error, 0 no answer. */
    fun reply(endpoint: String, json: String = "{}", code: Int = 200) = synchronized(replies) {
        val response = if (code == 0) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        else MockResponse().setResponseCode(code).setBody(json)
        replies.getOrPut(endpoint) { ArrayDeque() }.add(response)
    }

    /** Runs the main looper until [done] holds, failing after 5 s. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "not done in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun shutdown() = server.shutdown()
}
