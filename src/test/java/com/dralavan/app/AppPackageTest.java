/*
 * Checks under Robolectric that the packaged app matches its generated constants: its C2D message
 * permission is declared and requested by the app itself, each drawable and raw id resolves to an
 * entry of the same name whose content loads, and the icon and banner point at the expected
 * drawables.
 */
package com.dralavan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    /**
     * JUnit builds a fresh instance per test, so each test reads these from the current
     * Robolectric application.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void manifestDeclaresAndRequestsC2dPermission() throws Exception {
        PackageManager pm = app.getPackageManager();
        assertEquals("com.dralavan.app",
                pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
        String[] requested = pm.getPackageInfo("com.dralavan.app",
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }

    @Test
    public void everyDrawableIdIsItsImage() throws Exception {
        // Reflection visits every public id field; each field's name doubles as the assertion
        // message.
        for (Field f : R.drawable.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertNotNull(f.getName(), res.getDrawable(id, null));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void everyRawIdOpens() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            try (InputStream in = res.openRawResource(id)) {
                // A first read of -1 means an empty stream, so this proves the resource has at
                // least one byte.
                assertNotEquals(f.getName(), -1, in.read());
            }
        }
    }
}
