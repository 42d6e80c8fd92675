package com.garvato.reader;

import com.garvato.stemming.WordStemmer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

/**
 * Obiekt klasy DocumentReader pozwala na czytanie dokumentu
 * i wyszukiwanie 'sąsiadów' podanego słowa.
 * To znaczy, że można pobrać n wyrazów przed i po szukanym słowie.
 */
public class DocumentReader
{
    private final List<String> stoplist;
    private final String splitPattern;
    
    public DocumentReader(List<String> stoplist, String splitPattern)
    {
        this.stoplist = stoplist;
        this.splitPattern = splitPattern;
    }
    
    public DocumentReader(List<String> stoplist)
    {
        // Any run of characters other than ASCII letters, digits, hyphen, apostrophe and the
        // listed Polish letters separates words.
        this(stoplist, "[^a-zA-Z0-9\\-'zżźćńółęąśŻŹĆĄŚĘŁÓŃ]+");
    }

    /**
     * Rozdziela slowoN tak, by vector 'wordsBefore' zawieral n slow przed slowem 'word',
     * a vector 'wordsAfter' zawieral n slow po,
     * przy czym 'wordsBefore' ma strukturę L(n,...,1), a 'wordsAfter' ma strukturę L(1,...,n).
     *
     * @param file Obiekt pliku do przeczytania.
     * @param wordPosition Ustawia kursor pliku to pozycji [word voffset].
     * @param n Liczba kandydatów na sąsiadów.
     * @return Żądana instancja WordN
     * @throws IOException Gdy czytanie pliku zawiedzie
     */
    public WordN getWordNeighbours(File file, long wordPosition, int n)
            throws IOException
    {
        List<String> before;
        List<String> after;
        String word;

        // The preceding and following words are read in two separate passes, and each pass opens
        // the file again.
        before = getPreviousWords(file, wordPosition, n);
        after = getWordAndNextWords(file, wordPosition, n);
        // The first element is the word at wordPosition, lowercased and filtered by the stoplist,
        // so a stopword there is replaced by the next kept word. If no word follows wordPosition,
        // the list is empty and this remove throws IndexOutOfBoundsException.
        word = after.remove(0);

        return new WordN(word, before, after);
    }

    /**
     * Rozdziela slowoN tak, by vector 'wordsBefore' zawieral n slow przed slowem 'word',
     * a vector 'wordsAfter' zawieral n slow po,
     * Funkcja zwraca obiekt StemmedWordN, który stemuje swe słowa i part-of-speech
     * z pomocą dostarczonego stemmera.
     *
     * @param file Obiekt pliku do przeczytania.
     * @param wordPosition Ustawia kursor pliku to pozycji [word voffset].
     * @param n Liczba kandydatów na sąsiadów.
     * @param stemmer Stemmer
     * @return Żądana instancja StemmedWordN
     * @throws IOException Gdy czytanie pliku zawiedzie
     */
    public StemmedWordN getStemmedWordNeighbours(File file, long wordPosition, int n, WordStemmer stemmer)
            throws IOException
    {
        List<String> before;
        List<String> after;
        String word;

        before = getPreviousWords(file, wordPosition, n);
        after = getWordAndNextWords(file, wordPosition, n);
        word = after.remove(0);

        return new StemmedWordN(word, before, after, stemmer);
    }

    /**
     * Zwraca co najwyżej n słów przed wordPosition.
     *
     *
     * @param file Obiekt pliku do przeczytania.
     * @param wordPosition Ustawia kursor pliku to pozycji [word offset].
     * @param n Liczba kandydatów na sąsiadów.
     * @return Lista słów
     * @throws IOException Gdy czytanie pliku zawiedzie
     */
    public List<String> getPreviousWords(File file, long wordPosition, int n)
            throws IOException
    {
        // Starts with a 100-character window, which the private overload doubles until it has
        // enough words or reaches the start of the file.
        return getPreviousWords(file, wordPosition, n, 100);
    }
    
    /**
     * Funkcja zwraca n następnych słów po wordPosition
     *
     *
     * @param file Obiekt pliku do przeczytania.
     * @param wordPosition Ustawia kursor pliku to pozycji [word voffset].
     * @param n Liczba kandydatów na sąsiadów.
     * @return Lista słów
     * @throws IOException Gdy czytanie pliku zawiedzie
     */
    public List<String> getNextWords(File file, long wordPosition, int n)
            throws IOException
    {
        return getNextWords(file, wordPosition, n, false);
    }
    
