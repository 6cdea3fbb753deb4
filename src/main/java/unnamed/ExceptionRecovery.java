/*
 * Makes a fresh copy of a given exception, or returns null when no copy can be made. recover first
 * lets a WrappedException copy itself. Otherwise it looks up the exception's class in a weakly
 * keyed cache of copy factories, guarded by a read/write lock. On a miss it compares the class's
 * instance-field count with Throwable's, then picks the first public constructor, in
 * ConstructorComparator order, whose parameter list constructorFactory accepts. It caches either
 * that factory or a marker factory, so later calls for the same class skip the reflection.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionRecovery {
    /**
     * Instance-field count of Throwable, the reference every other class is compared with. If
     * counting Throwable throws, this is -1, which no result of safeFieldCount(cls, 0) can equal,
     * so each class not handled as a WrappedException takes the mismatch path on its first lookup.
     */
    public static final int baseFieldCount = ExceptionRecovery.safeFieldCount(Throwable.class, -1);
    public static final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * WeakHashMap is not synchronized, so every get and put here goes through cacheLock. Weak keys
     * let an exception class's entry go once the class is no longer strongly reachable.
     */
    public static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> constructorCache = new WeakHashMap<>();

    public static final Function1<Throwable, Throwable> wrapFactory(Function1<? super Throwable, ? extends Throwable> function1) {
        return new ThrowableMapper(function1);
    }

    /**
     * Returns the number of instance fields of cls and all its superclasses, or defaultValue when
     * the count throws.
     */
    public static final int safeFieldCount(@NotNull Class<?> cls, int defaultValue) {
        Preconditions3.check(cls);
        Object obj;
        try {
            Result.Companion companion = Result.a;
            // Mask 1 makes the helper ignore the start argument and count from 0.
            obj = ExceptionRecovery.countInstanceFields$default(cls, 0, 1, null);
            Result.b(obj);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.a;
            obj = ResultKt.a(th);
            Result.b(obj);
        }
        Integer fallback = defaultValue;
        return ((Number) (Result.f(obj) ? fallback : obj)).intValue();
    }

    /**
     * Returns a copy of e, or null. A WrappedException bypasses the cache: its own createCopy
     * result is returned, and any throw from createCopy becomes null.
     */
    @Nullable
    public static final <E extends Throwable> E recover(@NotNull E e) {
        Object obj;
        Intrinsics.f(e, "exception");
        boolean copyable = e instanceof WrappedException;
        Throwable noCopy = null;
        if (copyable) {
            try {
                Result.Companion companion = Result.a;
                obj = ((WrappedException) e).createCopy();
                Result.b(obj);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.a;
                obj = ResultKt.a(th);
                Result.b(obj);
            }
            if (Result.f(obj)) {
                obj = null;
            }
            return (E) ((Throwable) obj);
        }
        ReentrantReadWriteLock.ReadLock readLock = ExceptionRecovery.cacheLock.readLock();
        readLock.lock();
        Function1<Throwable, Throwable> cached;
        try {
            // Only the read lock is taken, so concurrent recoveries can look up factories at the
            // same time.
            cached = ExceptionRecovery.constructorCache.get(e.getClass());
        } finally {
            readLock.unlock();
        }
        if (cached != null) {
            return (E) cached.invoke(e);
        }
        int baseCount = ExceptionRecovery.baseFieldCount;
        Class cls = e.getClass();
        int relocked = 0;
        // Example: if Throwable counts N instance fields and a subclass adds one private field,
        // the subclass counts N + 1, so no constructor is tried and null is returned.
        if (baseCount != ExceptionRecovery.safeFieldCount(cls, 0)) {
            // Field layout differs from Throwable: remember that no copy can be made.
            ReentrantReadWriteLock lock = ExceptionRecovery.cacheLock;
            ReentrantReadWriteLock.ReadLock heldReadLock = lock.readLock();
            int readHoldCount;
            // This thread's read holds are released before the write lock is taken, because
            // ReentrantReadWriteLock cannot upgrade a held read lock and would block forever. When
            // the thread already holds the write lock, nothing is released.
            if (lock.getWriteHoldCount() == 0) {
                readHoldCount = lock.getReadHoldCount();
            } else {
                readHoldCount = 0;
            }
            for (int released = 0; released < readHoldCount; released++) {
                heldReadLock.unlock();
            }
            ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
            writeLock.lock();
            try {
                ExceptionRecovery.constructorCache.put(e.getClass(), MismatchedFieldsFactory.INSTANCE);
                Unit unit = Unit.a;
            } finally {
                // Read holds are restored before the write lock is released, a downgrade the lock
                // permits, so the caller's lock state ends as it began.
                for (; relocked < readHoldCount; relocked++) {
                    heldReadLock.lock();
                }
                writeLock.unlock();
            }
            return null;
        }
        // Only public constructors are considered, since getConstructors returns no others.
        Constructor[] constructors = e.getClass().getConstructors();
        Intrinsics.a((Object) constructors, "exception.javaClass.constructors");
        Function1<Throwable, Throwable> factory = null;
        // The first constructor for which constructorFactory returns a factory wins, so
        // ConstructorComparator's order decides which signature is preferred.
        Iterator it = CollectionUtils3.sortedWith(constructors, new ConstructorComparator()).iterator();
        while (it.hasNext()) {
            Constructor constructor = (Constructor) it.next();
            Intrinsics.a((Object) constructor, "constructor");
            factory = ExceptionRecovery.constructorFactory(constructor);
            if (factory != null) {
                break;
            }
        }
        ReentrantReadWriteLock lock = ExceptionRecovery.cacheLock;
        ReentrantReadWriteLock.ReadLock heldReadLock = lock.readLock();
        int readHoldCount;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int released = 0; released < readHoldCount; released++) {
            heldReadLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // A class with no usable constructor is cached with MissingConstructorFactory, so
            // later lookups hit the cache instead of scanning again.
            ExceptionRecovery.constructorCache.put(e.getClass(), factory != null ? factory : MissingConstructorFactory.INSTANCE);
            Unit unit = Unit.a;
        } finally {
            for (; relocked < readHoldCount; relocked++) {
                heldReadLock.lock();
            }
            writeLock.unlock();
        }
        return factory != null ? (E) factory.invoke(e) : (E) noCopy;
    }

    /**
     * Chooses a factory by the constructor's parameter list: none, (Throwable), (String) or
     * (String, Throwable). Any other list gives null, and the caller moves on to the next
     * constructor.
     */
    public static final Function1<Throwable, Throwable> constructorFactory(Constructor<?> constructor) {
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        int length = parameterTypes.length;
        if (length != 0) {
            if (length != 1) {
                if (length == 2 && Intrinsics.a(parameterTypes[0], String.class) && Intrinsics.a(parameterTypes[1], Throwable.class)) {
                    return new TwoArgConstructorFactory(constructor);
                }
                return null;
            } else if (Intrinsics.a(parameterTypes[0], Throwable.class)) {
                return new ThrowableArgFactory(constructor);
            } else {
                if (Intrinsics.a(parameterTypes[0], String.class)) {
                    return new ExceptionCopier(constructor);
                }
                return null;
            }
        } else {
            return new NoArgFactory(constructor);
        }
    }

    /**
     * When bit 1 of mask is set, start counts as not supplied and 0 is used; marker is ignored.
     */
    public static int countInstanceFields$default(Class cls, int start, int mask, Object marker) {
        return countInstanceFields(cls, (mask & 1) != 0 ? 0 : start);
    }

    // Counts non-static fields declared by the class and all its superclasses.
    public static final int countInstanceFields(@NotNull Class<?> cls, int count) {
        // Example: for a class C extending Exception, the loop adds C's own instance fields, then
        // those of each superclass in turn, and stops when getSuperclass returns null. The total
        // is added on top of the starting count.
        do {
            Field[] declaredFields = cls.getDeclaredFields();
            Intrinsics.a(declaredFields, "declaredFields");
            int instanceFields = 0;
            for (Field field : declaredFields) {
                Intrinsics.a(field, "it");
                if (!Modifier.isStatic(field.getModifiers())) {
                    instanceFields++;
                }
            }
            count += instanceFields;
            cls = cls.getSuperclass();
        } while (cls != null);
        return count;
    }
}
