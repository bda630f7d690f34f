/*
 * Records one freehand stroke twice: as an android Path for drawing, and as a list of move and
 * line actions that can be serialized, because the Path field is transient. moveTo and lineTo
 * append to both in step, and reset clears both. restorePathState rebuilds the Path by replaying
 * the list, which must happen after deserialization before getPath is used.
 */
package com.ai.marki.imageeditor.layer.entity;

import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;

public class GraffitiBean implements Serializable {
    public boolean isErase;
    public float paintWidth;
    public ArrayList<PathAction> serializablePathInfo;
    private transient Path path;

    public interface PathAction {
        int getType();
        float getX();
        float getY();
    }

    public GraffitiBean() {
        // Java deserialization does not run this constructor, so these defaults and the Path below
        // exist only for beans created in code.
        paintWidth = 20;
        serializablePathInfo = new ArrayList<>();
        path = new Path();
    }

    public Path getPath() {
        return path;
    }

    public void lineTo(final float x, final float y) {
        serializablePathInfo.add(new ActionLine(x, y));
        path.lineTo(x, y);
    }

    public void moveTo(final float x, final float y) {
        serializablePathInfo.add(new ActionMove(x, y));
        path.moveTo(x, y);
    }

    public void reset() {
        serializablePathInfo.clear();
        path.reset();
    }

    public void restorePathState() {
        // path is null on a deserialized bean, so it is created here; otherwise it is emptied so
        // that replaying does not append to the old shape.
        if (null == path) {
            path = new Path();
        } else {
            path.reset();
        }

        for (PathAction item : serializablePathInfo) {
            switch (item.getType()) {
                // Type 0 comes from ActionLine and 1 from ActionMove; any other value is skipped
                // without error.
                case 0:
                    path.lineTo(item.getX(), item.getY());
                    break;
                case 1:
                    path.moveTo(item.getX(), item.getY());
                    break;
                default:
                    break;
            }
        }
    }

    public static class ActionLine implements PathAction, Serializable {
        private float x, y;

        public ActionLine(final float x, final float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public int getType() {
            return 0;
        }

        @Override
        public float getX() {
            return x;
        }

        @Override
        public float getY() {
            return y;
        }
    }

    public static class ActionMove implements PathAction, Serializable {
        private float x, y;

        public ActionMove(final float x, final float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public float getX() {
            return x;
        }

        @Override
        public float getY() {
            return y;
        }
    }

    public GraffitiBean(GraffitiBean other) {
        this.isErase = other.isErase;
        this.paintWidth = other.paintWidth;
        // A new list, so later strokes on either bean do not reach the other; the action objects
        // themselves are shared, which holds only because they expose no setters.
        this.serializablePathInfo = new ArrayList<>(other.serializablePathInfo);
        restorePathState();
    }
}
