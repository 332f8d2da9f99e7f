// Stands in for the Sendbird Calls SDK: its shaded copy of Gson (the real com.google.gson classes).
package com.sendbird.calls.shadow.com.google.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
