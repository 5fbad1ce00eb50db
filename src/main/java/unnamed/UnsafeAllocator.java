/*
 * Allocator that refuses every request, throwing UnsupportedOperationException that names the
 * requested type.
 */
package unnamed;

public class UnsafeAllocator extends Allocator {
  @Override
  public <T> T allocate(Class<T> type) {
      throw new UnsupportedOperationException(StringHelper.concat("Cannot allocate ", type));
  }
}
