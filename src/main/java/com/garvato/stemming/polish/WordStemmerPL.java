/*
 * Binds the generic WordStemmer to a new morfologik PolishStemmer created for each instance.
 */
package com.garvato.stemming.polish;

import com.garvato.stemming.WordStemmer;

import morfologik.stemming.polish.PolishStemmer;

/**
 * Klasa stemmera dla języka polskiego
 *
 */
public class WordStemmerPL extends WordStemmer
{
    public WordStemmerPL() {
        super(new PolishStemmer());
    }
}
