package com.alvanex.priminsters;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows the image that ImageGettingActivity saved to the private file myImagepassport just before
 * opening this screen.
 */
public class EraserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser);

        ((ImageView) findViewById(R.id.image)).setImageBitmap(
                BitmapFactory.decodeFile(getFileStreamPath("myImagepassport").getPath()));
    }
}
