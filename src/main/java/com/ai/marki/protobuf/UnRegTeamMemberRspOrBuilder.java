package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its Builder, so code can take either. The Builder's item
 * list comes back unmodifiable.
 */
public interface UnRegTeamMemberRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  List<ImportItem> getItemsList();
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  ImportItem getItems(int index);
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  int getItemsCount();

  /**
   * <code>int64 nextID = 4;</code>
   */
  long getNextID();
}
