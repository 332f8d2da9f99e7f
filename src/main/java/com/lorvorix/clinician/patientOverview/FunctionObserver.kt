/*
 * Adapts a function into a LiveData Observer whose equality and hash follow the wrapped function,
 * so two wrappers of the same function compare equal.
 */
package com.lorvorix.clinician.patientOverview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function.invoke(value)

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate())
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
