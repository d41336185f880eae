/*
 * Declares a single lookup mapping an object to an integer index.
 */
package app.input;

public interface ObjectIndexer {
    int indexOf(Object obj);
}
