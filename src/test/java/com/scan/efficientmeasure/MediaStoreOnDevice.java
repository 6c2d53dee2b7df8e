package com.scan.efficientmeasure;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's media store (the host has none): the photos and songs on the phone, newest first, for the app's own
 * album and file pages (other collections answer empty), and a file of its own for each download the app saves into it,
 * which the item it gets back answers with.
 */
public class MediaStoreOnDevice extends ContentProvider {
    /** Photos on the phone, in the order they were taken. */
    public final List<File> photos = new ArrayList<>();
    /** Songs on the phone, in the order they were added. */
    public final List<File> songs = new ArrayList<>();
    /** Files the app saved. */
    public final List<File> saved = new ArrayList<>();
    private final List<Uri> savedItems = new ArrayList<>();

    public static MediaStoreOnDevice install() {
        return Robolectric.buildContentProvider(MediaStoreOnDevice.class).create(MediaStore.AUTHORITY).get();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] columns = projection != null ? projection
                : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        int item = savedItems.indexOf(uri); // a file the app saved, asked for by its own item
        List<File> files = item >= 0 ? saved.subList(item, item + 1)
                : uri.getPath().contains("/images/") ? photos : uri.getPath().contains("/audio/") ? songs : saved.subList(0, 0);
        for (int i = files.size() - 1; i >= 0; i--) {
            File photo = files.get(i);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : columns) {
                switch (column) {
                    case MediaStore.MediaColumns._ID: row.add(i + 1); break;
                    case MediaStore.MediaColumns.DATA: row.add(photo.getPath()); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row.add(photo.getName()); break;
                    case MediaStore.MediaColumns.DATE_ADDED:
                    case MediaStore.MediaColumns.DATE_MODIFIED: row.add(i + 1L); break;
                    case MediaStore.MediaColumns.SIZE: row.add(photo.length()); break;
                    case MediaStore.MediaColumns.MIME_TYPE: row.add(photo.getName().endsWith(".png") ? "image/png" : "image/jpeg"); break;
                    default: row.add(null);
                }
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        saved.add(file);
        Uri item = ContentUris.withAppendedId(uri, saved.size());
        savedItems.add(item);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return item;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    /** A photo or song deleted by its path goes from the phone. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int before = photos.size() + songs.size();
        if (args != null) photos.removeIf(photo -> java.util.Arrays.asList(args).contains(photo.getPath()));
        if (args != null) songs.removeIf(song -> java.util.Arrays.asList(args).contains(song.getPath()));
        return before - photos.size() - songs.size();
    }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
}
