/*
 * Gives TrieNode's companion an EMPTY property that returns TrieNode.EMPTY as TrieNode<Nothing>.
 */
package persistentset

internal val TrieNode.Companion.EMPTY: TrieNode<Nothing>
    get() = TrieNode.EMPTY
