package com.ai.marki.videoeditor.utils;

/**
 * A dotted version such as "1.4.2", compared part by part as numbers ("1.10" is above "1.9");
 * missing parts count as 0 and a part that is not a number counts as 0.
 */
public final class Version implements Comparable<Version> {
    private final int[] parts;

    public Version(String version) {
        String[] items = version == null || version.trim().isEmpty() ? new String[0] : version.trim().split("\\.");
        parts = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            try {
                parts[i] = Integer.parseInt(items[i].trim());
            } catch (NumberFormatException e) {
                parts[i] = 0;
            }
        }
    }

    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) {
                return mine < theirs ? -1 : 1;
            }
        }
        return 0;
    }
}
