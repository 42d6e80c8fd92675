package com.garvato.stemming;

import com.garvato.stemming.polish.StoplistPL;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StoplistTest
{
    @Test
    void polishStoplistLoadsOnceAndHandsOutCopies() throws FileNotFoundException {
        StoplistPL stoplist = StoplistPL.makePolishStoplist();
        assertTrue(stoplist.contains("się"));
        assertTrue(stoplist.contains("że"));
        assertSame(stoplist, StoplistPL.makePolishStoplist());

        List<String> words = StoplistPL.getPolishStopwords();
        words.remove("się");
        assertTrue(StoplistPL.getPolishStopwords().contains("się"));
    }

    @Test
    void matchingIgnoresCaseAndRemovalChangesTheGivenList() {
        Stoplist stoplist = new Stoplist(List.of("Nie", "i"));
        assertTrue(stoplist.contains("NIE"));

        List<String> words = new ArrayList<>(List.of("Ala", "I", "kot", "nie"));
        assertSame(words, stoplist.removeStopwords(words));
        assertEquals(List.of("Ala", "kot"), words);
    }
}
