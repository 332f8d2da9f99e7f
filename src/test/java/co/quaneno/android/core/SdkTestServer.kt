package co.quaneno.android.core

import stubs.server.AppServer

/**
 * The one server stand-in of the SDK's tests: the SDK's container keeps the address it first resolved
 * for as long as the test process lives, so every test class of the SDK talks to this same server.
 */
object SdkTestServer {
    val server: AppServer by lazy { AppServer().startAndPointApp() }
}
