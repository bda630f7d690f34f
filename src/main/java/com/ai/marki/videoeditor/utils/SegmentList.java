/*
 * Mutable list of text segments with start and end bounds. addSegment appends in call order and
 * does not check ordering or overlap.
 */
package com.ai.marki.videoeditor.utils;

import java.util.ArrayList;
import java.util.List;

public class SegmentList {

    public List<Segment> segments = new ArrayList<>();

    public void clear() {
        this.segments.clear();
    }

    public void addSegment(String text, int start, int end) {
        Segment segment = new Segment();
        segment.start = start;
        segment.end = end;
        segment.text = text;
        this.segments.add(segment);
    }

    public static class Segment {
        public int start = 0;
        /**
         * These defaults apply only to Segments created directly, because addSegment sets all
         * three fields.
         */
        public int end = 9999;

        public String text = "";
    }


}
