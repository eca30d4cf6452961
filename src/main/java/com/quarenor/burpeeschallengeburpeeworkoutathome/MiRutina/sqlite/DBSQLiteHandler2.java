package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite;

import android.content.Context;

/** Keeps the exercises saved to day 2 of My routine. */
public class DBSQLiteHandler2 extends DBSQLiteHandler {

    public DBSQLiteHandler2(Context context) {
        // Its own file keeps day 2's rows apart from other days.
        super(context, "miRutinaDia2.db");
    }
}
