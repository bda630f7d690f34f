/* Stand-in for the Yoga layout library: its native libyoga loads only on Android. Members this app calls. */
package com.facebook.yoga;

import java.util.ArrayList;

/**
 * A small flexbox layout in plain Java: direction (and reverse), points and percent sizes with
 * min/max, aspect ratio, padding, margin, flex grow/shrink/basis, justify, align items/self,
 * absolute and relative position, display none and measure functions. One line only (wrap is
 * not kept, alignContent is kept but not laid out); left to right.
 */
public class YogaNode {
    private static final float U = Float.NaN;
    private static final int W = 0, H = 1, MIN_W = 2, MIN_H = 3, MAX_W = 4, MAX_H = 5, BASIS = 6;

    private final ArrayList<YogaNode> children = new ArrayList<>();
    private YogaMeasureFunction measureFunction;
    private YogaFlexDirection flexDirection = YogaFlexDirection.COLUMN;
    private YogaJustify justifyContent = YogaJustify.FLEX_START;
    private YogaAlign alignItems = YogaAlign.STRETCH;
    private YogaAlign alignContent = YogaAlign.FLEX_START;
    private YogaAlign alignSelf = YogaAlign.AUTO;
    private YogaPositionType positionType = YogaPositionType.RELATIVE;
    private YogaDisplay display = YogaDisplay.FLEX;
    private float flex = U, flexGrow = U, flexShrink = U, aspectRatio = U;
    private final float[] dim = {U, U, U, U, U, U, U};
    private final boolean[] dimPct = new boolean[7];
    private final float[] margin = {U, U, U, U}, padding = {U, U, U, U}, position = {U, U, U, U};
    private final boolean[] marginPct = new boolean[4], paddingPct = new boolean[4], positionPct = new boolean[4];

    private float layoutX, layoutY, layoutWidth, layoutHeight;
    private final float[] layoutPadding = new float[4];
    private final float[] layoutMargin = new float[4];

    private YogaNode owner;
    private Object data;

    // region tree
    public void addChildAt(YogaNode child, int index) {
        children.add(index, child);
        child.owner = this;
    }

    public YogaNode removeChildAt(int index) {
        YogaNode child = children.remove(index);
        child.owner = null;
        return child;
    }

    public YogaNode getOwner() { return owner; }

    public Object getData() { return data; }

    public void setData(Object data) { this.data = data; }

    public int getChildCount() {
        return children.size();
    }

    public YogaNode getChildAt(int index) {
        return children.get(index);
    }

    public void setMeasureFunction(YogaMeasureFunction function) {
        measureFunction = function;
    }

    /** Layout is computed in full on each calculateLayout, so there is no cache to mark. */
    public void dirty() {
    }
    // endregion

