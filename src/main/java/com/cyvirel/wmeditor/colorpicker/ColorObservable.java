/*
 * Read access to a current colour, plus registration of a ColorObserver.
 */
package com.cyvirel.wmeditor.colorpicker;

/**
 * 提供当前颜色，并可订阅颜色变化。
 */
public interface ColorObservable {

    int getColor();

    void subscribe(ColorObserver observer);
}
