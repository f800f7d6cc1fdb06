/*
 * Full-screen promotion built from the first set of PROMOTE fields in AdServerGajah: the title and
 * description go straight into the text views, while Picasso loads the large image and the icon.
 * Tapping the large image opens LINK_PROMOTE in an outside viewer and closes this screen; the
 * button closes it without opening anything. It does not check STATUS_PROMOTE, so it shows
 * whatever the fields hold, offline defaults included.
 */
package com.seltedor.btsvideocall.activitygajah;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltedor.btsvideocall.R;
import com.squareup.picasso.Picasso;

public class PromoteActivity extends AppCompatActivity {

    private ImageView icon, gambar;
    private Button exit;
    private TextView judul, deskripsi;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.acty_promote);

        // Transparent, so whatever lies behind shows around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        icon = findViewById(R.id.iconPromote);
        gambar = findViewById(R.id.gbrPromote);
        judul  = findViewById(R.id.txtJudul);
        deskripsi  = findViewById(R.id.txtDes);
        exit = findViewById(R.id.button);

        judul.setText(AdServerGajah.JUDUL_PROMOTE);
        deskripsi .setText(AdServerGajah.DESKRIPSI_PROMOTE);
        Picasso.get().load(AdServerGajah.GAMBAR_PROMOTE).into(gambar);
        Picasso.get().load(AdServerGajah.ICON_PROMOTE).into(icon);

        gambar.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {
                String url = AdServerGajah.LINK_PROMOTE;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                finish();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

}
