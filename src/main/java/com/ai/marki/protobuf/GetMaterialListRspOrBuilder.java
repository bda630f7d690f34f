package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by GetMaterialListRsp and its Builder.
 */
public interface GetMaterialListRspOrBuilder extends
                MessageLiteOrBuilder {

        /**
         * 返回码
         * @return The code.
         */
        int getCode();

        /**
         * 消息
         * @return The msg.
         */
        String getMsg();
        /**
         * 消息
         * @return The bytes for msg.
         */
        ByteString
                getMsgBytes();

        /**
         * 下次查询的id
         * @return The nextID.
         */
        long getNextID();

        /**
         * The list from the Builder is read-only; the one from a built message is not wrapped.
         */
        List<Material>
            getMaterialListList();
        /**
         * An index outside 0 to count-1 throws IndexOutOfBoundsException.
         */
        Material getMaterialList(int index);
        int getMaterialListCount();
}
