/*
 * Keeps a lowercased copy of the given words and checks membership without regard to case by
 * lowercasing each queried word too; getStopwords returns a new list on each call.
 */
package com.garvato.stemming;

import java.util.ArrayList;
import java.util.List;

/**
 * Generyczna klasa reprezentująca stoplistę
 * oferująca wykonywanie podstawowych operacji.
 * 
 */
public class Stoplist
{
    private final List<String> stopwords;

    public Stoplist(List<String> stoplist) {
        stopwords = new ArrayList<>();
        stoplist.stream().forEach((s) -> {
            stopwords.add(s.toLowerCase());
        });
    }
    
    public boolean contains(String word)
    {
        return stopwords.contains(word.toLowerCase());
    }
    
    public List<String> removeStopwords(List<String> words)
    {
        // Edits the caller's list in place and returns that same list, so the list passed in must
        // support removal.
        words.removeIf((s) -> stopwords.contains(s.toLowerCase()));
        return words;
    }
    
    public List<String> getStopwords()
    {
        return new ArrayList<>(stopwords);
    }
}
