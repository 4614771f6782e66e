package com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity;

import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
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
     */
    public static File prepare() throws Throwable {
        File ext = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStoragePublicDirectory(ext.toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        StatusStorageDocumentsProvider.register();
        return ext;
    }
}
