package com.garvato.reader;

import com.garvato.common.Pair;
import com.garvato.stemming.WordStemmer;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A WordN that also stores the stems and parts of speech, computed once in the constructor by the
 * given stemmer.
 */
public class StemmedWordN extends WordN
{
    private final String sWord;
    private final String[] sWordsBefore;
    private final String[] sWordsAfter;
    private final String[] wordsBeforePoS;
    private final String[] wordsAfterPoS;
    private final String wordPoS;
    
    public StemmedWordN(String word, List<String> before, List<String> after, WordStemmer stemmer) {
        super(word, before, after);
        
        // Stems the word as stored by WordN, not a separate copy of the argument.
        sWord = stemmer.getStemNotNull(getWord());
        wordPoS = stemmer.getPoS(getWord());
        
        Pair<String[], String[]> beforeResult = stemmer.getStemAndPoS(before);
        Pair<String[], String[]> afterResult = stemmer.getStemAndPoS(after);
        
        sWordsBefore = beforeResult.getFirst();
        sWordsAfter = afterResult.getFirst();
        wordsBeforePoS = beforeResult.getSecond();
        wordsAfterPoS = afterResult.getSecond();
    }

    /**
     * Zwraca podstawową formę po stemowaniu danego słowa.
     *
     * @return String
     */

    public String getsWord() {
        return sWord;
    }

    /**
     * Zwraca wektor podstawowych form po stemowaniu poprzedzających danemu
     * słowu słów.
     *
     * @return String[]
     */
    public String[] getsWordsBefore() {
        // The arrays are returned as they are stored, so changes made by a caller alter this
        // object.
        return sWordsBefore;
    }

    /**
     * Zwraca wektor podstawowych form po stemowaniu po danym słowie słów.
     *
     * @return String[]
     */
    public String[] getsWordsAfter() {
        return sWordsAfter;
    }
    
    /**
     * Zwraca wektor informacji o części mowie (PoS) po wyznaczeniu stemu
     * dla każdego z poprzedzających danemu słowu słów.
     *
     * @return String[]
     */
    public String[] getWordsBeforePoS() {
        return wordsBeforePoS;
    }
    
    /**
     * Zwraca wektor informacji o części mowie (PoS) po wyznaczeniu stemu
     * dla każdego z nastepujących po danym słowie słów.
     *
     * @return String[]
     */
    public String[] getWordsAfterPoS() {
        return wordsAfterPoS;
    }
    
    /**
     * Zwraca informację o części mowie dla danego słowa.
     *
     * @return String
     */
    public String getWordPoS() {
        return wordPoS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        StemmedWordN that = (StemmedWordN) o;
        // Parts of speech are left out of equality, so objects that differ only in PoS are equal.
        // hashCode leaves them out as well.
        return Objects.equals(sWord, that.sWord)
                && Arrays.equals(sWordsBefore, that.sWordsBefore)
                && Arrays.equals(sWordsAfter, that.sWordsAfter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), sWord, Arrays.hashCode(sWordsBefore), Arrays.hashCode(sWordsAfter));
    }
}
