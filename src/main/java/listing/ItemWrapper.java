/*
 * Wraps a single item of any type in a final field.
 */
package listing;

public final class ItemWrapper {

    public final Object item;

    public ItemWrapper(Object item) {
        this.item = item;
    }
}