    // region style
    public YogaFlexDirection getFlexDirection() { return flexDirection; }
    public void setFlexDirection(YogaFlexDirection v) { flexDirection = v; }
    public YogaJustify getJustifyContent() { return justifyContent; }
    public void setJustifyContent(YogaJustify v) { justifyContent = v; }
    public YogaAlign getAlignItems() { return alignItems; }
    public void setAlignItems(YogaAlign v) { alignItems = v; }
    public YogaAlign getAlignContent() { return alignContent; }
    public void setAlignContent(YogaAlign v) { alignContent = v; }
    public void setAlignSelf(YogaAlign v) { alignSelf = v; }
    public void setWrap(YogaWrap v) { }
    public void setPositionType(YogaPositionType v) { positionType = v; }
    public YogaDisplay getDisplay() { return display; }
    public void setDisplay(YogaDisplay v) { display = v; }
    public void setFlex(float v) { flex = v; }
    public void setFlexGrow(float v) { flexGrow = v; }
    public void setFlexShrink(float v) { flexShrink = v; }
    public void setAspectRatio(float v) { aspectRatio = v; }
    public void setFlexBasis(float v) { setDim(BASIS, v, false); }
    public void setFlexBasisPercent(float v) { setDim(BASIS, v, true); }
    public void setWidth(float v) { setDim(W, v, false); }
    public void setWidthPercent(float v) { setDim(W, v, true); }
    public void setHeight(float v) { setDim(H, v, false); }
    public void setHeightPercent(float v) { setDim(H, v, true); }
    public void setMinWidth(float v) { setDim(MIN_W, v, false); }
    public void setMinWidthPercent(float v) { setDim(MIN_W, v, true); }
    public void setMinHeight(float v) { setDim(MIN_H, v, false); }
    public void setMinHeightPercent(float v) { setDim(MIN_H, v, true); }
    public void setMaxWidth(float v) { setDim(MAX_W, v, false); }
    public void setMaxWidthPercent(float v) { setDim(MAX_W, v, true); }
    public void setMaxHeight(float v) { setDim(MAX_H, v, false); }
    public void setMaxHeightPercent(float v) { setDim(MAX_H, v, true); }
    public void setMargin(YogaEdge e, float v) { margin[e.index] = v; marginPct[e.index] = false; }
    public void setMarginPercent(YogaEdge e, float v) { margin[e.index] = v; marginPct[e.index] = true; }
    public void setPadding(YogaEdge e, float v) { padding[e.index] = v; paddingPct[e.index] = false; }
    public void setPaddingPercent(YogaEdge e, float v) { padding[e.index] = v; paddingPct[e.index] = true; }
    public void setPosition(YogaEdge e, float v) { position[e.index] = v; positionPct[e.index] = false; }
    public void setPositionPercent(YogaEdge e, float v) { position[e.index] = v; positionPct[e.index] = true; }

    private void setDim(int i, float v, boolean pct) {
        dim[i] = v;
        dimPct[i] = pct;
    }
    // endregion

    // region results
    public float getLayoutX() { return layoutX; }
    public float getLayoutY() { return layoutY; }
    public float getLayoutWidth() { return layoutWidth; }
    public float getLayoutHeight() { return layoutHeight; }
    public float getLayoutPadding(YogaEdge e) { return layoutPadding[e.index]; }
    // endregion

    // region layout
    /** Lays out this tree in an owner of the given size (NaN: unbounded). */
    public void calculateLayout(float width, float height) {
        resolveEdges(layoutMargin, margin, marginPct, width);
        float w = styleSize(true, width), h = styleSize(false, height);
        YogaMeasureMode wm = mode(w), hm = mode(h);
        if (Float.isNaN(w)) { w = width; wm = mode(w); }
        if (Float.isNaN(h)) { h = height; hm = mode(h); }
        layout(w, wm, h, hm, width, height);
        // Positions and sizes are left as fractional floats here, unlike Yoga, which by default
        // rounds the computed layout to the pixel grid before it can be read.
        layoutX = layoutMargin[0];
        layoutY = layoutMargin[1];
    }

    private static YogaMeasureMode mode(float size) {
        return Float.isNaN(size) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.EXACTLY;
    }

    private static float resolve(float v, boolean pct, float owner) {
        return pct ? (Float.isNaN(owner) ? U : v * owner / 100f) : v;
    }

    private static void resolveEdges(float[] out, float[] v, boolean[] pct, float ownerWidth) {
        for (int i = 0; i < 4; i++) {
            float r = resolve(v[i], pct[i], ownerWidth);
            out[i] = Float.isNaN(r) ? 0f : r;
        }
    }

    private float clamp(boolean row, float size, float owner) {
        float min = resolve(dim[row ? MIN_W : MIN_H], dimPct[row ? MIN_W : MIN_H], owner);
        float max = resolve(dim[row ? MAX_W : MAX_H], dimPct[row ? MAX_W : MAX_H], owner);
        if (!Float.isNaN(max) && size > max) size = max;
        if (!Float.isNaN(min) && size < min) size = min;
        return size;
    }

