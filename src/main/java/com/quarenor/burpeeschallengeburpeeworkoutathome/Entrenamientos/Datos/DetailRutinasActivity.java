/*
 * Shows one exercise's title, reps and sets with their labels, description and animated gif, all
 * read from the private "spWords" preferences that RutinaEjerciciosActivity.itemClicked commits
 * before starting this screen. No intent extras are read, so it shows the row stored last. Its
 * button opens the stored video id in a browser or video app.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.felipecsl.gifimageview.library.GifImageView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * Detail of the exercise row last tapped on a routine screen, read from the "spWords" keys that
 * the routine screens write; its button opens the exercise's video.
 */
public class DetailRutinasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_detalle_ejercicio);

        // Int keys hold string resource ids and go to setText(int), while string keys hold literal
        // text; every int key has to be present, because the fallback 0 is not a valid resource
        // id.
        SharedPreferences spWords = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        ((TextView) findViewById(R.id.titulo)).setText(spWords.getInt("titulo", 0));
        ((TextView) findViewById(R.id.cantidad)).setText(spWords.getInt("cantidad", 0));
        ((TextView) findViewById(R.id.cantidad_a)).setText(spWords.getString("cantidad_a", ""));
        ((TextView) findViewById(R.id.series)).setText(spWords.getInt("series", 0));
        ((TextView) findViewById(R.id.series_a)).setText(spWords.getString("series_a", ""));
        ((TextView) findViewById(R.id.texto)).setText(spWords.getInt("texto", 0));

        GifImageView gif = (GifImageView) findViewById(R.id.gifImageView);
        // The "gif" value names a file in the app's assets; if opening or reading fails, the catch
        // swallows it and the view stays without animation, and try-with-resources closes the
        // stream.
        try (InputStream in = getAssets().open(spWords.getString("gif", ""))) {
            gif.setBytes(IOUtils.toByteArray(in));
            gif.startAnimation();
        } catch (IOException ignored) {
        }

        // Read once here and captured by the listener, so later writes to spWords do not change
        // this screen's link.
        final String video = spWords.getString("video", "");
        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video)));
            }
        });
    }
}
