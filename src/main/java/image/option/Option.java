/*
 * A typed, named option. The key identifies it, defaultValue is what Options.get returns when no
 * value is stored, and the KeyUpdater writes the key bytes and value into a cache-key digest.
 * Equality and hash use only the key, so two options with the same key but different defaults are
 * one entry in Options. Both factories use EMPTY_UPDATER, which leaves the digest unchanged.
 */
package image.option;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public final String key;
    public final T defaultValue;
    public final KeyUpdater<T> updater;

    /**
     * Filled lazily by Options.updateDiskCacheKey. It is volatile so other threads see the bytes,
     * and computing them twice yields the same array contents.
     */
    public volatile byte[] keyBytes;

    public interface KeyUpdater<T> {
         void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String key, T defaultValue, KeyUpdater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either one is rejected here.
        if (TextUtils.isEmpty(key)) throw new IllegalArgumentException("Must not be null or empty");
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }



    public static final KeyUpdater<Object> EMPTY_UPDATER =
            new KeyUpdater<Object>() {
                @Override
                public void update(
                        byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Do nothing.
                }
            };


    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(String key) {
        // The unchecked cast holds because EMPTY_UPDATER never reads its arguments.
        return new Option<>(key, null, (KeyUpdater<T>) EMPTY_UPDATER);
    }

    /**
     * Returns a new {@link Option} with the given key and default value.
     */
    @SuppressWarnings("unchecked")
    public static <T> Option<T> withDefault(String key, T defaultValue) {
        return new Option<>(key, defaultValue, (KeyUpdater<T>) EMPTY_UPDATER);
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
