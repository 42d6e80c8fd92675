/*
 * Command-line example that takes a file path, a position and a neighbour count, then prints the
 * word at that position with its nearest neighbours on each side. It prints them twice: first as
 * plain words, then as stems with part-of-speech tags from the Polish stemmer.
 */
import com.garvato.reader.DocumentReader;
import com.garvato.reader.StemmedWordN;
import com.garvato.reader.WordN;
import com.garvato.stemming.polish.StoplistPL;
import com.garvato.stemming.polish.WordStemmerPL;

import java.io.File;
import java.util.Arrays;

/**
 * Przykład: wypisuje sąsiadów słowa na podanej pozycji pliku, z ich stemami i PoS.
 * Użycie: Neighbours plik.txt pozycja n
 */
public class Neighbours
{
    /**
     * Arguments are the file, the position and n, in that order. A missing argument or a
     * non-numeric position or count ends the program with an exception.
     */
    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        long position = Long.parseLong(args[1]);
        int n = Integer.parseInt(args[2]);
        // The Polish stopword list is passed to the reader so that stopwords are skipped when
        // collecting neighbours.
        DocumentReader reader = new DocumentReader(StoplistPL.getPolishStopwords());

        WordN wordN = reader.getWordNeighbours(file, position, n);
        System.out.println("word:   " + wordN.getWord());
        System.out.println("before: " + Arrays.toString(wordN.getWordsBefore()));
        System.out.println("after:  " + Arrays.toString(wordN.getWordsAfter()));

        // Unknown words print as their own text with a null tag, because the stemmer falls back to
        // the word and returns null part of speech.
        StemmedWordN stemmed = reader.getStemmedWordNeighbours(file, position, n, new WordStemmerPL());
        System.out.println("stem:   " + stemmed.getsWord() + " " + stemmed.getWordPoS());
        System.out.println("before: " + Arrays.toString(stemmed.getsWordsBefore())
                + " " + Arrays.toString(stemmed.getWordsBeforePoS()));
        System.out.println("after:  " + Arrays.toString(stemmed.getsWordsAfter())
                + " " + Arrays.toString(stemmed.getWordsAfterPoS()));
    }
}
