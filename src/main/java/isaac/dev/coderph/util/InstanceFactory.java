/*
 * Extends InstanceProvider without adding any methods beyond get.
 */
package isaac.dev.coderph.util;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
