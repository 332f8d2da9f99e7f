// Stands in for the Sendbird Chat SDK: its shaded copy of OkHttp (the real okhttp3 classes).
package com.sendbird.android.shadow.okhttp3

typealias RequestBody = okhttp3.RequestBody
