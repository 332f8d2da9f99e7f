package com.lorvorix.account

import com.lorvorix.base.BaseCelloActivity

/**
 * The base the account screens name: the app's common activity base (session time-out and logout
 * events, toolbar, in-app update banner).
 */
typealias BaseActivity = BaseCelloActivity
