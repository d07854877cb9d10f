package kotlin.collections

/**
 * Provides a skeletal implementation of the [MutableCollection] interface.
 *
 * Subclasses must implement [add], [iterator] and [size].
 *
 * @param E the type of elements contained in the collection.
 */
public actual abstract class AbstractMutableCollection<E> protected actual constructor() : java.util.AbstractCollection<E>(), MutableCollection<E> {
    /**
     * Adds the specified element to this collection.
     */
    abstract override fun add(element: E): Boolean

    /**
     * Returns the number of elements in this collection.
     */
    abstract public override val size: Int
}
