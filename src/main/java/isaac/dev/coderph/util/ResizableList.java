/*
 * Declares one operation, mutableCopy, that takes a capacity and yields a ResizableList.
 */
package isaac.dev.coderph.util;

public interface ResizableList {
    ResizableList mutableCopy(int capacity);
}