    /** The size the style gives on one axis (clamped), or NaN. */
    private float styleSize(boolean row, float owner) {
        float v = resolve(dim[row ? W : H], dimPct[row ? W : H], owner);
        return Float.isNaN(v) ? U : clamp(row, v, owner);
    }

    private boolean isRow() {
        return flexDirection == YogaFlexDirection.ROW || flexDirection == YogaFlexDirection.ROW_REVERSE;
    }

    private float grow() {
        return !Float.isNaN(flexGrow) ? flexGrow : (!Float.isNaN(flex) && flex > 0 ? flex : 0f);
    }

    private float shrink() {
        return !Float.isNaN(flexShrink) ? flexShrink : (!Float.isNaN(flex) && flex < 0 ? -flex : 0f);
    }

    private float size(boolean row) {
        return row ? layoutWidth : layoutHeight;
    }

    private void layout(float w, YogaMeasureMode wm, float h, YogaMeasureMode hm, float ownerW, float ownerH) {
        if (!Float.isNaN(aspectRatio) && aspectRatio > 0) {
            if (wm == YogaMeasureMode.EXACTLY && hm != YogaMeasureMode.EXACTLY) {
                h = w / aspectRatio;
                hm = YogaMeasureMode.EXACTLY;
            } else if (hm == YogaMeasureMode.EXACTLY && wm != YogaMeasureMode.EXACTLY) {
                w = h * aspectRatio;
                wm = YogaMeasureMode.EXACTLY;
            }
        }
        resolveEdges(layoutPadding, padding, paddingPct, ownerW);
        float padW = layoutPadding[0] + layoutPadding[2], padH = layoutPadding[1] + layoutPadding[3];
        if (display == YogaDisplay.NONE) {
            layoutWidth = layoutHeight = 0f;
            return;
        }
        if (measureFunction != null && children.isEmpty()) {
            long out = measureFunction.measure(this,
                    wm == YogaMeasureMode.UNDEFINED ? U : Math.max(0f, w - padW), wm,
                    hm == YogaMeasureMode.UNDEFINED ? U : Math.max(0f, h - padH), hm);
            layoutWidth = clamp(true, fit(w, wm, YogaMeasureOutput.getWidth(out) + padW), ownerW);
            layoutHeight = clamp(false, fit(h, hm, YogaMeasureOutput.getHeight(out) + padH), ownerH);
            return;
        }
        boolean row = isRow();
        boolean reverse = flexDirection == YogaFlexDirection.ROW_REVERSE
                || flexDirection == YogaFlexDirection.COLUMN_REVERSE;
        YogaMeasureMode mainMode = row ? wm : hm, crossMode = row ? hm : wm;
        float innerW = wm == YogaMeasureMode.UNDEFINED ? U : Math.max(0f, w - padW);
        float innerH = hm == YogaMeasureMode.UNDEFINED ? U : Math.max(0f, h - padH);
        float innerMain = row ? innerW : innerH, innerCross = row ? innerH : innerW;
        int ms = row ? 0 : 1, me = row ? 2 : 3, cs = row ? 1 : 0, ce = row ? 3 : 2;

        ArrayList<YogaNode> flow = new ArrayList<>();
        float[] basis = new float[children.size()];
        float used = 0f, totalGrow = 0f, totalShrink = 0f;
        for (YogaNode c : children) {
            resolveEdges(c.layoutMargin, c.margin, c.marginPct, innerW);
            if (c.display == YogaDisplay.NONE) {
                c.layout(0f, YogaMeasureMode.EXACTLY, 0f, YogaMeasureMode.EXACTLY, innerW, innerH);
                c.layoutX = c.layoutY = 0f;
                continue;
            }
            if (c.positionType == YogaPositionType.ABSOLUTE) continue;
            float b = resolve(c.dim[BASIS], c.dimPct[BASIS], innerMain);
            if (Float.isNaN(b) && !Float.isNaN(c.flex) && c.flex > 0) b = 0f;
            if (Float.isNaN(b)) b = c.styleSize(row, innerMain);
            if (Float.isNaN(b)) {
                c.layoutCross(row, U, YogaMeasureMode.UNDEFINED, innerCross, crossMode, innerW, innerH, alignItems);
                b = c.size(row);
            }
            b = c.clamp(row, b, innerMain);
            basis[flow.size()] = b;
            flow.add(c);
            used += b + c.layoutMargin[ms] + c.layoutMargin[me];
            totalGrow += c.grow();
            totalShrink += c.shrink() * b;
        }
        float free = Float.isNaN(innerMain) ? 0f : innerMain - used;
        if (free > 0 && mainMode != YogaMeasureMode.EXACTLY) free = 0f;
        float lineCross = 0f;
        used = 0f;
        for (int i = 0; i < flow.size(); i++) {
            YogaNode c = flow.get(i);
            float main = basis[i];
            if (free > 0 && totalGrow > 0) main += free * c.grow() / totalGrow;
            if (free < 0 && totalShrink > 0) main += free * c.shrink() * basis[i] / totalShrink;
            main = Math.max(0f, c.clamp(row, main, innerMain));
            c.layoutCross(row, main, YogaMeasureMode.EXACTLY, innerCross, crossMode, innerW, innerH, alignItems);
            lineCross = Math.max(lineCross, c.size(!row) + c.layoutMargin[cs] + c.layoutMargin[ce]);
            used += c.size(row) + c.layoutMargin[ms] + c.layoutMargin[me];
        }
        float padMain = row ? padW : padH, padCross = row ? padH : padW;
        float outMain = clamp(row, fit(row ? w : h, mainMode, used + padMain), row ? ownerW : ownerH);
        float outCross = clamp(!row, fit(row ? h : w, crossMode, lineCross + padCross), row ? ownerH : ownerW);
        layoutWidth = row ? outMain : outCross;
        layoutHeight = row ? outCross : outMain;
        innerMain = outMain - padMain;
        innerCross = outCross - padCross;
        innerW = row ? innerMain : innerCross;
        innerH = row ? innerCross : innerMain;

        // Justify on the main axis.
        int n = flow.size();
        float space = innerMain - used, lead = 0f, between = 0f;
        switch (justifyContent) {
            case CENTER: lead = space / 2; break;
            case FLEX_END: lead = space; break;
            case SPACE_BETWEEN: between = n > 1 ? Math.max(0f, space) / (n - 1) : 0f; break;
            case SPACE_AROUND: between = n > 0 ? Math.max(0f, space) / n : 0f; lead = between / 2; break;
            case SPACE_EVENLY: between = Math.max(0f, space) / (n + 1); lead = between; break;
            default: break;
        }
        float pos = layoutPadding[ms] + lead;
        for (YogaNode c : flow) {
            YogaAlign align = c.alignSelf == YogaAlign.AUTO ? alignItems : c.alignSelf;
            if (align == YogaAlign.STRETCH && Float.isNaN(c.styleSize(!row, innerCross))) {
                float stretched = Math.max(0f, innerCross - c.layoutMargin[cs] - c.layoutMargin[ce]);
                if (stretched != c.size(!row)) {
                    c.layoutCross(row, c.size(row), YogaMeasureMode.EXACTLY, stretched, YogaMeasureMode.EXACTLY,
                            innerW, innerH, YogaAlign.FLEX_START);
                }
            }
            pos += c.layoutMargin[ms];
            float mainPos = reverse ? (row ? layoutWidth : layoutHeight) - pos - c.size(row) : pos;
            pos += c.size(row) + c.layoutMargin[me] + between;
            float crossFree = innerCross - c.size(!row) - c.layoutMargin[cs] - c.layoutMargin[ce];
            float crossPos = layoutPadding[cs] + c.layoutMargin[cs]
                    + (align == YogaAlign.CENTER ? crossFree / 2 : align == YogaAlign.FLEX_END ? crossFree : 0f);
            c.layoutX = (row ? mainPos : crossPos) + c.offset(0, 2, innerW);
            c.layoutY = (row ? crossPos : mainPos) + c.offset(1, 3, innerH);
        }
        for (YogaNode c : children) {
            if (c.positionType == YogaPositionType.ABSOLUTE && c.display != YogaDisplay.NONE) {
                c.layoutAbsolute(layoutWidth, layoutHeight);
            }
        }
    }

