package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.feature.audit.model.AudioItem;
import app.project.feature.audit.ui.filescan.preview.ImagePreviewActivity;
import app.project.feature.audit.ResourceIds;
import app.selection.SelectionStats;

/** Issue 8 job 10: preview the scanned pictures, select some and delete them. */
@RunWith(RobolectricTestRunner.class)
public class FilePreviewTest {

    private static AudioItem picture(String path) {
        AudioItem item = new AudioItem();
        item.filePath = path;
        item.imagePath = path;
        return item;
    }

    /** The device's media store: it keeps the paths it is asked to delete. */
    public static class MediaStoreStandIn extends ContentProvider {
        final List<String> deleted = new ArrayList<>();

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted.add(uri + " " + selection + " " + args[0]);
            return 1;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void selectedPictureIsDeletedFromTheMediaStore() {
        MediaStoreStandIn media = new MediaStoreStandIn();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        ArrayList<AudioItem> listed = new ArrayList<>();
        listed.add(new AudioItem().groupTitle("2026-12-16"));
        listed.add(picture("/sdcard/DCIM/a.jpg"));
        listed.add(picture("/sdcard/DCIM/b.jpg"));
        listed.add(picture("/sdcard/DCIM/c.jpg"));
        SelectionStats.getInstance().setSecondary(listed, 0, 0);
        // the picker opens the preview at the adapter position, group title included: b.jpg
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("pos", 2);
        Activity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();

        preview.findViewById(ResourceIds.id.tv_choose).performClick();
        TextView delete = preview.findViewById(ResourceIds.id.btn_optimize);
        assertEquals("删除 (1/3)", delete.getText().toString());
        assertEquals(1, SelectionStats.getInstance().getSecondaryCount());

        delete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ResourceIds.id.tv_confirm).performClick();
        assertEquals("删除 (0/2)", delete.getText().toString());
        assertEquals(Collections.singletonList(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + " "
                + MediaStore.MediaColumns.DATA + "=? /sdcard/DCIM/b.jpg"), media.deleted);
    }
}
