package kotlin.collections

/**
 * Provides a skeletal implementation of the [MutableSet] interface.
 *
 * Subclasses must implement [add], [iterator] and [size].
 *
 * @param E the type of elements contained in the collection.
 */
public actual abstract class AbstractMutableSet<E> protected actual constructor() : java.util.AbstractSet<E>(), MutableSet<E> {
    /**
     * Adds the specified element to this collection.
     */
    public actual abstract override fun add(element: E): Boolean

    /**
     * Returns the number of elements in this collection.
     */
    public actual abstract override val size: Int
}
