package com.garvato.stemming;

import com.garvato.common.Pair;

import java.util.List;

import morfologik.stemming.IStemmer;
import morfologik.stemming.WordData;

/**
 * Generyczna klasa stemmera, korzystająca ze słownika morfologik
 * podanego w konstruktorze.
 *
 */
public class WordStemmer
{
    private final IStemmer stemmer;

    public WordStemmer(IStemmer stemmer) {
        this.stemmer = stemmer;
    }

    /**
     * Zwraca podstawową formę danego słowa, a gdy słownik jej nie zna, samo słowo.
     *
     * @param word Słowo
     * @return String
     */
    public String getStemNotNull(String word) {
        List<WordData> result = stemmer.lookup(word);
        return result.isEmpty() ? word : result.get(0).getStem().toString();
    }

    /**
     * Zwraca informację o części mowy danego słowa, a gdy słownik jej nie zna, null.
     *
     * @param word Słowo
     * @return String
     */
    public String getPoS(String word) {
        List<WordData> result = stemmer.lookup(word);
        return result.isEmpty() ? null : result.get(0).getTag().toString();
    }

    /**
     * Zwraca parę wektorów: podstawowe formy i informacje o części mowy
     * dla kolejnych słów.
     *
     * @param words Lista słów
     * @return Pair{@code <}String[], String[]{@code >}
     */
    public Pair<String[], String[]> getStemAndPoS(List<String> words) {
        String[] stems = new String[words.size()];
        String[] tags = new String[words.size()];
        for (int i = 0; i < words.size(); i++) {
            stems[i] = getStemNotNull(words.get(i));
            tags[i] = getPoS(words.get(i));
        }
        return new Pair<>(stems, tags);
    }
}
