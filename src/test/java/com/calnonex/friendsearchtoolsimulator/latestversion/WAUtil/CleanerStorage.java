package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.os.Environment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Test support (not a test): one external storage folder for every cleaner test. The cleaner's screens fix their
 * folders in static fields when their class loads, so all tests of a run must share one storage root; it is emptied
 * before each test. FileProvider keeps the root it resolved in a static cache, which is cleared so that it follows
 * this root even when another test of the run resolved it first.
 */
final class CleanerStorage {
    static final File ROOT = new File("target/wautil-storage").getAbsoluteFile();

    private CleanerStorage() {
    }

    static void reset() throws Throwable {
        delete(ROOT);
        ROOT.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(ROOT.toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Writes a file of the given size under external storage, making its folders. */
    static File file(String relative, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /** Writes a small real PNG image under external storage, so that it can be decoded. */
    static File image(String relative) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * The folders a phone's messenger leaves under external storage, with files the cleaner counts and files it
     * passes over (a text file, an upper-case suffix, a plain .db, a .nomedia marker).
     */
    static void layOutMessengerFolders() throws IOException {
        file("WhatsApp/Media/WhatsApp Images/a.jpg", 1024);
        file("WhatsApp/Media/WhatsApp Images/UPPER.JPG", 300);
        file("WhatsApp/Media/WhatsApp Images/notes.txt", 5000);
        file("WhatsApp/Media/WhatsApp Images/Sent/b.png", 512);
        file("WhatsApp/Media/WhatsApp Video/v.mp4", 2048);
        file("WhatsApp/Media/WhatsApp Video/Sent/w.mp4", 2048);
        file("WhatsApp/Media/.Statuses/s.jpg", 100);
        file("WhatsApp/Media/.Statuses/s2.mp4", 100);
        file("WhatsApp/Media/.Statuses/.nomedia", 0);
        file("WhatsApp/Media/WhatsApp Profile Photos/p.jpg", 10);
        file("WhatsApp/Media/WallPaper/wall.jpeg", 20);
        file("WhatsApp/Databases/msgstore.db.crypt14", 1000);
        file("WhatsApp/Databases/msgstore.db", 7);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
