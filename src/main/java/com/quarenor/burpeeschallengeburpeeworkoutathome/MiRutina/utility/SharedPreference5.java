package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.utility;

/** Declared by day 5's My-routine adapters; they call nothing on it. */
public class SharedPreference5 {
}
