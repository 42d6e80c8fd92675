/*
 * Tests the stoplist classes: caching and copying of the Polish list, loading it from a class path
 * whose folder name contains a space, and case-insensitive matching with in-place removal.
 */
package com.garvato.stemming;

import com.garvato.stemming.polish.StoplistPL;

import java.io.FileNotFoundException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class StoplistTest
{
    @Test
    void polishStoplistLoadsOnceAndHandsOutCopies() throws FileNotFoundException {
        // Repeated calls to makePolishStoplist return the same instance, while getPolishStopwords
        // hands out a list whose changes do not reach later calls.
        StoplistPL stoplist = StoplistPL.makePolishStoplist();
        assertTrue(stoplist.contains("się"));
        assertTrue(stoplist.contains("że"));
        assertSame(stoplist, StoplistPL.makePolishStoplist());

        List<String> words = StoplistPL.getPolishStopwords();
        words.remove("się");
        assertTrue(StoplistPL.getPolishStopwords().contains("się"));
    }

    @Test
    void polishStoplistLoadsFromAClasspathFolderWithASpace(@TempDir Path tmp) throws Exception {
        // The compiled classes are copied into a folder named "a b". Files.walk lists each
        // directory before its contents, so every target directory exists before its files are
        // copied into it.
        Path classes = Path.of(StoplistPL.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path copy = tmp.resolve("a b");
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path p : (Iterable<Path>) files::iterator)
                Files.copy(p, copy.resolve(classes.relativize(p).toString()));
        }
        // The null parent loader makes the class and its stoplist resource load only from the
        // copied folder. The class is then reached by reflection, because it is a different type
        // from StoplistPL in this test.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { copy.toUri().toURL() }, null)) {
            Object stoplist = loader.loadClass(StoplistPL.class.getName()).getMethod("makePolishStoplist").invoke(null);
            assertEquals(true, stoplist.getClass().getMethod("contains", String.class).invoke(stoplist, "się"));
        }
    }

    @Test
    void matchingIgnoresCaseAndRemovalChangesTheGivenList() {
        Stoplist stoplist = new Stoplist(List.of("Nie", "i"));
        assertTrue(stoplist.contains("NIE"));

        // A mutable list is needed because removeStopwords changes the given list in place and
        // returns that same list. "I" and "nie" are removed because matching ignores case.
        List<String> words = new ArrayList<>(List.of("Ala", "I", "kot", "nie"));
        assertSame(words, stoplist.removeStopwords(words));
        assertEquals(List.of("Ala", "kot"), words);
    }
}
