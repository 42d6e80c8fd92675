package com.garvato.stemming.polish;

import com.garvato.stemming.Stoplist;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Klasa reprezentująca stoplistę
 * oferująca wykonywanie podstawowych operacji.
 * Zawiera listę stopwords dla języka polskiego.
 * 
 */
public final class StoplistPL extends Stoplist
{
    /**
     * After the first load, this one instance is shared by every caller.
     */
    private static StoplistPL polishStoplist = null;
    
    private StoplistPL(List<String> stopwords) {
        super(stopwords);
    }
    
    /**
     * Zwraca listę stopwords dla języka polskiego.
     * 
     * @return List{@code <}String{@code >}
     * @throws FileNotFoundException Gdy plik stoplisty nie istnieje
     */
    public static List<String> getPolishStopwords() throws FileNotFoundException
    {
        // Returns a new copy on each call, so callers may change it freely.
        if (polishStoplist != null)
            return polishStoplist.getStopwords();
        else
            return loadPolishStoplist().getStopwords();
    }
    public static StoplistPL makePolishStoplist() throws FileNotFoundException
    {
        if (polishStoplist != null)
            return polishStoplist;
        else
            return loadPolishStoplist();
    }
    private static StoplistPL loadPolishStoplist() throws FileNotFoundException
    {
        if (polishStoplist != null)
            return polishStoplist;
        // The resource must be present on the classpath; it is read as a stream, so it loads
        // from a folder or from inside a jar.
        final Scanner sc = new Scanner(StoplistPL.class.getResourceAsStream("/stopwordspl.txt"));
        List<String> words = new ArrayList<>();
        while (sc.hasNext()) {
            // Each line of the file is one stopword, with surrounding whitespace removed.
            words.add(sc.nextLine().trim());
        }
        sc.close();
        polishStoplist = new StoplistPL(words);
        return polishStoplist;
    }
}
