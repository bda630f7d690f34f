package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MusicMenu and its Builder, so fields can be read from either without
 * building.
 */
public interface MusicMenuOrBuilder extends
        MessageLiteOrBuilder {
    
    /**
     * 类型
     *
     * @return The type.
     */
    int getType();
    
    /**
     * 菜单名称
     * @return The name.
     */
    String getName();
    /**
     * 菜单名称
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();
    
    /**
     * 菜单图标
     * @return The icon.
     */
    String getIcon();
    /**
     * 菜单图标
     * @return The bytes for icon.
     */
    ByteString
    getIconBytes();
}
