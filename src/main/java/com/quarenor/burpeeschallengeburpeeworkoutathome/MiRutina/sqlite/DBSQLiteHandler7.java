package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite;

import android.content.Context;

/** Keeps the exercises saved to day 7 of My routine. */
public class DBSQLiteHandler7 extends DBSQLiteHandler {

    public DBSQLiteHandler7(Context context) {
        // Its own file keeps day 7's rows apart from other days.
        super(context, "miRutinaDia7.db");
    }
}
