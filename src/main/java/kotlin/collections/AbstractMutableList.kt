package kotlin.collections

/**
 * Provides a skeletal implementation of the [MutableList] interface.
 *
 * Subclasses must implement [add], [removeAt], [set], [size] and `get`.
 *
 * @param E the type of elements contained in the list.
 */
public actual abstract class AbstractMutableList<E> protected actual constructor() : java.util.AbstractList<E>(), MutableList<E> {
    /**
     * Adds the specified element to the list at the specified position.
     */
    public actual abstract override fun add(index: Int, element: E)

    /**
     * Removes the element at the specified position in this list.
     */
    public actual abstract override fun removeAt(index: Int): E

    /**
     * Replaces the element at the specified position in this list with the specified element.
     */
    public actual abstract override fun set(index: Int, element: E): E

    /**
     * Returns the number of elements in this list.
     */
    public actual abstract override val size: Int
}