    /** The size on an axis: exact, content bounded by the space, or content alone. */
    private static float fit(float size, YogaMeasureMode mode, float content) {
        if (mode == YogaMeasureMode.EXACTLY) return size;
        if (mode == YogaMeasureMode.AT_MOST) return Math.min(size, content);
        return content;
    }

    /** Lays this child out with a main size and its cross size from its style or the parent's. */
    private void layoutCross(boolean row, float main, YogaMeasureMode mainMode, float innerCross,
                             YogaMeasureMode crossMode, float innerW, float innerH, YogaAlign parentAlign) {
        float cross = styleSize(!row, innerCross);
        YogaMeasureMode cm = YogaMeasureMode.EXACTLY;
        if (Float.isNaN(cross)) {
            YogaAlign align = alignSelf == YogaAlign.AUTO ? parentAlign : alignSelf;
            float margins = row ? layoutMargin[1] + layoutMargin[3] : layoutMargin[0] + layoutMargin[2];
            cross = Float.isNaN(innerCross) ? U : Math.max(0f, innerCross - margins);
            cm = Float.isNaN(cross) ? YogaMeasureMode.UNDEFINED
                    : (align == YogaAlign.STRETCH && crossMode == YogaMeasureMode.EXACTLY)
                    ? YogaMeasureMode.EXACTLY : YogaMeasureMode.AT_MOST;
        }
        if (row) layout(main, mainMode, cross, cm, innerW, innerH);
        else layout(cross, cm, main, mainMode, innerW, innerH);
    }

