package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowEnvironment;

/** Lays out the device's storage for the story-saver tests. */
public final class StatusTestStorage {
    private StatusTestStorage() {
    }

    /**
     * Puts the public Pictures folder under the external storage folder, as on a device, forgets FileProvider
     * roots kept from an earlier test's storage folder, and registers the external-storage documents provider.
     * Robolectric closes a ParcelFileDescriptor by reflection into java.io, which the JVM allows only with
     * --add-opens java.base/java.io (not in the build's argLine); it is opened here the same way.
     */
    public static File prepare() throws Throwable {
        File ext = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStoragePublicDirectory(ext.toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        StatusStorageDocumentsProvider.register();
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
        Field lookupField = MethodHandles.Lookup.class.getDeclaredField("IMPL_LOOKUP");
        MethodHandles.Lookup lookup = (MethodHandles.Lookup) unsafe.getObject(unsafe.staticFieldBase(lookupField), unsafe.staticFieldOffset(lookupField));
        lookup.findVirtual(Module.class, "implAddOpens", MethodType.methodType(void.class, String.class))
                .invoke(Object.class.getModule(), "java.io");
        return ext;
    }
}
