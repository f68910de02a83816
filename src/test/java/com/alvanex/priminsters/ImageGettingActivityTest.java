/*
 * Drives ImageGettingActivity under Robolectric through its permission request and both ways of
 * getting an image, and checks that each accepted image reaches EraserActivity. Every test builds
 * a fresh screen through open() or openAnswered(), acts on it through its button methods, and then
 * feeds results back with receiveResult as Android would. eraserImageWidth closes each path by
 * opening the started EraserActivity and reading its bitmap's width, which the test compares with
 * the source image's width.
 */
package com.alvanex.priminsters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageGettingActivityTest {

    /**
     * INTERNET is granted before setup() so that the permission request checked in
     * asksForTheDeclaredPermissionsNotGranted lists only the two permissions still missing.
     */
    private ImageGettingActivity open() {
        // Android grants INTERNET, a normal permission, when the app is installed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        return Robolectric.buildActivity(ImageGettingActivity.class).setup().get();
    }

    /** The screen once its permission request has been dealt with. */
    private ImageGettingActivity openAnswered() {
        ImageGettingActivity activity = open();
        // Clearing the queue means that each later getNextStartedActivity call sees only what the
        // test's own calls started.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Opens the screen that the result started, as Android would, and returns its image's width. */
    private static int eraserImageWidth(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EraserActivity.class.getName(), intent.getComponent().getClassName());
        // Building EraserActivity with the started intent runs its onCreate, which decodes the
        // file the result handler was expected to write.
        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
        return ((BitmapDrawable) ((ImageView) eraser.findViewById(R.id.image)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void asksForTheDeclaredPermissionsNotGranted() {
        // assertArrayEquals is order-sensitive, so CAMERA must come before READ_EXTERNAL_STORAGE
        // in the request.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(open()).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void galleryPickIsSavedAndShown() throws Exception {
        ImageGettingActivity activity = openAnswered();
        activity.gallry(null);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A cancelled pick must start nothing, which guards against opening the eraser without an
        // image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, new Intent());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A real 5 by 4 PNG in the cache directory gives the returned Uri a decodable file, and a
        // width of 5 that differs from its height.
        File png = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(5, eraserImageWidth(activity));
    }

    @Test
    public void cameraPhotoIsSavedAndShown() {
        ImageGettingActivity activity = openAnswered();
        // No activity resolves ACTION_IMAGE_CAPTURE yet, and in that state cam(null) is expected
        // to start nothing.
        activity.cam(null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registering a resolver for the capture intent lets img(null) find an activity to start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(capture, camera);
        activity.img(null);
        assertEquals(22, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The photo arrives as a Bitmap in the "data" extra; its width of 8 is what the eraser
        // should show.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)));
        assertEquals(8, eraserImageWidth(activity));
    }
}
