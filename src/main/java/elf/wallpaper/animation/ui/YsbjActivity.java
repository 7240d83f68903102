/*
 * Shows the activity_ysbj layout and sets no data or listeners.
 */
package elf.wallpaper.animation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import iartbook.paiting.suiyi.R;

public class YsbjActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysbj);
    }
}
