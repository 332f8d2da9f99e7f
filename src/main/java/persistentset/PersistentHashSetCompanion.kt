/*
 * Exposes the shared empty PersistentHashSet through its companion, typed as n_2.
 */
package persistentset

import t.n_2

internal fun <E> PersistentHashSet.Companion.emptyOf(): n_2<E> = PersistentHashSet.EMPTY
