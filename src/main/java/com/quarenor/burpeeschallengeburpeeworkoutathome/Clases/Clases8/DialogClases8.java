/*
 * Builds and immediately shows a title-less, transparent-backed dialog for picking a level. The
 * constructor does all the work and the class keeps no fields. A close icon dismisses the dialog.
 * Three layout rows each start a different level activity through the same context that hosts the
 * dialog.
 */
package com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.nivel_1.Clase8ActivityNivel_1;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.nivel_2.Clase8ActivityNivel_2;
import com.quarenor.burpeeschallengeburpeeworkoutathome.Clases.Clases8.nivel_3.Clase8ActivityNivel_3;
import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

public class DialogClases8 {


    /**
     * The context both owns the dialog window and launches the activities. It therefore needs to
     * be one that can show a dialog, such as an Activity.
     */
    public  DialogClases8(Context context){


        final Dialog dialogo = new Dialog(context);
        // This has to run before setContentView, because window features cannot be requested once
        // content is set.
        dialogo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogo.setCancelable(true);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogo.setContentView(R.layout.cuadro_dialogo_nivel);

        // These lookups depend on the ids existing in cuadro_dialogo_nivel; a missing id yields
        // null and the listener setup below would crash.
        ImageView imageCerrar =(ImageView) dialogo.findViewById(R.id.buttonCerrar);

        LinearLayout buttonFacil = (LinearLayout) dialogo.findViewById(R.id.levelFacil);
        LinearLayout buttonMedio = (LinearLayout) dialogo.findViewById(R.id.levelMedio);
        LinearLayout buttonDificil = (LinearLayout) dialogo.findViewById(R.id.levelDificil);


        imageCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogo.dismiss();
            }
        });

        buttonFacil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is not dismissed here, so it stays open behind the new activity until
                // closed or cancelled with back.
                Intent intentFacil= new Intent(context, Clase8ActivityNivel_1.class);
                context.startActivity(intentFacil);

            }
        });

        buttonMedio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intentMedio= new Intent(context, Clase8ActivityNivel_2.class);
                context.startActivity(intentMedio);

            }
        });

        buttonDificil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intentDificil= new Intent(context, Clase8ActivityNivel_3.class);
                context.startActivity(intentDificil);


            }
        });





        // The dialog is shown only after every listener has been attached.
        dialogo.show();



    }

}
