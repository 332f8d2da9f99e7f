/*
 * Edits a trie taken from a PersistentHashSet in place and produces a new set only on build. Each
 * mutating call passes the builder itself to the TrieNode operation. add and remove report a
 * change only if size moved, so size updates must go through setSize, which also bumps modCount.
 * build compares the current node with the last built set's node by identity and reuses that set
 * when they match.
 */
package persistentset

import kotlin.collections.AbstractMutableSet as s_2
import t.m_2
import app.compose.b_2
import app.compose.e_2

/**
 * Modifies a [PersistentHashSet] without creating intermediate persistent copies.
 */
internal class PersistentHashSetBuilder<E> : m_2<E>, s_2<E> {

  private var set: PersistentHashSet<E>

  internal var ownership: e_2 = e_2()
    private set

  internal var node: TrieNode<E>
    private set

  private var _size: Int

  internal var modCount: Int = 0
    private set

  constructor(set: PersistentHashSet<E>) {
    this.set = set
    node = set.node
    _size = set.size
  }

  override fun build(): PersistentHashSet<E> {
    this.set =
      if (node === this.set.node) {
        this.set
      } else {
        // A fresh ownership value is taken before the node is published, so later edits here run
        // under a different value than the returned set's node.
        ownership = e_2()
        PersistentHashSet(this.node, size)
      }
    return this.set
  }

  override val size: Int
    get() = _size

  override fun add(element: E): Boolean {
    val oldSize = size
    node = node.mutableAdd(element.hashCode(), element, 0, this)
    return oldSize != size
  }

  override fun addAll(elements: Collection<E>): Boolean {
    // A builder argument is built first so that its trie can be walked like a set's.
    val newSet = elements as? PersistentHashSet<E> ?: (elements as? PersistentHashSetBuilder<E>)?.build()
    if (newSet != null) {
      val ownership = b_2()
      val oldSize = size
      val newNode = node.mutableAddAll(newSet.node, 0, ownership, this)
      // The count from the call is subtracted from the summed sizes: 5 held plus 3 incoming, with
      // 1 already present, gives 5 + 3 - 1 = 7.
      val newSize = oldSize + elements.size - ownership.count
      if (oldSize != newSize) {
        node = newNode
        setSize(newSize)
      }
      return oldSize != size
    }
    return super.addAll(elements)
  }

  override fun clear() {
    node = TrieNode.EMPTY as TrieNode<E>
    setSize(0)
  }

  override fun contains(element: E): Boolean {
    return node.contains(element.hashCode(), element, 0)
  }

  override fun containsAll(elements: Collection<E>): Boolean {
    if (elements is PersistentHashSet<*>)
      return node.containsAll(elements.node, 0)

    if (elements is PersistentHashSetBuilder<*>)
      return node.containsAll(elements.node, 0)

    return super.containsAll(elements)
  }

  override fun iterator(): kotlin.collections.MutableIterator<E> {
    return PersistentHashSetBuilderIterator(this)
  }

  override fun remove(element: E): Boolean {
    val oldSize = size
    node = node.mutableRemove(element.hashCode(), element, 0, this)
    return oldSize != size
  }

  override fun removeAll(elements: Collection<E>): Boolean {
    val newSet = elements as? PersistentHashSet<E> ?: (elements as? PersistentHashSetBuilder<E>)?.build()
    if (newSet != null) {
      val ownership = b_2()
      val oldSize = size
      val newNode = node.mutableRemoveAll(newSet.node, 0, ownership, this)
      val newSize = oldSize - ownership.count
      // An empty result resets to the shared EMPTY node through clear instead of keeping newNode.
      if (newSize == 0) {
        clear()
      } else if (newSize != oldSize) {
        node = newNode as TrieNode<E>
        setSize(newSize)
      }
      return oldSize != size
    }
    return super.removeAll(elements)
  }

  override fun retainAll(elements: Collection<E>): Boolean {
    val newSet = elements as? PersistentHashSet<E> ?: (elements as? PersistentHashSetBuilder<E>)?.build()
    if (newSet != null) {
      val ownership = b_2()
      val oldSize = size
      val newNode = node.mutableRetainAll(newSet.node, 0, ownership, this)
      // Here the count is the number of elements kept, so it is the new size directly.
      val newSize = ownership.count
      if (newSize == 0) {
        clear()
      } else if (newSize != oldSize) {
        node = newNode as TrieNode<E>
        setSize(newSize)
      }
      return oldSize != size
    }
    return super.retainAll(elements)
  }

  fun setSize(size: Int) {
    this._size = size
    this.modCount++
  }
}
