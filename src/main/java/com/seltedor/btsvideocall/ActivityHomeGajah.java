package com.seltedor.btsvideocall;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.seltedor.btsvideocall.activitygajah.MenuActivityGajah;
import com.seltedor.btsvideocall.activitygajah.PromoteActivity;

/**
 * Home screen: shows the current character, character 0 until CharActivity returns a pick, and
 * plays its video as the call. It also opens the privacy, rating and More Apps screens.
 */
public class ActivityHomeGajah extends AppCompatActivity implements View.OnClickListener {

    private static final int PICK_CHARACTER = 1;

    private ImageView img;
    private TextView name, number;
    private VideoView video;
    // Row index of the current character's video in CharActivity.prgmVideos.
    private int vid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_home);

        img = findViewById(R.id.img_home);
        name = findViewById(R.id.name_home);
        number = findViewById(R.id.number_home);
        video = findViewById(R.id.video_home);

        name.setText(AdServerGajah.NAMA);
        number.setText(AdServerGajah.NO);
        img.setImageResource(CharActivity.prgmImages[0]);

        findViewById(R.id.bt_character).setOnClickListener(this);
        findViewById(R.id.bt_call).setOnClickListener(this);
        findViewById(R.id.bt_privacy).setOnClickListener(this);
        findViewById(R.id.bt_rate).setOnClickListener(this);
        findViewById(R.id.bt_more).setOnClickListener(this);

        if (AdServerGajah.STATUS_PROMOTE.equals("1")) {
            startActivity(new Intent(this, PromoteActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_character) {
            startActivityForResult(new Intent(this, CharActivity.class), PICK_CHARACTER);
        } else if (id == R.id.bt_call) {
            call();
        } else if (id == R.id.bt_privacy) {
            startActivity(new Intent(this, PrivacyActivity.class));
        } else if (id == R.id.bt_rate) {
            // RateActivity starts a new home when it closes.
            startActivity(new Intent(this, RateActivity.class));
            finish();
        } else if (id == R.id.bt_more) {
            startActivity(new Intent(this, MenuActivityGajah.class));
        }
    }

    /**
     * Plays the current character's video; the screen stays awake until it completes.
     */
    private void call() {
        WakeLocker.acquire(this);
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                WakeLocker.release();
            }
        });
        video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + CharActivity.prgmVideos[vid]));
        video.start();
    }

    /**
     * RESULT_OK carries CharActivity.characterClick's extras; img and vid are row indexes as
     * Strings. A cancelled pick keeps the shown character.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CHARACTER && resultCode == RESULT_OK) {
            name.setText(data.getStringExtra("name"));
            number.setText(data.getStringExtra("number"));
            img.setImageResource(CharActivity.prgmImages[Integer.parseInt(data.getStringExtra("img"))]);
            vid = Integer.parseInt(data.getStringExtra("vid"));
        }
    }

    @Override
    protected void onDestroy() {
        WakeLocker.release();
        super.onDestroy();
    }
}
