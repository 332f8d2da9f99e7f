package com.lorvorix.retrofit

/**
 * The one setting for the addresses of the app's servers. When the system property "lorvorix.server" holds a base
 * URL (such as http://127.0.0.1:8089/), each address keeps its path and takes that URL's scheme, host and port;
 * unset, every address stays as the code gives it.
 */
object ServerAddress {
    const val PROPERTY = "lorvorix.server"

    @JvmStatic
    fun of(address: String): String {
        val server = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')
        if (server.isNullOrEmpty()) return address
        val rest = address.substringAfter("://")
        val slash = rest.indexOf('/')
        return server + if (slash < 0) "/" else rest.substring(slash)
    }
}
