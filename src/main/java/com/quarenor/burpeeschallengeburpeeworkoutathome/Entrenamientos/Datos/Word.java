package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos.Datos;

/**
 * One exercise row of a routine: its video id, the string resources of its title, description
 * and the reps and sets labels, the gif's asset name, and the reps and sets values.
 */
public class Word {

    /**
     * All fields are final and set only by the constructor. Int fields are string resource ids.
     * String fields are used as written: video goes into the watch URL, gif names an asset file.
     */
    private final String video;
    private final int titulo;
    private final int texto;
    private final String gif;
    private final int cantidad;
    private final String cantidad_a;
    private final int series;
    private final String series_a;

    /**
     * Argument order: video, title, text, gif, then the reps label and value, then the sets label
     * and value. Swapping the two labels or the two values still compiles.
     */
    public Word(String video, int titulo, int texto, String gif, int cantidad, String cantidad_a, int series, String series_a) {
        this.video = video;
        this.titulo = titulo;
        this.texto = texto;
        this.gif = gif;
        this.cantidad = cantidad;
        this.cantidad_a = cantidad_a;
        this.series = series;
        this.series_a = series_a;
    }

    public String getVideo() {
        return video;
    }

    public int getTitulo() {
        return titulo;
    }

    public int getTexto() {
        return texto;
    }

    public String getGif() {
        return gif;
    }

    public int getCantidad() {
        return cantidad;
    }

    public String getCantidad_a() {
        return cantidad_a;
    }

    public int getSeries() {
        return series;
    }

    public String getSeries_a() {
        return series_a;
    }
}
