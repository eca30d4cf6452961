package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite;

import android.content.Context;

/** Keeps the exercises saved to day 4 of My routine. */
public class DBSQLiteHandler4 extends DBSQLiteHandler {

    public DBSQLiteHandler4(Context context) {
        // Its own file keeps day 4's rows apart from other days.
        super(context, "miRutinaDia4.db");
    }
}
