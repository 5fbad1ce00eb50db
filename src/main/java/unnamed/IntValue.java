/*
 * Immutable int holder compared by value: equals needs the exact IntValue class and the same int,
 * and hashCode returns the int, so equal holders hash alike.
 */
package unnamed;

/** Simple class to hold an int value. */
public final class IntValue {

    public static final IntValue ZERO = new IntValue(0);
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        IntValue intValue = (IntValue) obj;
        return value == intValue.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
