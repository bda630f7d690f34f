package com.ai.marki.videoeditor.utils;

/**
 * A width and height in pixels: the video's own size or the size of the view that holds it.
 */
public final class VideoSize {
    private final int width;
    private final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
