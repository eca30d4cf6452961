package com.quarenor.burpeeschallengeburpeeworkoutathome.MiRutina.model;

/**
 * One exercise of the My-routine lists: its video id, the string resources of its name, muscle
 * group and description, the gif's asset name, and the spWords key of the user's note on it.
 */
public class Word {

    private final String video;
    private final int word;
    private final int partOfSpeech;
    private final String gif;
    private final int texto;
    /**
     * Holds a key name in spWords, not the note's text.
     */
    private final String editText;

    /**
     * The arguments follow the table's column order, which getWords reads back in the same order.
     */
    public Word(String video, int word, int partOfSpeech, String gif, int texto, String editText) {
        this.video = video;
        this.word = word;
        this.partOfSpeech = partOfSpeech;
        this.gif = gif;
        this.texto = texto;
        this.editText = editText;
    }

    public String getVideo() {
        return video;
    }

    public int getWord() {
        return word;
    }

    public int getPartOfSpeech() {
        return partOfSpeech;
    }

    public String getGif() {
        return gif;
    }

    public int getTexto() {
        return texto;
    }

    public String getEditText() {
        return editText;
    }
}
