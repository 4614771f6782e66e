/*
 * A map from Option to value that acts as a cache Key. get falls back to the option's default, and
 * updateDiskCacheKey feeds each entry through its option's updater. equals and hashCode delegate
 * to the map, so two Options with equal entries match as keys.
 */
package image.option;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A {@link Key} containing option/value pairs.
 */
public final class Options implements Key {

    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    public void putAll(Options options) {
        // Entries from the other Options overwrite any with an equal key, which means the same
        // option key.
        values.putAll((SimpleArrayMap) options.values);
    }

    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    public <T> T get(Option<T> option) {
        // containsKey separates a stored null, which is returned as null, from an absent option,
        // which yields its defaultValue.
        return (T) (values.containsKey(option) ? values.getOrDefault(option, null) : option.defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in the map's index order. Options whose updater is EMPTY_UPDATER add
        // nothing to the digest.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.KeyUpdater updater = option.updater;
            // The key bytes are computed once and cached on the option
            if (option.keyBytes == null) {
                // The bytes are encoded with Key.CHARSET, so the same key always gives the same
                // bytes.
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
