/*
 * Lets the user pick a photo from the gallery or take one with the camera, saves it as a JPEG in
 * app-private storage, then opens EraserActivity. The button handlers start a picker with request
 * code 11 or a capture activity with code 22. onActivityResult turns the result into a Bitmap,
 * decoding a content URI for 11 or reading the returned bitmap extra for 22. createImageFromBitmap
 * writes that Bitmap to one fixed file, and EraserActivity is started only when that write returns
 * a file name.
 */
package com.alvanex.priminsters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.karan.churi.PermissionManager.PermissionManager;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageGettingActivity extends AppCompatActivity {

    PermissionManager permissionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_getting);

        // An empty anonymous subclass keeps the library's default behaviour, and the permission
        // request runs each time the screen is created.
        permissionManager = new PermissionManager() {};
        permissionManager.checkAndRequestPermissions(this);
    }

    public void gallry(View view) {
        Intent iGallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 11 routes the result to the branch that decodes the returned content URI.
        startActivityForResult(iGallery, 11);
    }

    /**
     * Starts the same picker with the same request code as gallry, so both handlers end in the
     * same result branch.
     */
    public void play(View view) {
        Intent iGallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(iGallery, 11);
    }

    public void cam(View view) {
        try {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no installed app handles image capture; in that
            // case nothing is started and no message is shown.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, 22);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Sorry There is Some Issue to Open Your Camera",Toast.LENGTH_SHORT).show();
        }

    }

    public void img(View view) {
        cam(view);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = new Intent(this, EraserActivity.class);
        // A cancelled result, an unknown request code, null data or an image that was not saved
        // opens nothing.
        if (requestCode == 11 && resultCode == RESULT_OK
                && data != null) {
            Bitmap bit = decode(data.getData());

            if (createImageFromBitmap(bit) != null) startActivity(intent);


        } else if (requestCode == 22 && resultCode == RESULT_OK && data != null) {


            // Without an output URI the capture app returns its picture as a Bitmap extra named
            // data, and that Bitmap is what gets saved.
            Bitmap photo = (Bitmap) data.getExtras().get("data");

            if (createImageFromBitmap(photo) != null) startActivity(intent);
        }
    }

    private Bitmap decode(Uri selectedimg) {
        Bitmap bm = null;
        try {
            // Opened read-only and closed right after decoding. An IOException, or data the
            // decoder cannot read, yields null, so createImageFromBitmap returns null and the
            // screen does not change.
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(selectedimg, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bm = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Every call writes the same private file and replaces the previous image. Returns the file
     * name, or null on any failure, including a null bitmap.
     */
    public String createImageFromBitmap(Bitmap bitmap) {
        String fileName = "myImage" + "passport";
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // A null bitmap throws here, before the file is opened, so the previously saved image
            // stays as it was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            try (FileOutputStream fo = openFileOutput(fileName, MODE_PRIVATE)) {
                fo.write(bytes.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
            fileName = null;
        }
        return fileName;
    }
}
