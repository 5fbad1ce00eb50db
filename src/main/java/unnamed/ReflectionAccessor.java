package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    /**
     * Chosen once, at class load: major version below 9 gets LegacyAccessor, otherwise
     * ModernAccessor.
     */
    public static final ReflectionAccessor INSTANCE = AndroidVersion.majorVersion < 9 ? new LegacyAccessor() : new ModernAccessor();

    /**
     * Makes the {@code object} accessible.
     *
     * @param object the object to make accessible
     */
    public abstract void makeAccessible(AccessibleObject object);

}
