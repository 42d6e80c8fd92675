/*
 * Tests the neighbour lookups of DocumentReader against small files written to a per-test
 * temporary folder. Each test writes a text, finds a position with indexOf, and checks the words
 * before the target (nearest first) and the words after it. The checks cover lowercasing, stopword
 * skipping, stemming, the start and end of the file, a custom split pattern, and equality of
 * neighbourhood objects.
 */
package com.garvato.reader;

import com.garvato.stemming.polish.WordStemmerPL;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class DocumentReaderTest
{
    @TempDir
    Path dir;

    /**
     * The stoplist "w", "i", "na" explains why those words never appear among the expected
     * neighbours below.
     */
    private final DocumentReader reader = new DocumentReader(List.of("w", "i", "na"));

    /**
     * Every call overwrites the same tekst.txt, so a test that writes twice reads only the latest
     * text.
     */
    private File write(String text) throws IOException {
        return Files.writeString(dir.resolve("tekst.txt"), text, StandardCharsets.UTF_8).toFile();
    }

    @Test
    void wordNeighboursAreLowercasedNearestFirstWithoutStopwords() throws IOException {
        String text = "Pies mieszka w Starym domu i szczeka na listonosza.";
        WordN wordN = reader.getWordNeighbours(write(text), text.indexOf("domu"), 2);

        assertEquals("domu", wordN.getWord());
        // Words before the target come nearest first and lowercased: "Starym" then "mieszka", with
        // the stopword "w" skipped. After the target, "i" and "na" are skipped and the final
        // period is stripped from "listonosza".
        assertArrayEquals(new String[]{"starym", "mieszka"}, wordN.getWordsBefore());
        assertArrayEquals(new String[]{"szczeka", "listonosza"}, wordN.getWordsAfter());
    }

    @Test
    void stemmedWordNeighboursCarryStemsAndTags() throws IOException {
        String text = "Burek mieszka w lesie i szczeka na xyzzy.";
        StemmedWordN wordN = reader.getStemmedWordNeighbours(write(text), text.indexOf("lesie"), 2,
                new WordStemmerPL());

        // "lesie" is looked up in the Polish dictionary, giving the stem "las" and a locative
        // singular noun tag.
        assertEquals("las", wordN.getsWord());
        assertTrue(wordN.getWordPoS().startsWith("subst:sg:loc"), wordN.getWordPoS());
        assertArrayEquals(new String[]{"mieszkać", "burek"}, wordN.getsWordsBefore());
        assertArrayEquals(new String[]{"szczekać", "xyzzy"}, wordN.getsWordsAfter());
        assertTrue(wordN.getWordsBeforePoS()[0].startsWith("verb:"), wordN.getWordsBeforePoS()[0]);
        // "xyzzy" is unknown to the dictionary, so its stem is the word itself and its tag is
        // null.
        assertNull(wordN.getWordsAfterPoS()[1]);
    }

    @Test
    void previousWordsWidenTheWindowAndStopAtTheStart() throws IOException {
        // Eighty stopwords lie between "beta" and "cel", so two real words are found only by
        // looking back past all of them.
        String far = "alfa beta " + "i ".repeat(80) + "cel";
        assertEquals(List.of("beta", "alfa"), reader.getPreviousWords(write(far), far.indexOf("cel"), 2));

        String near = "alfa beta cel";
        // Asking for five words when only two precede the target returns just those two, without
        // an error.
        assertEquals(List.of("beta", "alfa"), reader.getPreviousWords(write(near), near.indexOf("cel"), 5));
    }

    @Test
    void nextWordsSkipOrKeepTheWordAndStopAtTheEnd() throws IOException {
        String text = "Ala ma kota\ni psa.";
        File file = write(text);

        // getNextWords leaves out the word at the position, while getWordAndNextWords puts it
        // first. The newline separates words, and the stopword "i" is skipped.
        assertEquals(List.of("kota", "psa"), reader.getNextWords(file, text.indexOf("ma"), 2));
        assertEquals(List.of("ma", "kota", "psa"), reader.getWordAndNextWords(file, text.indexOf("ma"), 2));
        assertEquals(List.of("psa"), reader.getNextWords(file, text.indexOf("kota"), 5));
        // A count of zero gives an empty list.
        assertEquals(List.of(), reader.getNextWords(file, 0, 0));
    }

    @Test
    void ownSplitPatternSeparatesWords() throws IOException {
        String text = "jeden;dwa trzy;cztery";
        // With ";" as the only separator, the space no longer splits words, so "dwa trzy" counts
        // as one word.
        WordN wordN = new DocumentReader(List.of(), ";").getWordNeighbours(write(text), text.indexOf("dwa"), 1);

        assertEquals("dwa trzy", wordN.getWord());
        assertArrayEquals(new String[]{"jeden"}, wordN.getWordsBefore());
        assertArrayEquals(new String[]{"cztery"}, wordN.getWordsAfter());
    }

    @Test
    void equalNeighbourhoodsHashAlike() {
        WordStemmerPL stemmer = new WordStemmerPL();
        Set<WordN> set = new HashSet<>();
        // Each object equals a fresh copy with the same content, so the set finds both. A WordN
        // and a StemmedWordN with the same words are still unequal, so the set keeps two entries.
        set.add(new WordN("kot", List.of("ma", "ala"), List.of("psa")));
        set.add(new StemmedWordN("kot", List.of("ma", "ala"), List.of("psa"), stemmer));

        assertTrue(set.contains(new WordN("kot", List.of("ma", "ala"), List.of("psa"))));
        assertTrue(set.contains(new StemmedWordN("kot", List.of("ma", "ala"), List.of("psa"), stemmer)));
        assertEquals(2, set.size());
        assertNotEquals(new WordN("kot", List.of("ma", "ala"), List.of("psa")),
                new StemmedWordN("kot", List.of("ma", "ala"), List.of("psa"), stemmer));
    }
}
