/*
 * Builds its whole screen from the "spWords" preferences, which the caller writes before starting
 * it. No intent extras are read. The name, muscle group and description are stored as string
 * resource ids, alongside a gif asset name, a video id and the preference key under which this
 * exercise's note lives. The note is written back on every edit under that key, so each exercise
 * keeps its own note.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.wordActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.felipecsl.gifimageview.library.GifImageView;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * The My-routine exercise last tapped, read from "spWords": its name, muscle group, gif and
 * description, a button that opens its video, and the user's note on it, kept in "spWords" under
 * the key that the exercise's editText names.
 */
public class WordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);

        // The three ints below are passed to setText as string resource ids, so the caller must
        // have stored valid ids before this screen starts.
        final SharedPreferences spWords = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        ((TextView) findViewById(R.id.word)).setText(spWords.getInt("word", 0));
        ((TextView) findViewById(R.id.pos)).setText(spWords.getInt("pos", 0));
        ((TextView) findViewById(R.id.texto)).setText(spWords.getInt("texto", 0));

        GifImageView gif = (GifImageView) findViewById(R.id.gifImageView);
        // try-with-resources closes the asset stream. If the asset cannot be opened or read, the
        // view is left without a gif and the screen still opens.
        try (InputStream in = getAssets().open(spWords.getString("gif", ""))) {
            gif.setBytes(IOUtils.toByteArray(in));
            gif.startAnimation();
        } catch (IOException ignored) {
        }

        // The id is read once here, so the button keeps the value present at creation.
        final String video = spWords.getString("video", "");
        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the video page for the stored id with ACTION_VIEW; MiRutinaTest checks the
                // resulting data string.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video)));
            }
        });

        // This is a per-exercise key such as "Dia2Ejer_1_5", so different exercises never
        // overwrite each other's notes.
        final String noteKey = spWords.getString("editText", "");
        EditText note = (EditText) findViewById(R.id.editText);
        // The text is filled in before the watcher is added, so loading the note does not write it
        // back.
        note.setText(spWords.getString(noteKey, ""));
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves the whole text on each change. apply updates the in-memory preferences at
                // once, so a screen opened next reads the new note.
                spWords.edit().putString(noteKey, s.toString()).apply();
            }
        });
    }
}
