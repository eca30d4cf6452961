package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.sqlite;

import android.content.Context;

/** Keeps the exercises saved to day 6 of My routine. */
public class DBSQLiteHandler6 extends DBSQLiteHandler {

    public DBSQLiteHandler6(Context context) {
        // Its own file keeps day 6's rows apart from other days.
        super(context, "miRutinaDia6.db");
    }
}
