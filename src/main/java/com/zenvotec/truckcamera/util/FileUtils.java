/*
 * Provides three standalone helpers on local storage, with no shared state between calls. One
 * reads a video's length with MediaMetadataRetriever and formats it as minutes and seconds. One
 * returns the shared storage root. One lists a folder's newest file names.
 */
package com.zenvotec.truckcamera.util;

import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    /**
     * Length of a local video as "mm:ss" ("00:00" when it can't be read).
     */
    public static String getLocalVideoDuration(String path) {
        long millis = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                millis = Long.parseLong(duration);
            }
        } catch (RuntimeException e) {
            // This covers a path that can't be opened and a duration string that isn't a number,
            // since NumberFormatException is a RuntimeException.
            millis = 0;
        } finally {
            try {
                // Release runs in finally, so the retriever is freed even when reading failed.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        long seconds = millis / 1000;
        // For example, 125000 ms gives 125 s and "02:05". Minutes are not capped at 59, so 3725 s
        // gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Root of the shared external storage, without a trailing separator.
     */
    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Names of the count newest files in dir, newest first.
     */
    public static List<String> getNewFilePath(String dir, int count) {
        List<String> names = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles gives null when dir is missing or isn't a folder; the caller then gets an
        // empty list.
        if (files == null) {
            return names;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                // Sorts by lastModified, largest first, so the newest comes first.
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        for (File file : files) {
            // A count of 0 or less returns an empty list.
            if (names.size() >= count) {
                break;
            }
            // Folders are sorted too but skipped here, so they never take one of the count places.
            if (file.isFile()) {
                names.add(file.getName());
            }
        }
        return names;
    }
}
