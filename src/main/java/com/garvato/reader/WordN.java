package com.garvato.reader;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A word with the words before and after it, each array ordered from nearest to farthest.
 */
public class WordN
{
    private final String word;
    private final String[] wordsBefore;
    private final String[] wordsAfter;

    public WordN(String word, List<String> before, List<String> after) {
        this.word = word;
        // The lists are copied into new arrays, so later changes to them do not affect this
        // object.
        this.wordsBefore = before.toArray(new String[before.size()]);
        this.wordsAfter = after.toArray(new String[after.size()]);
    }
    
    public WordN(String word, String[] before, String[] after) {
        this.word = word;
        // The given arrays are stored without copying.
        this.wordsBefore = before;
        this.wordsAfter = after;
    }

    /**
     * Zwraca danego słowa.
     *
     * @return String
     */
    public String getWord() {
        return word;
    }

    /**
     * Zwraca wektor poprzedzających danemu słowu słów.
     * Wektor jest posortowany w coraz dalszej odległości.
     *
     * @return String[]
     */
    public String[] getWordsBefore() {
        return wordsBefore;
    }

    /**
     * Zwraca wektor następnych po danym słowie słów.
     * Wektor jest posortowany w coraz dalszej odległości.
     *
     * @return String[]
     */
    public String[] getWordsAfter() {
        return wordsAfter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // The getClass check means a WordN never equals a StemmedWordN that has the same words.
        if (o == null || getClass() != o.getClass()) return false;

        WordN wordN = (WordN) o;

        return Objects.equals(word, wordN.word)
                && Arrays.equals(wordsBefore, wordN.wordsBefore)
                && Arrays.equals(wordsAfter, wordN.wordsAfter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(word, Arrays.hashCode(wordsBefore), Arrays.hashCode(wordsAfter));
    }
}