    /**
     * Funkcja zwraca słowo na wordPosition i n następnych słów po
     *
     *
     * @param file Obiekt pliku do przeczytania.
     * @param wordPosition Ustawia kursor pliku to pozycji [word voffset].
     * @param n Liczba kandydatów na sąsiadów.
     * @return Lista słów
     * @throws IOException Gdy czytanie pliku zawiedzie
     */
    public List<String> getWordAndNextWords(File file, long wordPosition, int n)
            throws IOException
    {
        // Asks for n+1 words because the word at wordPosition is kept as the first element, ahead
        // of the n neighbours.
        return getNextWords(file, wordPosition, n+1, true);
    }
    
    private List<String> getNextWords(File file, long wordPosition, int n, boolean keepFirstWord)
            throws IOException {
        ArrayList<String> result = new ArrayList<>();

        // A non-positive n returns an empty list without opening the file.
        if (n <= 0)
            return result;

        try (FileReader fileReader = new FileReader(file)) {
            // Przesuwamy się do znaku tuż przed wordPosition
            fileReader.skip(Math.max(0, wordPosition-1));
            Scanner sc = new Scanner(fileReader);
            
            boolean removeFirstWord = !keepFirstWord;
            
            do {
                // If the input runs out first, fewer than n words are returned.
                if (!sc.hasNext())
                    return result;

                String line = sc.nextLine();
                ArrayList<String> words = new ArrayList<>(Arrays.asList(line.split(splitPattern)));
                // split leaves an empty first token when a line begins with a separator, and that
                // token would otherwise be taken for the first word.
                words.removeIf(s -> s.isEmpty() || s.matches(splitPattern));

                // Only the first line read is affected. If it holds no words, nothing is dropped
                // but the flag is still cleared.
                if (removeFirstWord) {
                    if (words.size() > 0) {
                        words.remove(0);
                    }
                    removeFirstWord = false;
                }

                // Words are lowercased before the stoplist check, so only lowercase stoplist
                // entries ever match.
                words = words.stream().map(String::toLowerCase).collect(Collectors.toCollection(ArrayList::new));
                words.removeIf(s -> stoplist.contains(s));
                result.addAll(words);
            } while (result.size() < n);
            
            // The last line read can overshoot n. The returned subList is a view of result, and it
            // supports remove(0) as used by the callers.
            return result.subList(0, n);
        }
    }
    
    private List<String> getPreviousWords(File file, long wordPosition, int n, long chars)
            throws IOException {
        List<String> result = new ArrayList<>();

        if (n <= 0)
            return result;

        try (FileReader fileReader = new FileReader(file)) {
            // Czytamy fragment o długości co najwyżej chars znaków przed wordPosition;
            // pierwszy wyraz fragmentu może być ucięty, więc jest pomijany
            int readStartPosition = (int)Math.max(0, wordPosition - chars - 1);
            int readLength = (int)Math.max(0, wordPosition - readStartPosition - 1);
            final int bufferSize = 4096;
            // The buffer is at least 4096 characters and grows to readLength for larger windows.
            char[] buffer = new char[Math.max(bufferSize, readLength)];

            fileReader.skip(readStartPosition);
            int readChars = fileReader.read(buffer, 0, readLength);
            String line = new String(buffer, 0, readChars);
            // When the window does not start at the beginning of the file, its first word may be
            // cut off, so it is dropped.
            boolean removeFirstWord = (readStartPosition != 0);
            ArrayList<String> words = new ArrayList<>(Arrays.asList(line.split(splitPattern)));
            
            words.removeIf(s -> s.isEmpty() || s.matches(splitPattern));
            if (removeFirstWord && words.size() > 0) {
                words.remove(0);
            }
           
            words = words.stream().map(String::toLowerCase).collect(Collectors.toCollection(ArrayList::new));
            words.removeIf(s -> stoplist.contains(s));
            
            result.addAll(words);

            // Each retry doubles the window (100, 200, 400, ...) and rereads the file. The retries
            // stop once the window starts at offset 0.
            if (result.size() < n && readStartPosition > 0) {
                // za mało wyrazów - czytamy dwa razy dłuższy fragment
                return getPreviousWords(
                        file,
                        wordPosition,
                        n,
                        2*chars);
            } else {
                // The text was read in file order, so reversing puts the word nearest wordPosition
                // first.
                Collections.reverse(result);
            }
        }

        // Keeps the n nearest words, or all of them if fewer were found.
        return result.subList(0, Math.min(n, result.size()));
    }
}