    /** Relative offset: start edge adds, end edge (when the start is unset) subtracts. */
    private float offset(int start, int end, float owner) {
        float s = resolve(position[start], positionPct[start], owner);
        if (!Float.isNaN(s)) return s;
        float e = resolve(position[end], positionPct[end], owner);
        return Float.isNaN(e) ? 0f : -e;
    }

    private void layoutAbsolute(float ownerW, float ownerH) {
        resolveEdges(layoutMargin, margin, marginPct, ownerW);
        float l = resolve(position[0], positionPct[0], ownerW), r = resolve(position[2], positionPct[2], ownerW);
        float t = resolve(position[1], positionPct[1], ownerH), b = resolve(position[3], positionPct[3], ownerH);
        float w = styleSize(true, ownerW), h = styleSize(false, ownerH);
        if (Float.isNaN(w) && !Float.isNaN(l) && !Float.isNaN(r)) w = ownerW - l - r - layoutMargin[0] - layoutMargin[2];
        if (Float.isNaN(h) && !Float.isNaN(t) && !Float.isNaN(b)) h = ownerH - t - b - layoutMargin[1] - layoutMargin[3];
        layout(w, mode(w), h, mode(h), ownerW, ownerH);
        layoutX = !Float.isNaN(l) ? l + layoutMargin[0]
                : !Float.isNaN(r) ? ownerW - r - layoutMargin[2] - layoutWidth : layoutMargin[0];
        layoutY = !Float.isNaN(t) ? t + layoutMargin[1]
                : !Float.isNaN(b) ? ownerH - b - layoutMargin[3] - layoutHeight : layoutMargin[1];
    }
    // endregion
}
