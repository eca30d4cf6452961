package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility;

/** Declared by day 3's My-routine adapters; they call nothing on it. */
public class SharedPreference3 {
}
