package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite;

import android.content.Context;

/** Keeps the exercises saved to day 5 of My routine. */
public class DBSQLiteHandler5 extends DBSQLiteHandler {

    public DBSQLiteHandler5(Context context) {
        // Its own file keeps day 5's rows apart from other days.
        super(context, "miRutinaDia5.db");
    }
}
