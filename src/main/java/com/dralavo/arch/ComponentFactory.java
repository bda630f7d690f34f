package com.dralavo.arch;

/**
 * Component creator
 *
 */
public interface ComponentFactory<T> {

    /**
     * create component
     *
     * @return component instance
     */
    T create();
}
