package com.garvato.common;

/**
 * Para dwóch wartości.
 *
 * @param <F> Typ pierwszej wartości
 * @param <S> Typ drugiej wartości
 */
public class Pair<F, S>
{
    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Zwraca pierwszą wartość.
     *
     * @return F
     */
    public F getFirst() {
        return first;
    }

    /**
     * Zwraca drugą wartość.
     *
     * @return S
     */
    public S getSecond() {
        return second;
    }
}
