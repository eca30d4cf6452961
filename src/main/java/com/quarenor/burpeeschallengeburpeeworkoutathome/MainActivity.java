/*
 * Builds the home screen in code as a plain ListView and fills two parallel lists, one of labels
 * and one of intents, so that the row at position p shows labels[p] and opens intents[p]. Each
 * entry goes through add(), which joins string resources into one label and creates an explicit
 * intent for the target activity. The mi_rutina rows all target MiRutinaActivity and differ only
 * by an integer extra put on the returned intent. The final row stores a null intent. The click
 * listener tests for that null and builds a dialog instead of starting an activity.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.DialogClases8;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo1.Rutinas.R9M1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas.R10M3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas.R1M3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas.R2M3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas.R6M3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas.R7M3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo3.Rutinas.R8M3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo4.Rutinas.R10M4Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo4.Rutinas.R1M4Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo4.Rutinas.R2M4Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo4.Rutinas.R3M4Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo4.Rutinas.R4M4Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo4.Rutinas.R5M4Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo5.Rutinas.R6M5Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo5.Rutinas.R7M5Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo5.Rutinas.R8M5Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas.R10M6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas.R1M6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas.R2M6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas.R6M6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas.R7M6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas.R8M6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo6.Rutinas.R9M6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas.R10M7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas.R1M7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas.R2M7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas.R3M7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas.R4M7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas.R5M7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R1.Musculo7.Rutinas.R9M7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas.Rutina2R10Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas.Rutina2R1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas.Rutina2R2Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas.Rutina2R3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas.Rutina2R4Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas.Rutina2R5Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas.Rutina2R6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R2.Rutinas.Rutina2R7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias.R3Dia11Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias.R3Dia13Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias.R3Dia1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias.R3Dia21Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R3.Dias.R3Dia3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas.Rutina4R10Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas.Rutina4R1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas.Rutina4R2Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas.Rutina4R6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas.Rutina4R7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas.Rutina4R8Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R4.Rutinas.Rutina4R9Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia10Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia11Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia13Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia14Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia21Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia22Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia23Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia29Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia2Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia30Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R5.Dias.R5Dia9Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia10Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia11Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia15Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia17Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia18Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia19Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia21Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia22Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia23Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia30Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia3Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia5Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia6Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia7Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R6.Dias.R6Dia9Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias.R7Dia10Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias.R7Dia11Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias.R7Dia13Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias.R7Dia19Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias.R7Dia1Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias.R7Dia21Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R7.Dias.R7Dia22Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.R8.Rutina8Activity;
import com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.MiRutinaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher and the app's home: one list whose entries open the screens that nothing else in
 * the app opens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * String resources for the seven day labels, indexed from zero. The loop in onCreate reads
     * DIAS[dia - 1], so day 1 takes dia1 and day 7 takes dia7. The array must hold at least as
     * many entries as the loop's upper bound of 7, or the last iterations throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] DIAS = {R.string.dia1, R.string.dia2, R.string.dia3, R.string.dia4,
            R.string.dia5, R.string.dia6, R.string.dia7};

    /**
     * Row labels in insertion order. This list is the exact object handed to the ArrayAdapter, so
     * row order on screen is the order of the add() calls.
     */
    private final List<String> labels = new ArrayList<>();
    /**
     * Intents matched to labels by index. The two lists must grow together, one element each per
     * row, or a tap on row p opens another row's intent or reads past the end of this list. A null
     * element marks the one row that is handled without starting an activity.
     */
    private final List<Intent> intents = new ArrayList<>();

    /**
     * Fills both lists once per activity instance. They are instance fields, so a recreated
     * activity starts from empty lists and no rows are duplicated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ListView is created in code and used as the whole content view, so no layout
        // resource is inflated.
        ListView list = new ListView(this);
        setContentView(list);

        // Each call adds one row whose label joins the given strings in order. For example, the
        // R1M3Activity call yields the musculo_12 text, then " · ", then the rutinas1 text.
        add(R9M1Activity.class, R.string.musculo_1, R.string.rutinas9);
        add(R1M3Activity.class, R.string.musculo_12, R.string.rutinas1);
        add(R2M3Activity.class, R.string.musculo_12, R.string.rutinas2);
        add(R6M3Activity.class, R.string.musculo_12, R.string.rutinas6);
        add(R7M3Activity.class, R.string.musculo_12, R.string.rutinas7);
        add(R8M3Activity.class, R.string.musculo_12, R.string.rutinas8);
        add(R10M3Activity.class, R.string.musculo_12, R.string.rutinas10);
        add(R1M4Activity.class, R.string.musculo_5, R.string.rutinas1);
        add(R2M4Activity.class, R.string.musculo_5, R.string.rutinas2);
        add(R3M4Activity.class, R.string.musculo_5, R.string.rutinas3);
        add(R4M4Activity.class, R.string.musculo_5, R.string.rutinas4);
        add(R5M4Activity.class, R.string.musculo_5, R.string.rutinas5);
        add(R10M4Activity.class, R.string.musculo_5, R.string.rutinas10);
        add(R6M5Activity.class, R.string.musculo_6, R.string.rutinas6);
        add(R7M5Activity.class, R.string.musculo_6, R.string.rutinas7);
        add(R8M5Activity.class, R.string.musculo_6, R.string.rutinas8);
        add(R1M6Activity.class, R.string.musculo_7, R.string.rutinas1);
        add(R2M6Activity.class, R.string.musculo_7, R.string.rutinas2);
        add(R6M6Activity.class, R.string.musculo_7, R.string.rutinas6);
        add(R7M6Activity.class, R.string.musculo_7, R.string.rutinas7);
        add(R8M6Activity.class, R.string.musculo_7, R.string.rutinas8);
        add(R9M6Activity.class, R.string.musculo_7, R.string.rutinas9);
        add(R10M6Activity.class, R.string.musculo_7, R.string.rutinas10);
        add(R1M7Activity.class, R.string.musculo_13, R.string.rutinas1);
        add(R2M7Activity.class, R.string.musculo_13, R.string.rutinas2);
        add(R3M7Activity.class, R.string.musculo_13, R.string.rutinas3);
        add(R4M7Activity.class, R.string.musculo_13, R.string.rutinas4);
        add(R5M7Activity.class, R.string.musculo_13, R.string.rutinas5);
        add(R9M7Activity.class, R.string.musculo_13, R.string.rutinas9);
        add(R10M7Activity.class, R.string.musculo_13, R.string.rutinas10);
        // From here on, the second label part is a duration string. Two rows can carry an
        // identical label while opening different activities: the first two calls here both join
        // rutina2 with minutos_8.
        add(Rutina2R1Activity.class, R.string.rutina2, R.string.minutos_8);
        add(Rutina2R2Activity.class, R.string.rutina2, R.string.minutos_8);
        add(Rutina2R3Activity.class, R.string.rutina2, R.string.minutos_10);
        add(Rutina2R4Activity.class, R.string.rutina2, R.string.minutos_10);
        add(Rutina2R5Activity.class, R.string.rutina2, R.string.minutos_15);
        add(Rutina2R6Activity.class, R.string.rutina2, R.string.minutos_15);
        add(Rutina2R7Activity.class, R.string.rutina2, R.string.minutos_20);
        add(Rutina2R10Activity.class, R.string.rutina2, R.string.minutos_25);
        add(R3Dia1Activity.class, R.string.rutina3, R.string.dia1);
        add(R3Dia3Activity.class, R.string.rutina3, R.string.dia3);
        add(R3Dia11Activity.class, R.string.rutina3, R.string.dia11);
        add(R3Dia13Activity.class, R.string.rutina3, R.string.dia13);
        add(R3Dia21Activity.class, R.string.rutina3, R.string.dia21);
        // These calls put the minutes string first and the routine number second, the reverse of
        // the Rutina2 rows above.
        add(Rutina4R1Activity.class, R.string.minutos_8, R.string.rutinas1);
        add(Rutina4R2Activity.class, R.string.minutos_8, R.string.rutinas2);
        add(Rutina4R6Activity.class, R.string.minutos_15, R.string.rutinas6);
        add(Rutina4R7Activity.class, R.string.minutos_20, R.string.rutinas7);
        add(Rutina4R8Activity.class, R.string.minutos_20, R.string.rutinas8);
        add(Rutina4R9Activity.class, R.string.minutos_25, R.string.rutinas9);
        add(Rutina4R10Activity.class, R.string.minutos_25, R.string.rutinas10);
        add(R5Dia1Activity.class, R.string.rutina5, R.string.dia1);
        add(R5Dia2Activity.class, R.string.rutina5, R.string.dia2);
        add(R5Dia3Activity.class, R.string.rutina5, R.string.dia3);
        add(R5Dia9Activity.class, R.string.rutina5, R.string.dia9);
        add(R5Dia10Activity.class, R.string.rutina5, R.string.dia10);
        add(R5Dia11Activity.class, R.string.rutina5, R.string.dia11);
        add(R5Dia13Activity.class, R.string.rutina5, R.string.dia13);
        add(R5Dia14Activity.class, R.string.rutina5, R.string.dia14);
        add(R5Dia21Activity.class, R.string.rutina5, R.string.dia21);
        add(R5Dia22Activity.class, R.string.rutina5, R.string.dia22);
        add(R5Dia23Activity.class, R.string.rutina5, R.string.dia23);
        add(R5Dia29Activity.class, R.string.rutina5, R.string.dia29);
        add(R5Dia30Activity.class, R.string.rutina5, R.string.dia30);
        add(R6Dia1Activity.class, R.string.rutina6, R.string.dia1);
        add(R6Dia3Activity.class, R.string.rutina6, R.string.dia3);
        add(R6Dia5Activity.class, R.string.rutina6, R.string.dia5);
        add(R6Dia6Activity.class, R.string.rutina6, R.string.dia6);
        add(R6Dia7Activity.class, R.string.rutina6, R.string.dia7);
        add(R6Dia9Activity.class, R.string.rutina6, R.string.dia9);
        add(R6Dia10Activity.class, R.string.rutina6, R.string.dia10);
        add(R6Dia11Activity.class, R.string.rutina6, R.string.dia11);
        add(R6Dia15Activity.class, R.string.rutina6, R.string.dia15);
        add(R6Dia17Activity.class, R.string.rutina6, R.string.dia17);
        add(R6Dia18Activity.class, R.string.rutina6, R.string.dia18);
        add(R6Dia19Activity.class, R.string.rutina6, R.string.dia19);
        add(R6Dia21Activity.class, R.string.rutina6, R.string.dia21);
        add(R6Dia22Activity.class, R.string.rutina6, R.string.dia22);
        add(R6Dia23Activity.class, R.string.rutina6, R.string.dia23);
        add(R6Dia30Activity.class, R.string.rutina6, R.string.dia30);
        add(R7Dia1Activity.class, R.string.rutina7, R.string.dia1);
        add(R7Dia10Activity.class, R.string.rutina7, R.string.dia10);
        add(R7Dia11Activity.class, R.string.rutina7, R.string.dia11);
        add(R7Dia13Activity.class, R.string.rutina7, R.string.dia13);
        add(R7Dia19Activity.class, R.string.rutina7, R.string.dia19);
        add(R7Dia21Activity.class, R.string.rutina7, R.string.dia21);
        add(R7Dia22Activity.class, R.string.rutina7, R.string.dia22);
        // With a single label id, the label is that string alone, with no separator.
        add(Rutina8Activity.class, R.string.rutina8);
        // Adds one MiRutinaActivity row for each day value from 1 to 7, in that order.
        for (int dia = 1; dia <= 7; dia++) {
            // putExtra acts on the same Intent object that add() stored in intents, so the extra
            // travels with it when the row is tapped. For dia = 3 the label ends with the dia3
            // text and EXTRA_DIA holds 3.
            add(MiRutinaActivity.class, R.string.mi_rutina, DIAS[dia - 1]).putExtra(MiRutinaActivity.EXTRA_DIA, dia);
        }
        // Class 8 opens as a dialog, not a screen: its entry has no intent.
        labels.add(getString(R.string.clase8));
        // Keeps intents the same length as labels. This null is what the click listener tests for.
        intents.add(null);

        // simple_list_item_1 renders each label as a single text row.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // The position passed to onItemClick is the adapter index. It is the same index in intents
        // because both lists were filled in step.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView only reports positions that exist in the adapter. So get(position)
                // stays in range as long as labels and intents have equal length.
                Intent intent = intents.get(position);
                if (intent == null) {
                    // The null-intent row constructs a DialogClases8 with this activity and starts
                    // no activity. The new instance is not kept in any field.
                    new DialogClases8(MainActivity.this);
                } else {
                    // The same stored Intent, together with any extra put on it in onCreate, is
                    // started on every tap of this row.
                    startActivity(intent);
                }
            }
        });
    }

    /** Adds an entry labelled with the given strings, joined, that opens the given screen; returns its intent. */
    private Intent add(Class<?> screen, int... labelIds) {
        // The label is built from the varargs ids. With no ids it stays empty, and the row shows
        // an empty string.
        StringBuilder label = new StringBuilder();
        for (int labelId : labelIds) {
            // The separator is inserted only when the builder already holds text, so the first
            // string gets none. For rutina3 and dia11 the result is the rutina3 text, " · ", then
            // the dia11 text. If the first resolved string is empty, the length check still sees 0
            // and the next string follows with no separator.
            label.append(label.length() == 0 ? "" : " · ").append(getString(labelId));
        }
        // The label and its intent are appended in the same call, which keeps both lists at equal
        // length.
        labels.add(label.toString());
        // An explicit intent naming the activity class directly, with this activity as the
        // context.
        Intent intent = new Intent(this, screen);
        intents.add(intent);
        // Returned so the caller can put extras on the very object stored in intents.
        return intent;
    }
}
