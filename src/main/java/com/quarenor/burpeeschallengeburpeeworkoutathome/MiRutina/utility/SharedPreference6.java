package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility;

/** Declared by day 6's My-routine adapters; they call nothing on it. */
public class SharedPreference6 {
}
