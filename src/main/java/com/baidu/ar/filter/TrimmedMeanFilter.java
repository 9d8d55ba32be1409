/*
 * Smooths a stream of integer samples by keeping the latest windowSize values in a sliding list
 * and returning, after each new sample, their mean with one minimum and one maximum dropped.
 * addSample stores the value through addValue, which evicts the oldest entry once full, then
 * computes the result through trimmedMean, which sorts a copy in sortBuffer. reset empties the
 * window and drops the buffer, which trimmedMean reallocates on next use.
 */
package com.baidu.ar.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class TrimmedMeanFilter {
    public int windowSize = 10;
    public List<Integer> window = new ArrayList<>();
    public Integer[] sortBuffer = new Integer[windowSize];
    public Comparator<Integer> valueComparator = new Comparator<Integer>() {
        public int compareValues(Integer first, Integer second) {
            if (first > second) {
                return 1;
            } else if (first < second) {
                return -1;
            }
            return 0;
        }

        @Override
        public int compare(Integer first, Integer second) {
            return compareValues(first, second);
        }
    };

    private int sum(Integer[] arr, int size) {
        int sum = 0;
        for (int i = 0; i < size; i++) {
            sum += arr[i];
        }
        return sum;
    }

    /**
     * Mean of the buffered samples with the smallest and largest one left out.
     * One or two samples are averaged as they are.
     */
    private int trimmedMean() {
        int currentSize = window.size();
        // This happens if windowSize is lowered after samples exist, because addValue drops only
        // one entry per call.
        if (currentSize > windowSize) {
            return 0;
        }
        if (currentSize == 1) {
            return window.get(0);
        }
        if (currentSize == 0) {
            return 0;
        }
        if (currentSize == 2) {
            // Example: 3 and 4 give 3.5, truncated to 3.
            return (int) ((window.get(0) + window.get(1)) * 1.f / 2.0f);
        }
        if (sortBuffer == null || sortBuffer.length != windowSize) {
            sortBuffer = new Integer[windowSize];
        }
        System.arraycopy(window.toArray(), 0, sortBuffer, 0, currentSize);
        Arrays.sort(sortBuffer, 0, currentSize, valueComparator);
        Integer min = sortBuffer[0];
        Integer max = sortBuffer[currentSize - 1];
        int sum = sum(sortBuffer, currentSize);

        // Example: window 5, 1, 9, 3 sorts to 1, 3, 5, 9; (18 - 1 - 9) / 2 = 4.
        return (int) ((sum - min - max) * 1.f / (currentSize - 2));
    }

    private void addValue(int value) {
        // Index 0 is the oldest sample, so the list never grows past windowSize here.
        if (window.size() >= windowSize) {
            window.remove(0);
        }
        window.add(value);
    }

    public int addSample(int value) {
        addValue(value);
        return trimmedMean();
    }

    public void reset() {
        window.clear();
        sortBuffer = null;
    }
}
