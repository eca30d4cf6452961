package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite;

import android.content.Context;

/** Keeps the exercises saved to day 3 of My routine. */
public class DBSQLiteHandler3 extends DBSQLiteHandler {

    public DBSQLiteHandler3(Context context) {
        // Its own file keeps day 3's rows apart from other days.
        super(context, "miRutinaDia3.db");
    }
}
